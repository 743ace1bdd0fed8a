/*
 * Binds the organizationsalessetting layout and exposes its two ListViews and its section header
 * through final fields. bind checks creditList, then lvOrgProfile, then section_header, stopping
 * at the first absent one. It throws a NullPointerException with that ID's name, so a holder
 * always has all three views. The root must be a FrameLayout.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class OrganizationsalessettingBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ListView creditList;

  public final ListView lvOrgProfile;

  /**
   * Looked up by R.id.section_header, so this field name and the layout ID differ in form.
   */
  public final TextView sectionHeader;

  private OrganizationsalessettingBinding(FrameLayout rootView, ListView creditList,
      ListView lvOrgProfile, TextView sectionHeader) {
    this.rootView = rootView;
    this.creditList = creditList;
    this.lvOrgProfile = lvOrgProfile;
    this.sectionHeader = sectionHeader;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationsalessettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationsalessettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. Only the explicit addView below attaches it, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.organizationsalessetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationsalessettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The check order fixes which ID is reported. For example, with creditList present but both
    // lvOrgProfile and section_header absent, the break after the second lookup leaves id at
    // R.id.lvOrgProfile, and only that name appears in the message.
    missingId: {
      id = R.id.creditList;
      ListView creditList = rootView.findViewById(id);
      if (creditList == null) {
        break missingId;
      }

      id = R.id.lvOrgProfile;
      ListView lvOrgProfile = rootView.findViewById(id);
      if (lvOrgProfile == null) {
        break missingId;
      }

      id = R.id.section_header;
      TextView sectionHeader = rootView.findViewById(id);
      if (sectionHeader == null) {
        break missingId;
      }

      return new OrganizationsalessettingBinding((FrameLayout) rootView, creditList, lvOrgProfile,
          sectionHeader);
    }
    // Runs only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
