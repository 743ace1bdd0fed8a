/*
 * Binds the edit_expense_dialog layout to typed, final view references, so callers reach its
 * buttons, table rows and text views without doing their own lookups. Control runs from either
 * inflate overload into bind. bind looks up each required id under the root in a fixed order and,
 * only when all are found, passes them to the private constructor. The root itself must be a
 * LinearLayout and is kept for getRoot. Any absent id stops the lookup and ends in a
 * NullPointerException naming that resource, so a finished instance never holds a null view.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.AttachmentsControllerView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every view field is final, so a binding keeps the same views for its whole life and a
 * re-inflated layout needs a new binding.
 */
public final class EditExpenseDialogBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so a layout whose top element
   * is another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Has the same AttachmentsControllerView type as attachmentsControllerView below, and only their
   * separate ids tell them apart; swapping those ids in the layout would silently swap which field
   * a caller drives.
   */
  @NonNull
  public final AttachmentsControllerView ExpensePhotoGridView;

  @NonNull
  public final TextView amountExpenseEditDialogue;

  @NonNull
  public final AttachmentsControllerView attachmentsControllerView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button cancelBtnExpenses;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout dialog1LinearLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final TextView noAttachments;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ScrollView scrollViewClinicsData;

  @NonNull
  public final ImageView statusExpenseImage;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableRow tableRowAmount;

  @NonNull
  public final TableRow tableRowAmount2;

  @NonNull
  public final TableRow tableRowApproved;

  /**
   * Typed as LinearLayout, not TableRow, to match the cast in bind; changing the layout element's
   * type means changing this declaration, the constructor parameter and that cast together.
   */
  @NonNull
  public final LinearLayout tableRowButtons;

  @NonNull
  public final TableRow tableRowExpensePhotoGridView;

  @NonNull
  public final TableRow tableRowItem;

  @NonNull
  public final TableRow tableRowModified;

  @NonNull
  public final TableRow tableRowRejected;

  @NonNull
  public final TableRow tableRowSubmitted;

  @NonNull
  public final TableRow tableRowType;

  @NonNull
  public final TableRow tableRowType2;

  @NonNull
  public final TableRow tableRowVendor;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewApproved;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewExpenseDate;

  @NonNull
  public final TextView textViewItem;

  @NonNull
  public final TextView textViewModified;

  @NonNull
  public final TextView textViewRejected;

  @NonNull
  public final TextView textViewSubmitted;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final TextView textViewVendor;

  @NonNull
  public final ImageView workFlowDetails;

  /**
   * Takes the root and the views in the same order as the fields. bind is the only caller and
   * passes them by position, so any inserted or reordered parameter must be mirrored in the
   * new-expression at the end of bind. Otherwise views of the same type, such as the many TableRow
   * and TextView arguments, end up in the wrong fields without any compile error.
   */
  private EditExpenseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AttachmentsControllerView ExpensePhotoGridView,
      @NonNull TextView amountExpenseEditDialogue,
      @NonNull AttachmentsControllerView attachmentsControllerView,
      @NonNull ImageButton backButton, @NonNull Button cancelBtnExpenses,
      @NonNull Button closeButton, @NonNull LinearLayout dialog1LinearLayout, @NonNull View divider,
      @NonNull ImageButton nextButton, @NonNull TextView noAttachments,
      @NonNull RelativeLayout relative, @NonNull ScrollView scrollViewClinicsData,
      @NonNull ImageView statusExpenseImage, @NonNull TableLayout tableLayout1,
      @NonNull TableRow tableRowAmount, @NonNull TableRow tableRowAmount2,
      @NonNull TableRow tableRowApproved, @NonNull LinearLayout tableRowButtons,
      @NonNull TableRow tableRowExpensePhotoGridView, @NonNull TableRow tableRowItem,
      @NonNull TableRow tableRowModified, @NonNull TableRow tableRowRejected,
      @NonNull TableRow tableRowSubmitted, @NonNull TableRow tableRowType,
      @NonNull TableRow tableRowType2, @NonNull TableRow tableRowVendor, @NonNull TextView textView1,
      @NonNull TextView textViewAmount, @NonNull TextView textViewApproved,
      @NonNull TextView textViewDescription, @NonNull TextView textViewExpenseDate,
      @NonNull TextView textViewItem, @NonNull TextView textViewModified,
      @NonNull TextView textViewRejected, @NonNull TextView textViewSubmitted,
      @NonNull TextView textViewType, @NonNull TextView textViewVendor,
      @NonNull ImageView workFlowDetails) {
    // Plain assignments with no checks; the views are non-null only because bind has already
    // rejected any missing one before calling here.
    this.rootView = rootView;
    this.ExpensePhotoGridView = ExpensePhotoGridView;
    this.amountExpenseEditDialogue = amountExpenseEditDialogue;
    this.attachmentsControllerView = attachmentsControllerView;
    this.backButton = backButton;
    this.cancelBtnExpenses = cancelBtnExpenses;
    this.closeButton = closeButton;
    this.dialog1LinearLayout = dialog1LinearLayout;
    this.divider = divider;
    this.nextButton = nextButton;
    this.noAttachments = noAttachments;
    this.relative = relative;
    this.scrollViewClinicsData = scrollViewClinicsData;
    this.statusExpenseImage = statusExpenseImage;
    this.tableLayout1 = tableLayout1;
    this.tableRowAmount = tableRowAmount;
    this.tableRowAmount2 = tableRowAmount2;
    this.tableRowApproved = tableRowApproved;
    this.tableRowButtons = tableRowButtons;
    this.tableRowExpensePhotoGridView = tableRowExpensePhotoGridView;
    this.tableRowItem = tableRowItem;
    this.tableRowModified = tableRowModified;
    this.tableRowRejected = tableRowRejected;
    this.tableRowSubmitted = tableRowSubmitted;
    this.tableRowType = tableRowType;
    this.tableRowType2 = tableRowType2;
    this.tableRowVendor = tableRowVendor;
    this.textView1 = textView1;
    this.textViewAmount = textViewAmount;
    this.textViewApproved = textViewApproved;
    this.textViewDescription = textViewDescription;
    this.textViewExpenseDate = textViewExpenseDate;
    this.textViewItem = textViewItem;
    this.textViewModified = textViewModified;
    this.textViewRejected = textViewRejected;
    this.textViewSubmitted = textViewSubmitted;
    this.textViewType = textViewType;
    this.textViewVendor = textViewVendor;
    this.workFlowDetails = workFlowDetails;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a dialog or container
   * should show.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * window or container itself.
   */
  @NonNull
  public static EditExpenseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView and would throw a NullPointerException on a null parent.
   */
  @NonNull
  public static EditExpenseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When parent is given, it still builds the root's
    // layout params, and the call returns the inflated root itself, which bind needs; attaching
    // here would return the parent instead.
    View root = inflater.inflate(R.layout.edit_expense_dialog, parent, false);
    // Attaching happens after inflation but before bind, so if bind then throws for a missing
    // view, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id in field order, casting each to its declared
   * type, and returns a binding only if all are found. For example, if the layout lacks the view
   * with id backButton, the first three lookups succeed, the fourth returns null, and the method
   * throws with that id's resource name; later ids are never looked up. A view found with the
   * wrong type throws ClassCastException at its cast instead.
   */
  @NonNull
  public static EditExpenseDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // The labelled block lets each failed check leave with a single break while id still holds the
    // id just tried; control can't fall off the end of the block because the block ends in a
    // return.
    missingId: {
      id = R.id.ExpensePhotoGridView;
      // findViewById searches rootView and its descendants, so a matching id anywhere in the
      // inflated tree passes the check, and only one match is taken if an id repeats.
      AttachmentsControllerView ExpensePhotoGridView = (AttachmentsControllerView) rootView.findViewById(id);
      if (ExpensePhotoGridView == null) {
        break missingId;
      }

      id = R.id.amount_expense_edit_dialogue;
      TextView amountExpenseEditDialogue = (TextView) rootView.findViewById(id);
      if (amountExpenseEditDialogue == null) {
        break missingId;
      }

      id = R.id.attachmentsControllerView;
      AttachmentsControllerView attachmentsControllerView = (AttachmentsControllerView) rootView.findViewById(id);
      if (attachmentsControllerView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = (ImageButton) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cancel_btn_expenses;
      Button cancelBtnExpenses = (Button) rootView.findViewById(id);
      if (cancelBtnExpenses == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = (Button) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog1LinearLayout;
      LinearLayout dialog1LinearLayout = (LinearLayout) rootView.findViewById(id);
      if (dialog1LinearLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View with no cast, so any element type under this id is accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageButton nextButton = (ImageButton) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.noAttachments;
      TextView noAttachments = (TextView) rootView.findViewById(id);
      if (noAttachments == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.scrollViewClinicsData;
      ScrollView scrollViewClinicsData = (ScrollView) rootView.findViewById(id);
      if (scrollViewClinicsData == null) {
        break missingId;
      }

      id = R.id.status_expense_image;
      ImageView statusExpenseImage = (ImageView) rootView.findViewById(id);
      if (statusExpenseImage == null) {
        break missingId;
      }

      id = R.id.tableLayout1;
      TableLayout tableLayout1 = (TableLayout) rootView.findViewById(id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = R.id.tableRowAmount;
      TableRow tableRowAmount = (TableRow) rootView.findViewById(id);
      if (tableRowAmount == null) {
        break missingId;
      }

      id = R.id.tableRowAmount2;
      TableRow tableRowAmount2 = (TableRow) rootView.findViewById(id);
      if (tableRowAmount2 == null) {
        break missingId;
      }

      id = R.id.tableRowApproved;
      TableRow tableRowApproved = (TableRow) rootView.findViewById(id);
      if (tableRowApproved == null) {
        break missingId;
      }

      id = R.id.tableRowButtons;
      LinearLayout tableRowButtons = (LinearLayout) rootView.findViewById(id);
      if (tableRowButtons == null) {
        break missingId;
      }

      id = R.id.tableRowExpensePhotoGridView;
      TableRow tableRowExpensePhotoGridView = (TableRow) rootView.findViewById(id);
      if (tableRowExpensePhotoGridView == null) {
        break missingId;
      }

      id = R.id.tableRowItem;
      TableRow tableRowItem = (TableRow) rootView.findViewById(id);
      if (tableRowItem == null) {
        break missingId;
      }

      id = R.id.tableRowModified;
      TableRow tableRowModified = (TableRow) rootView.findViewById(id);
      if (tableRowModified == null) {
        break missingId;
      }

      id = R.id.tableRowRejected;
      TableRow tableRowRejected = (TableRow) rootView.findViewById(id);
      if (tableRowRejected == null) {
        break missingId;
      }

      id = R.id.tableRowSubmitted;
      TableRow tableRowSubmitted = (TableRow) rootView.findViewById(id);
      if (tableRowSubmitted == null) {
        break missingId;
      }

      id = R.id.tableRowType;
      TableRow tableRowType = (TableRow) rootView.findViewById(id);
      if (tableRowType == null) {
        break missingId;
      }

      id = R.id.tableRowType2;
      TableRow tableRowType2 = (TableRow) rootView.findViewById(id);
      if (tableRowType2 == null) {
        break missingId;
      }

      id = R.id.tableRowVendor;
      TableRow tableRowVendor = (TableRow) rootView.findViewById(id);
      if (tableRowVendor == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = (TextView) rootView.findViewById(id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewApproved;
      TextView textViewApproved = (TextView) rootView.findViewById(id);
      if (textViewApproved == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = (TextView) rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewExpenseDate;
      TextView textViewExpenseDate = (TextView) rootView.findViewById(id);
      if (textViewExpenseDate == null) {
        break missingId;
      }

      id = R.id.textViewItem;
      TextView textViewItem = (TextView) rootView.findViewById(id);
      if (textViewItem == null) {
        break missingId;
      }

      id = R.id.textViewModified;
      TextView textViewModified = (TextView) rootView.findViewById(id);
      if (textViewModified == null) {
        break missingId;
      }

      id = R.id.textViewRejected;
      TextView textViewRejected = (TextView) rootView.findViewById(id);
      if (textViewRejected == null) {
        break missingId;
      }

      id = R.id.textViewSubmitted;
      TextView textViewSubmitted = (TextView) rootView.findViewById(id);
      if (textViewSubmitted == null) {
        break missingId;
      }

      id = R.id.textViewType;
      TextView textViewType = (TextView) rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.textViewVendor;
      TextView textViewVendor = (TextView) rootView.findViewById(id);
      if (textViewVendor == null) {
        break missingId;
      }

      id = R.id.workFlowDetails;
      ImageView workFlowDetails = (ImageView) rootView.findViewById(id);
      if (workFlowDetails == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all child lookups, so a
      // wrong root type is reported only when every child exists.
      return new EditExpenseDialogBinding((LinearLayout) rootView, ExpensePhotoGridView,
          amountExpenseEditDialogue, attachmentsControllerView, backButton, cancelBtnExpenses,
          closeButton, dialog1LinearLayout, divider, nextButton, noAttachments, relative,
          scrollViewClinicsData, statusExpenseImage, tableLayout1, tableRowAmount, tableRowAmount2,
          tableRowApproved, tableRowButtons, tableRowExpensePhotoGridView, tableRowItem,
          tableRowModified, tableRowRejected, tableRowSubmitted, tableRowType, tableRowType2,
          tableRowVendor, textView1, textViewAmount, textViewApproved, textViewDescription,
          textViewExpenseDate, textViewItem, textViewModified, textViewRejected, textViewSubmitted,
          textViewType, textViewVendor, workFlowDetails);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name for the message, and it
    // throws Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
