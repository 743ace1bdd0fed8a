/*
 * Binds the fragment_employee_requests layout, a FrameLayout root holding the RecyclerView
 * empReq_RV and an included no-data view wrapped in its own NoDataViewBinding. Both inflate
 * overloads end in bind, which checks the two ids in that order and throws naming the first one
 * absent.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class FragmentEmployeeRequestsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.empReq_RV; the field name drops the underscore, so match on the id when
   * editing the layout.
   */
  @NonNull
  public final RecyclerView empReqRV;

  @NonNull
  public final NoDataViewBinding noDataView;

  private FragmentEmployeeRequestsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView empReqRV, @NonNull NoDataViewBinding noDataView) {
    this.rootView = rootView;
    this.empReqRV = empReqRV;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the FrameLayout root; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_employee_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeRequestsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.empReq_RV;
      RecyclerView empReqRV = rootView.findViewById(id);
      if (empReqRV == null) {
        break missingId;
      }

      id = R.id.noDataView;
      // Only its presence is checked here; the found view is handed to NoDataViewBinding.bind
      // below.
      View noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }
      NoDataViewBinding binding_noDataView = NoDataViewBinding.bind(noDataView);

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentEmployeeRequestsBinding((FrameLayout) rootView, empReqRV,
          binding_noDataView);
    }
    // If empReq_RV is missing, noDataView is never searched and the message names empReq_RV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
