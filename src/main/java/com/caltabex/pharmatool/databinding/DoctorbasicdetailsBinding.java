/*
 * Binds the doctorbasicdetails layout, whose root is a FrameLayout holding a single ListView,
 * lvDoctorContactInfo. Both inflate overloads build the tree and hand it to bind. bind looks the
 * list up by ID and, if it is missing, throws a NullPointerException carrying the ID's resource
 * name.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class DoctorbasicdetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvDoctorContactInfo;

  private DoctorbasicdetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvDoctorContactInfo) {
    this.rootView = rootView;
    this.lvDoctorContactInfo = lvDoctorContactInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorbasicdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorbasicdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout parameters. Attaching is a separate
    // addView call that requires parent to be non-null.
    View root = inflater.inflate(R.layout.doctorbasicdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorbasicdetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvDoctorContactInfo;
      ListView lvDoctorContactInfo = rootView.findViewById(id);
      if (lvDoctorContactInfo == null) {
        break missingId;
      }

      // Cast to FrameLayout, so a root of any other type throws ClassCastException here.
      return new DoctorbasicdetailsBinding((FrameLayout) rootView, lvDoctorContactInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
