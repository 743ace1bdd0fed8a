/*
 * Wraps one inflated sales_product_transaction_item layout in an object whose final fields point
 * at its RelativeLayout root and six named child views, so callers avoid repeated findViewById
 * calls and casts. Both inflate overloads end in bind, which resolves each child in a fixed order
 * and either builds the object or throws an exception naming the first id it could not find.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class SalesProductTransactionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView deleteItemButton;

  @NonNull
  public final TextView editItemButton;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final CardView imageProductContainer;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final TextView productName;

  private SalesProductTransactionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView deleteItemButton,
      @NonNull TextView editItemButton, @NonNull ImageView imageProduct,
      @NonNull CardView imageProductContainer, @NonNull TextView priceTotal,
      @NonNull TextView productName) {
    this.rootView = rootView;
    this.container = container;
    this.deleteItemButton = deleteItemButton;
    this.editItemButton = editItemButton;
    this.imageProduct = imageProduct;
    this.imageProductContainer = imageProductContainer;
    this.priceTotal = priceTotal;
    this.productName = productName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesProductTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesProductTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the returned root is the
    // layout's own top view while parent still supplies its layout params. A true flag with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.sales_product_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesProductTransactionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before it calls findViewById, so breaking out of this labeled
    // block leaves id naming the view that was missing. For example, if editItemButton is absent,
    // deleteItemButton is found first, id then becomes R.id.editItemButton, the null check breaks
    // out, and the message names that resource.
    missingId: {
      // The cast throws a ClassCastException if the root is not a RelativeLayout, before any child
      // lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.deleteItemButton;
      TextView deleteItemButton = rootView.findViewById(id);
      if (deleteItemButton == null) {
        break missingId;
      }

      id = R.id.editItemButton;
      TextView editItemButton = rootView.findViewById(id);
      if (editItemButton == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = rootView.findViewById(id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.image_product_container;
      CardView imageProductContainer = rootView.findViewById(id);
      if (imageProductContainer == null) {
        break missingId;
      }

      id = R.id.priceTotal;
      TextView priceTotal = rootView.findViewById(id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      return new SalesProductTransactionItemBinding((RelativeLayout) rootView, container,
          deleteItemButton, editItemButton, imageProduct, imageProductContainer, priceTotal,
          productName);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/editItemButton
    // in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
