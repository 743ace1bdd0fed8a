/*
 * Wraps the tabular prescription view of doctor details, exposing a call-products list and a
 * nested no-data block over a LinearLayout root. Callers get an instance only through inflate or
 * bind. inflate creates the tree and always routes through bind, which validates both children
 * before building the immutable result.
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

public final class DoctordetailsprescriptiontablefragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound through NoDataViewBinding rather than held as a plain view, so its inner views come from
   * that binding.
   */
  @NonNull
  public final NoDataViewBinding doctorDetailsNoPrescriptionsTextView;

  @NonNull
  public final DynamicEntListView lvCallProducts;

  private DoctordetailsprescriptiontablefragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataViewBinding doctorDetailsNoPrescriptionsTextView,
      @NonNull DynamicEntListView lvCallProducts) {
    this.rootView = rootView;
    this.doctorDetailsNoPrescriptionsTextView = doctorDetailsNoPrescriptionsTextView;
    this.lvCallProducts = lvCallProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctordetailsprescriptiontablefragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctordetailsprescriptiontablefragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. If attachToParent is true, the view is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.doctordetailsprescriptiontablefragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctordetailsprescriptiontablefragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, so if both views were absent the message would name this one,
      // because the later search is never reached.
      id = R.id.doctorDetailsNoPrescriptionsTextView;
      View doctorDetailsNoPrescriptionsTextView = rootView.findViewById(id);
      if (doctorDetailsNoPrescriptionsTextView == null) {
        break missingId;
      }
      NoDataViewBinding binding_doctorDetailsNoPrescriptionsTextView = NoDataViewBinding.bind(doctorDetailsNoPrescriptionsTextView);

      id = R.id.lvCallProducts;
      DynamicEntListView lvCallProducts = rootView.findViewById(id);
      if (lvCallProducts == null) {
        break missingId;
      }

      return new DoctordetailsprescriptiontablefragmentBinding((LinearLayout) rootView,
          binding_doctorDetailsNoPrescriptionsTextView, lvCallProducts);
    }
    // Reached only through a break, and the name is resolved from id; for example, a missing list
    // gives the lvCallProducts entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
