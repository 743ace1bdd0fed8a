/*
 * Wraps the doctor profile layout, a FrameLayout whose one required child is a ListView. Callers
 * inflate it and may attach it to a parent. bind then checks that the list exists before storing
 * both views in an immutable instance.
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

public final class DoctorprofileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvDoctorProfile;

  /**
   * Private so instances come only from bind, after the list lookup has succeeded.
   */
  private DoctorprofileBinding(@NonNull FrameLayout rootView, @NonNull ListView lvDoctorProfile) {
    this.rootView = rootView;
    this.lvDoctorProfile = lvDoctorProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view unattached, with the parent only providing layout parameters. addView
    // below runs when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.doctorprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorprofileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lvDoctorProfile;
      ListView lvDoctorProfile = rootView.findViewById(id);
      if (lvDoctorProfile == null) {
        break missingId;
      }

      return new DoctorprofileBinding((FrameLayout) rootView, lvDoctorProfile);
    }
    // Reached only when the list is missing; the message then names the lvDoctorProfile entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
