/*
 * Binds the outside_events_invitees_fragment layout, exposing the invitee list as a
 * DynamicEntListView and its empty-state include as a nested NoDataViewBinding. bind looks up
 * lvInvitees first, then tvNoInvitees, and wraps the latter with NoDataViewBinding.bind. If either
 * view is absent it throws a NullPointerException naming that ID. The root must be a LinearLayout.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class OutsideEventsInviteesFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DynamicEntListView lvInvitees;

  /**
   * A nested holder, not a view: it wraps the view found under R.id.tvNoInvitees.
   */
  public final NoDataViewBinding tvNoInvitees;

  private OutsideEventsInviteesFragmentBinding(LinearLayout rootView,
      DynamicEntListView lvInvitees, NoDataViewBinding tvNoInvitees) {
    this.rootView = rootView;
    this.lvInvitees = lvInvitees;
    this.tvNoInvitees = tvNoInvitees;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutsideEventsInviteesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutsideEventsInviteesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters during inflation. Attaching is done separately
    // so it can follow attachToParent.
    View root = inflater.inflate(R.layout.outside_events_invitees_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutsideEventsInviteesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The list is checked before the include. With both absent, id stays at R.id.lvInvitees and
    // only that name reaches the message.
    missingId: {
      id = R.id.lvInvitees;
      DynamicEntListView lvInvitees = rootView.findViewById(id);
      if (lvInvitees == null) {
        break missingId;
      }

      id = R.id.tvNoInvitees;
      // Taken as a plain View because NoDataViewBinding.bind resolves that include's own children.
      // This method checks only that the include root exists.
      View tvNoInvitees = rootView.findViewById(id);
      if (tvNoInvitees == null) {
        break missingId;
      }
      // Built only after both lookups succeed, so it is never created for a tree that fails here.
      NoDataViewBinding binding_tvNoInvitees = NoDataViewBinding.bind(tvNoInvitees);

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new OutsideEventsInviteesFragmentBinding((LinearLayout) rootView, lvInvitees,
          binding_tvNoInvitees);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
