/*
 * Wraps the left_callmenu_fragment layout, whose root is itself the ListView exposed as
 * lvCallMenu. inflate builds the view and hands it to bind, which only casts the root, so rootView
 * and lvCallMenu are one object.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class LeftCallmenuFragmentBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView lvCallMenu;

  private LeftCallmenuFragmentBinding(@NonNull ListView rootView, @NonNull ListView lvCallMenu) {
    this.rootView = rootView;
    this.lvCallMenu = lvCallMenu;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftCallmenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftCallmenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.left_callmenu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftCallmenuFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id because the root view is the list; a root of any other type throws
    // ClassCastException here.
    ListView lvCallMenu = (ListView) rootView;

    return new LeftCallmenuFragmentBinding((ListView) rootView, lvCallMenu);
  }
}
