/*
 * Binds the stock_movement layout, a LinearLayout root with a DynamicEntListView of movements and
 * an included no-data view wrapped in a nested NoDataViewBinding. Both inflate overloads lead into
 * bind, which checks lvMovement, then tvNoSamples, and reports the first one that is absent.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class StockMovementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicEntListView lvMovement;

  /**
   * Nested binding for the included view; its children are reached through its own fields, not
   * through lookups on this root.
   */
  @NonNull
  public final NoDataViewBinding tvNoSamples;

  private StockMovementBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicEntListView lvMovement, @NonNull NoDataViewBinding tvNoSamples) {
    this.rootView = rootView;
    this.lvMovement = lvMovement;
    this.tvNoSamples = tvNoSamples;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_movement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockMovementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lvMovement;
      DynamicEntListView lvMovement = rootView.findViewById(id);
      if (lvMovement == null) {
        break missingId;
      }

      id = R.id.tvNoSamples;
      View tvNoSamples = rootView.findViewById(id);
      if (tvNoSamples == null) {
        break missingId;
      }
      // The raw included view is handed to NoDataViewBinding.bind, and only the resulting binding
      // is stored.
      NoDataViewBinding binding_tvNoSamples = NoDataViewBinding.bind(tvNoSamples);

      return new StockMovementBinding((LinearLayout) rootView, lvMovement, binding_tvNoSamples);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
