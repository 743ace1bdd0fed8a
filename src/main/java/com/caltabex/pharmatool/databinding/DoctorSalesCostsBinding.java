/*
 * Binds the doctor_sales_costs layout, which has a LinearLayout root, to ten child views. These
 * are a DynamicEntListView, a no-data TextView, and, for both sales and costs, a from-date and a
 * to-date pair, each made of a LinearLayout and a TextView. Both inflate methods pass their view
 * to bind, which resolves each child by ID and throws an exception naming the first one that is
 * missing.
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

public final class DoctorSalesCostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Btn field is a LinearLayout and each Txt field is a TextView. bind resolves them in this
   * order: cost from, cost to, list, no data, sales from, sales to.
   */
  @NonNull
  public final LinearLayout costFromDateBtn;

  @NonNull
  public final TextView costFromDateTxt;

  @NonNull
  public final LinearLayout costToDateBtn;

  @NonNull
  public final TextView costToDateTxt;

  /**
   * Typed as DynamicEntListView, so the view with ID lv must be of that class. Otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DynamicEntListView lv;

  @NonNull
  public final TextView noData;

  @NonNull
  public final LinearLayout salesFromDateBtn;

  @NonNull
  public final TextView salesFromDateTxt;

  @NonNull
  public final LinearLayout salesToDateBtn;

  @NonNull
  public final TextView salesToDateTxt;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private DoctorSalesCostsBinding(@NonNull LinearLayout rootView,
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
  public static DoctorSalesCostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorSalesCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. A true
    // attachToParent then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.doctor_sales_costs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorSalesCostsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last attempted lookup so the error below names exactly the missing view. For
    // example, if only sales_to_date_txt is absent, nine lookups succeed before the break.
    missingId: {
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

      // The cast of the root to LinearLayout throws ClassCastException if the passed view is of
      // another type.
      return new DoctorSalesCostsBinding((LinearLayout) rootView, costFromDateBtn, costFromDateTxt,
          costToDateBtn, costToDateTxt, lv, noData, salesFromDateBtn, salesFromDateTxt,
          salesToDateBtn, salesToDateTxt);
    }
    // Reached only after a break. The resource name makes the ID readable in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
