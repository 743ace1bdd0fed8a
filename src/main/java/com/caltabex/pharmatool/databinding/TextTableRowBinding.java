/*
 * Binds the text_table_row layout, whose content is added straight into a caller's parent. The
 * binding holds that parent as its root and exposes no child fields.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

import java.util.Objects;

public final class TextTableRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TextTableRowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, which is why parent is then bound
    // as the root.
    inflater.inflate(R.layout.text_table_row, parent);
    return bind(parent);
  }

  @NonNull
  public static TextTableRowBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new TextTableRowBinding(rootView);
  }
}
