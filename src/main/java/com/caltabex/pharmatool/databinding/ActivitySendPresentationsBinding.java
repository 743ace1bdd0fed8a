/*
 * Wraps the activity_send_presentations layout so callers reach its two buttons and two
 * DynamicEntListView lists through final fields instead of repeated findViewById calls. Either
 * inflate overload builds the view tree and hands the root to bind, which looks up each required
 * child by id and fails fast if one is absent. The resulting object only holds view references and
 * keeps no other state.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class ActivitySendPresentationsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final DynamicEntListView lvDoctors;

  @NonNull
  public final DynamicEntListView lvPresentations;

  private ActivitySendPresentationsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOK, @NonNull DynamicEntListView lvDoctors,
      @NonNull DynamicEntListView lvPresentations) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.lvDoctors = lvDoctors;
    this.lvPresentations = lvPresentations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPresentationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPresentationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from parent
    // without adding the view; attaching is done explicitly below so bind always receives the
    // layout root, not the parent. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_presentations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPresentationsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still holding the id that was not
    // found, so the exception names the first missing view in the order btnCancel, btnOK,
    // lvDoctors, lvPresentations.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = (Button) rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.lvDoctors;
      DynamicEntListView lvDoctors = (DynamicEntListView) rootView.findViewById(id);
      if (lvDoctors == null) {
        break missingId;
      }

      id = R.id.lvPresentations;
      DynamicEntListView lvPresentations = (DynamicEntListView) rootView.findViewById(id);
      if (lvPresentations == null) {
        break missingId;
      }

      return new ActivitySendPresentationsBinding((LinearLayout) rootView, btnCancel, btnOK,
          lvDoctors, lvPresentations);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
