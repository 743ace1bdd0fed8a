/*
 * Gives typed access to the views of the number_picker_medical_custom_layout tree: two
 * MaterialButtons, one EditText and the RelativeLayout root. Both inflate overloads end in bind,
 * which looks up each child by id once and stores it in a final field. Callers then use the fields
 * instead of calling findViewById again.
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

public final class NumberPickerMedicalCustomLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it so the caller can place the whole picker in a
   * screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton decBtn;

  @NonNull
  public final MaterialButton incBtn;

  @NonNull
  public final EditText txtNumbers;

  private NumberPickerMedicalCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton decBtn, @NonNull MaterialButton incBtn,
      @NonNull EditText txtNumbers) {
    this.rootView = rootView;
    this.decBtn = decBtn;
    this.incBtn = incBtn;
    this.txtNumbers = txtNumbers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerMedicalCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerMedicalCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params for the root.
    // Attaching is done separately below so that bind gets the inflated root and not the parent.
    // Passing attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.number_picker_medical_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerMedicalCustomLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.dec_btn;
      MaterialButton decBtn = rootView.findViewById(id);
      if (decBtn == null) {
        break missingId;
      }

      id = R.id.inc_btn;
      MaterialButton incBtn = rootView.findViewById(id);
      if (incBtn == null) {
        break missingId;
      }

      id = R.id.txtNumbers;
      EditText txtNumbers = rootView.findViewById(id);
      if (txtNumbers == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. Binding a view of any
      // other type throws a ClassCastException.
      return new NumberPickerMedicalCustomLayoutBinding((RelativeLayout) rootView, decBtn, incBtn,
          txtNumbers);
    }
    // id still holds the lookup that failed, so the message names the first missing view. For
    // example, if dec_btn is found but inc_btn is absent, the search stops at inc_btn and
    // txtNumbers is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
