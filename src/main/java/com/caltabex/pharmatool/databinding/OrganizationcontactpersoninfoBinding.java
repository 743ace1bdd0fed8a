/*
 * Wraps the organizationcontactpersoninfo layout so callers reach its two contact-person ListViews
 * through final fields instead of repeated findViewById calls. Both inflate overloads end in bind,
 * which looks up each required child by ID and builds the holder only when all are found. If a
 * child is absent, bind throws a NullPointerException naming that ID. The root must be a
 * LinearLayout, since bind casts it.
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

public final class OrganizationcontactpersoninfoBinding implements ViewBinding {
  /**
   * Set once in the constructor and returned by getRoot, so a holder keeps pointing at the view
   * tree it was bound to.
   */
  private final LinearLayout rootView;

  public final ListView lvOrgContactPerson1List;

  public final ListView lvOrgContactPerson2List;

  private OrganizationcontactpersoninfoBinding(LinearLayout rootView,
      ListView lvOrgContactPerson1List, ListView lvOrgContactPerson2List) {
    this.rootView = rootView;
    this.lvOrgContactPerson1List = lvOrgContactPerson1List;
    this.lvOrgContactPerson2List = lvOrgContactPerson2List;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationcontactpersoninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationcontactpersoninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent shape the layout parameters without attaching the view
    // yet. Attaching happens below only on request, and attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.organizationcontactpersoninfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationcontactpersoninfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id holding the ID
    // that failed. lvOrgContactPerson1List is checked first, so when both lists are absent only
    // that one is reported.
    missingId: {
      id = R.id.lvOrgContactPerson1List;
      ListView lvOrgContactPerson1List = rootView.findViewById(id);
      if (lvOrgContactPerson1List == null) {
        break missingId;
      }

      id = R.id.lvOrgContactPerson2List;
      ListView lvOrgContactPerson2List = rootView.findViewById(id);
      if (lvOrgContactPerson2List == null) {
        break missingId;
      }

      return new OrganizationcontactpersoninfoBinding((LinearLayout) rootView,
          lvOrgContactPerson1List, lvOrgContactPerson2List);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
