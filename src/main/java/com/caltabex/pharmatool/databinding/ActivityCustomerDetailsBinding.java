/*
 * Gives typed access to the activity_customer_details layout: a LinearLayout root holding
 * mainContainer and two ListViews, sideOrgTabs and sideTabs. inflate inflates the layout and
 * delegates to bind, which resolves the three children by ID in a fixed order and throws on the
 * first one that is absent. The fields are set once in the private constructor, so an instance
 * always holds all three views.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ActivityCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ListView sideOrgTabs;

  @NonNull
  public final ListView sideTabs;

  private ActivityCustomerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContainer, @NonNull ListView sideOrgTabs,
      @NonNull ListView sideTabs) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.sideOrgTabs = sideOrgTabs;
    this.sideTabs = sideTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID.
    int id;
    // If sideOrgTabs is missing, id still holds R.id.sideOrgTabs at the break, so the exception
    // names it and sideTabs is not looked up.
    missingId: {
      id = R.id.mainContainer;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.sideOrgTabs;
      ListView sideOrgTabs = rootView.findViewById(id);
      if (sideOrgTabs == null) {
        break missingId;
      }

      id = R.id.sideTabs;
      ListView sideTabs = rootView.findViewById(id);
      if (sideTabs == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Another root type throws
      // ClassCastException here, after all the lookups have already succeeded.
      return new ActivityCustomerDetailsBinding((LinearLayout) rootView, mainContainer,
          sideOrgTabs, sideTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
