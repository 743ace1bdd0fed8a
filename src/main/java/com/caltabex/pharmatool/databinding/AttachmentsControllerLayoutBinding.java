/*
 * Holds typed references to the views of the attachments_controller_layout layout. inflate
 * produces the root and delegates to bind. bind looks up each id in order and throws a
 * NullPointerException naming the first one missing. Otherwise it constructs the binding with
 * every view in a public final field.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.NonScrollableGridView;

public final class AttachmentsControllerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAttachmentButton;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking this id up.
   */
  @NonNull
  public final LinearLayout attachmentsContainner;

  @NonNull
  public final NonScrollableGridView attachmentsGridview;

  @NonNull
  public final TextView attachmentsMandatory;

  @NonNull
  public final TextView attachmentsTitle;

  @NonNull
  public final TableRow tableRowAddAttachment;

  @NonNull
  public final TableRow tableRowAttachmentGridView;

  private AttachmentsControllerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAttachmentButton, @NonNull LinearLayout attachmentsContainner,
      @NonNull NonScrollableGridView attachmentsGridview,
      @NonNull TextView attachmentsMandatory, @NonNull TextView attachmentsTitle,
      @NonNull TableRow tableRowAddAttachment,
      @NonNull TableRow tableRowAttachmentGridView) {
    this.rootView = rootView;
    this.addAttachmentButton = addAttachmentButton;
    this.attachmentsContainner = attachmentsContainner;
    this.attachmentsGridview = attachmentsGridview;
    this.attachmentsMandatory = attachmentsMandatory;
    this.attachmentsTitle = attachmentsTitle;
    this.tableRowAddAttachment = tableRowAddAttachment;
    this.tableRowAttachmentGridView = tableRowAttachmentGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, then
    // attaches it by addView when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.attachments_controller_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches the root and any descendant; a view with a matching id but an
   * incompatible class throws ClassCastException at the typed assignment.
   */
  @NonNull
  public static AttachmentsControllerLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Failures break out of this block to the throw below, with id still holding the lookup that
    // failed; success returns from inside it.
    missingId: {
      id = R.id.addAttachmentButton;
      Button addAttachmentButton = rootView.findViewById(id);
      if (addAttachmentButton == null) {
        break missingId;
      }

      // The root cast comes after the first lookup, so a root that is not a LinearLayout and also
      // lacks addAttachmentButton is reported as that missing id rather than as a
      // ClassCastException.
      LinearLayout attachmentsContainner = (LinearLayout) rootView;

      id = R.id.attachmentsGridview;
      NonScrollableGridView attachmentsGridview = rootView.findViewById(id);
      if (attachmentsGridview == null) {
        break missingId;
      }

      id = R.id.attachmentsMandatory;
      TextView attachmentsMandatory = rootView.findViewById(id);
      if (attachmentsMandatory == null) {
        break missingId;
      }

      id = R.id.attachmentsTitle;
      TextView attachmentsTitle = rootView.findViewById(id);
      if (attachmentsTitle == null) {
        break missingId;
      }

      id = R.id.tableRowAddAttachment;
      TableRow tableRowAddAttachment = rootView.findViewById(id);
      if (tableRowAddAttachment == null) {
        break missingId;
      }

      id = R.id.tableRowAttachmentGridView;
      TableRow tableRowAttachmentGridView = rootView.findViewById(id);
      if (tableRowAttachmentGridView == null) {
        break missingId;
      }

      return new AttachmentsControllerLayoutBinding((LinearLayout) rootView, addAttachmentButton,
          attachmentsContainner, attachmentsGridview, attachmentsMandatory, attachmentsTitle,
          tableRowAddAttachment, tableRowAttachmentGridView);
    }
    // Turns the id into its resource name for the message; an unknown id raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
