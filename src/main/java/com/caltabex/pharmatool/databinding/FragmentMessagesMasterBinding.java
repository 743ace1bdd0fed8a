/*
 * Binds the fragment_messages_master layout: a LinearLayout root with two ImageButtons, a title
 * TextView, a SlidingTabLayout and a ViewPager. inflate inflates the layout and passes its root to
 * bind. bind resolves all five children by id and throws a NullPointerException naming the first
 * one missing, so every field of a returned binding is non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

public final class FragmentMessagesMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton filterBTN;

  @NonNull
  public final TextView pageTitle;

  /**
   * The view at R.id.sliding_tabs must be a SlidingTabLayout or a subclass. The field name is the
   * camelCase form of that snake_case id.
   */
  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final ImageButton sortBTN;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private FragmentMessagesMasterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton filterBTN, @NonNull TextView pageTitle,
      @NonNull SlidingTabLayout slidingTabs, @NonNull ImageButton sortBTN,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.filterBTN = filterBTN;
    this.pageTitle = pageTitle;
    this.slidingTabs = slidingTabs;
    this.sortBTN = sortBTN;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the LinearLayout root; attachment,
    // if requested, happens by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_messages_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in a fixed order: filterBTN, pageTitle, sliding_tabs, sortBTN, viewPager.
   */
  @NonNull
  public static FragmentMessagesMasterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filterBTN;
      ImageButton filterBTN = rootView.findViewById(id);
      if (filterBTN == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.sortBTN;
      ImageButton sortBTN = rootView.findViewById(id);
      if (sortBTN == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a tree whose root is not a
      // LinearLayout.
      return new FragmentMessagesMasterBinding((LinearLayout) rootView, filterBTN, pageTitle,
          slidingTabs, sortBTN, viewPager);
    }
    // If sortBTN and viewPager are both absent, the message names sortBTN, since it is checked
    // fourth and the block ends there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
