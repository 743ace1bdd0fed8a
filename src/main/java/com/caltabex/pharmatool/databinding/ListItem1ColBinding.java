/*
 * Wraps the list_item_1_col layout, exposing only its root LinearLayout with no child fields.
 * inflate creates the view and bind casts it into the binding.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ListItem1ColBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItem1ColBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem1ColBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem1ColBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a parent only sets layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_1_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem1ColBinding bind(@NonNull View rootView) {
    // This check is explicit because @NonNull is not enforced at runtime; a root that is not a
    // LinearLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItem1ColBinding((LinearLayout) rootView);
  }
}
