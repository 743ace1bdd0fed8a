/*
 * Binds the mystock_activity layout: a LinearLayout root holding a fragment container, two list
 * views, and a table with a product image and name. inflate builds the view tree from the resource
 * and passes its root to bind. bind resolves each child by id in a fixed order and stops at the
 * first one absent. The resulting object only exposes the views found, is never rebound and keeps
 * no other state.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class MystockActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStockFragmentContainer;

  /**
   * Typed as DynamicEntListView, so the view with id lvSamples must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DynamicEntListView lvSamples;

  @NonNull
  public final ListView myStockListView;

  @NonNull
  public final TableRow productDiv;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TableLayout productRow;

  private MystockActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStockFragmentContainer, @NonNull DynamicEntListView lvSamples,
      @NonNull ListView myStockListView, @NonNull TableRow productDiv,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TableLayout productRow) {
    this.rootView = rootView;
    this.llStockFragmentContainer = llStockFragmentContainer;
    this.lvSamples = lvSamples;
    this.myStockListView = myStockListView;
    this.productDiv = productDiv;
    this.productImage = productImage;
    this.productName = productName;
    this.productRow = productRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MystockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent layout parameters and
    // the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MystockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mystock_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MystockActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and stop at the first null. If both productName and productRow
    // were absent, only productName would be reported.
    missingId: {
      id = R.id.llStockFragmentContainer;
      LinearLayout llStockFragmentContainer = rootView.findViewById(id);
      if (llStockFragmentContainer == null) {
        break missingId;
      }

      id = R.id.lvSamples;
      DynamicEntListView lvSamples = rootView.findViewById(id);
      if (lvSamples == null) {
        break missingId;
      }

      id = R.id.myStockListView;
      ListView myStockListView = rootView.findViewById(id);
      if (myStockListView == null) {
        break missingId;
      }

      id = R.id.productDiv;
      TableRow productDiv = rootView.findViewById(id);
      if (productDiv == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productRow;
      TableLayout productRow = rootView.findViewById(id);
      if (productRow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type passed to
      // bind throws ClassCastException here.
      return new MystockActivityBinding((LinearLayout) rootView, llStockFragmentContainer,
          lvSamples, myStockListView, productDiv, productImage, productName, productRow);
    }
    // getResourceName turns the failing numeric id back into its package:type/entry name for the
    // message. The exception thrown is a NullPointerException even though the cause is a layout
    // mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
