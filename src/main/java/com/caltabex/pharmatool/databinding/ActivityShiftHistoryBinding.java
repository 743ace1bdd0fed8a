/*
 * Binds the activity_shift_history layout: a DynamicEntListView, a TextView and the root
 * LinearLayout. inflate creates the tree and delegates to bind, which resolves the two children by
 * id and throws, naming the first one it cannot find.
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

public final class ActivityShiftHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicEntListView lvShiftHistory;

  @NonNull
  public final TextView noShiftsTextView;

  /**
   * bind fills this with the root view itself, so this field and getRoot always return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout shiftsMainLinearLayout;

  private ActivityShiftHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicEntListView lvShiftHistory, @NonNull TextView noShiftsTextView,
      @NonNull LinearLayout shiftsMainLinearLayout) {
    this.rootView = rootView;
    this.lvShiftHistory = lvShiftHistory;
    this.noShiftsTextView = noShiftsTextView;
    this.shiftsMainLinearLayout = shiftsMainLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shift_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks here with id set to the failed id; lvShiftHistory is
    // checked before noShiftsTextView.
    missingId: {
      id = R.id.lvShiftHistory;
      DynamicEntListView lvShiftHistory = (DynamicEntListView) rootView.findViewById(id);
      if (lvShiftHistory == null) {
        break missingId;
      }

      id = R.id.noShiftsTextView;
      TextView noShiftsTextView = (TextView) rootView.findViewById(id);
      if (noShiftsTextView == null) {
        break missingId;
      }

      // No lookup and no null check for this one: the root is reused, and a root that is not a
      // LinearLayout fails at this cast with ClassCastException.
      LinearLayout shiftsMainLinearLayout = (LinearLayout) rootView;

      return new ActivityShiftHistoryBinding((LinearLayout) rootView, lvShiftHistory,
          noShiftsTextView, shiftsMainLinearLayout);
    }
    // Reached only through a break, so id is always assigned; getResourceName gives the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
