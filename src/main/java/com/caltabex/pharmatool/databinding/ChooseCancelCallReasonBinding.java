/*
 * Gives typed access to the choose_cancel_call_reason layout: a cancel button, an OK button and a
 * radio group of reasons. inflate builds the tree and hands its root to bind. bind finds
 * cancelBtn, okBtn and rgReasons in that order and throws a NullPointerException naming the first
 * one missing. rvBranchDoctors is the LinearLayout root itself rather than a child view.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ChooseCancelCallReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RadioGroup rgReasons;

  @NonNull
  public final LinearLayout rvBranchDoctors;

  private ChooseCancelCallReasonBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button okBtn, @NonNull RadioGroup rgReasons,
      @NonNull LinearLayout rvBranchDoctors) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.rgReasons = rgReasons;
    this.rvBranchDoctors = rvBranchDoctors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCancelCallReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCancelCallReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind.
    // Attaching afterwards with addView gives the same result without handing bind the parent.
    View root = inflater.inflate(R.layout.choose_cancel_call_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCancelCallReasonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Every break lands just after this block, where id still holds the failing lookup. For
    // example, a missing rgReasons produces a message naming rgReasons.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rgReasons;
      RadioGroup rgReasons = rootView.findViewById(id);
      if (rgReasons == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rvBranchDoctors = (LinearLayout) rootView;

      return new ChooseCancelCallReasonBinding((LinearLayout) rootView, cancelBtn, okBtn, rgReasons,
          rvBranchDoctors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
