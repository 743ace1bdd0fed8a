/*
 * Wraps the doctor-details comments layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate method builds the view tree and hands it to bind. bind finds
 * each required child by id, fails fast by naming the first one that is absent, and stores the
 * children with the root in an immutable instance.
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

public final class DoctordetailscommentsfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doctorDetailsNoCommentsTextView;

  /**
   * Holds the very same object as the root, because bind reuses the root view for this id instead
   * of searching for it.
   */
  @NonNull
  public final LinearLayout eventsSessionsLinearLayout;

  @NonNull
  public final DynamicEntListView lvNotes;

  private DoctordetailscommentsfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doctorDetailsNoCommentsTextView,
      @NonNull LinearLayout eventsSessionsLinearLayout, @NonNull DynamicEntListView lvNotes) {
    this.rootView = rootView;
    this.doctorDetailsNoCommentsTextView = doctorDetailsNoCommentsTextView;
    this.eventsSessionsLinearLayout = eventsSessionsLinearLayout;
    this.lvNotes = lvNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctordetailscommentsfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctordetailscommentsfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, so the parent only
    // supplies layout parameters and the addView call below does the attaching. A true flag with a
    // null parent fails on that call.
    View root = inflater.inflate(R.layout.doctordetailscommentsfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctordetailscommentsfragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.doctorDetailsNoCommentsTextView;
      TextView doctorDetailsNoCommentsTextView = rootView.findViewById(id);
      if (doctorDetailsNoCommentsTextView == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than looked up; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout eventsSessionsLinearLayout = (LinearLayout) rootView;

      id = R.id.lvNotes;
      DynamicEntListView lvNotes = rootView.findViewById(id);
      if (lvNotes == null) {
        break missingId;
      }

      return new DoctordetailscommentsfragmentBinding((LinearLayout) rootView,
          doctorDetailsNoCommentsTextView, eventsSessionsLinearLayout, lvNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
