/*
 * Gives typed access to the five required child views of the calendar_activity_main layout.
 * Callers either inflate the layout through inflate, which always ends in bind, or pass an
 * existing tree to bind. bind looks each view up once, and the final fields never change
 * afterwards.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class CalendarActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout amFragment;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final FrameLayout customerListFragment;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final FrameLayout pmFragment;

  private CalendarActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout amFragment, @NonNull Button buttonSave,
      @NonNull FrameLayout customerListFragment, @NonNull LinearLayout linearlayout,
      @NonNull FrameLayout pmFragment) {
    this.rootView = rootView;
    this.amFragment = amFragment;
    this.buttonSave = buttonSave;
    this.customerListFragment = customerListFragment;
    this.linearlayout = linearlayout;
    this.pmFragment = pmFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent. A
    // given parent only supplies layout params here, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.calendar_activity_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID to id before searching, so a break leaves id naming the first
    // view not found and skips the rest.
    missingId: {
      id = R.id.am_Fragment;
      FrameLayout amFragment = rootView.findViewById(id);
      if (amFragment == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.customer_list_Fragment;
      FrameLayout customerListFragment = rootView.findViewById(id);
      if (customerListFragment == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.pm_Fragment;
      FrameLayout pmFragment = rootView.findViewById(id);
      if (pmFragment == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so any other root type throws ClassCastException here.
      return new CalendarActivityMainBinding((LinearLayout) rootView, amFragment, buttonSave,
          customerListFragment, linearlayout, pmFragment);
    }
    // For example, if amFragment is found but buttonSave is not, id holds R.id.buttonSave and the
    // exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
