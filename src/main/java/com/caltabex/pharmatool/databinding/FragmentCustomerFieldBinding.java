/*
 * Binds the fragment_customer_field layout, a FrameLayout root with a RecyclerView and an included
 * no-data view. bind looks up the RecyclerView first, then the include root, and wraps the include
 * root with NoDataViewBinding.bind so callers reach it through noData.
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

public final class FragmentCustomerFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView RV;

  /**
   * Held as a nested binding rather than a raw View.
   */
  @NonNull
  public final NoDataViewBinding noData;

  private FragmentCustomerFieldBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView RV,
      @NonNull NoDataViewBinding noData) {
    this.rootView = rootView;
    this.RV = RV;
    this.noData = noData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerFieldBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.RV;
      RecyclerView RV = rootView.findViewById(id);
      if (RV == null) {
        break missingId;
      }

      id = R.id.noData;
      // Looked up as a plain View; only its presence is checked here before it is passed to
      // NoDataViewBinding.bind.
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // Runs only after both ids were found. An exception thrown by the nested bind propagates as
      // is and is not turned into this method's missing-id message.
      NoDataViewBinding binding_noData = NoDataViewBinding.bind(noData);

      return new FragmentCustomerFieldBinding((FrameLayout) rootView, RV, binding_noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
