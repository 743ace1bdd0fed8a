/*
 * Gives typed access to the organization_notes tree: a DynamicEntListView for the notes and a
 * TextView shown for the empty case, under a LinearLayout root. inflate creates the tree and bind
 * resolves both children by id. The list is looked up first, so a layout missing both children
 * reports lvOrgNotes.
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

public final class OrganizationNotesBinding implements ViewBinding {
  /**
   * Top LinearLayout of the tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicEntListView lvOrgNotes;

  @NonNull
  public final TextView tvNoNotes;

  private OrganizationNotesBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicEntListView lvOrgNotes, @NonNull TextView tvNoNotes) {
    this.rootView = rootView;
    this.lvOrgNotes = lvOrgNotes;
    this.tvNoNotes = tvNoNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added to it afterwards, so bind receives
    // the layout root itself. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.organization_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.lvOrgNotes;
      DynamicEntListView lvOrgNotes = rootView.findViewById(id);
      if (lvOrgNotes == null) {
        break missingId;
      }

      id = R.id.tvNoNotes;
      TextView tvNoNotes = rootView.findViewById(id);
      if (tvNoNotes == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new OrganizationNotesBinding((LinearLayout) rootView, lvOrgNotes, tvNoNotes);
    }
    // id still holds whichever of the two lookups failed, so the error names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
