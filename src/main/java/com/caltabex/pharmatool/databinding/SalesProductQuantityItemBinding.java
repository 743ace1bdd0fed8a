/*
 * Binds the sales_product_quantity_item layout, a LinearLayout root holding an editable quantity
 * field and two text views. The inflate overloads build the tree and pass it to bind, which finds
 * the three views by id and throws on the first missing one. Every field is final and non-null
 * once construction succeeds.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class SalesProductQuantityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here Quantity is an EditText. The same id is a TextView in sales_product_item_bottom_sheet,
   * and the two never clash because each bind searches only its own root.
   */
  @NonNull
  public final EditText Quantity;

  @NonNull
  public final TextView UOM;

  @NonNull
  public final TextView price;

  private SalesProductQuantityItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText Quantity, @NonNull TextView UOM, @NonNull TextView price) {
    this.rootView = rootView;
    this.Quantity = Quantity;
    this.UOM = UOM;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no LayoutParams and is not attached.
   */
  @NonNull
  public static SalesProductQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because attaching happens through
   * parent.addView after inflation.
   */
  @NonNull
  public static SalesProductQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sales_product_quantity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up Quantity, UOM and price in that order. If UOM and price are both absent, the message
   * names UOM.
   */
  @NonNull
  public static SalesProductQuantityItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.Quantity;
      EditText Quantity = rootView.findViewById(id);
      if (Quantity == null) {
        break missingId;
      }

      id = R.id.UOM;
      TextView UOM = rootView.findViewById(id);
      if (UOM == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three lookups. A root of another type throws
      // ClassCastException here.
      return new SalesProductQuantityItemBinding((LinearLayout) rootView, Quantity, UOM, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
