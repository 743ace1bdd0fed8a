/*
 * Binds the add_doctor_spinner_list layout, whose root is a single TextView with no looked-up
 * children, so bind only checks the view is non-null and casts it, and getRoot returns that
 * TextView directly.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class AddDoctorSpinnerListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AddDoctorSpinnerListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDoctorSpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDoctorSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_doctor_spinner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDoctorSpinnerListBinding bind(@NonNull View rootView) {
    // Needed because there are no child lookups to fail first: casting null succeeds, so without
    // this a binding whose getRoot returns null would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new AddDoctorSpinnerListBinding((TextView) rootView);
  }
}
