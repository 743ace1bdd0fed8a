/*
 * Binds the call_products_menu_fragment layout, a LinearLayout root holding one required ListView.
 * inflate builds the tree and passes it to bind. bind wraps the found view in a new binding or
 * throws a NullPointerException naming the missing ID.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class CallProductsMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.lvProductsPopupList in bind; it is the only child this binding exposes.
   */
  @NonNull
  public final ListView lvProductsPopupList;

  private CallProductsMenuFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvProductsPopupList) {
    this.rootView = rootView;
    this.lvProductsPopupList = lvProductsPopupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallProductsMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallProductsMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, so the root returned here is the layout's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.call_products_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallProductsMenuFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup searches the whole subtree of rootView, not just its direct children.
      id = R.id.lvProductsPopupList;
      ListView lvProductsPopupList = rootView.findViewById(id);
      if (lvProductsPopupList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new CallProductsMenuFragmentBinding((LinearLayout) rootView, lvProductsPopupList);
    }
    // The only ID that can be reported here is lvProductsPopupList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
