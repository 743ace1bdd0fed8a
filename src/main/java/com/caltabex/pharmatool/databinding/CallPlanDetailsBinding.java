/*
 * Binds the call_plan_details layout, whose LinearLayout root holds three required children: a
 * ProgressBar, a TableLayout and a LabelTableRow. inflate builds the tree and passes its root to
 * bind. bind checks the children in that order and either returns a populated binding or throws a
 * NullPointerException that names the first one missing.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.LabelTableRow;

public final class CallPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TableLayout tlDetails;

  /**
   * findViewById's generic result is assigned to LabelTableRow in bind, so a view with this ID but
   * of another class fails with ClassCastException at that assignment.
   */
  @NonNull
  public final LabelTableRow trCoverage;

  private CallPlanDetailsBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TableLayout tlDetails, @NonNull LabelTableRow trCoverage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tlDetails = tlDetails;
    this.trCoverage = trCoverage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so that bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.call_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallPlanDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tlDetails;
      TableLayout tlDetails = rootView.findViewById(id);
      if (tlDetails == null) {
        break missingId;
      }

      id = R.id.trCoverage;
      LabelTableRow trCoverage = rootView.findViewById(id);
      if (trCoverage == null) {
        break missingId;
      }

      return new CallPlanDetailsBinding((LinearLayout) rootView, progressBar, tlDetails,
          trCoverage);
    }
    // For example, if tlDetails is absent, progressBar is found first, id then equals
    // R.id.tlDetails, trCoverage is never searched, and the message names tlDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
