/*
 * Binds the call_details_fragment layout and exposes its two FrameLayouts, coachFrameLayout and
 * detailsFrameLayout. Unlike the other bindings here, it keeps its root as a plain View, so bind
 * accepts any root type without a cast. inflate creates the tree and relies on bind for the
 * lookups.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class CallDetailsFragmentBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot offers no layout-specific methods to callers.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout coachFrameLayout;

  @NonNull
  public final FrameLayout detailsFrameLayout;

  private CallDetailsFragmentBinding(@NonNull View rootView, @NonNull FrameLayout coachFrameLayout,
      @NonNull FrameLayout detailsFrameLayout) {
    this.rootView = rootView;
    this.coachFrameLayout = coachFrameLayout;
    this.detailsFrameLayout = detailsFrameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root. The parent only supplies
    // layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.call_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.coachFrameLayout;
      FrameLayout coachFrameLayout = rootView.findViewById(id);
      if (coachFrameLayout == null) {
        break missingId;
      }

      id = R.id.detailsFrameLayout;
      FrameLayout detailsFrameLayout = rootView.findViewById(id);
      if (detailsFrameLayout == null) {
        break missingId;
      }

      // No cast is applied, so this succeeds whenever both FrameLayouts are present, whatever the
      // root's class.
      return new CallDetailsFragmentBinding(rootView, coachFrameLayout, detailsFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
