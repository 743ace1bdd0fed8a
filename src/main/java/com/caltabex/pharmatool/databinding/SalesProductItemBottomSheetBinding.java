/*
 * Binds the sales_product_item_bottom_sheet layout to seven typed views: a product image inside a
 * CardView, and text views for name, quantity, unit and prices. The root must be a RelativeLayout.
 * inflate creates the tree and calls bind, which looks each id up and builds the object only when
 * all are present. The ids image_product and image_product_container differ from their field names
 * imageProduct and imageProductContainer. A rename in the layout has to be matched in bind's
 * lookups, not in the field names.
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

public final class SalesProductItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The id Quantity is also used in sales_product_quantity_item, where it is an EditText. Each
   * binding searches only its own tree, so the shared id resolves to the view of the right type in
   * each layout.
   */
  @NonNull
  public final TextView Quantity;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final CardView imageProductContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePerUOM;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantityUOM;

  /**
   * Stores the eight references. bind has already confirmed that none is null.
   */
  private SalesProductItemBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Quantity, @NonNull ImageView imageProduct,
      @NonNull CardView imageProductContainer, @NonNull TextView price,
      @NonNull TextView pricePerUOM, @NonNull TextView productName,
      @NonNull TextView quantityUOM) {
    this.rootView = rootView;
    this.Quantity = Quantity;
    this.imageProduct = imageProduct;
    this.imageProductContainer = imageProductContainer;
    this.price = price;
    this.pricePerUOM = pricePerUOM;
    this.productName = productName;
    this.quantityUOM = quantityUOM;
  }

  /**
   * Returns the RelativeLayout that bind received and cast, the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root has no LayoutParams and stays detached.
   */
  @NonNull
  public static SalesProductItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation. Attaching is done by addView and
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static SalesProductItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sales_product_item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups, in field order. The first null one ends the search, and its id goes into the
   * message.
   */
  @NonNull
  public static SalesProductItemBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.Quantity;
      TextView Quantity = rootView.findViewById(id);
      if (Quantity == null) {
        break missingId;
      }

      // The lookup uses the underscore id, while the local and field are named imageProduct.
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

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pricePerUOM;
      TextView pricePerUOM = rootView.findViewById(id);
      if (pricePerUOM == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantityUOM;
      TextView quantityUOM = rootView.findViewById(id);
      if (quantityUOM == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after every view has been found. A root of another type throws
      // ClassCastException.
      return new SalesProductItemBottomSheetBinding((RelativeLayout) rootView, Quantity,
          imageProduct, imageProductContainer, price, pricePerUOM, productName, quantityUOM);
    }
    // Turns the failed numeric id into a name of the form package:id/image_product for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
