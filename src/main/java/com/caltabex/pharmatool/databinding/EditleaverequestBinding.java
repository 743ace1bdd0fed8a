/*
 * Binds the views of the leave-request editing layout to typed final fields, so callers reach each
 * widget without doing their own lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up every child by id in a fixed order and feeds them all to the private
 * constructor. If any single child cannot be found, binding stops with an exception that names its
 * id. The object holds no other state, and getRoot returns the same LinearLayout that was given to
 * bind.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.AttachmentsControllerView;
import com.caltabex.pharmatool.views.NonScrollableGridView;

public final class EditleaverequestBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it stays private and is reached only through getRoot, unlike
   * the child views, which are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is one child found by id in bind. All are final and non-null once the object
   * exists, so callers need no null checks. A view that is absent from the layout prevents
   * construction altogether.
   */
  @NonNull
  public final NonScrollableGridView AttachmentPhotoGridView;

  @NonNull
  public final AttachmentsControllerView attachmentsGridview;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button cancelNFAButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final LinearLayout dialog2LinearLayout;

  /**
   * Typed as plain View, so bind accepts any widget class under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TableLayout editLeaveTableLayout;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ScrollView expenseScrollView;

  @NonNull
  public final TextView nfaDialogTitle;

  @NonNull
  public final TextView noAttachments;

  @NonNull
  public final Button pickEndDayEditLeave;

  @NonNull
  public final Button pickStartDayEditLeave;

  @NonNull
  public final RelativeLayout relativeAddLeave;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Spinner spinnerEndShiftEditLeave;

  @NonNull
  public final Spinner spinnerLeaveTypeEditLeave;

  @NonNull
  public final Spinner spinnerStartShiftEditLeave;

  @NonNull
  public final TextView spinnerTYpeName;

  @NonNull
  public final ImageView statusImagLeave;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TableRow tableRowAttachmentPhotoGridView;

  @NonNull
  public final LinearLayout tableRowButtons;

  @NonNull
  public final TableRow tableRowEndDayEditLeave;

  @NonNull
  public final TableRow tableRowExpensePhoto;

  @NonNull
  public final TableRow tableRowItem;

  @NonNull
  public final TableRow tableRowLeaveTypeEditLeave;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TableRow trDescription;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null.
   * Many parameters share a type (Button, TableRow, TextView), so the argument order in bind must
   * match this list exactly, or fields would silently receive the wrong views.
   */
  private EditleaverequestBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollableGridView AttachmentPhotoGridView,
      @NonNull AttachmentsControllerView attachmentsGridview, @NonNull Button cancelButton,
      @NonNull Button cancelNFAButton, @NonNull Button deleteButton,
      @NonNull LinearLayout dialog2LinearLayout, @NonNull View divider,
      @NonNull TableLayout editLeaveTableLayout, @NonNull EditText etDesc,
      @NonNull ScrollView expenseScrollView, @NonNull TextView nfaDialogTitle,
      @NonNull TextView noAttachments, @NonNull Button pickEndDayEditLeave,
      @NonNull Button pickStartDayEditLeave, @NonNull RelativeLayout relativeAddLeave,
      @NonNull Button saveButton, @NonNull Spinner spinnerEndShiftEditLeave,
      @NonNull Spinner spinnerLeaveTypeEditLeave, @NonNull Spinner spinnerStartShiftEditLeave,
      @NonNull TextView spinnerTYpeName, @NonNull ImageView statusImagLeave,
      @NonNull Button submitButton, @NonNull TableRow tableRowAttachmentPhotoGridView,
      @NonNull LinearLayout tableRowButtons, @NonNull TableRow tableRowEndDayEditLeave,
      @NonNull TableRow tableRowExpensePhoto, @NonNull TableRow tableRowItem,
      @NonNull TableRow tableRowLeaveTypeEditLeave, @NonNull TextView textView1,
      @NonNull TableRow trDescription) {
    this.rootView = rootView;
    this.AttachmentPhotoGridView = AttachmentPhotoGridView;
    this.attachmentsGridview = attachmentsGridview;
    this.cancelButton = cancelButton;
    this.cancelNFAButton = cancelNFAButton;
    this.deleteButton = deleteButton;
    this.dialog2LinearLayout = dialog2LinearLayout;
    this.divider = divider;
    this.editLeaveTableLayout = editLeaveTableLayout;
    this.etDesc = etDesc;
    this.expenseScrollView = expenseScrollView;
    this.nfaDialogTitle = nfaDialogTitle;
    this.noAttachments = noAttachments;
    this.pickEndDayEditLeave = pickEndDayEditLeave;
    this.pickStartDayEditLeave = pickStartDayEditLeave;
    this.relativeAddLeave = relativeAddLeave;
    this.saveButton = saveButton;
    this.spinnerEndShiftEditLeave = spinnerEndShiftEditLeave;
    this.spinnerLeaveTypeEditLeave = spinnerLeaveTypeEditLeave;
    this.spinnerStartShiftEditLeave = spinnerStartShiftEditLeave;
    this.spinnerTYpeName = spinnerTYpeName;
    this.statusImagLeave = statusImagLeave;
    this.submitButton = submitButton;
    this.tableRowAttachmentPhotoGridView = tableRowAttachmentPhotoGridView;
    this.tableRowButtons = tableRowButtons;
    this.tableRowEndDayEditLeave = tableRowEndDayEditLeave;
    this.tableRowExpensePhoto = tableRowExpensePhoto;
    this.tableRowItem = tableRowItem;
    this.tableRowLeaveTypeEditLeave = tableRowLeaveTypeEditLeave;
    this.textView1 = textView1;
    this.trDescription = trDescription;
  }

  /**
   * Returns the view that was given to bind rather than doing a new lookup; on the inflate path
   * this is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static EditleaverequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditleaverequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent. The inflater then returns the layout's own root instead of the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.editleaverequest, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the expected ids, not only one produced by inflate.
   * The root itself must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static EditleaverequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so on break it still names the view that was not found.
      // Lookups run in a fixed sequence, so only the first absent view is reported: with both
      // etDesc and saveButton absent, the message names etDesc.
      id = R.id.AttachmentPhotoGridView;
      // findViewById is generic, so its result is cast to the declared type at this assignment. A
      // view that has this id but a different class throws ClassCastException here instead of
      // breaking out of the block.
      NonScrollableGridView AttachmentPhotoGridView = rootView.findViewById(id);
      if (AttachmentPhotoGridView == null) {
        break missingId;
      }

      id = R.id.attachmentsGridview;
      AttachmentsControllerView attachmentsGridview = rootView.findViewById(id);
      if (attachmentsGridview == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelNFAButton;
      Button cancelNFAButton = rootView.findViewById(id);
      if (cancelNFAButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dialog2LinearLayout;
      LinearLayout dialog2LinearLayout = rootView.findViewById(id);
      if (dialog2LinearLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editLeaveTableLayout;
      TableLayout editLeaveTableLayout = rootView.findViewById(id);
      if (editLeaveTableLayout == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.expenseScrollView;
      ScrollView expenseScrollView = rootView.findViewById(id);
      if (expenseScrollView == null) {
        break missingId;
      }

      // Matching depends only on the R.id entry. Ids written with underscores, like this one,
      // relative_addLeave and status_imag_leave, still map to camel-case fields, so renaming a
      // field does not change which view is found.
      id = R.id.nfa_dialog_title;
      TextView nfaDialogTitle = rootView.findViewById(id);
      if (nfaDialogTitle == null) {
        break missingId;
      }

      id = R.id.noAttachments;
      TextView noAttachments = rootView.findViewById(id);
      if (noAttachments == null) {
        break missingId;
      }

      id = R.id.pickEndDayEditLeave;
      Button pickEndDayEditLeave = rootView.findViewById(id);
      if (pickEndDayEditLeave == null) {
        break missingId;
      }

      id = R.id.pickStartDayEditLeave;
      Button pickStartDayEditLeave = rootView.findViewById(id);
      if (pickStartDayEditLeave == null) {
        break missingId;
      }

      id = R.id.relative_addLeave;
      RelativeLayout relativeAddLeave = rootView.findViewById(id);
      if (relativeAddLeave == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.spinnerEndShiftEditLeave;
      Spinner spinnerEndShiftEditLeave = rootView.findViewById(id);
      if (spinnerEndShiftEditLeave == null) {
        break missingId;
      }

      id = R.id.spinnerLeaveTypeEditLeave;
      Spinner spinnerLeaveTypeEditLeave = rootView.findViewById(id);
      if (spinnerLeaveTypeEditLeave == null) {
        break missingId;
      }

      id = R.id.spinnerStartShiftEditLeave;
      Spinner spinnerStartShiftEditLeave = rootView.findViewById(id);
      if (spinnerStartShiftEditLeave == null) {
        break missingId;
      }

      id = R.id.spinnerTYpeName;
      TextView spinnerTYpeName = rootView.findViewById(id);
      if (spinnerTYpeName == null) {
        break missingId;
      }

      id = R.id.status_imag_leave;
      ImageView statusImagLeave = rootView.findViewById(id);
      if (statusImagLeave == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tableRowAttachmentPhotoGridView;
      TableRow tableRowAttachmentPhotoGridView = rootView.findViewById(id);
      if (tableRowAttachmentPhotoGridView == null) {
        break missingId;
      }

      id = R.id.tableRowButtons;
      LinearLayout tableRowButtons = rootView.findViewById(id);
      if (tableRowButtons == null) {
        break missingId;
      }

      id = R.id.tableRowEndDayEditLeave;
      TableRow tableRowEndDayEditLeave = rootView.findViewById(id);
      if (tableRowEndDayEditLeave == null) {
        break missingId;
      }

      id = R.id.tableRowExpensePhoto;
      TableRow tableRowExpensePhoto = rootView.findViewById(id);
      if (tableRowExpensePhoto == null) {
        break missingId;
      }

      id = R.id.tableRowItem;
      TableRow tableRowItem = rootView.findViewById(id);
      if (tableRowItem == null) {
        break missingId;
      }

      id = R.id.tableRowLeaveTypeEditLeave;
      TableRow tableRowLeaveTypeEditLeave = rootView.findViewById(id);
      if (tableRowLeaveTypeEditLeave == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.trDescription;
      TableRow trDescription = rootView.findViewById(id);
      if (trDescription == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new EditleaverequestBinding((LinearLayout) rootView, AttachmentPhotoGridView,
          attachmentsGridview, cancelButton, cancelNFAButton, deleteButton, dialog2LinearLayout,
          divider, editLeaveTableLayout, etDesc, expenseScrollView, nfaDialogTitle, noAttachments,
          pickEndDayEditLeave, pickStartDayEditLeave, relativeAddLeave, saveButton,
          spinnerEndShiftEditLeave, spinnerLeaveTypeEditLeave, spinnerStartShiftEditLeave,
          spinnerTYpeName, statusImagLeave, submitButton, tableRowAttachmentPhotoGridView,
          tableRowButtons, tableRowEndDayEditLeave, tableRowExpensePhoto, tableRowItem,
          tableRowLeaveTypeEditLeave, textView1, trDescription);
    }
    // getResourceName returns the package:type/entry form, so an absent etDesc produces a message
    // ending in com.caltabex.pharmatool:id/etDesc.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
