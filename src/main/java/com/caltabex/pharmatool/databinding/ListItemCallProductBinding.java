/*
 * Binds the list_item_call_product row: a LinearLayout root with a CheckBox, cbDone, and a
 * TextView found under the platform id android.R.id.text1. Both inflate overloads end in bind.
 * bind returns a binding only when both children are found and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ListItemCallProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDone;

  @NonNull
  public final TextView text1;

  private ListItemCallProductBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDone,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.cbDone = cbDone;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; addView does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_call_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCallProductBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.cbDone;
      CheckBox cbDone = (CheckBox) rootView.findViewById(id);
      if (cbDone == null) {
        break missingId;
      }

      // This is the platform id, not an app id; if the view is absent, the message names it as
      // android:id/text1.
      id = android.R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      return new ListItemCallProductBinding((LinearLayout) rootView, cbDone, text1);
    }
    // Reached only by a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
