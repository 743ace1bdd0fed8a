/*
 * Gives typed access to the clinic_row layout. It binds seventeen child views of a LinearLayout
 * root: a card, a map area with image and caption, several NonScrollListView lists, an expand
 * button with its container, a progress bar and labels. inflate creates the tree and passes the
 * root to bind. bind resolves every child by id in a fixed order and throws a NullPointerException
 * naming the first id that is missing. Only when all seventeen are present does it build the
 * holder, so a layout edit that drops or renames any of these ids breaks binding of the whole row.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.NonScrollListView;

public final class ClinicRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountDetailsLayout;

  @NonNull
  public final TextView appointementOnlyText;

  /**
   * Bound from id card_view. The field uses the camel-case form, so search the layout for
   * card_view, not cardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final NonScrollListView contactPerson2;

  @NonNull
  public final RelativeLayout googleMap;

  @NonNull
  public final NonScrollListView gvWorkingHours;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView ivMapText;

  @NonNull
  public final NonScrollListView lvClinicInfo;

  @NonNull
  public final NonScrollListView lvClinicInfo23;

  @NonNull
  public final NonScrollListView lvClinicInfoPart1;

  @NonNull
  public final NonScrollListView lvClinicInfoPart2;

  @NonNull
  public final NonScrollListView lvClinicInfoPart3;

  /**
   * Bound from id moreDetails_accounts. The underscore is dropped and the next letter capitalised
   * in the field name.
   */
  @NonNull
  public final ImageButton moreDetailsAccounts;

  /**
   * Bound from id moreDetails_accountsContainner, spelled as it stands in the layout.
   */
  @NonNull
  public final RelativeLayout moreDetailsAccountsContainner;

  @NonNull
  public final ProgressBar progressIcon;

  @NonNull
  public final TextView tvClinicCardLabel;

  /**
   * Only bind calls this, once all seventeen lookups have returned non-null views. No field here
   * can be null.
   */
  private ClinicRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountDetailsLayout, @NonNull TextView appointementOnlyText,
      @NonNull CardView cardView, @NonNull NonScrollListView contactPerson2,
      @NonNull RelativeLayout googleMap, @NonNull NonScrollListView gvWorkingHours,
      @NonNull ImageView ivMap, @NonNull TextView ivMapText, @NonNull NonScrollListView lvClinicInfo,
      @NonNull NonScrollListView lvClinicInfo23, @NonNull NonScrollListView lvClinicInfoPart1,
      @NonNull NonScrollListView lvClinicInfoPart2, @NonNull NonScrollListView lvClinicInfoPart3,
      @NonNull ImageButton moreDetailsAccounts,
      @NonNull RelativeLayout moreDetailsAccountsContainner, @NonNull ProgressBar progressIcon,
      @NonNull TextView tvClinicCardLabel) {
    this.rootView = rootView;
    this.accountDetailsLayout = accountDetailsLayout;
    this.appointementOnlyText = appointementOnlyText;
    this.cardView = cardView;
    this.contactPerson2 = contactPerson2;
    this.googleMap = googleMap;
    this.gvWorkingHours = gvWorkingHours;
    this.ivMap = ivMap;
    this.ivMapText = ivMapText;
    this.lvClinicInfo = lvClinicInfo;
    this.lvClinicInfo23 = lvClinicInfo23;
    this.lvClinicInfoPart1 = lvClinicInfoPart1;
    this.lvClinicInfoPart2 = lvClinicInfoPart2;
    this.lvClinicInfoPart3 = lvClinicInfoPart3;
    this.moreDetailsAccounts = moreDetailsAccounts;
    this.moreDetailsAccountsContainner = moreDetailsAccountsContainner;
    this.progressIcon = progressIcon;
    this.tvClinicCardLabel = tvClinicCardLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so the returned view is the row root, which bind
    // needs. When attachToParent is true, addView attaches it afterwards; the parent is still
    // passed so the root's layout params fit it.
    View root = inflater.inflate(R.layout.clinic_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicRowBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup first stores its id and then breaks on null. Leaving the block therefore always
    // means id names the view that failed. For example, if gvWorkingHours is missing, the first
    // five views were found and the message names gvWorkingHours.
    missingId: {
      id = R.id.accountDetailsLayout;
      LinearLayout accountDetailsLayout = rootView.findViewById(id);
      if (accountDetailsLayout == null) {
        break missingId;
      }

      id = R.id.appointementOnlyText;
      TextView appointementOnlyText = rootView.findViewById(id);
      if (appointementOnlyText == null) {
        break missingId;
      }

      // The lookup uses R.id.card_view while the local variable is cardView. Renaming the id in
      // the layout requires changing this line.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // The CardView type in the generic findViewById is inferred from the variable. A view with
      // this id but another type throws ClassCastException rather than returning null.
      id = R.id.contactPerson2;
      NonScrollListView contactPerson2 = rootView.findViewById(id);
      if (contactPerson2 == null) {
        break missingId;
      }

      id = R.id.googleMap;
      RelativeLayout googleMap = rootView.findViewById(id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.gvWorkingHours;
      NonScrollListView gvWorkingHours = rootView.findViewById(id);
      if (gvWorkingHours == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivMapText;
      TextView ivMapText = rootView.findViewById(id);
      if (ivMapText == null) {
        break missingId;
      }

      id = R.id.lvClinicInfo;
      NonScrollListView lvClinicInfo = rootView.findViewById(id);
      if (lvClinicInfo == null) {
        break missingId;
      }

      id = R.id.lvClinicInfo23;
      NonScrollListView lvClinicInfo23 = rootView.findViewById(id);
      if (lvClinicInfo23 == null) {
        break missingId;
      }

      id = R.id.lvClinicInfoPart1;
      NonScrollListView lvClinicInfoPart1 = rootView.findViewById(id);
      if (lvClinicInfoPart1 == null) {
        break missingId;
      }

      id = R.id.lvClinicInfoPart2;
      NonScrollListView lvClinicInfoPart2 = rootView.findViewById(id);
      if (lvClinicInfoPart2 == null) {
        break missingId;
      }

      id = R.id.lvClinicInfoPart3;
      NonScrollListView lvClinicInfoPart3 = rootView.findViewById(id);
      if (lvClinicInfoPart3 == null) {
        break missingId;
      }

      // The id contains an underscore that the field name lacks. Keep the two in step when
      // renaming.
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

      id = R.id.progressIcon;
      ProgressBar progressIcon = rootView.findViewById(id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.tvClinicCardLabel;
      TextView tvClinicCardLabel = rootView.findViewById(id);
      if (tvClinicCardLabel == null) {
        break missingId;
      }

      // The root is not looked up but cast. A clinic_row whose top element is not a LinearLayout
      // fails here with ClassCastException after all child lookups succeeded.
      return new ClinicRowBinding((LinearLayout) rootView, accountDetailsLayout,
          appointementOnlyText, cardView, contactPerson2, googleMap, gvWorkingHours, ivMap, ivMapText,
          lvClinicInfo, lvClinicInfo23, lvClinicInfoPart1, lvClinicInfoPart2, lvClinicInfoPart3,
          moreDetailsAccounts, moreDetailsAccountsContainner, progressIcon, tvClinicCardLabel);
    }
    // Reached only by a break, so id holds the missing view. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
