/*
 * Wraps the checkable_list_item layout, whose root is the app's CheckableLinearLayout, with no
 * child views looked up. inflate creates the root and bind only null-checks and casts it, so the
 * binding just carries the root for getRoot.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.CheckableLinearLayout;

public final class CheckableListItemBinding implements ViewBinding {
  @NonNull
  private final CheckableLinearLayout rootView;

  /**
   * The only state is the root; the layout declares no views this binding exposes.
   */
  private CheckableListItemBinding(@NonNull CheckableLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableListItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else to fail on, so a null root is rejected
    // explicitly instead of surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckableLinearLayout.
    return new CheckableListItemBinding((CheckableLinearLayout) rootView);
  }
}
