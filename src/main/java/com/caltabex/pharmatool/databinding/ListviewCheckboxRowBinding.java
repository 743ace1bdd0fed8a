/*
 * Binds the listview_checkbox_row layout: a LinearLayout root with a TextView (doctorName), a
 * CheckBox (lvCheckBox) and an ImageView (lvImageView). Both inflate overloads pass the new view
 * to bind. bind looks the three children up by id in that order and builds the binding only when
 * all exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ListviewCheckboxRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final CheckBox lvCheckBox;

  @NonNull
  public final ImageView lvImageView;

  private ListviewCheckboxRowBinding(@NonNull LinearLayout rootView, @NonNull TextView doctorName,
      @NonNull CheckBox lvCheckBox, @NonNull ImageView lvImageView) {
    this.rootView = rootView;
    this.doctorName = doctorName;
    this.lvCheckBox = lvCheckBox;
    this.lvImageView = lvImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewCheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewCheckboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.listview_checkbox_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewCheckboxRowBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The id is doctor_name while the field is doctorName, and an error message shows the id
      // form.
      id = R.id.doctor_name;
      TextView doctorName = (TextView) rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.lvCheckBox;
      CheckBox lvCheckBox = (CheckBox) rootView.findViewById(id);
      if (lvCheckBox == null) {
        break missingId;
      }

      id = R.id.lvImageView;
      ImageView lvImageView = (ImageView) rootView.findViewById(id);
      if (lvImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListviewCheckboxRowBinding((LinearLayout) rootView, doctorName, lvCheckBox,
          lvImageView);
    }
    // getResourceName turns the failed id into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
