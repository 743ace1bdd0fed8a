/*
 * Binds the outside_events_products_fragment layout, exposing the product list as a
 * DynamicEntListView and its empty-state include as a nested NoDataViewBinding. bind checks
 * lvProducts and then tvNoProducts, and wraps the second with NoDataViewBinding.bind. If either is
 * missing it throws a NullPointerException with the first missing ID's name. The root must be a
 * LinearLayout.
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
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class OutsideEventsProductsFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DynamicEntListView lvProducts;

  /**
   * Holds the nested binding for the include found under R.id.tvNoProducts rather than the raw
   * view.
   */
  public final NoDataViewBinding tvNoProducts;

  private OutsideEventsProductsFragmentBinding(LinearLayout rootView, DynamicEntListView lvProducts,
      NoDataViewBinding tvNoProducts) {
    this.rootView = rootView;
    this.lvProducts = lvProducts;
    this.tvNoProducts = tvNoProducts;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutsideEventsProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutsideEventsProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. addView below attaches it once when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.outside_events_products_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutsideEventsProductsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order sets the reported ID. For example, if lvProducts is present but tvNoProducts is
    // absent, id ends as R.id.tvNoProducts and that name is thrown.
    missingId: {
      id = R.id.lvProducts;
      DynamicEntListView lvProducts = rootView.findViewById(id);
      if (lvProducts == null) {
        break missingId;
      }

      id = R.id.tvNoProducts;
      // Fetched as a plain View and passed to NoDataViewBinding.bind, which handles the include's
      // own children. Only its presence is verified here.
      View tvNoProducts = rootView.findViewById(id);
      if (tvNoProducts == null) {
        break missingId;
      }
      NoDataViewBinding binding_tvNoProducts = NoDataViewBinding.bind(tvNoProducts);

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new OutsideEventsProductsFragmentBinding((LinearLayout) rootView, lvProducts,
          binding_tvNoProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
