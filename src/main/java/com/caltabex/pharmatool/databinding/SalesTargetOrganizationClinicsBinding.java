/*
 * Binds the sales_target_organization_clinics layout, whose LinearLayout root holds a ListView and
 * a TextView, into one object with typed fields. Every inflate path ends in bind, which checks
 * both ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class SalesTargetOrganizationClinicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ListViewDoctorClinics;

  @NonNull
  public final TextView noData;

  private SalesTargetOrganizationClinicsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView ListViewDoctorClinics, @NonNull TextView noData) {
    this.rootView = rootView;
    this.ListViewDoctorClinics = ListViewDoctorClinics;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesTargetOrganizationClinicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesTargetOrganizationClinicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sales_target_organization_clinics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesTargetOrganizationClinicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each findViewById, so a break leaves it holding the id that returned null.
    // If ListViewDoctorClinics exists but noData does not, the message names noData.
    missingId: {
      id = R.id.ListViewDoctorClinics;
      ListView ListViewDoctorClinics = rootView.findViewById(id);
      if (ListViewDoctorClinics == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the bound view is not a LinearLayout.
      return new SalesTargetOrganizationClinicsBinding((LinearLayout) rootView,
          ListViewDoctorClinics, noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
