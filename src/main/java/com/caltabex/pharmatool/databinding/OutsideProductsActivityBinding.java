/*
 * Gives typed access to the two views of the outside_products_activity layout under its
 * LinearLayout root: a FrameLayout and a ListView. Both inflate overloads funnel into bind, so
 * every binding takes the same lookup path, whether the caller inflates the layout here or passes
 * a view inflated elsewhere. bind finds the FrameLayout first and the ListView second, and stops
 * at the first one that is absent, reporting its id in a NullPointerException.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class OutsideProductsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout outsideProductsMainLinearLayout;

  @NonNull
  public final ListView sideProductsListView;

  private OutsideProductsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout outsideProductsMainLinearLayout,
      @NonNull ListView sideProductsListView) {
    this.rootView = rootView;
    this.outsideProductsMainLinearLayout = outsideProductsMainLinearLayout;
    this.sideProductsListView = sideProductsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutsideProductsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutsideProductsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; the view is added to it afterwards, and a
    // true attachToParent with a null parent fails at that step.
    View root = inflater.inflate(R.layout.outside_products_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutsideProductsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block sends every failed lookup to the single error path below, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.outsideProductsMainLinearLayout;
      FrameLayout outsideProductsMainLinearLayout = rootView.findViewById(id);
      if (outsideProductsMainLinearLayout == null) {
        break missingId;
      }

      id = R.id.sideProductsListView;
      ListView sideProductsListView = rootView.findViewById(id);
      if (sideProductsListView == null) {
        break missingId;
      }

      // Reaching here means both lookups succeeded; the cast holds only if the inflated root is a
      // LinearLayout.
      return new OutsideProductsActivityBinding((LinearLayout) rootView,
          outsideProductsMainLinearLayout, sideProductsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
