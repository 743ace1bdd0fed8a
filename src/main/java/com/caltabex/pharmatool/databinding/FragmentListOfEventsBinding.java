/*
 * Binds the fragment_list_of_events layout, a FrameLayout root holding one required ListView,
 * outsideSideEventsListView. inflate builds the view tree and delegates to bind, which throws a
 * NullPointerException naming the id if that list is absent.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class FragmentListOfEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView outsideSideEventsListView;

  private FragmentListOfEventsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView outsideSideEventsListView) {
    this.rootView = rootView;
    this.outsideSideEventsListView = outsideSideEventsListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListOfEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListOfEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated FrameLayout rather than parent.
    // Attaching is done by hand when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_list_of_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers the whole tree under rootView, so the list may sit at any depth.
   */
  @NonNull
  public static FragmentListOfEventsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.outsideSideEventsListView;
      ListView outsideSideEventsListView = rootView.findViewById(id);
      if (outsideSideEventsListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a FrameLayout.
      return new FragmentListOfEventsBinding((FrameLayout) rootView, outsideSideEventsListView);
    }
    // Only one lookup exists, so the id reaching here is always R.id.outsideSideEventsListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
