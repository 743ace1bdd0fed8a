/*
 * Binds the product_images_fragment layout: a GridView for images and an included no-data view,
 * both under a LinearLayout root. Either inflate overload leads to bind; bind finds the grid
 * first, then the no-data view, and wraps the latter in a NoDataViewBinding. A missing view stops
 * bind with a NullPointerException naming its id.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ProductImagesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView productImagesGridView;

  /**
   * Holds the included layout as a nested binding, so its children are reached through it rather
   * than through a plain View.
   */
  @NonNull
  public final NoDataViewBinding tvNoImages;

  private ProductImagesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GridView productImagesGridView, @NonNull NoDataViewBinding tvNoImages) {
    this.rootView = rootView;
    this.productImagesGridView = productImagesGridView;
    this.tvNoImages = tvNoImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.product_images_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImagesFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When the grid is present but the no-data view is not, id holds R.id.tvNoImages at the break
    // and the message names it.
    missingId: {
      id = R.id.productImagesGridView;
      GridView productImagesGridView = rootView.findViewById(id);
      if (productImagesGridView == null) {
        break missingId;
      }

      id = R.id.tvNoImages;
      View tvNoImages = rootView.findViewById(id);
      if (tvNoImages == null) {
        break missingId;
      }
      NoDataViewBinding binding_tvNoImages = NoDataViewBinding.bind(tvNoImages);

      // The cast requires the layout's root to be a LinearLayout.
      return new ProductImagesFragmentBinding((LinearLayout) rootView, productImagesGridView,
          binding_tvNoImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
