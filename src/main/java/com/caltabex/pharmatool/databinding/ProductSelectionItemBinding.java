/*
 * Binds the layout of one product selection row: a check box plus cost and sales text views, each
 * paired with an icon. inflate creates the row and hands it to bind, which resolves all five
 * children by id. bind returns an object only when each child is present; otherwise it throws,
 * naming the first id it could not find. Callers resolve the children once and then reuse the
 * final references.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ProductSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemProductSelectionCheckbox;

  @NonNull
  public final TextView itemProductSelectionCost;

  @NonNull
  public final ImageView itemProductSelectionCostIcon;

  @NonNull
  public final TextView itemProductSelectionSales;

  @NonNull
  public final ImageView itemProductSelectionSalesIcon;

  /**
   * Private so that an instance always carries five views that bind has already checked for null.
   */
  private ProductSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemProductSelectionCheckbox, @NonNull TextView itemProductSelectionCost,
      @NonNull ImageView itemProductSelectionCostIcon,
      @NonNull TextView itemProductSelectionSales,
      @NonNull ImageView itemProductSelectionSalesIcon) {
    this.rootView = rootView;
    this.itemProductSelectionCheckbox = itemProductSelectionCheckbox;
    this.itemProductSelectionCost = itemProductSelectionCost;
    this.itemProductSelectionCostIcon = itemProductSelectionCostIcon;
    this.itemProductSelectionSales = itemProductSelectionSales;
    this.itemProductSelectionSalesIcon = itemProductSelectionSalesIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view is left to the attachToParent
    // check so it happens at most once.
    View root = inflater.inflate(R.layout.product_selection_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run in order: checkbox, cost, cost icon, sales, sales icon. If the cost icon is
    // missing, id holds item_product_selection_cost_icon when the block is left, and the sales
    // views are never searched.
    missingId: {
      id = R.id.item_product_selection_checkbox;
      CheckBox itemProductSelectionCheckbox = rootView.findViewById(id);
      if (itemProductSelectionCheckbox == null) {
        break missingId;
      }

      id = R.id.item_product_selection_cost;
      TextView itemProductSelectionCost = rootView.findViewById(id);
      if (itemProductSelectionCost == null) {
        break missingId;
      }

      id = R.id.item_product_selection_cost_icon;
      ImageView itemProductSelectionCostIcon = rootView.findViewById(id);
      if (itemProductSelectionCostIcon == null) {
        break missingId;
      }

      id = R.id.item_product_selection_sales;
      TextView itemProductSelectionSales = rootView.findViewById(id);
      if (itemProductSelectionSales == null) {
        break missingId;
      }

      id = R.id.item_product_selection_sales_icon;
      ImageView itemProductSelectionSalesIcon = rootView.findViewById(id);
      if (itemProductSelectionSalesIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ProductSelectionItemBinding((LinearLayout) rootView, itemProductSelectionCheckbox,
          itemProductSelectionCost, itemProductSelectionCostIcon, itemProductSelectionSales,
          itemProductSelectionSalesIcon);
    }
    // The resource name is read from the root's own resources, so the message shows the full id
    // name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
