/*
 * Holds typed references to the views of one customer_list_listview_item2 row, which shows a
 * customer's name, address, classification, speciality, telephone, time and status. The two
 * inflate overloads build the row from its layout resource and then delegate to bind. bind checks
 * all eleven required children in a fixed order and builds the instance only if none is absent. If
 * one is absent, bind throws instead of returning a partial binding. An adapter can also inflate
 * the row itself and call bind directly to reuse these references.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

/**
 * A view binding class for the layout 'customer_list_listview_item2.xml'.
 */
public final class CustomerListListviewItem2Binding implements ViewBinding {
  /**
   * The row's outer LinearLayout; bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView to display the address of a customer in the list.
   */
  @NonNull
  public final TextView customerListItemCustomerAddressTextView;

  /**
   * The TextView to display the classification of a customer in the list.
   */
  @NonNull
  public final TextView customerListItemCustomerClassificationTextView;

  /**
   * The TextView to display the name of a customer in the list.
   */
  @NonNull
  public final TextView customerListItemCustomerNameTextView;

  /**
   * The TextView to display the specialty of a customer in the list.
   */
  @NonNull
  public final TextView customerListItemCustomerSpecialityTextView;

  /**
   * The TextView to display the telephone number of a customer in the list.
   */
  @NonNull
  public final TextView customerListItemCustomerTelephoneTextView;

  /**
   * Held as a LinearLayout, so code that touches it can rely only on LinearLayout and View
   * methods, not ImageView ones.
   */
  @NonNull
  public final LinearLayout customerListItemImageView;

  /**
   * The TextView to display the time associated with a customer in the list.
   */
  @NonNull
  public final TextView customerListItemTimeTextView;

  /**
   * The ImageView to display an image associated with a customer in the list.
   */
  @NonNull
  public final ImageView customerListViewItemImageView;

  /**
   * The LinearLayout to contain the lower portion of the customer list items.
   */
  @NonNull
  public final LinearLayout customerListViewItemLowerLayout;

  /**
   * Second lower container, looked up separately by R.id.customerListViewItemLowerLayout2. Its
   * absence fails bind just like the first one's.
   */
  @NonNull
  public final LinearLayout customerListViewItemLowerLayout2;

  /**
   * The TextView to display the status of a customer in the list.
   */
  @NonNull
  public final TextView customerStatus;

  /**
   * Reachable only through bind, so a constructed binding never holds a null view.
   */
  private CustomerListListviewItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView customerListItemCustomerAddressTextView,
      @NonNull TextView customerListItemCustomerClassificationTextView,
      @NonNull TextView customerListItemCustomerNameTextView,
      @NonNull TextView customerListItemCustomerSpecialityTextView,
      @NonNull TextView customerListItemCustomerTelephoneTextView,
      @NonNull LinearLayout customerListItemImageView, @NonNull TextView customerListItemTimeTextView,
      @NonNull ImageView customerListViewItemImageView,
      @NonNull LinearLayout customerListViewItemLowerLayout,
      @NonNull LinearLayout customerListViewItemLowerLayout2,
      @NonNull TextView customerStatus) {
    this.rootView = rootView;
    this.customerListItemCustomerAddressTextView = customerListItemCustomerAddressTextView;
    this.customerListItemCustomerClassificationTextView = customerListItemCustomerClassificationTextView;
    this.customerListItemCustomerNameTextView = customerListItemCustomerNameTextView;
    this.customerListItemCustomerSpecialityTextView = customerListItemCustomerSpecialityTextView;
    this.customerListItemCustomerTelephoneTextView = customerListItemCustomerTelephoneTextView;
    this.customerListItemImageView = customerListItemImageView;
    this.customerListItemTimeTextView = customerListItemTimeTextView;
    this.customerListViewItemImageView = customerListViewItemImageView;
    this.customerListViewItemLowerLayout = customerListViewItemLowerLayout;
    this.customerListViewItemLowerLayout2 = customerListViewItemLowerLayout2;
    this.customerStatus = customerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance bind was given, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static CustomerListListviewItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_width and layout_height are not applied until
    // the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerListListviewItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. parent only supplies layout params here, and the
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.customer_list_listview_item2, parent, false);
    if (attachToParent) {
      // Adds the row only when asked; a null parent with attachToParent true would fail at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerListListviewItem2Binding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the error message after the block can name it.
    int id;
    // Labelled block: any failed lookup breaks out past the return and falls through to the throw.
    // The views are checked in the order written, so if several are absent, only the first one in
    // this sequence is reported.
    missingId: {
      id = R.id.customerListItemCustomerAddressTextView;
      // findViewById searches rootView and its descendants, so these ids may sit at any depth of
      // the row.
      TextView customerListItemCustomerAddressTextView = rootView.findViewById(id);
      if (customerListItemCustomerAddressTextView == null) {
        break missingId;
      }

      id = R.id.customerListItemCustomerClassificationTextView;
      TextView customerListItemCustomerClassificationTextView = rootView.findViewById(id);
      if (customerListItemCustomerClassificationTextView == null) {
        break missingId;
      }

      id = R.id.customerListItemCustomerNameTextView;
      TextView customerListItemCustomerNameTextView = rootView.findViewById(id);
      if (customerListItemCustomerNameTextView == null) {
        break missingId;
      }

      id = R.id.customerListItemCustomerSpecialityTextView;
      TextView customerListItemCustomerSpecialityTextView = rootView.findViewById(id);
      if (customerListItemCustomerSpecialityTextView == null) {
        break missingId;
      }

      id = R.id.customerListItemCustomerTelephoneTextView;
      TextView customerListItemCustomerTelephoneTextView = rootView.findViewById(id);
      if (customerListItemCustomerTelephoneTextView == null) {
        break missingId;
      }

      id = R.id.customerListItemImageView;
      LinearLayout customerListItemImageView = rootView.findViewById(id);
      if (customerListItemImageView == null) {
        break missingId;
      }

      id = R.id.customerListItemTimeTextView;
      TextView customerListItemTimeTextView = rootView.findViewById(id);
      if (customerListItemTimeTextView == null) {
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

      id = R.id.customerListViewItemLowerLayout2;
      LinearLayout customerListViewItemLowerLayout2 = rootView.findViewById(id);
      if (customerListViewItemLowerLayout2 == null) {
        break missingId;
      }

      // The resource id is customer_status, while the field is named customerStatus; a rename must
      // change R.id.customer_status in the layout, not the field name.
      id = R.id.customer_status;
      TextView customerStatus = rootView.findViewById(id);
      if (customerStatus == null) {
        break missingId;
      }

      // Succeeds only if rootView itself is a LinearLayout; passing an inner view that happens to
      // hold all eleven ids would still throw ClassCastException here.
      return new CustomerListListviewItem2Binding((LinearLayout) rootView,
          customerListItemCustomerAddressTextView, customerListItemCustomerClassificationTextView,
          customerListItemCustomerNameTextView, customerListItemCustomerSpecialityTextView,
          customerListItemCustomerTelephoneTextView, customerListItemImageView,
          customerListItemTimeTextView, customerListViewItemImageView,
          customerListViewItemLowerLayout, customerListViewItemLowerLayout2, customerStatus);
    }
    // Converts the numeric id of the first missing view into its resource name, for example
    // "<package>:id/customerListItemTimeTextView", so the failure points straight at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
