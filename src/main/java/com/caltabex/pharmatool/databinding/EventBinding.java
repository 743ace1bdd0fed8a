/*
 * Holds typed references to the views of the event layout, whose root is a LinearLayout. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated root
 * to bind, and both paths end in bind. bind looks up each child by id in a fixed order, stops at
 * the first one missing and throws with its resource name; otherwise it builds the binding. All
 * fields are final and are set once in the private constructor, so a binding holds every view or
 * is never created.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class EventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customerListViewItemImageView;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView isSpot;

  @NonNull
  public final ImageView status;

  private EventBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customerListViewItemImageView, @NonNull TextView eventLocation,
      @NonNull TextView eventTitle, @NonNull ImageView isSpot, @NonNull ImageView status) {
    this.rootView = rootView;
    this.customerListViewItemImageView = customerListViewItemImageView;
    this.eventLocation = eventLocation;
    this.eventTitle = eventTitle;
    this.isSpot = isSpot;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes inflate return the layout's own root rather than
   * parent, which is what bind needs, while parent still supplies layout params. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.customerListViewItemImageView;
      ImageView customerListViewItemImageView = rootView.findViewById(id);
      if (customerListViewItemImageView == null) {
        break missingId;
      }

      id = R.id.event_location;
      TextView eventLocation = rootView.findViewById(id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.isSpot;
      ImageView isSpot = rootView.findViewById(id);
      if (isSpot == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new EventBinding((LinearLayout) rootView, customerListViewItemImageView, eventLocation,
          eventTitle, isSpot, status);
    }
    // Reached only through a break, so id holds the first id not found: a missing event_location
    // yields a name such as com.caltabex.pharmatool:id/event_location in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
