/*
 * Binds the calendar_main_event_list_item layout, a LinearLayout holding the plain View
 * eventColor, the ImageButton ibAddClient and the TextViews txtStart, txtEnd and txtEventTitle.
 * inflate builds the tree and delegates to bind, which resolves all five views and returns an
 * instance whose fields stay fixed.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class CalendarMainEventListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View eventColor;

  @NonNull
  public final ImageButton ibAddClient;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtEventTitle;

  @NonNull
  public final TextView txtStart;

  private CalendarMainEventListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View eventColor, @NonNull ImageButton ibAddClient, @NonNull TextView txtEnd,
      @NonNull TextView txtEventTitle, @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.eventColor = eventColor;
    this.ibAddClient = ibAddClient;
    this.txtEnd = txtEnd;
    this.txtEventTitle = txtEventTitle;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMainEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMainEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_main_event_list_item, parent, false);
    // Attaching needs a non-null parent. The view is added after inflation so that root remains
    // the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMainEventListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are resolved in the order eventColor, ibAddClient, txtEnd, txtEventTitle, txtStart.
    // The first null breaks out with id set to that view's ID, and the rest are not looked up.
    missingId: {
      id = R.id.eventColor;
      View eventColor = rootView.findViewById(id);
      if (eventColor == null) {
        break missingId;
      }

      id = R.id.ibAddClient;
      ImageButton ibAddClient = rootView.findViewById(id);
      if (ibAddClient == null) {
        break missingId;
      }

      id = R.id.txtEnd;
      TextView txtEnd = rootView.findViewById(id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtEventTitle;
      TextView txtEventTitle = rootView.findViewById(id);
      if (txtEventTitle == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = rootView.findViewById(id);
      if (txtStart == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CalendarMainEventListItemBinding((LinearLayout) rootView, eventColor, ibAddClient,
          txtEnd, txtEventTitle, txtStart);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, a missing txtEnd reports the name of R.id.txtEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
