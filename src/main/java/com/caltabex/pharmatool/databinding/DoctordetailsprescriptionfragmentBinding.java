/*
 * Wraps the prescription section of doctor details: a nested no-data block, sliding tabs and a
 * chart pager, all taken from one LinearLayout root. The inflate overloads build the tree and
 * defer to bind. bind resolves the children in a fixed order and throws naming the first missing
 * id. The tabs and pager are exposed as separate fields, and nothing here connects them.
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
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

public final class DoctordetailsprescriptionfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataViewBinding doctorDetailsNoPrescriptionsTextView;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final ViewPager vpChart;

  /**
   * Private so instances come only from bind, which guarantees every field is non-null.
   */
  private DoctordetailsprescriptionfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataViewBinding doctorDetailsNoPrescriptionsTextView,
      @NonNull SlidingTabLayout slidingTabs, @NonNull ViewPager vpChart) {
    this.rootView = rootView;
    this.doctorDetailsNoPrescriptionsTextView = doctorDetailsNoPrescriptionsTextView;
    this.slidingTabs = slidingTabs;
    this.vpChart = vpChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctordetailsprescriptionfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctordetailsprescriptionfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent still shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.doctordetailsprescriptionfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctordetailsprescriptionfragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still holding
    // the last id tried.
    missingId: {
      id = R.id.doctorDetailsNoPrescriptionsTextView;
      View doctorDetailsNoPrescriptionsTextView = rootView.findViewById(id);
      if (doctorDetailsNoPrescriptionsTextView == null) {
        break missingId;
      }
      NoDataViewBinding binding_doctorDetailsNoPrescriptionsTextView = NoDataViewBinding.bind(doctorDetailsNoPrescriptionsTextView);

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.vpChart;
      ViewPager vpChart = rootView.findViewById(id);
      if (vpChart == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new DoctordetailsprescriptionfragmentBinding((LinearLayout) rootView,
          binding_doctorDetailsNoPrescriptionsTextView, slidingTabs, vpChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
