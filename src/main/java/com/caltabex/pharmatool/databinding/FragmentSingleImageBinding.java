/*
 * Binds fragment_single_image, a FrameLayout root holding the required ImageView
 * singleImageViewHolder. inflate delegates to bind, so a returned binding always has that view.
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

public final class FragmentSingleImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView singleImageViewHolder;

  private FragmentSingleImageBinding(@NonNull FrameLayout rootView,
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
  public static FragmentSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent. The manual addView below runs
    // only when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the view anywhere under rootView. A root that is not a FrameLayout fails at the cast
   * after the lookup succeeds.
   */
  @NonNull
  public static FragmentSingleImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.singleImageViewHolder;
      ImageView singleImageViewHolder = rootView.findViewById(id);
      if (singleImageViewHolder == null) {
        break missingId;
      }

      return new FragmentSingleImageBinding((FrameLayout) rootView, singleImageViewHolder);
    }
    // With one lookup, the id reaching here is always R.id.singleImageViewHolder, reported as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
