/*
 * Binds the views of a customer_list_listview_item row: name, address, geographic area,
 * classification, speciality, a comparison value, last and next visit dates, a status and two
 * images for the planned and visited states. inflate turns the layout resource into a tree, and
 * bind pulls out all fifteen required children by id. bind constructs the binding only when every
 * child is present and otherwise throws NullPointerException naming the first missing id. The
 * fields are final, so a binding stays tied to one inflated row for its whole life. A list adapter
 * can keep the binding to reach these views without repeated searches.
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
 * A view binding class for the layout 'customer_list_listview_item.xml'.
 */
public final class CustomerListListviewItemBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the row, reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView for displaying the classification of a customer
   */
  @NonNull
  public final TextView customerListItemClassification;

  /**
   * TextView for displaying the comparison value of a customer
   */
  @NonNull
  public final TextView customerListItemComparison;

  /**
   * TextView for displaying the address of a customer
   */
  @NonNull
  public final TextView customerListItemCustomerAddressTextView;

  /**
   * TextView for displaying the name of a customer
   */
  @NonNull
  public final TextView customerListItemCustomerNameTextView;

  /**
   * TextView for displaying the geographical area information of a customer
   */
  @NonNull
  public final TextView customerListItemGeoArea;

  /**
   * Typed as LinearLayout, as the lookup in bind requires, so ImageView calls cannot be made on
   * it.
   */
  @NonNull
  public final LinearLayout customerListItemImageView;

  /**
   * TextView for displaying the last visit date of a customer
   */
  @NonNull
  public final TextView customerListItemLastVisitDate;

  /**
   * TextView for displaying the next visit date of a customer
   */
  @NonNull
  public final TextView customerListItemNextVisitDate;

  /**
   * TextView for displaying the speciality of a customer
   */
  @NonNull
  public final TextView customerListItemSpeciality;

  /**
   * ImageView for displaying an image associated with the list view item
   */
  @NonNull
  public final ImageView customerListViewItemImageView;

  /**
   * LinearLayout for arranging the lower part of the list view item
   */
  @NonNull
  public final LinearLayout customerListViewItemLowerLayout;

  /**
   * Separate container resolved by R.id.customerListViewItemLowerLayout2; it is required in the
   * same way as the first lower layout.
   */
  @NonNull
  public final LinearLayout customerListViewItemLowerLayout2;

  /**
   * TextView for displaying the status of a customer
   */
  @NonNull
  public final TextView customerStatus;

  /**
   * ImageView for displaying an image indicating whether the customer is planned
   */
  @NonNull
  public final ImageView plannedImage;

  /**
   * ImageView for displaying an image indicating whether the customer is visited
   */
  @NonNull
  public final ImageView visitedImage;

  /**
   * Takes the root and the fifteen resolved views in the order bind finds them. It is private, so
   * no caller can pass a null view.
   */
  private CustomerListListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerListItemClassification,
      @NonNull TextView customerListItemComparison,
      @NonNull TextView customerListItemCustomerAddressTextView,
      @NonNull TextView customerListItemCustomerNameTextView,
      @NonNull TextView customerListItemGeoArea, @NonNull LinearLayout customerListItemImageView,
      @NonNull TextView customerListItemLastVisitDate,
      @NonNull TextView customerListItemNextVisitDate,
      @NonNull TextView customerListItemSpeciality,
      @NonNull ImageView customerListViewItemImageView,
      @NonNull LinearLayout customerListViewItemLowerLayout,
      @NonNull LinearLayout customerListViewItemLowerLayout2, @NonNull TextView customerStatus,
      @NonNull ImageView plannedImage, @NonNull ImageView visitedImage) {
    this.rootView = rootView;
    this.customerListItemClassification = customerListItemClassification;
    this.customerListItemComparison = customerListItemComparison;
    this.customerListItemCustomerAddressTextView = customerListItemCustomerAddressTextView;
    this.customerListItemCustomerNameTextView = customerListItemCustomerNameTextView;
    this.customerListItemGeoArea = customerListItemGeoArea;
    this.customerListItemImageView = customerListItemImageView;
    this.customerListItemLastVisitDate = customerListItemLastVisitDate;
    this.customerListItemNextVisitDate = customerListItemNextVisitDate;
    this.customerListItemSpeciality = customerListItemSpeciality;
    this.customerListViewItemImageView = customerListViewItemImageView;
    this.customerListViewItemLowerLayout = customerListViewItemLowerLayout;
    this.customerListViewItemLowerLayout2 = customerListViewItemLowerLayout2;
    this.customerStatus = customerStatus;
    this.plannedImage = plannedImage;
    this.visitedImage = visitedImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives adapters the view to return as the row; it is the same object bind validated.
    return rootView;
  }

  @NonNull
  public static CustomerListListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller attaches the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerListListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching on its own; parent, when given, still provides the
    // root's layout params. Attaching happens only below, and only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.customer_list_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerListListviewItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the missing view.
    int id;
    missingId: {
      // The lookups run in the order written. If the classification view is present but the
      // comparison view is not, the loop stops with id equal to R.id.customerListItemComparison
      // and reports it, even if views checked later are also absent.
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

      id = R.id.customerListItemLastVisitDate;
      TextView customerListItemLastVisitDate = rootView.findViewById(id);
      if (customerListItemLastVisitDate == null) {
        break missingId;
      }

      id = R.id.customerListItemNextVisitDate;
      TextView customerListItemNextVisitDate = rootView.findViewById(id);
      if (customerListItemNextVisitDate == null) {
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

      id = R.id.customerListViewItemLowerLayout2;
      LinearLayout customerListViewItemLowerLayout2 = rootView.findViewById(id);
      if (customerListViewItemLowerLayout2 == null) {
        break missingId;
      }

      // The layout uses the snake_case id customer_status, while the field is customerStatus.
      id = R.id.customer_status;
      TextView customerStatus = rootView.findViewById(id);
      if (customerStatus == null) {
        break missingId;
      }

      // The two image ids, planned_image and visited_image, are also snake_case in the layout.
      // Both must exist, even when a row shows only one of them.
      id = R.id.planned_image;
      ImageView plannedImage = rootView.findViewById(id);
      if (plannedImage == null) {
        break missingId;
      }

      id = R.id.visited_image;
      ImageView visitedImage = rootView.findViewById(id);
      if (visitedImage == null) {
        break missingId;
      }

      // Reached only after all fifteen views are non-null. The cast requires the root itself to be
      // a LinearLayout.
      return new CustomerListListviewItemBinding((LinearLayout) rootView,
          customerListItemClassification, customerListItemComparison,
          customerListItemCustomerAddressTextView, customerListItemCustomerNameTextView,
          customerListItemGeoArea, customerListItemImageView, customerListItemLastVisitDate,
          customerListItemNextVisitDate, customerListItemSpeciality, customerListViewItemImageView,
          customerListViewItemLowerLayout, customerListViewItemLowerLayout2, customerStatus,
          plannedImage, visitedImage);
    }
    // Resolves the failing id to a name such as "<package>:id/visited_image" and throws
    // NullPointerException with it, rather than returning a binding with a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
