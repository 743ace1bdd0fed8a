/*
 * Holds typed references into the choose_doctor_clinic layout, whose root is a RelativeLayout. The
 * references are two buttons, a clinic container, a radio group of clinics and an empty-state
 * text. bind looks up cancelBtn, llClinics, okBtn, rgClinics and tvNoDoctors in turn, stops at the
 * first absent id and throws a NullPointerException naming it. When all are found, it builds the
 * holder. chooseDoctorClinicRL is the root view itself, so it and getRoot return the same object.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ChooseDoctorClinicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RelativeLayout chooseDoctorClinicRL;

  @NonNull
  public final LinearLayout llClinics;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RadioGroup rgClinics;

  @NonNull
  public final TextView tvNoDoctors;

  /**
   * Called only from bind after all lookups succeed, so every field is non-null.
   */
  private ChooseDoctorClinicBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull RelativeLayout chooseDoctorClinicRL, @NonNull LinearLayout llClinics,
      @NonNull Button okBtn, @NonNull RadioGroup rgClinics, @NonNull TextView tvNoDoctors) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.chooseDoctorClinicRL = chooseDoctorClinicRL;
    this.llClinics = llClinics;
    this.okBtn = okBtn;
    this.rgClinics = rgClinics;
    this.tvNoDoctors = tvNoDoctors;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDoctorClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDoctorClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root, not the parent.
    // Any attaching is done by addView below.
    View root = inflater.inflate(R.layout.choose_doctor_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDoctorClinicBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      // This comes from casting the root, with no id check. Although it sits between lookups, it
      // can only fail with ClassCastException for a root that is not a RelativeLayout, never
      // through missingId.
      RelativeLayout chooseDoctorClinicRL = (RelativeLayout) rootView;

      id = R.id.llClinics;
      LinearLayout llClinics = rootView.findViewById(id);
      if (llClinics == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rgClinics;
      RadioGroup rgClinics = rootView.findViewById(id);
      if (rgClinics == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all five ids resolved.
      id = R.id.tvNoDoctors;
      TextView tvNoDoctors = rootView.findViewById(id);
      if (tvNoDoctors == null) {
        break missingId;
      }

      return new ChooseDoctorClinicBinding((RelativeLayout) rootView, cancelBtn,
          chooseDoctorClinicRL, llClinics, okBtn, rgClinics, tvNoDoctors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
