/*
 * Binds the tabbed_fragment_dialog layout, a LinearLayout root holding a ViewPager and a
 * SlidingTabLayout. Inflate creates the views, and bind resolves masterViewPager and then
 * tabLayout before building the holder. Only bind runs the checks, so it can also wrap a view
 * inflated elsewhere.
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

public final class TabbedFragmentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager masterViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private TabbedFragmentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager masterViewPager, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.masterViewPager = masterViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here. Attaching is left to addView so both cases share one
    // path, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.tabbed_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedFragmentDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.masterViewPager;
      ViewPager masterViewPager = rootView.findViewById(id);
      if (masterViewPager == null) {
        break missingId;
      }

      // Reached only after the pager was found, so if both views are missing the error names
      // masterViewPager.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new TabbedFragmentDialogBinding((LinearLayout) rootView, masterViewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
