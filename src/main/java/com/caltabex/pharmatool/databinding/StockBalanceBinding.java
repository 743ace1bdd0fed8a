/*
 * Binds the stock_balance layout, a LinearLayout root holding a DynamicEntListView of samples and
 * an included no-data view. The no-data view is wrapped in its own NoDataViewBinding. Inflate
 * creates the views and passes the root to bind, which checks both ids before it builds the
 * holder.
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

public final class StockBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicEntListView lvSamples;

  /**
   * Holds a nested binding rather than a raw view, so the included view's children are reached
   * through stockBalanceText's own fields.
   */
  @NonNull
  public final NoDataViewBinding stockBalanceText;

  private StockBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicEntListView lvSamples, @NonNull NoDataViewBinding stockBalanceText) {
    this.rootView = rootView;
    this.lvSamples = lvSamples;
    this.stockBalanceText = stockBalanceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so here parent only supplies layout params. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.stock_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lvSamples;
      DynamicEntListView lvSamples = rootView.findViewById(id);
      if (lvSamples == null) {
        break missingId;
      }

      id = R.id.stockBalanceText;
      // Only presence is checked here; the view that is found is then handed to
      // NoDataViewBinding.bind to be wrapped.
      View stockBalanceText = rootView.findViewById(id);
      if (stockBalanceText == null) {
        break missingId;
      }
      NoDataViewBinding binding_stockBalanceText = NoDataViewBinding.bind(stockBalanceText);

      return new StockBalanceBinding((LinearLayout) rootView, lvSamples, binding_stockBalanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
