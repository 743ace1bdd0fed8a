/*
 * Binds the activity_shifts layout, exposing a date button and three LinearLayout containers, one
 * of which is the root itself. inflate creates the tree, attaching it only when asked, and passes
 * the root to bind. bind resolves the remaining views by id in a fixed order and stops at the
 * first missing one with an exception naming it.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ActivityShiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by bind to the root view rather than found by id, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button shiftDateButton;

  @NonNull
  public final LinearLayout shiftEditorscontainer;

  @NonNull
  public final LinearLayout shiftsHeadersTableLayout;

  private ActivityShiftsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull Button shiftDateButton, @NonNull LinearLayout shiftEditorscontainer,
      @NonNull LinearLayout shiftsHeadersTableLayout) {
    this.rootView = rootView;
    this.container = container;
    this.shiftDateButton = shiftDateButton;
    this.shiftEditorscontainer = shiftEditorscontainer;
    this.shiftsHeadersTableLayout = shiftsHeadersTableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still yields the layout root for bind; a true
    // attachToParent with a null parent cannot be attached below.
    View root = inflater.inflate(R.layout.activity_shifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any id is assigned, so this step can never reach the missing-id path; a root
      // that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run shiftDateButton, shiftEditorscontainer, then shiftsHeadersTableLayout, and the
      // first null decides which id the error reports.
      id = R.id.shiftDateButton;
      Button shiftDateButton = (Button) rootView.findViewById(id);
      if (shiftDateButton == null) {
        break missingId;
      }

      id = R.id.shiftEditorscontainer;
      LinearLayout shiftEditorscontainer = (LinearLayout) rootView.findViewById(id);
      if (shiftEditorscontainer == null) {
        break missingId;
      }

      id = R.id.shiftsHeadersTableLayout;
      LinearLayout shiftsHeadersTableLayout = (LinearLayout) rootView.findViewById(id);
      if (shiftsHeadersTableLayout == null) {
        break missingId;
      }

      return new ActivityShiftsBinding((LinearLayout) rootView, container, shiftDateButton,
          shiftEditorscontainer, shiftsHeadersTableLayout);
    }
    // Reached only via break, so id holds the failed lookup; getResourceName gives the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
