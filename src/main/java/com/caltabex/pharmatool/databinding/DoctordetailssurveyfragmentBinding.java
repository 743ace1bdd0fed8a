/*
 * Wraps the doctor-details survey layout, giving typed access to a survey list and a nested
 * no-data block under a LinearLayout root. Either inflate overload builds the tree and passes it
 * to bind. bind looks both children up by id and throws NullPointerException naming the first one
 * that is absent.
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

public final class DoctordetailssurveyfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataViewBinding doctorDetailsNoSurveysTextView;

  @NonNull
  public final DynamicEntListView lvSurveys;

  private DoctordetailssurveyfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataViewBinding doctorDetailsNoSurveysTextView,
      @NonNull DynamicEntListView lvSurveys) {
    this.rootView = rootView;
    this.doctorDetailsNoSurveysTextView = doctorDetailsNoSurveysTextView;
    this.lvSurveys = lvSurveys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctordetailssurveyfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctordetailssurveyfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doctordetailssurveyfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctordetailssurveyfragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.doctorDetailsNoSurveysTextView;
      // findViewById also matches the root itself and descendants at any depth, so the view need
      // not be a direct child.
      View doctorDetailsNoSurveysTextView = rootView.findViewById(id);
      if (doctorDetailsNoSurveysTextView == null) {
        break missingId;
      }
      // Wraps the found view; any checks inside NoDataViewBinding.bind run before the survey list
      // is searched.
      NoDataViewBinding binding_doctorDetailsNoSurveysTextView = NoDataViewBinding.bind(doctorDetailsNoSurveysTextView);

      id = R.id.lvSurveys;
      DynamicEntListView lvSurveys = rootView.findViewById(id);
      if (lvSurveys == null) {
        break missingId;
      }

      return new DoctordetailssurveyfragmentBinding((LinearLayout) rootView,
          binding_doctorDetailsNoSurveysTextView, lvSurveys);
    }
    // The message joins the fixed prefix with the id's full resource name, such as one ending in
    // id/lvSurveys.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
