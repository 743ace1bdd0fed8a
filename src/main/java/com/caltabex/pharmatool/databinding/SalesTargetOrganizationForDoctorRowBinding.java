/*
 * Turns a sales_target_organization_for_doctor_row layout into an object holding its LinearLayout
 * root and six typed children: a CardView, an ImageButton, a RelativeLayout, an inner
 * LinearLayout, a DynamicEntListView and a TextView. Callers get one from inflate, or from bind on
 * a view they already have. Either way bind resolves the children in the order declared and builds
 * the object only when all six are present; otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class SalesTargetOrganizationForDoctorRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton moreDetailsAccounts;

  @NonNull
  public final RelativeLayout moreDetailsAccountsContainner;

  @NonNull
  public final LinearLayout orgsList;

  /**
   * findViewById's result is cast on assignment in bind, so a view with this id that is not a
   * DynamicEntListView throws a ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final DynamicEntListView salesTargetOrganizationList;

  @NonNull
  public final TextView tvClinicCardLabel;

  private SalesTargetOrganizationForDoctorRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageButton moreDetailsAccounts,
      @NonNull RelativeLayout moreDetailsAccountsContainner, @NonNull LinearLayout orgsList,
      @NonNull DynamicEntListView salesTargetOrganizationList,
      @NonNull TextView tvClinicCardLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.moreDetailsAccounts = moreDetailsAccounts;
    this.moreDetailsAccountsContainner = moreDetailsAccountsContainner;
    this.orgsList = orgsList;
    this.salesTargetOrganizationList = salesTargetOrganizationList;
    this.tvClinicCardLabel = tvClinicCardLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesTargetOrganizationForDoctorRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesTargetOrganizationForDoctorRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build suitable layout params without adding the
    // view. The addView call then attaches it only on request, and a null parent with a true flag
    // throws there.
    View root = inflater.inflate(R.layout.sales_target_organization_for_doctor_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesTargetOrganizationForDoctorRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before every lookup, the value left after a break is the failing
    // one. If the first three views exist but orgsList does not, id is R.id.orgsList when control
    // reaches the throw.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.moreDetails_accounts;
      ImageButton moreDetailsAccounts = rootView.findViewById(id);
      if (moreDetailsAccounts == null) {
        break missingId;
      }

      id = R.id.moreDetails_accountsContainner;
      RelativeLayout moreDetailsAccountsContainner = rootView.findViewById(id);
      if (moreDetailsAccountsContainner == null) {
        break missingId;
      }

      id = R.id.orgsList;
      LinearLayout orgsList = rootView.findViewById(id);
      if (orgsList == null) {
        break missingId;
      }

      id = R.id.salesTargetOrganizationList;
      DynamicEntListView salesTargetOrganizationList = rootView.findViewById(id);
      if (salesTargetOrganizationList == null) {
        break missingId;
      }

      id = R.id.tvClinicCardLabel;
      TextView tvClinicCardLabel = rootView.findViewById(id);
      if (tvClinicCardLabel == null) {
        break missingId;
      }

      return new SalesTargetOrganizationForDoctorRowBinding((LinearLayout) rootView, cardView,
          moreDetailsAccounts, moreDetailsAccountsContainner, orgsList, salesTargetOrganizationList,
          tvClinicCardLabel);
    }
    // The message carries the resource name, such as one ending in id/orgsList, not the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
