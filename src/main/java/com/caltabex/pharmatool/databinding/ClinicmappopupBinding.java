/*
 * Binds the clinicmappopup layout, a LinearLayout root holding a single navigate button. inflate
 * builds the view and passes it to bind. bind finds btnNavigate by id or throws a
 * NullPointerException naming it.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ClinicmappopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNavigate;

  private ClinicmappopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnNavigate) {
    this.rootView = rootView;
    this.btnNavigate = btnNavigate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicmappopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicmappopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the new root rather than the parent. attaching is
    // done by addView when requested.
    View root = inflater.inflate(R.layout.clinicmappopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicmappopupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // With one lookup, the only way out of this block without returning is a missing btnNavigate.
    missingId: {
      id = R.id.btnNavigate;
      Button btnNavigate = rootView.findViewById(id);
      if (btnNavigate == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ClinicmappopupBinding((LinearLayout) rootView, btnNavigate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
