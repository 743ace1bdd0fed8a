/*
 * Binds the call_details_events_fragment layout and gives typed access to its six required views:
 * a TextView, an inner LinearLayout, two DynamicEntListView instances, a SlidingTabLayout and a
 * ViewPager. inflate produces the tree and passes it to bind, which resolves every view in turn.
 * The first absent view ends binding with a NullPointerException naming it, and a successful bind
 * yields final fields.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

public final class CallDetailsEventsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doctorDetailsNoEventsTextView;

  @NonNull
  public final LinearLayout llActual;

  @NonNull
  public final DynamicEntListView lvInvitees;

  @NonNull
  public final DynamicEntListView lvPlannedEvents;

  /**
   * Filled from R.id.sliding_tabs; the field name is a camel-cased form of that ID, so a search
   * for the ID text will not find the field.
   */
  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final ViewPager vpEvents;

  private CallDetailsEventsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doctorDetailsNoEventsTextView, @NonNull LinearLayout llActual,
      @NonNull DynamicEntListView lvInvitees, @NonNull DynamicEntListView lvPlannedEvents,
      @NonNull SlidingTabLayout slidingTabs, @NonNull ViewPager vpEvents) {
    this.rootView = rootView;
    this.doctorDetailsNoEventsTextView = doctorDetailsNoEventsTextView;
    this.llActual = llActual;
    this.lvInvitees = lvInvitees;
    this.lvPlannedEvents = lvPlannedEvents;
    this.slidingTabs = slidingTabs;
    this.vpEvents = vpEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDetailsEventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDetailsEventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.call_details_events_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDetailsEventsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which ID is reported when several views are missing:
    // doctorDetailsNoEventsTextView, llActual, lvInvitees, lvPlannedEvents, sliding_tabs,
    // vpEvents.
    missingId: {
      id = R.id.doctorDetailsNoEventsTextView;
      TextView doctorDetailsNoEventsTextView = rootView.findViewById(id);
      if (doctorDetailsNoEventsTextView == null) {
        break missingId;
      }

      id = R.id.llActual;
      LinearLayout llActual = rootView.findViewById(id);
      if (llActual == null) {
        break missingId;
      }

      id = R.id.lvInvitees;
      DynamicEntListView lvInvitees = rootView.findViewById(id);
      if (lvInvitees == null) {
        break missingId;
      }

      id = R.id.lvPlannedEvents;
      DynamicEntListView lvPlannedEvents = rootView.findViewById(id);
      if (lvPlannedEvents == null) {
        break missingId;
      }

      // The product fragment binding also looks up R.id.sliding_tabs, so the SlidingTabLayout in
      // both layouts shares this ID.
      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.vpEvents;
      ViewPager vpEvents = rootView.findViewById(id);
      if (vpEvents == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though all six
      // views were found.
      return new CallDetailsEventsFragmentBinding((LinearLayout) rootView,
          doctorDetailsNoEventsTextView, llActual, lvInvitees, lvPlannedEvents, slidingTabs,
          vpEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
