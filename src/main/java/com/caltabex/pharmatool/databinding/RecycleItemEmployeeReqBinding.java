/*
 * Binds a smaller list-item layout to typed fields using the same pattern: inflate creates the
 * view tree and bind looks up 18 required children in a fixed order. Those children are handed to
 * a private constructor that stores them as final fields. A missing child stops bind with an
 * exception naming that child's ID, and no binding is built. Instances keep no other state.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.AttachmentsControllerView;

/**
 * Field types follow this layout rather than the other item binding. For example, delete is a
 * LinearLayout here, so code written against one binding's delete field cannot simply be reused
 * with the other.
 */
public final class RecycleItemEmployeeReqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AttachmentsControllerView attachmentsGridview;

  @NonNull
  public final TextView attachmentsTitle;

  @NonNull
  public final ImageButton cancelBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView delvDate;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final TextView noAttachments;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productTitle2;

  @NonNull
  public final TextView reqDate;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TableRow tableRowAttachmentPhotoGridView;

  @NonNull
  public final LinearLayout targetDateContainer;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageButton workFlowDetails;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null before it calls
   * here.
   */
  private RecycleItemEmployeeReqBinding(@NonNull RelativeLayout rootView,
      @NonNull AttachmentsControllerView attachmentsGridview,
      @NonNull TextView attachmentsTitle, @NonNull ImageButton cancelBtn, @NonNull CardView cardView,
      @NonNull LinearLayout delete, @NonNull TextView delvDate, @NonNull TextView desc,
      @NonNull ImageButton edit, @NonNull TextView noAttachments,
      @NonNull TextView productTitle, @NonNull TextView productTitle2, @NonNull TextView reqDate,
      @NonNull ImageView statusImage, @NonNull TextView statusText,
      @NonNull TableRow tableRowAttachmentPhotoGridView,
      @NonNull LinearLayout targetDateContainer, @NonNull TextView type,
      @NonNull ImageButton workFlowDetails) {
    this.rootView = rootView;
    this.attachmentsGridview = attachmentsGridview;
    this.attachmentsTitle = attachmentsTitle;
    this.cancelBtn = cancelBtn;
    this.cardView = cardView;
    this.delete = delete;
    this.delvDate = delvDate;
    this.desc = desc;
    this.edit = edit;
    this.noAttachments = noAttachments;
    this.productTitle = productTitle;
    this.productTitle2 = productTitle2;
    this.reqDate = reqDate;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.tableRowAttachmentPhotoGridView = tableRowAttachmentPhotoGridView;
    this.targetDateContainer = targetDateContainer;
    this.type = type;
    this.workFlowDetails = workFlowDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout parameters are not set
   * up for any container.
   */
  @NonNull
  public static RecycleItemEmployeeReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemEmployeeReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated item instead of parent. When the
    // caller asks for attaching, it is then done by hand with addView, and bind still receives the
    // correct root.
    View root = inflater.inflate(R.layout.recycle_item_employee_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the final cast to succeed. If any view declared under a
   * listed ID is not of the expected field type, the generic findViewById cast throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public static RecycleItemEmployeeReqBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so that its ID can be reported.
    int id;
    // A break from any lookup jumps past the return to the throw, leaving id set to the ID that
    // was not found. For example, if everything up to cardView is present but the delete view is
    // missing, the exception names R.id.delete and the remaining lookups are skipped.
    missingId: {
      id = R.id.attachmentsGridview;
      AttachmentsControllerView attachmentsGridview = rootView.findViewById(id);
      if (attachmentsGridview == null) {
        break missingId;
      }

      id = R.id.attachmentsTitle;
      TextView attachmentsTitle = rootView.findViewById(id);
      if (attachmentsTitle == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delvDate;
      TextView delvDate = rootView.findViewById(id);
      if (delvDate == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.noAttachments;
      TextView noAttachments = rootView.findViewById(id);
      if (noAttachments == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.productTitle2;
      TextView productTitle2 = rootView.findViewById(id);
      if (productTitle2 == null) {
        break missingId;
      }

      id = R.id.reqDate;
      TextView reqDate = rootView.findViewById(id);
      if (reqDate == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tableRowAttachmentPhotoGridView;
      TableRow tableRowAttachmentPhotoGridView = rootView.findViewById(id);
      if (tableRowAttachmentPhotoGridView == null) {
        break missingId;
      }

      id = R.id.targetDateContainer;
      LinearLayout targetDateContainer = rootView.findViewById(id);
      if (targetDateContainer == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.workFlowDetails;
      ImageButton workFlowDetails = rootView.findViewById(id);
      if (workFlowDetails == null) {
        break missingId;
      }

      // This line runs only after all 18 lookups have succeeded. The RelativeLayout cast here is
      // what enforces the rootView type that getRoot declares.
      return new RecycleItemEmployeeReqBinding((RelativeLayout) rootView, attachmentsGridview,
          attachmentsTitle, cancelBtn, cardView, delete, delvDate, desc, edit, noAttachments,
          productTitle, productTitle2, reqDate, statusImage, statusText,
          tableRowAttachmentPhotoGridView, targetDateContainer, type, workFlowDetails);
    }
    // The numeric ID is turned into its resource name so the exception message names the view. No
    // binding object exists when this path is taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
