/*
 * Binds the sample_activity layout into one object whose final fields reach its LinearLayout root
 * and six children: a FrameLayout, a ListView, a TextView, a DayView, a ScrollView and a
 * WeekCalendar. bind looks the children up in a fixed order and throws a NullPointerException with
 * the name of the first id it cannot find. The inflate overloads only create the view tree, and
 * optionally attach it, before handing it to bind.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.linkedin.android.tachyon.DayView;
import com.caltabex.pharmatool.R;

import noman.weekcalendar.WeekCalendar;

public final class SampleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout customerListFragment;

  @NonNull
  public final ListView lvEmptySlots;

  /**
   * Holds the root itself, so sampleContent and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout sampleContent;

  @NonNull
  public final TextView sampleDate;

  @NonNull
  public final DayView sampleDay;

  @NonNull
  public final ScrollView sampleScroll;

  @NonNull
  public final WeekCalendar weekCalendar;

  private SampleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout customerListFragment, @NonNull ListView lvEmptySlots,
      @NonNull LinearLayout sampleContent, @NonNull TextView sampleDate,
      @NonNull DayView sampleDay, @NonNull ScrollView sampleScroll,
      @NonNull WeekCalendar weekCalendar) {
    this.rootView = rootView;
    this.customerListFragment = customerListFragment;
    this.lvEmptySlots = lvEmptySlots;
    this.sampleContent = sampleContent;
    this.sampleDate = sampleDate;
    this.sampleDay = sampleDay;
    this.sampleScroll = sampleScroll;
    this.weekCalendar = weekCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; attaching happens in the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sample_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent id looked up, so after a break it names the missing view; if
    // sample_day is absent, the message names sample_day.
    missingId: {
      id = R.id.customer_list_Fragment;
      FrameLayout customerListFragment = rootView.findViewById(id);
      if (customerListFragment == null) {
        break missingId;
      }

      id = R.id.lvEmptySlots;
      ListView lvEmptySlots = rootView.findViewById(id);
      if (lvEmptySlots == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged. A non-LinearLayout root fails here with
      // a ClassCastException, not with the missing-id error.
      LinearLayout sampleContent = (LinearLayout) rootView;

      id = R.id.sample_date;
      TextView sampleDate = rootView.findViewById(id);
      if (sampleDate == null) {
        break missingId;
      }

      id = R.id.sample_day;
      // The found view is cast to DayView on assignment, so a view of another class under this id
      // throws a ClassCastException.
      DayView sampleDay = rootView.findViewById(id);
      if (sampleDay == null) {
        break missingId;
      }

      id = R.id.sample_scroll;
      ScrollView sampleScroll = rootView.findViewById(id);
      if (sampleScroll == null) {
        break missingId;
      }

      id = R.id.weekCalendar;
      WeekCalendar weekCalendar = rootView.findViewById(id);
      if (weekCalendar == null) {
        break missingId;
      }

      return new SampleActivityBinding((LinearLayout) rootView, customerListFragment, lvEmptySlots,
          sampleContent, sampleDate, sampleDay, sampleScroll, weekCalendar);
    }
    // Reached only through a break, which leaves id holding the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
