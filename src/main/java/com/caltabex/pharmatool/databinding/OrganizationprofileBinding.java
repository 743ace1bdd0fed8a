/*
 * Binds the organizationprofile layout to a holder whose lvOrgProfile field gives direct access to
 * its one ListView. inflate creates the tree and delegates to bind, which fails fast with the
 * missing ID rather than returning a holder with a null field.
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

public final class OrganizationprofileBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ListView lvOrgProfile;

  private OrganizationprofileBinding(FrameLayout rootView, ListView lvOrgProfile) {
    this.rootView = rootView;
    this.lvOrgProfile = lvOrgProfile;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.organizationprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationprofileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block is the only way to reach the throw below, and id then names
    // R.id.lvOrgProfile.
    missingId: {
      id = R.id.lvOrgProfile;
      ListView lvOrgProfile = rootView.findViewById(id);
      if (lvOrgProfile == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view tree with a different root type throws
      // ClassCastException instead of returning.
      return new OrganizationprofileBinding((FrameLayout) rootView, lvOrgProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
