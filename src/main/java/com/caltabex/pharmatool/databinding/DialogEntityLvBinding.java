/*
 * Binds the entity list dialog, a LinearLayout with a close button, a DynamicEntListView and a
 * no-data text view. inflate loads the layout and hands its root to bind. bind finds the three
 * children by ID and returns a holder, or throws naming the first one absent. Callers reach the
 * list and the empty-state text through the public fields.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class DialogEntityLvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final DynamicEntListView lv;

  /**
   * noData is bound next to lv as a separate view. Switching between the list and this message is
   * left to the caller.
   */
  @NonNull
  public final TextView noData;

  private DialogEntityLvBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull DynamicEntListView lv, @NonNull TextView noData) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.lv = lv;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEntityLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntityLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the layout root as the view given to bind, whatever parent
    // is passed.
    View root = inflater.inflate(R.layout.dialog_entity_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEntityLvBinding bind(@NonNull View rootView) {
    int id;
    // Checks closeButton, then lv, then noData, and stops at the first null. With lv and noData
    // both missing, only R.id.lv is reported.
    missingId: {
      id = R.id.closeButton;
      // R.id.closeButton is shared with the fragment dialog layout; this lookup is limited to
      // views under this root.
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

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

      // The LinearLayout cast comes after all lookups, so missing children are reported before any
      // root type mismatch.
      return new DialogEntityLvBinding((LinearLayout) rootView, closeButton, lv, noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
