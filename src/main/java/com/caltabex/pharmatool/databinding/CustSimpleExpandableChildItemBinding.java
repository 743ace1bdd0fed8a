/*
 * Binds the cust_simple_expandable_child_item layout, whose only view is a TextView root. inflate
 * builds it and bind wraps it. No child lookups are made, so text1 and getRoot return the same
 * TextView.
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

public final class CustSimpleExpandableChildItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CustSimpleExpandableChildItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustSimpleExpandableChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustSimpleExpandableChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the TextView itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.cust_simple_expandable_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustSimpleExpandableChildItemBinding bind(@NonNull View rootView) {
    // No findViewById call runs on rootView here. Without this check, a null would pass the casts
    // and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout is a single TextView, so text1 is the root itself. A root of any other type
    // throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new CustSimpleExpandableChildItemBinding((TextView) rootView, text1);
  }
}
