/*
 * Binds fragment_single_image2, a FrameLayout root with one required ImageView,
 * singleImageViewHolder. bind does not check which layout the tree came from: any FrameLayout root
 * with an ImageView at that id passes.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class FragmentSingleImage2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView; any subclass at this id also passes the assignment in bind.
   */
  @NonNull
  public final ImageView singleImageViewHolder;

  private FragmentSingleImage2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView singleImageViewHolder) {
    this.rootView = rootView;
    this.singleImageViewHolder = singleImageViewHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root is what bind receives. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_single_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if the ImageView is absent, or ClassCastException at the cast if
   * rootView is not a FrameLayout.
   */
  @NonNull
  public static FragmentSingleImage2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.singleImageViewHolder;
      ImageView singleImageViewHolder = rootView.findViewById(id);
      if (singleImageViewHolder == null) {
        break missingId;
      }

      // Reached only when the single lookup succeeded.
      return new FragmentSingleImage2Binding((FrameLayout) rootView, singleImageViewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
