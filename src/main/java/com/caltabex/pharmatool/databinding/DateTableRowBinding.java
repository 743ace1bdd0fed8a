/*
 * Binds the date_table_row layout, which records no child views: inflate adds the layout's content
 * straight into the given parent and then binds that parent, so getRoot returns the parent itself.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class DateTableRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DateTableRowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so null is rejected explicitly before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, because parent is
    // non-null.
    inflater.inflate(R.layout.date_table_row, parent);
    return bind(parent);
  }

  @NonNull
  public static DateTableRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DateTableRowBinding(rootView);
  }
}
