/*
 * Inflates the doctor_prescription_chart layout and holds typed references to its
 * RadCartesianChartView and RadLegendView, with the layout's LinearLayout as root. Both inflate
 * overloads end in bind. bind looks up each required child by ID and throws if one is absent, so a
 * binding that is returned always has both views set.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;
import com.telerik.widget.primitives.legend.RadLegendView;

public final class DoctorPrescriptionChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadCartesianChartView cvPrescription;

  @NonNull
  public final RadLegendView rlv;

  private DoctorPrescriptionChartBinding(@NonNull LinearLayout rootView,
      @NonNull RadCartesianChartView cvPrescription, @NonNull RadLegendView rlv) {
    this.rootView = rootView;
    this.cvPrescription = cvPrescription;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorPrescriptionChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorPrescriptionChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. Attaching
    // happens separately below, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.doctor_prescription_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorPrescriptionChartBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the most recent lookup, so breaking out of this block reports the first
    // missing view. For example, when both views are absent, the message names cvPrescription.
    missingId: {
      id = R.id.cvPrescription;
      RadCartesianChartView cvPrescription = rootView.findViewById(id);
      if (cvPrescription == null) {
        break missingId;
      }

      id = R.id.rlv;
      RadLegendView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      return new DoctorPrescriptionChartBinding((LinearLayout) rootView, cvPrescription, rlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
