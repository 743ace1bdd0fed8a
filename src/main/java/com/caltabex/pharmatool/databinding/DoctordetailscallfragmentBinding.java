/*
 * Binds the doctordetailscallfragment layout, whose LinearLayout root holds an included no-data
 * view and a DynamicEntListView. bind finds the included view by ID and wraps it in its own
 * NoDataViewBinding. It then reuses the root as eventsSessionsLinearLayout and finds the list. A
 * missing ID ends in a NullPointerException that names it.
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

public final class DoctordetailscallfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataViewBinding doctorDetailsNoCallsTextView;

  /**
   * Same object as the root view. bind assigns it from rootView rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout eventsSessionsLinearLayout;

  @NonNull
  public final DynamicEntListView lvDoctorCalls;

  private DoctordetailscallfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataViewBinding doctorDetailsNoCallsTextView,
      @NonNull LinearLayout eventsSessionsLinearLayout,
      @NonNull DynamicEntListView lvDoctorCalls) {
    this.rootView = rootView;
    this.doctorDetailsNoCallsTextView = doctorDetailsNoCallsTextView;
    this.eventsSessionsLinearLayout = eventsSessionsLinearLayout;
    this.lvDoctorCalls = lvDoctorCalls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctordetailscallfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctordetailscallfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attaching by hand requires a non-null parent.
    View root = inflater.inflate(R.layout.doctordetailscallfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctordetailscallfragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.doctorDetailsNoCallsTextView;
      View doctorDetailsNoCallsTextView = rootView.findViewById(id);
      if (doctorDetailsNoCallsTextView == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup, so anything NoDataViewBinding.bind
      // throws surfaces before lvDoctorCalls is checked.
      NoDataViewBinding binding_doctorDetailsNoCallsTextView = NoDataViewBinding.bind(doctorDetailsNoCallsTextView);

      // This step uses no findViewById and does not update id, so it never takes the missing-view
      // path; it reuses the root itself.
      LinearLayout eventsSessionsLinearLayout = (LinearLayout) rootView;

      id = R.id.lvDoctorCalls;
      DynamicEntListView lvDoctorCalls = rootView.findViewById(id);
      if (lvDoctorCalls == null) {
        break missingId;
      }

      return new DoctordetailscallfragmentBinding((LinearLayout) rootView,
          binding_doctorDetailsNoCallsTextView, eventsSessionsLinearLayout, lvDoctorCalls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
