/*
 * Binds the visit_type_dialog layout, a LinearLayout root holding two RadioButtons, to typed
 * fields. It follows the same path as the bindings above: inflate loads the layout and passes its
 * root to bind, which looks up both buttons by id and throws on the first one that is missing.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class VisitTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton coachVisit;

  @NonNull
  public final RadioButton spotVisit;

  private VisitTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull RadioButton coachVisit,
      @NonNull RadioButton spotVisit) {
    this.rootView = rootView;
    this.coachVisit = coachVisit;
    this.spotVisit = spotVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, and attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.visit_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitTypeDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // coachVisit is looked up first. If both buttons are missing, only coachVisit is named in
      // the exception.
      id = R.id.coachVisit;
      RadioButton coachVisit = rootView.findViewById(id);
      if (coachVisit == null) {
        break missingId;
      }

      id = R.id.spotVisit;
      RadioButton spotVisit = rootView.findViewById(id);
      if (spotVisit == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-view error.
      return new VisitTypeDialogBinding((LinearLayout) rootView, coachVisit, spotVisit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
