/*
 * Binds the organizationcontactinfo tree, a FrameLayout root with one ListView. inflate builds the
 * tree and bind looks up the ListView by id, so callers get a typed reference to it.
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

public final class OrganizationcontactinfoBinding implements ViewBinding {
  /**
   * FrameLayout root, returned by getRoot. The cast in bind requires this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvOrgInfo;

  private OrganizationcontactinfoBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvOrgInfo) {
    this.rootView = rootView;
    this.lvOrgInfo = lvOrgInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationcontactinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationcontactinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens afterwards by hand.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.organizationcontactinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationcontactinfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.lvOrgInfo;
      ListView lvOrgInfo = rootView.findViewById(id);
      if (lvOrgInfo == null) {
        break missingId;
      }

      return new OrganizationcontactinfoBinding((FrameLayout) rootView, lvOrgInfo);
    }
    // The only id looked up is lvOrgInfo, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
