/*
 * Binds the daily report filter dialog, a TableLayout holding six spinners and two text views for
 * a sent-date range. inflate loads the layout and passes its root to bind. bind finds the eight
 * children by ID in a fixed order and returns a holder only when all are found. Otherwise it
 * throws a NullPointerException naming the first absent ID. Callers read the chosen filter values
 * and sort option through the public final fields.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class DialogFilterDailyReportBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final Spinner customerTypeSpinner;

  @NonNull
  public final Spinner employeeSpinner;

  @NonNull
  public final Spinner planningStatusSpinner;

  @NonNull
  public final Spinner spinnerSort;

  /**
   * The sent-date bounds are TextViews, not editable fields, so their text must be set in code.
   */
  @NonNull
  public final TextView tvSentDateFrom;

  @NonNull
  public final TextView tvSentDateTo;

  @NonNull
  public final Spinner visitStatusSpinner;

  @NonNull
  public final Spinner visitTypeSpinner;

  /**
   * Six of the eight view parameters are Spinners, so arguments passed in the wrong order would
   * compile but leave fields such as employeeSpinner pointing at another spinner.
   */
  private DialogFilterDailyReportBinding(@NonNull TableLayout rootView,
      @NonNull Spinner customerTypeSpinner, @NonNull Spinner employeeSpinner,
      @NonNull Spinner planningStatusSpinner, @NonNull Spinner spinnerSort,
      @NonNull TextView tvSentDateFrom, @NonNull TextView tvSentDateTo,
      @NonNull Spinner visitStatusSpinner, @NonNull Spinner visitTypeSpinner) {
    this.rootView = rootView;
    this.customerTypeSpinner = customerTypeSpinner;
    this.employeeSpinner = employeeSpinner;
    this.planningStatusSpinner = planningStatusSpinner;
    this.spinnerSort = spinnerSort;
    this.tvSentDateFrom = tvSentDateFrom;
    this.tvSentDateTo = tvSentDateTo;
    this.visitStatusSpinner = visitStatusSpinner;
    this.visitTypeSpinner = visitTypeSpinner;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation, so bind always gets the table itself
    // and not the container.
    View root = inflater.inflate(R.layout.dialog_filter_daily_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterDailyReportBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the order customerTypeSpinner, employeeSpinner, planningStatusSpinner,
    // spinnerSort, tvSentDateFrom, tvSentDateTo, visitStatusSpinner, visitTypeSpinner. If
    // tvSentDateTo is the only one missing, the first five succeed, the sixth breaks out, and the
    // message names R.id.tvSentDateTo.
    missingId: {
      id = R.id.customerTypeSpinner;
      Spinner customerTypeSpinner = rootView.findViewById(id);
      if (customerTypeSpinner == null) {
        break missingId;
      }

      id = R.id.employeeSpinner;
      Spinner employeeSpinner = rootView.findViewById(id);
      if (employeeSpinner == null) {
        break missingId;
      }

      id = R.id.planningStatusSpinner;
      Spinner planningStatusSpinner = rootView.findViewById(id);
      if (planningStatusSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerSort;
      Spinner spinnerSort = rootView.findViewById(id);
      if (spinnerSort == null) {
        break missingId;
      }

      id = R.id.tvSentDateFrom;
      TextView tvSentDateFrom = rootView.findViewById(id);
      if (tvSentDateFrom == null) {
        break missingId;
      }

      id = R.id.tvSentDateTo;
      TextView tvSentDateTo = rootView.findViewById(id);
      if (tvSentDateTo == null) {
        break missingId;
      }

      id = R.id.visitStatusSpinner;
      Spinner visitStatusSpinner = rootView.findViewById(id);
      if (visitStatusSpinner == null) {
        break missingId;
      }

      id = R.id.visitTypeSpinner;
      Spinner visitTypeSpinner = rootView.findViewById(id);
      if (visitTypeSpinner == null) {
        break missingId;
      }

      // The TableLayout cast runs only after every child is found, so a missing view is always
      // reported first.
      return new DialogFilterDailyReportBinding((TableLayout) rootView, customerTypeSpinner,
          employeeSpinner, planningStatusSpinner, spinnerSort, tvSentDateFrom, tvSentDateTo,
          visitStatusSpinner, visitTypeSpinner);
    }
    // getResourceName turns the failed numeric ID back into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
