/*
 * Binds the call_details_product_fragment layout and exposes an ExpandableListView, a
 * LinearLayout, a DynamicEntListView, a SlidingTabLayout, a ViewPager and a child view wrapped in
 * a NoDataViewBinding. inflate creates the tree and calls bind, which resolves the views in order
 * and throws a NullPointerException naming the first missing ID.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

public final class CallDetailsProductFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView callProductsList;

  @NonNull
  public final LinearLayout container123;

  @NonNull
  public final DynamicEntListView lvPlannedProducts;

  /**
   * Holds a binding rather than a view: the child found under R.id.noproducts is passed to
   * NoDataViewBinding.bind, and that result is stored here.
   */
  @NonNull
  public final NoDataViewBinding noproducts;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final ViewPager vpProducts;

  private CallDetailsProductFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView callProductsList, @NonNull LinearLayout container123,
      @NonNull DynamicEntListView lvPlannedProducts, @NonNull NoDataViewBinding noproducts,
      @NonNull SlidingTabLayout slidingTabs, @NonNull ViewPager vpProducts) {
    this.rootView = rootView;
    this.callProductsList = callProductsList;
    this.container123 = container123;
    this.lvPlannedProducts = lvPlannedProducts;
    this.noproducts = noproducts;
    this.slidingTabs = slidingTabs;
    this.vpProducts = vpProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDetailsProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDetailsProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view this layout's root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.call_details_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDetailsProductFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.callProductsList;
      ExpandableListView callProductsList = rootView.findViewById(id);
      if (callProductsList == null) {
        break missingId;
      }

      id = R.id.container123;
      LinearLayout container123 = rootView.findViewById(id);
      if (container123 == null) {
        break missingId;
      }

      id = R.id.lvPlannedProducts;
      DynamicEntListView lvPlannedProducts = rootView.findViewById(id);
      if (lvPlannedProducts == null) {
        break missingId;
      }

      // Looked up as a plain View because its only use is as the root handed to
      // NoDataViewBinding.bind.
      id = R.id.noproducts;
      View noproducts = rootView.findViewById(id);
      if (noproducts == null) {
        break missingId;
      }
      // Runs before sliding_tabs and vpProducts are checked, so NoDataViewBinding.bind is called
      // even when a later lookup then fails. Any exception it throws propagates instead of this
      // method's own missing-ID error.
      NoDataViewBinding binding_noproducts = NoDataViewBinding.bind(noproducts);

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.vpProducts;
      ViewPager vpProducts = rootView.findViewById(id);
      if (vpProducts == null) {
        break missingId;
      }

      // Reached only after all six lookups and the nested bind succeed; a root that is not a
      // LinearLayout throws ClassCastException.
      return new CallDetailsProductFragmentBinding((LinearLayout) rootView, callProductsList,
          container123, lvPlannedProducts, binding_noproducts, slidingTabs, vpProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
