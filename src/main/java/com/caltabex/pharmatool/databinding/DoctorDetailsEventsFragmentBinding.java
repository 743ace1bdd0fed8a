/*
 * Binds a layout holding a no-data placeholder and a DynamicEntListView list. inflate loads the
 * layout and hands the root to bind, which finds both views by ID, wraps the placeholder view in
 * its own NoDataViewBinding and builds this object. If either view is missing, bind throws with
 * that ID's resource name.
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
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class DoctorDetailsEventsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding rather than a view: the view found under this ID serves as root for
   * NoDataViewBinding's own lookups.
   */
  @NonNull
  public final NoDataViewBinding doctorDetailsNoEventsTextView;

  @NonNull
  public final DynamicEntListView lvInvitees;

  private DoctorDetailsEventsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataViewBinding doctorDetailsNoEventsTextView,
      @NonNull DynamicEntListView lvInvitees) {
    this.rootView = rootView;
    this.doctorDetailsNoEventsTextView = doctorDetailsNoEventsTextView;
    this.lvInvitees = lvInvitees;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorDetailsEventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorDetailsEventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only shapes the root's layout params, and is added by
    // hand below when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.doctor_details_events_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorDetailsEventsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.doctorDetailsNoEventsTextView;
      View doctorDetailsNoEventsTextView = rootView.findViewById(id);
      if (doctorDetailsNoEventsTextView == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method at once, before lvInvitees is
      // checked.
      NoDataViewBinding binding_doctorDetailsNoEventsTextView = NoDataViewBinding.bind(doctorDetailsNoEventsTextView);

      id = R.id.lvInvitees;
      DynamicEntListView lvInvitees = rootView.findViewById(id);
      if (lvInvitees == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new DoctorDetailsEventsFragmentBinding((LinearLayout) rootView,
          binding_doctorDetailsNoEventsTextView, lvInvitees);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
