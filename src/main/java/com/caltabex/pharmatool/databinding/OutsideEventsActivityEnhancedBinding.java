/*
 * Binds the outside_events_activity_enhanced layout, exposing a SlidingTabLayout, a ViewPager, a
 * FrameLayout container and a nested NoDataViewBinding for the eventText include. bind looks the
 * views up in field order and stops at the first one missing. It then throws a
 * NullPointerException with that ID's resource name, so a returned holder never has a null field.
 * The root must be a LinearLayout.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

public final class OutsideEventsActivityEnhancedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NoDataViewBinding eventText;

  public final FrameLayout outsideEventsMainLinearLayout;

  /**
   * Looked up by R.id.sliding_tabs, so the field name and the layout ID differ in form.
   */
  public final SlidingTabLayout slidingTabs;

  public final ViewPager viewPager;

  private OutsideEventsActivityEnhancedBinding(LinearLayout rootView, NoDataViewBinding eventText,
      FrameLayout outsideEventsMainLinearLayout, SlidingTabLayout slidingTabs,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.eventText = eventText;
    this.outsideEventsMainLinearLayout = outsideEventsMainLinearLayout;
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutsideEventsActivityEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutsideEventsActivityEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The addView below is the only attach and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.outside_events_activity_enhanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutsideEventsActivityEnhancedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before testing, so the throw names whichever view was
    // missing first. For example, with eventText and the container present but sliding_tabs
    // absent, id stays at R.id.sliding_tabs and viewPager is never looked up.
    missingId: {
      id = R.id.eventText;
      // Kept as a plain View and handed to NoDataViewBinding.bind, which resolves that include's
      // own children. Only its presence is checked here.
      View eventText = rootView.findViewById(id);
      if (eventText == null) {
        break missingId;
      }
      // Created before slidingTabs and viewPager are verified, so it is discarded if either is
      // missing.
      NoDataViewBinding binding_eventText = NoDataViewBinding.bind(eventText);

      id = R.id.outsideEventsMainLinearLayout;
      FrameLayout outsideEventsMainLinearLayout = rootView.findViewById(id);
      if (outsideEventsMainLinearLayout == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new OutsideEventsActivityEnhancedBinding((LinearLayout) rootView, binding_eventText,
          outsideEventsMainLinearLayout, slidingTabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
