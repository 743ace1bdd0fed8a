/*
 * Binds the product_presentations_fragment layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to a DynamicEntListView, a TextView and a ProgressBar. Both inflate overloads go
 * through bind, and bind may also be called on a view inflated elsewhere. The three lookups run
 * list, text, progress bar; the first id that finds nothing is turned into a resource name and
 * reported in a NullPointerException.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class ProductPresentationsFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DynamicEntListView lvPresentations;

  @NonNull
  public final TextView productNoPresentationTextView;

  @NonNull
  public final ProgressBar productPresintationProgBar;

  private ProductPresentationsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull DynamicEntListView lvPresentations,
      @NonNull TextView productNoPresentationTextView,
      @NonNull ProgressBar productPresintationProgBar) {
    this.rootView = rootView;
    this.lvPresentations = lvPresentations;
    this.productNoPresentationTextView = productNoPresentationTextView;
    this.productPresintationProgBar = productPresintationProgBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPresentationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPresentationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; a true attachToParent adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.product_presentations_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPresentationsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the list and text view are found but the progress bar is not, id is
    // R.id.product_presintation_prog_bar at the break and the message names that entry.
    missingId: {
      id = R.id.lvPresentations;
      DynamicEntListView lvPresentations = rootView.findViewById(id);
      if (lvPresentations == null) {
        break missingId;
      }

      id = R.id.productNoPresentationTextView;
      TextView productNoPresentationTextView = rootView.findViewById(id);
      if (productNoPresentationTextView == null) {
        break missingId;
      }

      // The resource entry and the field name are spelled differently, so a search for one will
      // not find the other.
      id = R.id.product_presintation_prog_bar;
      ProgressBar productPresintationProgBar = rootView.findViewById(id);
      if (productPresintationProgBar == null) {
        break missingId;
      }

      // Unlike the other layouts here, the root must be a RelativeLayout; any other type fails
      // with a ClassCastException.
      return new ProductPresentationsFragmentBinding((RelativeLayout) rootView, lvPresentations,
          productNoPresentationTextView, productPresintationProgBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
