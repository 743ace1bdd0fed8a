/*
 * Binds the fragment_image_viewer layout, a FrameLayout root holding a single ViewPager; inflate
 * hands the detached root to bind, which either wraps the pager or throws naming its id.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.R;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The androidx ViewPager found under R.id.imageViewerViewPager; a view of another class under
   * that id throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ViewPager imageViewerViewPager;

  private FragmentImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager imageViewerViewPager) {
    this.rootView = rootView;
    this.imageViewerViewPager = imageViewerViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the FrameLayout itself; attachToParent true with a null
    // parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageViewerViewPager;
      ViewPager imageViewerViewPager = rootView.findViewById(id);
      if (imageViewerViewPager == null) {
        break missingId;
      }

      // The root passed in must be a FrameLayout for this cast to succeed.
      return new FragmentImageViewerBinding((FrameLayout) rootView, imageViewerViewPager);
    }
    // id can only be R.id.imageViewerViewPager here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
