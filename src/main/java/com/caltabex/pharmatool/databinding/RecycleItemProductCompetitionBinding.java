/*
 * Binds the recycle_item_product_competition layout, five controls under a RelativeLayout root: a
 * check box, a comment field, two text views and a spinner. Calling either inflate overload, or
 * bind directly on an existing tree, gives an object whose fields all point into the tree that
 * getRoot returns. bind checks the ids in a fixed order and throws on the first one missing, so a
 * binding is either complete or not created.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class RecycleItemProductCompetitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox callproductCompettionCheckbox;

  @NonNull
  public final EditText callproductCompettionComments;

  @NonNull
  public final TextView callproductCompettionCompanyName;

  @NonNull
  public final TextView callproductCompettionName;

  @NonNull
  public final Spinner callproductCompettionPrescription;

  /**
   * Only assigns the references. bind has already made sure none is null.
   */
  private RecycleItemProductCompetitionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox callproductCompettionCheckbox,
      @NonNull EditText callproductCompettionComments,
      @NonNull TextView callproductCompettionCompanyName,
      @NonNull TextView callproductCompettionName,
      @NonNull Spinner callproductCompettionPrescription) {
    this.rootView = rootView;
    this.callproductCompettionCheckbox = callproductCompettionCheckbox;
    this.callproductCompettionComments = callproductCompettionComments;
    this.callproductCompettionCompanyName = callproductCompettionCompanyName;
    this.callproductCompettionName = callproductCompettionName;
    this.callproductCompettionPrescription = callproductCompettionPrescription;
  }

  /**
   * Returns the root that bind stored, the same instance and not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent supplied, the inflated root has no LayoutParams and is not attached anywhere.
   */
  @NonNull
  public static RecycleItemProductCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's LayoutParams but is not attached to by LayoutInflater. The
   * explicit addView adds the view only when attachToParent is true, and then parent must not be
   * null.
   */
  @NonNull
  public static RecycleItemProductCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_product_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups, in field order. With callproductCompettionName missing, the first three succeed,
   * the fourth breaks out, and the message names callproductCompettionName.
   */
  @NonNull
  public static RecycleItemProductCompetitionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.callproductCompettionCheckbox;
      CheckBox callproductCompettionCheckbox = rootView.findViewById(id);
      if (callproductCompettionCheckbox == null) {
        break missingId;
      }

      id = R.id.callproductCompettionComments;
      EditText callproductCompettionComments = rootView.findViewById(id);
      if (callproductCompettionComments == null) {
        break missingId;
      }

      id = R.id.callproductCompettionCompanyName;
      TextView callproductCompettionCompanyName = rootView.findViewById(id);
      if (callproductCompettionCompanyName == null) {
        break missingId;
      }

      id = R.id.callproductCompettionName;
      TextView callproductCompettionName = rootView.findViewById(id);
      if (callproductCompettionName == null) {
        break missingId;
      }

      id = R.id.callproductCompettionPrescription;
      Spinner callproductCompettionPrescription = rootView.findViewById(id);
      if (callproductCompettionPrescription == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all five views have been found, and a
      // different root type throws ClassCastException here.
      return new RecycleItemProductCompetitionBinding((RelativeLayout) rootView,
          callproductCompettionCheckbox, callproductCompettionComments,
          callproductCompettionCompanyName, callproductCompettionName,
          callproductCompettionPrescription);
    }
    // The numeric id is converted to its package:id/name form so the message is readable. It
    // throws Resources.NotFoundException if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
