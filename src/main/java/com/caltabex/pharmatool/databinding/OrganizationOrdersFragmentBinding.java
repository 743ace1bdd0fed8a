/*
 * Binds the organization_orders_fragment tree: a DynamicEntListView of orders and an included
 * no-data view, under a RelativeLayout root. The included view is not stored as a plain View. bind
 * wraps it in its own NoDataViewBinding, so callers reach its children through that nested
 * binding. Both inflate overloads create the tree and defer to bind.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class OrganizationOrdersFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DynamicEntListView customerOrders;

  /**
   * Nested binding for the included no-data layout, built from the view found under
   * doctorDetailsNoSurveysTextView.
   */
  @NonNull
  public final NoDataViewBinding doctorDetailsNoSurveysTextView;

  private OrganizationOrdersFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull DynamicEntListView customerOrders,
      @NonNull NoDataViewBinding doctorDetailsNoSurveysTextView) {
    this.rootView = rootView;
    this.customerOrders = customerOrders;
    this.doctorDetailsNoSurveysTextView = doctorDetailsNoSurveysTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind gets the layout root and not the parent.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.organization_orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationOrdersFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.customerOrders;
      DynamicEntListView customerOrders = rootView.findViewById(id);
      if (customerOrders == null) {
        break missingId;
      }

      id = R.id.doctorDetailsNoSurveysTextView;
      // Looked up as a plain View, because only its id matters here. Its children are resolved by
      // the nested bind below.
      View doctorDetailsNoSurveysTextView = rootView.findViewById(id);
      if (doctorDetailsNoSurveysTextView == null) {
        break missingId;
      }
      // Runs only after the null check above, so NoDataViewBinding.bind always receives a view
      // that exists.
      NoDataViewBinding binding_doctorDetailsNoSurveysTextView = NoDataViewBinding.bind(doctorDetailsNoSurveysTextView);

      return new OrganizationOrdersFragmentBinding((RelativeLayout) rootView, customerOrders,
          binding_doctorDetailsNoSurveysTextView);
    }
    // The error names the first id that returned null. customerOrders is checked before
    // doctorDetailsNoSurveysTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
