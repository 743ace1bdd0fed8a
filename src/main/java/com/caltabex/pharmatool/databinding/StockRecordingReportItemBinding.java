/*
 * Binds the stock_recording_report_item layout, a LinearLayout that pairs a charting library
 * LineChart with two text views for a product's name and unit. Inflate builds the views, and bind
 * resolves chart1, productName and productUOM in that order. If more than one is missing, the
 * error names the first absent one.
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

import com.github.mikephil.charting.charts.LineChart;
import com.caltabex.pharmatool.R;

public final class StockRecordingReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productUOM;

  /**
   * Private: instances come only from bind, after all three lookups have succeeded.
   */
  private StockRecordingReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chart1, @NonNull TextView productName, @NonNull TextView productUOM) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.productName = productName;
    this.productUOM = productUOM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRecordingReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRecordingReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here. The addView below does the
    // attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_recording_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRecordingReportItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.chart1;
      LineChart chart1 = rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productUOM;
      TextView productUOM = rootView.findViewById(id);
      if (productUOM == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a LinearLayout, for example
      // a view from a different layout.
      return new StockRecordingReportItemBinding((LinearLayout) rootView, chart1, productName,
          productUOM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
