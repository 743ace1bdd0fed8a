/*
 * Exposes the two text views of the dialog_submit_plan layout, DateFrom and DateTo, under a
 * LinearLayout root. inflate creates the root from the resource and bind looks up both ids in
 * order. It returns the instance only if both are present and otherwise throws naming the first
 * one missing.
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

public final class DialogSubmitPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DateFrom;

  @NonNull
  public final TextView DateTo;

  /**
   * Private, so both text views are known to be non-null whenever an instance exists.
   */
  private DialogSubmitPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView DateFrom,
      @NonNull TextView DateTo) {
    this.rootView = rootView;
    this.DateFrom = DateFrom;
    this.DateTo = DateTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching happens separately below, so the
    // returned root is always this layout's own view.
    View root = inflater.inflate(R.layout.dialog_submit_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Field and local names follow the resource ids exactly as written, including their capital
      // first letter.
      id = R.id.DateFrom;
      TextView DateFrom = rootView.findViewById(id);
      if (DateFrom == null) {
        break missingId;
      }

      id = R.id.DateTo;
      TextView DateTo = rootView.findViewById(id);
      if (DateTo == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new DialogSubmitPlanBinding((LinearLayout) rootView, DateFrom, DateTo);
    }
    // If only DateTo is absent, DateFrom is found first and the message names R.id.DateTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
