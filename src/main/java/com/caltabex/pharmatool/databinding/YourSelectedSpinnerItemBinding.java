/*
 * Wraps the your_selected_spinner_item layout, whose root is a single TextView with no child views
 * exposed as fields, so the binding holds only that root and returns it from getRoot.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class YourSelectedSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private YourSelectedSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YourSelectedSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourSelectedSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.your_selected_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourSelectedSpinnerItemBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null argument at runtime. This check fails fast with the message
    // "rootView" before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast straight to TextView. Any other root type throws ClassCastException here,
    // because there are no ids to look up.
    return new YourSelectedSpinnerItemBinding((TextView) rootView);
  }
}
