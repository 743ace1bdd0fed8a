/*
 * Holds the views of a message form under a LinearLayout root: edit texts for recipient, subject
 * and content, each in its own LinearLayout, plus an extra subject row and cancel, save and send
 * buttons. inflate creates the tree and passes it to bind. bind resolves all ten ids in turn and
 * constructs the binding only when every one is found. If any is absent, it reports the first
 * missing id in a NullPointerException instead of returning.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ActivityNewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelMessageButton;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final Button saveMessageButton;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final EditText subjectEditText;

  @NonNull
  public final LinearLayout subjectLinearLayout;

  @NonNull
  public final LinearLayout subjectLinearLayout2;

  @NonNull
  public final EditText toEditText;

  @NonNull
  public final LinearLayout toLinearLayout;

  /**
   * Private, so every instance comes from bind with all ten views already checked. The constructor
   * call in bind relies on this positional parameter order.
   */
  private ActivityNewMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelMessageButton, @NonNull EditText contentEditText,
      @NonNull LinearLayout contentLinearLayout, @NonNull Button saveMessageButton,
      @NonNull Button sendMessageButton, @NonNull EditText subjectEditText,
      @NonNull LinearLayout subjectLinearLayout, @NonNull LinearLayout subjectLinearLayout2,
      @NonNull EditText toEditText, @NonNull LinearLayout toLinearLayout) {
    this.rootView = rootView;
    this.cancelMessageButton = cancelMessageButton;
    this.contentEditText = contentEditText;
    this.contentLinearLayout = contentLinearLayout;
    this.saveMessageButton = saveMessageButton;
    this.sendMessageButton = sendMessageButton;
    this.subjectEditText = subjectEditText;
    this.subjectLinearLayout = subjectLinearLayout;
    this.subjectLinearLayout2 = subjectLinearLayout2;
    this.toEditText = toEditText;
    this.toLinearLayout = toLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the parent only shapes layout
    // parameters. When the flag is true, addView performs the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. The first null breaks out with id still set
      // to that view's id, so later views are not searched.
      id = R.id.cancelMessageButton;
      Button cancelMessageButton = rootView.findViewById(id);
      if (cancelMessageButton == null) {
        break missingId;
      }

      id = R.id.contentEditText;
      EditText contentEditText = rootView.findViewById(id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = rootView.findViewById(id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.saveMessageButton;
      Button saveMessageButton = rootView.findViewById(id);
      if (saveMessageButton == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      Button sendMessageButton = rootView.findViewById(id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.subjectEditText;
      EditText subjectEditText = rootView.findViewById(id);
      if (subjectEditText == null) {
        break missingId;
      }

      id = R.id.subjectLinearLayout;
      LinearLayout subjectLinearLayout = rootView.findViewById(id);
      if (subjectLinearLayout == null) {
        break missingId;
      }

      // A separate id from subjectLinearLayout. Both must be present in the layout, or bind
      // throws.
      id = R.id.subjectLinearLayout2;
      LinearLayout subjectLinearLayout2 = rootView.findViewById(id);
      if (subjectLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.toEditText;
      EditText toEditText = rootView.findViewById(id);
      if (toEditText == null) {
        break missingId;
      }

      id = R.id.toLinearLayout;
      LinearLayout toLinearLayout = rootView.findViewById(id);
      if (toLinearLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A different root type fails with a
      // ClassCastException after all ten lookups pass.
      return new ActivityNewMessageBinding((LinearLayout) rootView, cancelMessageButton,
          contentEditText, contentLinearLayout, saveMessageButton, sendMessageButton,
          subjectEditText, subjectLinearLayout, subjectLinearLayout2, toEditText, toLinearLayout);
    }
    // Example: with toEditText present but toLinearLayout missing, id equals R.id.toLinearLayout.
    // The message then ends in a name of the form package:id/toLinearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
