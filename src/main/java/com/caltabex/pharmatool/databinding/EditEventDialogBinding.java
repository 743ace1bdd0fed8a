/*
 * Wraps the edit-event dialog layout, whose root is a ScrollView and which exposes no child views.
 * bind only checks the root and casts it, so neither inflating nor binding looks anything up by
 * id.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class EditEventDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private EditEventDialogBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditEventDialogBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this explicit check is the only
    // failure besides the ScrollView cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EditEventDialogBinding((ScrollView) rootView);
  }
}
