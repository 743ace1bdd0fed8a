/*
 * Binds the dashboard layout, whose LinearLayout root also serves as llContainer, together with
 * its ViewPager vpChart. bind needs only one id lookup. A missing vpChart ends in a
 * NullPointerException naming that id.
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

public final class DashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView; see bind.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ViewPager vpChart;

  private DashboardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull ViewPager vpChart) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.vpChart = vpChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // The root view itself is the container layout.
    LinearLayout llContainer = (LinearLayout) rootView;

    // llContainer came from casting the root rather than from a lookup, so llContainer and getRoot
    // return the same object; only vpChart remains to be found.
    int id;
    missingId: {
      id = R.id.vpChart;
      ViewPager vpChart = rootView.findViewById(id);
      if (vpChart == null) {
        break missingId;
      }

      // Both the root argument and llContainer refer to the same LinearLayout here.
      return new DashboardBinding((LinearLayout) rootView, llContainer, vpChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
