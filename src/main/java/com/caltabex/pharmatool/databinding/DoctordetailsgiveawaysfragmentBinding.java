/*
 * Wraps the doctor-details giveaways layout behind typed final fields: a pie chart with its
 * legend, a list, sliding tabs with a pager, and a nested no-data block. Inflation always goes
 * through bind, which checks the required children in field order and stops at the first absent
 * one. The nested block is itself wrapped by NoDataViewBinding.bind, so callers reach its inner
 * views through that second binding.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;
import com.telerik.widget.chart.visualization.pieChart.RadPieChartView;
import com.telerik.widget.primitives.legend.RadLegendView;

public final class DoctordetailsgiveawaysfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chartContainer;

  /**
   * Despite the name, this is a binding for an included layout, not a TextView; its own fields
   * reach the inner views.
   */
  @NonNull
  public final NoDataViewBinding doctorDetailsNoGiveawaysTextView;

  @NonNull
  public final DynamicEntListView lvGiveaways;

  @NonNull
  public final RadPieChartView pcGiveaways;

  @NonNull
  public final RadLegendView rlv;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final ViewPager vpGiveaway;

  private DoctordetailsgiveawaysfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chartContainer,
      @NonNull NoDataViewBinding doctorDetailsNoGiveawaysTextView,
      @NonNull DynamicEntListView lvGiveaways, @NonNull RadPieChartView pcGiveaways,
      @NonNull RadLegendView rlv, @NonNull SlidingTabLayout slidingTabs,
      @NonNull ViewPager vpGiveaway) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.doctorDetailsNoGiveawaysTextView = doctorDetailsNoGiveawaysTextView;
    this.lvGiveaways = lvGiveaways;
    this.pcGiveaways = pcGiveaways;
    this.rlv = rlv;
    this.slidingTabs = slidingTabs;
    this.vpGiveaway = vpGiveaway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctordetailsgiveawaysfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctordetailsgiveawaysfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout parameters here. Attaching happens below, and asking
    // to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.doctordetailsgiveawaysfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctordetailsgiveawaysfragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves behind the id of the view that was
    // missing. If rlv were absent, for example, the message would name the rlv entry and the later
    // views would never be searched.
    missingId: {
      id = R.id.chartContainer;
      LinearLayout chartContainer = rootView.findViewById(id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.doctorDetailsNoGiveawaysTextView;
      View doctorDetailsNoGiveawaysTextView = rootView.findViewById(id);
      if (doctorDetailsNoGiveawaysTextView == null) {
        break missingId;
      }
      // Runs only after the included view has been found, so NoDataViewBinding.bind never receives
      // null from this path.
      NoDataViewBinding binding_doctorDetailsNoGiveawaysTextView = NoDataViewBinding.bind(doctorDetailsNoGiveawaysTextView);

      id = R.id.lvGiveaways;
      DynamicEntListView lvGiveaways = rootView.findViewById(id);
      if (lvGiveaways == null) {
        break missingId;
      }

      id = R.id.pcGiveaways;
      RadPieChartView pcGiveaways = rootView.findViewById(id);
      if (pcGiveaways == null) {
        break missingId;
      }

      id = R.id.rlv;
      RadLegendView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      // The id here is sliding_tabs, not the field's name, so searching the layout for slidingTabs
      // would not find this view.
      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.vpGiveaway;
      ViewPager vpGiveaway = rootView.findViewById(id);
      if (vpGiveaway == null) {
        break missingId;
      }

      return new DoctordetailsgiveawaysfragmentBinding((LinearLayout) rootView, chartContainer,
          binding_doctorDetailsNoGiveawaysTextView, lvGiveaways, pcGiveaways, rlv, slidingTabs,
          vpGiveaway);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
