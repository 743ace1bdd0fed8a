/*
 * Gives typed access to the views of the dialog_add_emp_req layout, whose root is a LinearLayout
 * with a type spinner, a description field, date buttons, an attachments view, photo rows and
 * action buttons. Both inflate overloads end in bind, which finds every required child by id
 * before the private constructor stores them in public final fields. A missing view stops bind at
 * the first absent id and throws a NullPointerException naming it, so no binding ever has an unset
 * field. It uses the same lookup pattern as DialogAddCustomerFieldsBinding over a smaller set of
 * ids. Those ids include tableRowExpensePhotoGridView2 and tableRowType2, which that binding does
 * not look up.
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

public final class DialogAddEmpReqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout ExpenseDialog;

  @NonNull
  public final AttachmentsControllerView attachmentsControllerView;

  @NonNull
  public final Button buttonExpensePhoto;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final LinearLayout dialog2LinearLayout;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Plain View type; any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ScrollView expenseScrollView;

  @NonNull
  public final TextView noAttachments;

  @NonNull
  public final RelativeLayout relativeAddexpense;

  @NonNull
  public final Button reqDate;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final ImageView statusExpenseImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TableLayout tableLayoutEditExpense;

  /**
   * Typed as LinearLayout despite its row name, so the layout must use a LinearLayout or a
   * subclass for this id.
   */
  @NonNull
  public final LinearLayout tableRowButtons;

  @NonNull
  public final TableRow tableRowExpensePhoto;

  @NonNull
  public final TableRow tableRowExpensePhotoGridView;

  /**
   * An id distinct from tableRowExpensePhotoGridView; both rows are required and looked up
   * separately.
   */
  @NonNull
  public final TableRow tableRowExpensePhotoGridView2;

  @NonNull
  public final TableRow tableRowType2;

  @NonNull
  public final TableRow tableRowVendor;

  @NonNull
  public final Button targetDelvDate;

  /**
   * An EditText despite its TextView-like name; the layout must declare an EditText or a subclass
   * here.
   */
  @NonNull
  public final EditText textViewDesc;

  /**
   * Reached only from bind, after every lookup succeeded. Several arguments share a type, so this
   * order must match the call in bind, or views would be swapped without a compile error.
   */
  private DialogAddEmpReqBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ExpenseDialog,
      @NonNull AttachmentsControllerView attachmentsControllerView,
      @NonNull Button buttonExpensePhoto, @NonNull Button closeButton, @NonNull Button deleteButton,
      @NonNull LinearLayout dialog2LinearLayout, @NonNull TextView dialogTitle,
      @NonNull View divider, @NonNull ScrollView expenseScrollView,
      @NonNull TextView noAttachments, @NonNull RelativeLayout relativeAddexpense,
      @NonNull Button reqDate, @NonNull Button saveButton, @NonNull Spinner spinnerType,
      @NonNull ImageView statusExpenseImage, @NonNull Button submitButton,
      @NonNull TableLayout tableLayoutEditExpense, @NonNull LinearLayout tableRowButtons,
      @NonNull TableRow tableRowExpensePhoto, @NonNull TableRow tableRowExpensePhotoGridView,
      @NonNull TableRow tableRowExpensePhotoGridView2, @NonNull TableRow tableRowType2,
      @NonNull TableRow tableRowVendor, @NonNull Button targetDelvDate,
      @NonNull EditText textViewDesc) {
    this.rootView = rootView;
    this.ExpenseDialog = ExpenseDialog;
    this.attachmentsControllerView = attachmentsControllerView;
    this.buttonExpensePhoto = buttonExpensePhoto;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.dialog2LinearLayout = dialog2LinearLayout;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.expenseScrollView = expenseScrollView;
    this.noAttachments = noAttachments;
    this.relativeAddexpense = relativeAddexpense;
    this.reqDate = reqDate;
    this.saveButton = saveButton;
    this.spinnerType = spinnerType;
    this.statusExpenseImage = statusExpenseImage;
    this.submitButton = submitButton;
    this.tableLayoutEditExpense = tableLayoutEditExpense;
    this.tableRowButtons = tableRowButtons;
    this.tableRowExpensePhoto = tableRowExpensePhoto;
    this.tableRowExpensePhotoGridView = tableRowExpensePhotoGridView;
    this.tableRowExpensePhotoGridView2 = tableRowExpensePhotoGridView2;
    this.tableRowType2 = tableRowType2;
    this.tableRowVendor = tableRowVendor;
    this.targetDelvDate = targetDelvDate;
    this.textViewDesc = textViewDesc;
  }

  /**
   * Returns the root stored by bind, the same object as ExpenseDialog.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout_* attributes have no container to resolve
   * against.
   */
  @NonNull
  public static DialogAddEmpReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is this layout's root; attaching
   * happens afterwards, and only when asked.
   */
  @NonNull
  public static DialogAddEmpReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_emp_req, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in order and stops at the first absent one. For example, if
   * spinnerType is absent, id holds R.id.spinnerType at the break and the thrown message names it;
   * later ids are never checked.
   */
  @NonNull
  public static DialogAddEmpReqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout, before any child lookup runs.
      LinearLayout ExpenseDialog = (LinearLayout) rootView;

      id = R.id.attachmentsControllerView;
      // The assignment casts findViewById's result, so a view of another class under this id
      // throws ClassCastException instead of failing the null check.
      AttachmentsControllerView attachmentsControllerView = rootView.findViewById(id);
      if (attachmentsControllerView == null) {
        break missingId;
      }

      id = R.id.buttonExpensePhoto;
      Button buttonExpensePhoto = rootView.findViewById(id);
      if (buttonExpensePhoto == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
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

      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expenseScrollView;
      ScrollView expenseScrollView = rootView.findViewById(id);
      if (expenseScrollView == null) {
        break missingId;
      }

      id = R.id.noAttachments;
      TextView noAttachments = rootView.findViewById(id);
      if (noAttachments == null) {
        break missingId;
      }

      // The underscored resource id relative_addexpense maps to a camelCase field; renaming the id
      // in the layout requires updating this lookup.
      id = R.id.relative_addexpense;
      RelativeLayout relativeAddexpense = rootView.findViewById(id);
      if (relativeAddexpense == null) {
        break missingId;
      }

      id = R.id.reqDate;
      Button reqDate = rootView.findViewById(id);
      if (reqDate == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.status_expense_image;
      ImageView statusExpenseImage = rootView.findViewById(id);
      if (statusExpenseImage == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tableLayoutEditExpense;
      TableLayout tableLayoutEditExpense = rootView.findViewById(id);
      if (tableLayoutEditExpense == null) {
        break missingId;
      }

      id = R.id.tableRowButtons;
      LinearLayout tableRowButtons = rootView.findViewById(id);
      if (tableRowButtons == null) {
        break missingId;
      }

      id = R.id.tableRowExpensePhoto;
      TableRow tableRowExpensePhoto = rootView.findViewById(id);
      if (tableRowExpensePhoto == null) {
        break missingId;
      }

      id = R.id.tableRowExpensePhotoGridView;
      TableRow tableRowExpensePhotoGridView = rootView.findViewById(id);
      if (tableRowExpensePhotoGridView == null) {
        break missingId;
      }

      id = R.id.tableRowExpensePhotoGridView2;
      TableRow tableRowExpensePhotoGridView2 = rootView.findViewById(id);
      if (tableRowExpensePhotoGridView2 == null) {
        break missingId;
      }

      id = R.id.tableRowType2;
      TableRow tableRowType2 = rootView.findViewById(id);
      if (tableRowType2 == null) {
        break missingId;
      }

      id = R.id.tableRowVendor;
      TableRow tableRowVendor = rootView.findViewById(id);
      if (tableRowVendor == null) {
        break missingId;
      }

      id = R.id.targetDelvDate;
      Button targetDelvDate = rootView.findViewById(id);
      if (targetDelvDate == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      // Last lookup; it runs only when every earlier view was found.
      EditText textViewDesc = rootView.findViewById(id);
      if (textViewDesc == null) {
        break missingId;
      }

      // Constructed only on the path where no break occurred.
      return new DialogAddEmpReqBinding((LinearLayout) rootView, ExpenseDialog,
          attachmentsControllerView, buttonExpensePhoto, closeButton, deleteButton,
          dialog2LinearLayout, dialogTitle, divider, expenseScrollView, noAttachments,
          relativeAddexpense, reqDate, saveButton, spinnerType, statusExpenseImage, submitButton,
          tableLayoutEditExpense, tableRowButtons, tableRowExpensePhoto,
          tableRowExpensePhotoGridView, tableRowExpensePhotoGridView2, tableRowType2, tableRowVendor,
          targetDelvDate, textViewDesc);
    }
    // Resolves the id left by the failing lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
