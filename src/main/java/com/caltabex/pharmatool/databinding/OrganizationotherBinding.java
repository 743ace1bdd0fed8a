/*
 * Binds the organizationother layout, whose root must be a FrameLayout, to a holder exposing its
 * single ListView lvOrgOtherInfo. Both inflate overloads funnel into bind, so an inflated tree and
 * an existing view tree are validated the same way.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class OrganizationotherBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ListView lvOrgOtherInfo;

  private OrganizationotherBinding(FrameLayout rootView, ListView lvOrgOtherInfo) {
    this.rootView = rootView;
    this.lvOrgOtherInfo = lvOrgOtherInfo;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the addView below is the only attach
    // and happens once at most.
    View root = inflater.inflate(R.layout.organizationother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationotherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If lvOrgOtherInfo cannot be found, the block is left with id still set to its ID, and that
    // ID's resource name goes into the exception message.
    missingId: {
      id = R.id.lvOrgOtherInfo;
      ListView lvOrgOtherInfo = rootView.findViewById(id);
      if (lvOrgOtherInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed view is not a FrameLayout.
      return new OrganizationotherBinding((FrameLayout) rootView, lvOrgOtherInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
