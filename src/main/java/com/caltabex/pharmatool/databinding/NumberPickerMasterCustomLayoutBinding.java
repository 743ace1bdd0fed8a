/*
 * Binds the number_picker_master_custom_layout layout: a RelativeLayout root with decrement and
 * increment Material buttons around an EditText. inflate creates the views and bind resolves all
 * three by id or throws, so holders of an instance can assume each control exists.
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

public final class NumberPickerMasterCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field decBtn2 maps resource id dec_btn2, and incBtn2 maps inc_btn2. The field names drop the
   * underscore, so search the XML by id, not by field name.
   */
  @NonNull
  public final MaterialButton decBtn2;

  @NonNull
  public final MaterialButton incBtn2;

  @NonNull
  public final EditText txtNumbers2;

  private NumberPickerMasterCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton decBtn2, @NonNull MaterialButton incBtn2,
      @NonNull EditText txtNumbers2) {
    this.rootView = rootView;
    this.decBtn2 = decBtn2;
    this.incBtn2 = incBtn2;
    this.txtNumbers2 = txtNumbers2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerMasterCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerMasterCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attachToRoot false so it returns the RelativeLayout root that bind casts.
    // Attaching, when asked, is done afterward with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.number_picker_master_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerMasterCustomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run dec_btn2, inc_btn2, then txtNumbers2. A layout missing both buttons therefore
    // reports only dec_btn2.
    missingId: {
      id = R.id.dec_btn2;
      MaterialButton decBtn2 = rootView.findViewById(id);
      if (decBtn2 == null) {
        break missingId;
      }

      id = R.id.inc_btn2;
      MaterialButton incBtn2 = rootView.findViewById(id);
      if (incBtn2 == null) {
        break missingId;
      }

      id = R.id.txtNumbers2;
      EditText txtNumbers2 = rootView.findViewById(id);
      if (txtNumbers2 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NumberPickerMasterCustomLayoutBinding((RelativeLayout) rootView, decBtn2, incBtn2,
          txtNumbers2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
