/*
 * Binds the thumbnail_attachment_controller layout, a LinearLayout with an image view for the
 * attachment, a title text view and a second image view named delete. Either inflate overload
 * passes the new root to bind. bind looks up attachmentItem, attachmentTitle and delete in that
 * order and builds the holder only when all three exist.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ThumbnailAttachmentControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentItem;

  @NonNull
  public final TextView attachmentTitle;

  @NonNull
  public final ImageView delete;

  /**
   * Private, so instances come only from bind, whose checks ensure the three child fields are
   * non-null.
   */
  private ThumbnailAttachmentControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentItem, @NonNull TextView attachmentTitle,
      @NonNull ImageView delete) {
    this.rootView = rootView;
    this.attachmentItem = attachmentItem;
    this.attachmentTitle = attachmentTitle;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailAttachmentControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailAttachmentControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The addView below does the attaching, so passing true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.thumbnail_attachment_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailAttachmentControllerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.attachmentItem;
      ImageView attachmentItem = rootView.findViewById(id);
      if (attachmentItem == null) {
        break missingId;
      }

      id = R.id.attachmentTitle;
      TextView attachmentTitle = rootView.findViewById(id);
      if (attachmentTitle == null) {
        break missingId;
      }

      // Checked last, so if delete and an earlier view are both missing, the message names the
      // earlier one.
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      return new ThumbnailAttachmentControllerBinding((LinearLayout) rootView, attachmentItem,
          attachmentTitle, delete);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
