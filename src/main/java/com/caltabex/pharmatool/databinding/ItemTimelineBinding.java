/*
 * Holds typed references to the item_timeline layout: a RelativeLayout root with four TextViews
 * and a TimelineView. Both inflate overloads pass the new view to bind. bind looks each child up
 * by id under the root and returns a binding only when all five are found, so no field of a built
 * binding is null. Fields are final and set once in the private constructor.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.vipulasri.timelineview.TimelineView;
import com.caltabex.pharmatool.R;

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView employee;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView title;

  private ItemTimelineBinding(@NonNull RelativeLayout rootView, @NonNull TextView comment,
      @NonNull TextView date, @NonNull TextView employee, @NonNull TimelineView timeline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.comment = comment;
    this.date = date;
    this.employee = employee;
    this.timeline = timeline;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view. The view is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // Checks run in field order, so if both date and title are absent the message names only date.
    missingId: {
      id = R.id.comment;
      TextView comment = (TextView) rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.employee;
      TextView employee = (TextView) rootView.findViewById(id);
      if (employee == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = (TimelineView) rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemTimelineBinding((RelativeLayout) rootView, comment, date, employee, timeline,
          title);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
