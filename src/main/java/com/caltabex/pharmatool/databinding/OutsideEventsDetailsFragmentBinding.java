/*
 * Binds the outside_events_details_fragment layout to a holder exposing its single ListView
 * lvEventDetails. inflate creates the tree and delegates to bind, which returns the holder only if
 * that list is found under its ID and otherwise throws a NullPointerException with the ID's
 * resource name.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class OutsideEventsDetailsFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView lvEventDetails;

  private OutsideEventsDetailsFragmentBinding(LinearLayout rootView, ListView lvEventDetails) {
    this.rootView = rootView;
    this.lvEventDetails = lvEventDetails;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutsideEventsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutsideEventsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached to it only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.outside_events_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutsideEventsDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break always leaves id equal to R.id.lvEventDetails for the message
    // below.
    missingId: {
      id = R.id.lvEventDetails;
      ListView lvEventDetails = rootView.findViewById(id);
      if (lvEventDetails == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root of the passed tree is
      // another view type.
      return new OutsideEventsDetailsFragmentBinding((LinearLayout) rootView, lvEventDetails);
    }
    // getResourceName converts the numeric ID into a readable name so the message shows which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
