/*
 * Gives typed access to the views of the product selection popup layout. The layout holds a
 * product list, a select-all check box, a location spinner, a products button, name, cost and
 * sales headers, and from/to date controls for cost and sales. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up all sixteen children by id and builds the object
 * only when every one is found. The object keeps only final references, so callers read the views
 * straight from its public fields.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ProductSelectPopupBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, and the value that getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProducts;

  @NonNull
  public final LinearLayout costFromDateBtn;

  @NonNull
  public final TextView costFromDateTxt;

  @NonNull
  public final TextView costHeader;

  @NonNull
  public final LinearLayout costToDateBtn;

  @NonNull
  public final TextView costToDateTxt;

  @NonNull
  public final LinearLayout itemProductSelectionFilterDate;

  @NonNull
  public final RecyclerView lvProducts;

  @NonNull
  public final TextView nameHeader;

  @NonNull
  public final LinearLayout salesFromDateBtn;

  @NonNull
  public final TextView salesFromDateTxt;

  @NonNull
  public final TextView salesHeader;

  @NonNull
  public final LinearLayout salesToDateBtn;

  @NonNull
  public final TextView salesToDateTxt;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final Spinner spinnerLocation;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ProductSelectPopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnProducts,
      @NonNull LinearLayout costFromDateBtn, @NonNull TextView costFromDateTxt,
      @NonNull TextView costHeader, @NonNull LinearLayout costToDateBtn,
      @NonNull TextView costToDateTxt, @NonNull LinearLayout itemProductSelectionFilterDate,
      @NonNull RecyclerView lvProducts, @NonNull TextView nameHeader,
      @NonNull LinearLayout salesFromDateBtn, @NonNull TextView salesFromDateTxt,
      @NonNull TextView salesHeader, @NonNull LinearLayout salesToDateBtn,
      @NonNull TextView salesToDateTxt, @NonNull CheckBox selectAllCheckBox,
      @NonNull Spinner spinnerLocation) {
    this.rootView = rootView;
    this.btnProducts = btnProducts;
    this.costFromDateBtn = costFromDateBtn;
    this.costFromDateTxt = costFromDateTxt;
    this.costHeader = costHeader;
    this.costToDateBtn = costToDateBtn;
    this.costToDateTxt = costToDateTxt;
    this.itemProductSelectionFilterDate = itemProductSelectionFilterDate;
    this.lvProducts = lvProducts;
    this.nameHeader = nameHeader;
    this.salesFromDateBtn = salesFromDateBtn;
    this.salesFromDateTxt = salesFromDateTxt;
    this.salesHeader = salesHeader;
    this.salesToDateBtn = salesToDateBtn;
    this.salesToDateTxt = salesToDateTxt;
    this.selectAllCheckBox = selectAllCheckBox;
    this.spinnerLocation = spinnerLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout params from. The caller must
    // supply params when it adds the root view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent. The view is added only in the next step, so it is never added twice.
    View root = inflater.inflate(R.layout.product_select_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw below
    // with id still set to the id that failed. Later lookups never run.
    missingId: {
      id = R.id.btnProducts;
      Button btnProducts = rootView.findViewById(id);
      if (btnProducts == null) {
        break missingId;
      }

      id = R.id.cost_from_date_btn;
      LinearLayout costFromDateBtn = rootView.findViewById(id);
      if (costFromDateBtn == null) {
        break missingId;
      }

      id = R.id.cost_from_date_txt;
      TextView costFromDateTxt = rootView.findViewById(id);
      if (costFromDateTxt == null) {
        break missingId;
      }

      id = R.id.cost_header;
      TextView costHeader = rootView.findViewById(id);
      if (costHeader == null) {
        break missingId;
      }

      id = R.id.cost_to_date_btn;
      LinearLayout costToDateBtn = rootView.findViewById(id);
      if (costToDateBtn == null) {
        break missingId;
      }

      id = R.id.cost_to_date_txt;
      TextView costToDateTxt = rootView.findViewById(id);
      if (costToDateTxt == null) {
        break missingId;
      }

      id = R.id.item_product_selection_filter_date;
      LinearLayout itemProductSelectionFilterDate = rootView.findViewById(id);
      if (itemProductSelectionFilterDate == null) {
        break missingId;
      }

      id = R.id.lvProducts;
      RecyclerView lvProducts = rootView.findViewById(id);
      if (lvProducts == null) {
        break missingId;
      }

      id = R.id.name_header;
      TextView nameHeader = rootView.findViewById(id);
      if (nameHeader == null) {
        break missingId;
      }

      id = R.id.sales_from_date_btn;
      LinearLayout salesFromDateBtn = rootView.findViewById(id);
      if (salesFromDateBtn == null) {
        break missingId;
      }

      id = R.id.sales_from_date_txt;
      TextView salesFromDateTxt = rootView.findViewById(id);
      if (salesFromDateTxt == null) {
        break missingId;
      }

      id = R.id.sales_header;
      TextView salesHeader = rootView.findViewById(id);
      if (salesHeader == null) {
        break missingId;
      }

      id = R.id.sales_to_date_btn;
      LinearLayout salesToDateBtn = rootView.findViewById(id);
      if (salesToDateBtn == null) {
        break missingId;
      }

      id = R.id.sales_to_date_txt;
      TextView salesToDateTxt = rootView.findViewById(id);
      if (salesToDateTxt == null) {
        break missingId;
      }

      id = R.id.select_all_check_box;
      CheckBox selectAllCheckBox = rootView.findViewById(id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.spinnerLocation;
      Spinner spinnerLocation = rootView.findViewById(id);
      if (spinnerLocation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ProductSelectPopupBinding((LinearLayout) rootView, btnProducts, costFromDateBtn,
          costFromDateTxt, costHeader, costToDateBtn, costToDateTxt, itemProductSelectionFilterDate,
          lvProducts, nameHeader, salesFromDateBtn, salesFromDateTxt, salesHeader, salesToDateBtn,
          salesToDateTxt, selectAllCheckBox, spinnerLocation);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact view.
    // For example, if both cost_header and lvProducts are absent, only cost_header is reported,
    // because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
