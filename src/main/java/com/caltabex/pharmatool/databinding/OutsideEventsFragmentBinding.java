/*
 * Binds the outside_events_fragment layout, exposing its SlidingTabLayout and its ViewPager
 * vpEvents through final fields. Both inflate overloads end in bind, which checks sliding_tabs
 * first and then vpEvents. If one is missing it throws a NullPointerException naming the first
 * absent ID, so a returned holder has both views. The root must be a LinearLayout.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

public final class OutsideEventsFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under R.id.sliding_tabs, so the field name and the layout ID differ in form.
   */
  public final SlidingTabLayout slidingTabs;

  public final ViewPager vpEvents;

  private OutsideEventsFragmentBinding(LinearLayout rootView, SlidingTabLayout slidingTabs,
      ViewPager vpEvents) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.vpEvents = vpEvents;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutsideEventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutsideEventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The flag below decides whether to add it, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.outside_events_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutsideEventsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because sliding_tabs is checked before vpEvents, a layout missing both reports only
    // sliding_tabs. vpEvents is reported only when the tab layout is found.
    missingId: {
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

      // The root cast throws ClassCastException unless the tree's root is a LinearLayout.
      return new OutsideEventsFragmentBinding((LinearLayout) rootView, slidingTabs, vpEvents);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
