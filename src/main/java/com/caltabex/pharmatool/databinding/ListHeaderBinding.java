/*
 * Wraps the list_header layout, whose root LinearLayout is also exposed as myHeaderList. inflate
 * creates the view and bind only casts it, so getRoot and myHeaderList return the same object.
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

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myHeaderList;

  private ListHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout myHeaderList) {
    this.rootView = rootView;
    this.myHeaderList = myHeaderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is rejected here with a named
    // NullPointerException; a root of any other type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout myHeaderList = (LinearLayout) rootView;

    return new ListHeaderBinding((LinearLayout) rootView, myHeaderList);
  }
}
