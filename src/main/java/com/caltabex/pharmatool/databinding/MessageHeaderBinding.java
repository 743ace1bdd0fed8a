/*
 * Wraps a message header layout with four text views and a priority image under a LinearLayout
 * root. Callers either inflate it through one of the inflate methods or pass an existing view to
 * bind. Each path runs bind's lookups in order and throws on the first missing child, and only a
 * fully resolved set reaches the private constructor.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class MessageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * body and tvBody are separate views bound from separate ids; writing to one does not change the
   * other.
   */
  @NonNull
  public final TextView body;

  /**
   * Typed as AppCompatImageView, so the cast in bind fails with ClassCastException unless the view
   * under priority_message is that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView priorityMessage;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDateList;

  @NonNull
  public final TextView tvFrom;

  private MessageHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull AppCompatImageView priorityMessage, @NonNull TextView tvBody,
      @NonNull TextView tvDateList, @NonNull TextView tvFrom) {
    this.rootView = rootView;
    this.body = body;
    this.priorityMessage = priorityMessage;
    this.tvBody = tvBody;
    this.tvDateList = tvDateList;
    this.tvFrom = tvFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return is this layout's root; attaching afterwards with a null
    // parent would throw.
    View root = inflater.inflate(R.layout.message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = (TextView) rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.priority_message;
      AppCompatImageView priorityMessage = (AppCompatImageView) rootView.findViewById(id);
      if (priorityMessage == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = (TextView) rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      // The id tvDate_list mixes camelCase and an underscore; the field tvDateList drops the
      // underscore.
      id = R.id.tvDate_list;
      TextView tvDateList = (TextView) rootView.findViewById(id);
      if (tvDateList == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = (TextView) rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      return new MessageHeaderBinding((LinearLayout) rootView, body, priorityMessage, tvBody,
          tvDateList, tvFrom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
