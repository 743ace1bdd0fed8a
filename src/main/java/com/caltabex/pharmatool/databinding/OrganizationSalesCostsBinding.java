/*
 * Binds the organization_sales_costs tree, which has two date ranges, one for sales and one for
 * costs. Each end of a range is a LinearLayout used as a button, paired with a TextView that shows
 * the date. The tree also has a DynamicEntListView and a TextView for the no-data case, all under
 * a LinearLayout root. inflate creates the tree, and bind resolves ten children by id in a fixed
 * order. The first child that cannot be found stops the binding with an error naming it, so no
 * half-filled object is ever returned.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class OrganizationSalesCostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Tappable container for the start of the cost range. costFromDateTxt inside the same tree shows
   * the chosen date.
   */
  @NonNull
  public final LinearLayout costFromDateBtn;

  @NonNull
  public final TextView costFromDateTxt;

  /**
   * Container for the end of the cost range, paired with costToDateTxt.
   */
  @NonNull
  public final LinearLayout costToDateBtn;

  @NonNull
  public final TextView costToDateTxt;

  /**
   * List of entries for the current ranges.
   */
  @NonNull
  public final DynamicEntListView lv;

  /**
   * Text meant for the case where the list has nothing to show.
   */
  @NonNull
  public final TextView noData;

  /**
   * Start of the sales range, paired with salesFromDateTxt. The sales fields mirror the four cost
   * fields.
   */
  @NonNull
  public final LinearLayout salesFromDateBtn;

  @NonNull
  public final TextView salesFromDateTxt;

  @NonNull
  public final LinearLayout salesToDateBtn;

  @NonNull
  public final TextView salesToDateTxt;

  private OrganizationSalesCostsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout costFromDateBtn, @NonNull TextView costFromDateTxt,
      @NonNull LinearLayout costToDateBtn, @NonNull TextView costToDateTxt,
      @NonNull DynamicEntListView lv, @NonNull TextView noData,
      @NonNull LinearLayout salesFromDateBtn, @NonNull TextView salesFromDateTxt,
      @NonNull LinearLayout salesToDateBtn, @NonNull TextView salesToDateTxt) {
    this.rootView = rootView;
    this.costFromDateBtn = costFromDateBtn;
    this.costFromDateTxt = costFromDateTxt;
    this.costToDateBtn = costToDateBtn;
    this.costToDateTxt = costToDateTxt;
    this.lv = lv;
    this.noData = noData;
    this.salesFromDateBtn = salesFromDateBtn;
    this.salesFromDateTxt = salesFromDateTxt;
    this.salesToDateBtn = salesToDateBtn;
    this.salesToDateTxt = salesToDateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationSalesCostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationSalesCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is attached afterwards by hand. This
    // keeps the view passed to bind equal to the layout root. attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.organization_sales_costs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationSalesCostsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several views are missing. The cost fields
      // are checked first, then the list and its empty text, then the sales fields.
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

      // The list must be a DynamicEntListView. findViewById casts the found view to that type, so
      // a different widget type under this id throws a ClassCastException.
      id = R.id.lv;
      DynamicEntListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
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

      // All ten lookups passed, so every public field is non-null. The root must be a LinearLayout
      // for the cast.
      return new OrganizationSalesCostsBinding((LinearLayout) rootView, costFromDateBtn,
          costFromDateTxt, costToDateBtn, costToDateTxt, lv, noData, salesFromDateBtn,
          salesFromDateTxt, salesToDateBtn, salesToDateTxt);
    }
    // id keeps the value from the failed step. For example, if cost_to_date_txt and noData are
    // both absent, the search stops at cost_to_date_txt, and only that view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
