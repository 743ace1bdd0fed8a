/*
 * Binds the views of a customer list row layout, whose root is a CheckableLinearLayout, to typed
 * final fields. inflate builds the row and passes its root to bind. bind finds thirteen children
 * by id in a fixed order and hands them to the private constructor, or throws with the first id it
 * could not find. One child uses the platform's own id set rather than the app's, which changes
 * how that id appears in the error message.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.CheckableLinearLayout;

public final class EmployeeCustomersListviewItemsBinding implements ViewBinding {
  /**
   * The row's root, typed as CheckableLinearLayout so that getRoot returns that type without a
   * cast.
   */
  @NonNull
  private final CheckableLinearLayout rootView;

  @NonNull
  public final TextView customerListItemCustomerAddressTextView;

  @NonNull
  public final TextView customerListItemCustomerClassificationTextView;

  @NonNull
  public final TextView customerListItemCustomerNameTextView;

  @NonNull
  public final TextView customerListItemCustomerSpecialityTextView;

  @NonNull
  public final TextView customerListItemCustomerTelephoneTextView;

  @NonNull
  public final ImageView customerListViewItemImageView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  /**
   * Found by the framework id android.R.id.text1 rather than an app id, and typed as
   * CheckedTextView.
   */
  @NonNull
  public final CheckedTextView text1;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvWorkingHours;

  /**
   * Called only from bind after all lookups succeed. Eight parameters are TextView, so the
   * argument order in bind must match this list, or fields would get swapped views without a
   * compile error.
   */
  private EmployeeCustomersListviewItemsBinding(@NonNull CheckableLinearLayout rootView,
      @NonNull TextView customerListItemCustomerAddressTextView,
      @NonNull TextView customerListItemCustomerClassificationTextView,
      @NonNull TextView customerListItemCustomerNameTextView,
      @NonNull TextView customerListItemCustomerSpecialityTextView,
      @NonNull TextView customerListItemCustomerTelephoneTextView,
      @NonNull ImageView customerListViewItemImageView, @NonNull ImageView ivMenu,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2, @NonNull TableRow tableRow3,
      @NonNull CheckedTextView text1, @NonNull TextView tvFrequency,
      @NonNull TextView tvWorkingHours) {
    this.rootView = rootView;
    this.customerListItemCustomerAddressTextView = customerListItemCustomerAddressTextView;
    this.customerListItemCustomerClassificationTextView = customerListItemCustomerClassificationTextView;
    this.customerListItemCustomerNameTextView = customerListItemCustomerNameTextView;
    this.customerListItemCustomerSpecialityTextView = customerListItemCustomerSpecialityTextView;
    this.customerListItemCustomerTelephoneTextView = customerListItemCustomerTelephoneTextView;
    this.customerListViewItemImageView = customerListViewItemImageView;
    this.ivMenu = ivMenu;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.text1 = text1;
    this.tvFrequency = tvFrequency;
    this.tvWorkingHours = tvWorkingHours;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeCustomersListviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeCustomersListviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToRoot is false, so the inflater returns the row
    // itself, which bind needs as its root. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.employee_customers_listview_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any view whose subtree contains all thirteen ids and whose root is a
   * CheckableLinearLayout, whether or not it came from inflate.
   */
  @NonNull
  public static EmployeeCustomersListviewItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the absent view. When several
      // are absent, the earliest in this order is the only one reported.
      id = R.id.customerListItemCustomerAddressTextView;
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

      id = R.id.customerListViewItemImageView;
      ImageView customerListViewItemImageView = rootView.findViewById(id);
      if (customerListViewItemImageView == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = rootView.findViewById(id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = rootView.findViewById(id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = rootView.findViewById(id);
      if (tableRow3 == null) {
        break missingId;
      }

      // Because this lookup uses android.R.id.text1, an absent view here is reported as
      // android:id/text1, not under the app package.
      id = android.R.id.text1;
      CheckedTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvWorkingHours;
      TextView tvWorkingHours = rootView.findViewById(id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. The cast throws ClassCastException when the root
      // is some other type.
      return new EmployeeCustomersListviewItemsBinding((CheckableLinearLayout) rootView,
          customerListItemCustomerAddressTextView, customerListItemCustomerClassificationTextView,
          customerListItemCustomerNameTextView, customerListItemCustomerSpecialityTextView,
          customerListItemCustomerTelephoneTextView, customerListViewItemImageView, ivMenu,
          tableRow1, tableRow2, tableRow3, text1, tvFrequency, tvWorkingHours);
    }
    // Produces the package:type/entry name, for example com.caltabex.pharmatool:id/ivMenu when
    // ivMenu is absent. The exception then stops construction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
