/*
 * Binds the add new customer activity layout: a RelativeLayout root with a required title text
 * view and a required FrameLayout. bind checks both ids in turn and, when one is absent, throws a
 * NullPointerException that names the first missing view. Callers get the two views through final
 * fields and do no lookups of their own.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ActivityAddNewCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final FrameLayout newCustomerActivityFrameLayout;

  private ActivityAddNewCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentTitle, @NonNull FrameLayout newCustomerActivityFrameLayout) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
    this.newCustomerActivityFrameLayout = newCustomerActivityFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_add_new_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // fragment_title is checked first, so when both views are absent the message names
      // fragment_title.
      id = R.id.fragment_title;
      TextView fragmentTitle = rootView.findViewById(id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.new_customer_activity_frame_layout;
      FrameLayout newCustomerActivityFrameLayout = rootView.findViewById(id);
      if (newCustomerActivityFrameLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root class throws ClassCastException even
      // after both lookups succeed.
      return new ActivityAddNewCustomerBinding((RelativeLayout) rootView, fragmentTitle,
          newCustomerActivityFrameLayout);
    }
    // The failure surfaces as a NullPointerException rather than a resource error, so a caller
    // that wants to catch a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
