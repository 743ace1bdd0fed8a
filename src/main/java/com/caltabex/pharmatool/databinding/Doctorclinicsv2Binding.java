/*
 * Binds the doctorclinicsv2 layout, a LinearLayout root containing one ListView held in the field
 * ListViewDoctorClinics. Inflation and binding meet in bind. bind resolves the list by ID and
 * throws a NullPointerException with the ID's resource name when the layout lacks it.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class Doctorclinicsv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ListViewDoctorClinics;

  private Doctorclinicsv2Binding(@NonNull LinearLayout rootView,
      @NonNull ListView ListViewDoctorClinics) {
    this.rootView = rootView;
    this.ListViewDoctorClinics = ListViewDoctorClinics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Doctorclinicsv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Doctorclinicsv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a supplied parent only provides layout parameters.
    // attachToParent true then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.doctorclinicsv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Doctorclinicsv2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ListViewDoctorClinics;
      ListView ListViewDoctorClinics = rootView.findViewById(id);
      if (ListViewDoctorClinics == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new Doctorclinicsv2Binding((LinearLayout) rootView, ListViewDoctorClinics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
