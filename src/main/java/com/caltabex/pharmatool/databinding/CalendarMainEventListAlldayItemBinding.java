/*
 * Binds the calendar_main_event_list_allday_item layout, whose root is a FrameLayout, and exposes
 * its one required child, txtEventTitle. inflate creates the tree and passes it to bind, which
 * looks the title up once and builds an instance whose fields stay fixed.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class CalendarMainEventListAlldayItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtEventTitle;

  private CalendarMainEventListAlldayItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtEventTitle) {
    this.rootView = rootView;
    this.txtEventTitle = txtEventTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMainEventListAlldayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and without layout params generated
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMainEventListAlldayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view, which bind expects; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.calendar_main_event_list_allday_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMainEventListAlldayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the title view is absent, the break skips the return and falls through to the exception,
    // with id still set to R.id.txtEventTitle.
    missingId: {
      id = R.id.txtEventTitle;
      TextView txtEventTitle = rootView.findViewById(id);
      if (txtEventTitle == null) {
        break missingId;
      }

      return new CalendarMainEventListAlldayItemBinding((FrameLayout) rootView, txtEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
