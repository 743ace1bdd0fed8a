/*
 * Holds the two MaterialButtons and the EditText of number_picker_other_custom_layout together
 * with their RelativeLayout root. inflate builds the tree from the layout, and bind resolves the
 * three children by id in the order decrement, increment, text. The result is one object whose
 * final fields point at the live views.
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

public final class NumberPickerOtherCustomLayoutBinding implements ViewBinding {
  /**
   * Root view of the tree, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton decBtn4;

  @NonNull
  public final MaterialButton incBtn4;

  @NonNull
  public final EditText txtNumbers4;

  private NumberPickerOtherCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton decBtn4, @NonNull MaterialButton incBtn4,
      @NonNull EditText txtNumbers4) {
    this.rootView = rootView;
    this.decBtn4 = decBtn4;
    this.incBtn4 = incBtn4;
    this.txtNumbers4 = txtNumbers4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerOtherCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must add getRoot to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerOtherCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by hand afterwards, so
    // bind always works on the layout's own top view. attachToParent true needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.number_picker_other_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerOtherCustomLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.dec_btn4;
      MaterialButton decBtn4 = rootView.findViewById(id);
      if (decBtn4 == null) {
        break missingId;
      }

      id = R.id.inc_btn4;
      MaterialButton incBtn4 = rootView.findViewById(id);
      if (incBtn4 == null) {
        break missingId;
      }

      id = R.id.txtNumbers4;
      EditText txtNumbers4 = rootView.findViewById(id);
      if (txtNumbers4 == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so the three children may sit at any
      // depth. The root itself must be a RelativeLayout for this cast to succeed.
      return new NumberPickerOtherCustomLayoutBinding((RelativeLayout) rootView, decBtn4, incBtn4,
          txtNumbers4);
    }
    // The message reports only the first absent id in lookup order. If inc_btn4 and txtNumbers4
    // are both missing, only inc_btn4 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
