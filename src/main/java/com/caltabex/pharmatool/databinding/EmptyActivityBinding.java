/*
 * Binds the four container views of an activity layout rooted at a LinearLayout to typed final
 * fields. inflate passes the new root to bind. bind finds each container by id in a fixed order
 * and builds the binding, or throws with the first id it could not find.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class EmptyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftStatusMenu;

  @NonNull
  public final RelativeLayout mainBodyRelativeLayout;

  @NonNull
  public final LinearLayout productListMenu;

  @NonNull
  public final RelativeLayout productsRelativeLayout;

  /**
   * Only bind calls this. Two pairs of parameters share a type, so the argument order in that call
   * must match this list.
   */
  private EmptyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leftStatusMenu, @NonNull RelativeLayout mainBodyRelativeLayout,
      @NonNull LinearLayout productListMenu, @NonNull RelativeLayout productsRelativeLayout) {
    this.rootView = rootView;
    this.leftStatusMenu = leftStatusMenu;
    this.mainBodyRelativeLayout = mainBodyRelativeLayout;
    this.productListMenu = productListMenu;
    this.productsRelativeLayout = productsRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, not the parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.empty_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so on break it names the absent view. If both
      // productListMenu and leftStatusMenu are absent, leftStatusMenu is reported because it is
      // checked first.
      id = R.id.leftStatusMenu;
      LinearLayout leftStatusMenu = rootView.findViewById(id);
      if (leftStatusMenu == null) {
        break missingId;
      }

      id = R.id.mainBodyRelativeLayout;
      RelativeLayout mainBodyRelativeLayout = rootView.findViewById(id);
      if (mainBodyRelativeLayout == null) {
        break missingId;
      }

      id = R.id.productListMenu;
      LinearLayout productListMenu = rootView.findViewById(id);
      if (productListMenu == null) {
        break missingId;
      }

      id = R.id.productsRelativeLayout;
      RelativeLayout productsRelativeLayout = rootView.findViewById(id);
      if (productsRelativeLayout == null) {
        break missingId;
      }

      return new EmptyActivityBinding((LinearLayout) rootView, leftStatusMenu,
          mainBodyRelativeLayout, productListMenu, productsRelativeLayout);
    }
    // The message carries the full resource name, for example one ending in
    // id/mainBodyRelativeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
