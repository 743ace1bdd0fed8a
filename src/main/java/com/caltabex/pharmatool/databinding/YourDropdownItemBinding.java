/*
 * Wraps the your_dropdown_item layout, whose root is itself a TextView, so there are no child
 * lookups. bind casts the root and stores that one object twice, once as the root and once as
 * myDropdownLayoutID.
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

public final class YourDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView myDropdownLayoutID;

  private YourDropdownItemBinding(@NonNull TextView rootView,
      @NonNull TextView myDropdownLayoutID) {
    this.rootView = rootView;
    this.myDropdownLayoutID = myDropdownLayoutID;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YourDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.your_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourDropdownItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null
    // argument into a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // myDropdownLayoutID is the root cast to TextView, not a child found by id. A root of any
    // other type fails here with ClassCastException.
    TextView myDropdownLayoutID = (TextView) rootView;

    return new YourDropdownItemBinding((TextView) rootView, myDropdownLayoutID);
  }
}
