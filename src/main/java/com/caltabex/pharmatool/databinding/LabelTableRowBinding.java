/*
 * Binds the label_table_row layout, which has no child fields, by inflating it straight into a
 * required parent.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class LabelTableRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LabelTableRowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so null is rejected here with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the binding wraps parent itself
    // and getRoot returns it.
    inflater.inflate(R.layout.label_table_row, parent);
    return bind(parent);
  }

  @NonNull
  public static LabelTableRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LabelTableRowBinding(rootView);
  }
}
