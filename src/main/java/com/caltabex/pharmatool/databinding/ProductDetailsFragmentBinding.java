/*
 * Binds the product_details_fragment layout, whose LinearLayout root doubles as the details
 * container, to typed fields for a ListView, an ImageView and a TextView. Inflating through either
 * overload ends in bind, and an existing view can also be bound directly. bind checks the three
 * children in field order, list then image then name, and the first one absent stops the walk and
 * is named in the thrown NullPointerException.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ProductDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvProductDetails;

  /**
   * Same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final LinearLayout productDetailsConatinerLinearLayout;

  @NonNull
  public final ImageView productLogoImageView;

  @NonNull
  public final TextView productNameTextView;

  private ProductDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvProductDetails,
      @NonNull LinearLayout productDetailsConatinerLinearLayout,
      @NonNull ImageView productLogoImageView, @NonNull TextView productNameTextView) {
    this.rootView = rootView;
    this.lvProductDetails = lvProductDetails;
    this.productDetailsConatinerLinearLayout = productDetailsConatinerLinearLayout;
    this.productLogoImageView = productLogoImageView;
    this.productNameTextView = productNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then adds the root to the parent, so the
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.product_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For a layout with the list and logo but no name view, id is R.id.productNameTextView when
    // the break runs, and the message reports that name.
    missingId: {
      id = R.id.lvProductDetails;
      ListView lvProductDetails = rootView.findViewById(id);
      if (lvProductDetails == null) {
        break missingId;
      }

      // Taken from the root itself, so this step cannot fail a lookup; it fails with a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout productDetailsConatinerLinearLayout = (LinearLayout) rootView;

      id = R.id.productLogoImageView;
      ImageView productLogoImageView = rootView.findViewById(id);
      if (productLogoImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = rootView.findViewById(id);
      if (productNameTextView == null) {
        break missingId;
      }

      return new ProductDetailsFragmentBinding((LinearLayout) rootView, lvProductDetails,
          productDetailsConatinerLinearLayout, productLogoImageView, productNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
