/*
 * Binds the chart_fragment_layout layout: a LinearLayout root holding one required
 * HorizontalBarChart from the charting library. inflate builds the tree and calls bind. bind
 * stores the chart or throws a NullPointerException naming the missing ID.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.caltabex.pharmatool.R;

public final class ChartFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's HorizontalBarChart, so the view with R.id.chart must be of that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalBarChart chart;

  private ChartFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalBarChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives correct layout params while still returning the
    // layout root for bind.
    View root = inflater.inflate(R.layout.chart_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chart;
      // Searches the subtree under rootView, including the root itself.
      HorizontalBarChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      return new ChartFragmentLayoutBinding((LinearLayout) rootView, chart);
    }
    // With a single lookup, the reported ID can only be chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
