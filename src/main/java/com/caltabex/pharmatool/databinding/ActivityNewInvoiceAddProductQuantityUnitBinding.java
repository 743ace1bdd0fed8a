/*
 * Gives typed access to the fifteen views of the add-product quantity and unit screen: labels, the
 * quantity section, add and cancel buttons, a back row, an image slider inside a card, and a
 * quantity-unit list, all under a RelativeLayout root. The inflate overloads create the tree and
 * pass its root to bind. bind checks each id in the order of the fields and throws on the first
 * missing one, so a binding object only exists when every view is present. Fields are assigned
 * once and never change.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityNewInvoiceAddProductQuantityUnitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AddtheQuantity;

  @NonNull
  public final TextView Quantity;

  @NonNull
  public final LinearLayout QuantitySection;

  @NonNull
  public final TextView Remaining;

  @NonNull
  public final Button addProduct;

  @NonNull
  public final LinearLayout backContainer;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final Button cancelProduct;

  @NonNull
  public final TextView description;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final CardView imageSliderContainer;

  @NonNull
  public final ListView listQuantityUnit;

  @NonNull
  public final TextView quantityUOM;

  @NonNull
  public final TextView remainingUOM;

  /**
   * Private, so a binding is built only by bind, which has already checked that every view exists.
   * The parameters are positional, so their order has to match the constructor call in bind
   * exactly.
   */
  private ActivityNewInvoiceAddProductQuantityUnitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AddtheQuantity, @NonNull TextView Quantity,
      @NonNull LinearLayout QuantitySection, @NonNull TextView Remaining,
      @NonNull Button addProduct, @NonNull LinearLayout backContainer,
      @NonNull ImageView backImage, @NonNull TextView backText, @NonNull Button cancelProduct,
      @NonNull TextView description, @NonNull SliderView imageSlider,
      @NonNull CardView imageSliderContainer, @NonNull ListView listQuantityUnit,
      @NonNull TextView quantityUOM, @NonNull TextView remainingUOM) {
    this.rootView = rootView;
    this.AddtheQuantity = AddtheQuantity;
    this.Quantity = Quantity;
    this.QuantitySection = QuantitySection;
    this.Remaining = Remaining;
    this.addProduct = addProduct;
    this.backContainer = backContainer;
    this.backImage = backImage;
    this.backText = backText;
    this.cancelProduct = cancelProduct;
    this.description = description;
    this.imageSlider = imageSlider;
    this.imageSliderContainer = imageSliderContainer;
    this.listQuantityUnit = listQuantityUnit;
    this.quantityUOM = quantityUOM;
    this.remainingUOM = remainingUOM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInvoiceAddProductQuantityUnitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInvoiceAddProductQuantityUnitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the parent serves only for layout parameters. When
    // attachToParent is true, addView attaches the root, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_new_invoice_add_product_quantity_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInvoiceAddProductQuantityUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup, id is set to the id being looked up, so on a break it holds exactly the
    // id that was not found.
    missingId: {
      id = R.id.AddtheQuantity;
      TextView AddtheQuantity = rootView.findViewById(id);
      if (AddtheQuantity == null) {
        break missingId;
      }

      id = R.id.Quantity;
      TextView Quantity = rootView.findViewById(id);
      if (Quantity == null) {
        break missingId;
      }

      // Lookup ids keep the layout's own spelling, while the fields use camel case:
      // Quantity_Section maps to QuantitySection. Renaming an id in the layout means changing it
      // here as well.
      id = R.id.Quantity_Section;
      LinearLayout QuantitySection = rootView.findViewById(id);
      if (QuantitySection == null) {
        break missingId;
      }

      id = R.id.Remaining;
      TextView Remaining = rootView.findViewById(id);
      if (Remaining == null) {
        break missingId;
      }

      // The same mapping applies to add_product, cancel_product, imageSlider_container and
      // list_quantity_unit below.
      id = R.id.add_product;
      Button addProduct = rootView.findViewById(id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.backContainer;
      LinearLayout backContainer = rootView.findViewById(id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.backText;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.cancel_product;
      Button cancelProduct = rootView.findViewById(id);
      if (cancelProduct == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      // findViewById is generic, so a view with this id that is not a SliderView fails with a
      // ClassCastException at this assignment rather than being treated as missing.
      SliderView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageSlider_container;
      CardView imageSliderContainer = rootView.findViewById(id);
      if (imageSliderContainer == null) {
        break missingId;
      }

      id = R.id.list_quantity_unit;
      ListView listQuantityUnit = rootView.findViewById(id);
      if (listQuantityUnit == null) {
        break missingId;
      }

      id = R.id.quantityUOM;
      TextView quantityUOM = rootView.findViewById(id);
      if (quantityUOM == null) {
        break missingId;
      }

      id = R.id.remainingUOM;
      TextView remainingUOM = rootView.findViewById(id);
      if (remainingUOM == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. The order of the fifteen views here follows the
      // constructor's parameter list.
      return new ActivityNewInvoiceAddProductQuantityUnitBinding((RelativeLayout) rootView,
          AddtheQuantity, Quantity, QuantitySection, Remaining, addProduct, backContainer,
          backImage, backText, cancelProduct, description, imageSlider, imageSliderContainer,
          listQuantityUnit, quantityUOM, remainingUOM);
    }
    // Example: if the first fourteen views exist but remainingUOM does not, id still equals
    // R.id.remainingUOM. The exception then names a resource of the form package:id/remainingUOM.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
