/*
 * Binds a chart layout with a title label, a cartesian chart view, its legend view, an x-axis text
 * label, a vertical y-axis label, and a DynamicEntListView for details. inflate builds the tree
 * and bind resolves the six children in the order lvDetails, rlv, tcChart, tvLabel, tvXAxisLabel,
 * tvYAxisLabel. If any of them is absent, bind throws, naming the first one missing. The resulting
 * object only holds final references for callers to configure.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;
import com.caltabex.pharmatool.views.VerticalLabelView;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;
import com.telerik.widget.primitives.legend.RadLegendView;

public final class RadChartViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicEntListView lvDetails;

  @NonNull
  public final RadLegendView rlv;

  @NonNull
  public final RadCartesianChartView tcChart;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvXAxisLabel;

  /**
   * Typed as VerticalLabelView, unlike the x-axis label, so the layout must declare that class for
   * this id.
   */
  @NonNull
  public final VerticalLabelView tvYAxisLabel;

  private RadChartViewBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicEntListView lvDetails, @NonNull RadLegendView rlv,
      @NonNull RadCartesianChartView tcChart, @NonNull TextView tvLabel,
      @NonNull TextView tvXAxisLabel, @NonNull VerticalLabelView tvYAxisLabel) {
    this.rootView = rootView;
    this.lvDetails = lvDetails;
    this.rlv = rlv;
    this.tcChart = tcChart;
    this.tvLabel = tvLabel;
    this.tvXAxisLabel = tvXAxisLabel;
    this.tvYAxisLabel = tvYAxisLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done explicitly below when requested.
    View root = inflater.inflate(R.layout.rad_chart_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadChartViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block early skips the constructor call. For example, if tcChart is not found,
    // id holds R.id.tcChart, the three label lookups never run, and the throw reports tcChart.
    missingId: {
      id = R.id.lvDetails;
      DynamicEntListView lvDetails = rootView.findViewById(id);
      if (lvDetails == null) {
        break missingId;
      }

      id = R.id.rlv;
      RadLegendView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tcChart;
      RadCartesianChartView tcChart = rootView.findViewById(id);
      if (tcChart == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvXAxisLabel;
      TextView tvXAxisLabel = rootView.findViewById(id);
      if (tvXAxisLabel == null) {
        break missingId;
      }

      id = R.id.tvYAxisLabel;
      VerticalLabelView tvYAxisLabel = rootView.findViewById(id);
      if (tvYAxisLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RadChartViewBinding((LinearLayout) rootView, lvDetails, rlv, tcChart, tvLabel,
          tvXAxisLabel, tvYAxisLabel);
    }
    // Converting the numeric id to its resource name makes the error message name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
