/*
 * Binds the views of a customer_list_listview_item_plan row. That row adds an image button for
 * adding to the call plan and a working-hours line, and drops the visit dates and status of the
 * plain customer row. Either inflate overload inflates the layout and hands the tree to bind. bind
 * resolves thirteen required children in sequence and returns a binding only if it finds them all.
 * Otherwise bind throws, naming the first id it could not find.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

/**
 * A view binding class for the layout 'customer_list_listview_item_plan.xml'.
 */
public final class CustomerListListviewItemPlanBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; bind casts to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button for adding to the call plan
   */
  @NonNull
  public final ImageButton addCallPlan;

  /**
   * Found by R.id.customerListItemClassification; like every field here, it is set once in the
   * constructor and is never null afterwards.
   */
  @NonNull
  public final TextView customerListItemClassification;

  /**
   * Found by R.id.customerListItemComparison.
   */
  @NonNull
  public final TextView customerListItemComparison;

  @NonNull
  public final TextView customerListItemCustomerAddressTextView;

  @NonNull
  public final TextView customerListItemCustomerNameTextView;

  @NonNull
  public final TextView customerListItemGeoArea;

  /**
   * Held as a LinearLayout, the type bind looks it up as.
   */
  @NonNull
  public final LinearLayout customerListItemImageView;

  /**
   * Second LinearLayout found by R.id.customerListItemImageView2; it is required just like the
   * first.
   */
  @NonNull
  public final LinearLayout customerListItemImageView2;

  @NonNull
  public final TextView customerListItemSpeciality;

  @NonNull
  public final ImageView customerListViewItemImageView;

  /**
   * The only lower container in this row; unlike the other customer rows, bind looks up no second
   * lower layout here.
   */
  @NonNull
  public final LinearLayout customerListViewItemLowerLayout;

  /**
   * TextView for displaying working hours of the customer
   */
  @NonNull
  public final TextView customerWorkingHours;

  /**
   * Container found by R.id.customerWorkingHoursContainner; the id is spelled this way in the
   * layout, so lookups must keep that spelling.
   */
  @NonNull
  public final LinearLayout customerWorkingHoursContainner;

  /**
   * Private, so every instance passes through bind's checks of all thirteen views.
   */
  private CustomerListListviewItemPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addCallPlan, @NonNull TextView customerListItemClassification,
      @NonNull TextView customerListItemComparison,
      @NonNull TextView customerListItemCustomerAddressTextView,
      @NonNull TextView customerListItemCustomerNameTextView,
      @NonNull TextView customerListItemGeoArea, @NonNull LinearLayout customerListItemImageView,
      @NonNull LinearLayout customerListItemImageView2,
      @NonNull TextView customerListItemSpeciality,
      @NonNull ImageView customerListViewItemImageView,
      @NonNull LinearLayout customerListViewItemLowerLayout,
      @NonNull TextView customerWorkingHours,
      @NonNull LinearLayout customerWorkingHoursContainner) {
    this.rootView = rootView;
    this.addCallPlan = addCallPlan;
    this.customerListItemClassification = customerListItemClassification;
    this.customerListItemComparison = customerListItemComparison;
    this.customerListItemCustomerAddressTextView = customerListItemCustomerAddressTextView;
    this.customerListItemCustomerNameTextView = customerListItemCustomerNameTextView;
    this.customerListItemGeoArea = customerListItemGeoArea;
    this.customerListItemImageView = customerListItemImageView;
    this.customerListItemImageView2 = customerListItemImageView2;
    this.customerListItemSpeciality = customerListItemSpeciality;
    this.customerListViewItemImageView = customerListViewItemImageView;
    this.customerListViewItemLowerLayout = customerListViewItemLowerLayout;
    this.customerWorkingHours = customerWorkingHours;
    this.customerWorkingHoursContainner = customerWorkingHoursContainner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerListListviewItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes wait until the caller places the
    // view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerListListviewItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false; parent contributes layout params only, and the explicit addView below
    // is the sole place that attaches.
    View root = inflater.inflate(R.layout.customer_list_listview_item_plan, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerListListviewItemPlanBinding bind(@NonNull View rootView) {
    // Keeps the id being searched so the throw after the block can name it.
    int id;
    missingId: {
      // The button's id is add_call_plan, while the field is addCallPlan. It is the first lookup,
      // so a row missing the button reports it before any other absent view.
      id = R.id.add_call_plan;
      ImageButton addCallPlan = rootView.findViewById(id);
      if (addCallPlan == null) {
        break missingId;
      }

      id = R.id.customerListItemClassification;
      TextView customerListItemClassification = rootView.findViewById(id);
      if (customerListItemClassification == null) {
        break missingId;
      }

      id = R.id.customerListItemComparison;
      TextView customerListItemComparison = rootView.findViewById(id);
      if (customerListItemComparison == null) {
        break missingId;
      }

      id = R.id.customerListItemCustomerAddressTextView;
      TextView customerListItemCustomerAddressTextView = rootView.findViewById(id);
      if (customerListItemCustomerAddressTextView == null) {
        break missingId;
      }

      id = R.id.customerListItemCustomerNameTextView;
      TextView customerListItemCustomerNameTextView = rootView.findViewById(id);
      if (customerListItemCustomerNameTextView == null) {
        break missingId;
      }

      id = R.id.customerListItemGeoArea;
      TextView customerListItemGeoArea = rootView.findViewById(id);
      if (customerListItemGeoArea == null) {
        break missingId;
      }

      id = R.id.customerListItemImageView;
      LinearLayout customerListItemImageView = rootView.findViewById(id);
      if (customerListItemImageView == null) {
        break missingId;
      }

      id = R.id.customerListItemImageView2;
      LinearLayout customerListItemImageView2 = rootView.findViewById(id);
      if (customerListItemImageView2 == null) {
        break missingId;
      }

      id = R.id.customerListItemSpeciality;
      TextView customerListItemSpeciality = rootView.findViewById(id);
      if (customerListItemSpeciality == null) {
        break missingId;
      }

      id = R.id.customerListViewItemImageView;
      ImageView customerListViewItemImageView = rootView.findViewById(id);
      if (customerListViewItemImageView == null) {
        break missingId;
      }

      id = R.id.customerListViewItemLowerLayout;
      LinearLayout customerListViewItemLowerLayout = rootView.findViewById(id);
      if (customerListViewItemLowerLayout == null) {
        break missingId;
      }

      id = R.id.customerWorkingHours;
      TextView customerWorkingHours = rootView.findViewById(id);
      if (customerWorkingHours == null) {
        break missingId;
      }

      id = R.id.customerWorkingHoursContainner;
      LinearLayout customerWorkingHoursContainner = rootView.findViewById(id);
      if (customerWorkingHoursContainner == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded at this point; a root that is not a LinearLayout still
      // fails on the cast.
      return new CustomerListListviewItemPlanBinding((LinearLayout) rootView, addCallPlan,
          customerListItemClassification, customerListItemComparison,
          customerListItemCustomerAddressTextView, customerListItemCustomerNameTextView,
          customerListItemGeoArea, customerListItemImageView, customerListItemImageView2,
          customerListItemSpeciality, customerListViewItemImageView, customerListViewItemLowerLayout,
          customerWorkingHours, customerWorkingHoursContainner);
    }
    // For example, a layout without the working-hours container makes this read "Missing required
    // view with ID: <package>:id/customerWorkingHoursContainner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
