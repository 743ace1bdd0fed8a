/*
 * Binds the organization_sales_target_organization tree: a DynamicEntListView and a no-data
 * TextView under a LinearLayout root. Either inflate overload builds the tree and hands its root
 * to bind. bind looks up the list and then the text, and returns a binding only when both exist.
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

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class OrganizationSalesTargetOrganizationBinding implements ViewBinding {
  /**
   * Top LinearLayout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * List resolved from the shared id lv. findViewById searches only this tree, so the same id in
   * other layouts does not clash.
   */
  @NonNull
  public final DynamicEntListView lv;

  @NonNull
  public final TextView noData;

  private OrganizationSalesTargetOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicEntListView lv, @NonNull TextView noData) {
    this.rootView = rootView;
    this.lv = lv;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationSalesTargetOrganizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the tree with no container attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationSalesTargetOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind works on the inflated root. The parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.organization_sales_target_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationSalesTargetOrganizationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.lv;
      DynamicEntListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // Both children were found here. The cast requires a LinearLayout root.
      return new OrganizationSalesTargetOrganizationBinding((LinearLayout) rootView, lv, noData);
    }
    // Names lv if the list is missing, otherwise noData, since the list is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
