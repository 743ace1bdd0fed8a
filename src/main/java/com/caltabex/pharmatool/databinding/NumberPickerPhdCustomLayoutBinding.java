/*
 * Binds number_picker_phd_custom_layout into one object holding its RelativeLayout root, a
 * decrement button, an increment button and the EditText between them. Either inflate overload
 * creates the tree and passes its root to bind. bind finds each child by id and fails with the
 * first missing id before any binding object exists.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.caltabex.pharmatool.R;

public final class NumberPickerPhdCustomLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton decBtn3;

  @NonNull
  public final MaterialButton incBtn3;

  @NonNull
  public final EditText txtNumbers3;

  private NumberPickerPhdCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton decBtn3, @NonNull MaterialButton incBtn3,
      @NonNull EditText txtNumbers3) {
    this.rootView = rootView;
    this.decBtn3 = decBtn3;
    this.incBtn3 = incBtn3;
    this.txtNumbers3 = txtNumbers3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerPhdCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerPhdCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment turned off keeps the returned view equal to the layout root. The
    // parent still provides layout params for it. Attaching afterwards with addView requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.number_picker_phd_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerPhdCustomLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.dec_btn3;
      MaterialButton decBtn3 = rootView.findViewById(id);
      if (decBtn3 == null) {
        break missingId;
      }

      id = R.id.inc_btn3;
      MaterialButton incBtn3 = rootView.findViewById(id);
      if (incBtn3 == null) {
        break missingId;
      }

      id = R.id.txtNumbers3;
      EditText txtNumbers3 = rootView.findViewById(id);
      if (txtNumbers3 == null) {
        break missingId;
      }

      // All three lookups succeeded at this point, so every field of the new binding is non-null.
      // The cast throws a ClassCastException if the root is not a RelativeLayout.
      return new NumberPickerPhdCustomLayoutBinding((RelativeLayout) rootView, decBtn3, incBtn3,
          txtNumbers3);
    }
    // getResourceName turns the failed numeric id back into its resource name, so the error points
    // to the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
