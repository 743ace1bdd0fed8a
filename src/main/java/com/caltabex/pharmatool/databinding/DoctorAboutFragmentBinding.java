/*
 * Exposes the two views of the doctor_about_fragment layout: a SlidingTabLayout strip and a
 * ViewPager, both under a LinearLayout root. inflate builds the root and bind finds both views,
 * throwing with the first missing id. Callers use the two fields together, the tab strip and the
 * pager it sits beside, and return getRoot as the fragment's view.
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

public final class DoctorAboutFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final ViewPager vpAbout;

  /**
   * Private, so the tab strip and pager are always both present once an instance exists.
   */
  private DoctorAboutFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabs, @NonNull ViewPager vpAbout) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.vpAbout = vpAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is this layout's LinearLayout rather than
    // parent; any attach happens through addView.
    View root = inflater.inflate(R.layout.doctor_about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorAboutFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The resource id is written in underscore form, while the field uses the camel-case name
      // slidingTabs.
      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.vpAbout;
      // The found view must be a ViewPager or a subclass; any other type throws ClassCastException
      // when assigned here rather than returning null.
      ViewPager vpAbout = rootView.findViewById(id);
      if (vpAbout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DoctorAboutFragmentBinding((LinearLayout) rootView, slidingTabs, vpAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
