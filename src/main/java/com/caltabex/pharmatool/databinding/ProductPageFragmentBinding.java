/*
 * Binds the product_page_fragment layout: a SlidingTabLayout, a TextView and a ViewPager under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the three children in that
 * order and returns a binding with every field set, or throws a NullPointerException naming the
 * first id that found nothing. The tab strip and pager are returned as separate fields; nothing
 * here links them to each other.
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
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

public final class ProductPageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.sliding_tabs; the resource entry and the field name are spelled differently.
   */
  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final ViewPager vpEvents;

  private ProductPageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabs, @NonNull TextView tvProductName,
      @NonNull ViewPager vpEvents) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.tvProductName = tvProductName;
    this.vpEvents = vpEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; a true attachToParent adds the root to it below
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.product_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPageFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With the tabs and name present but no pager, id holds R.id.vpEvents at the break and the
    // exception names it.
    missingId: {
      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.vpEvents;
      ViewPager vpEvents = rootView.findViewById(id);
      if (vpEvents == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ProductPageFragmentBinding((LinearLayout) rootView, slidingTabs, tvProductName,
          vpEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
