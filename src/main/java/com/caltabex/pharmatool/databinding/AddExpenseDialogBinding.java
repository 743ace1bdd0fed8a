/*
 * Holds typed references to the views of the add_expense_dialog layout, so callers can reach each
 * widget without repeated lookups. A binding comes either from inflate, which inflates the layout
 * and hands the resulting root to bind, or from calling bind directly on a view that is already
 * inflated. bind looks up every expected id under the root in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names that id. Only when every lookup
 * succeeds does it call the private constructor, which stores each reference in a public final
 * field.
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

/**
 * Every field is final and set once, so a binding always reflects the view tree it was bound to; a
 * fresh inflation needs a new instance.
 */
public final class AddExpenseDialogBinding implements ViewBinding {
  /**
   * The top-level LinearLayout returned by getRoot; bind casts its argument to this type, so the
   * layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both instead of
   * looking this id up.
   */
  @NonNull
  public final LinearLayout ExpenseDialog;

  @NonNull
  public final NonScrollableGridView ExpensePhotoGridView;

  @NonNull
  public final TextView amountExpenseEditDialogue;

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

  @NonNull
  public final View divider;

  @NonNull
  public final ScrollView expenseScrollView;

  @NonNull
  public final TextView noAttachments;

  @NonNull
  public final Button pickExpenseDate;

  @NonNull
  public final RelativeLayout relativeAddexpense;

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

  @NonNull
  public final TableRow tableRowAmount;

  @NonNull
  public final LinearLayout tableRowButtons;

  @NonNull
  public final TableRow tableRowExpensePhoto;

  @NonNull
  public final TableRow tableRowExpensePhotoGridView;

  @NonNull
  public final TableRow tableRowExpensePhotoGridView1;

  @NonNull
  public final TableRow tableRowItem;

  @NonNull
  public final TableRow tableRowType;

  @NonNull
  public final TableRow tableRowVendor;

  @NonNull
  public final TableRow tableRowVendor2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final EditText textViewAmount;

  @NonNull
  public final EditText textViewDesc;

  @NonNull
  public final EditText textViewItem;

  @NonNull
  public final EditText textViewVendor;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private AddExpenseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ExpenseDialog, @NonNull NonScrollableGridView ExpensePhotoGridView,
      @NonNull TextView amountExpenseEditDialogue,
      @NonNull AttachmentsControllerView attachmentsControllerView,
      @NonNull Button buttonExpensePhoto, @NonNull Button closeButton,
      @NonNull Button deleteButton, @NonNull LinearLayout dialog2LinearLayout,
      @NonNull TextView dialogTitle, @NonNull View divider, @NonNull ScrollView expenseScrollView,
      @NonNull TextView noAttachments, @NonNull Button pickExpenseDate,
      @NonNull RelativeLayout relativeAddexpense, @NonNull Button saveButton,
      @NonNull Spinner spinnerType, @NonNull ImageView statusExpenseImage,
      @NonNull Button submitButton, @NonNull TableLayout tableLayoutEditExpense,
      @NonNull TableRow tableRowAmount, @NonNull LinearLayout tableRowButtons,
      @NonNull TableRow tableRowExpensePhoto, @NonNull TableRow tableRowExpensePhotoGridView,
      @NonNull TableRow tableRowExpensePhotoGridView1, @NonNull TableRow tableRowItem,
      @NonNull TableRow tableRowType, @NonNull TableRow tableRowVendor,
      @NonNull TableRow tableRowVendor2, @NonNull TextView textView1,
      @NonNull EditText textViewAmount, @NonNull EditText textViewDesc,
      @NonNull EditText textViewItem, @NonNull EditText textViewVendor) {
    this.rootView = rootView;
    this.ExpenseDialog = ExpenseDialog;
    this.ExpensePhotoGridView = ExpensePhotoGridView;
    this.amountExpenseEditDialogue = amountExpenseEditDialogue;
    this.attachmentsControllerView = attachmentsControllerView;
    this.buttonExpensePhoto = buttonExpensePhoto;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.dialog2LinearLayout = dialog2LinearLayout;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.expenseScrollView = expenseScrollView;
    this.noAttachments = noAttachments;
    this.pickExpenseDate = pickExpenseDate;
    this.relativeAddexpense = relativeAddexpense;
    this.saveButton = saveButton;
    this.spinnerType = spinnerType;
    this.statusExpenseImage = statusExpenseImage;
    this.submitButton = submitButton;
    this.tableLayoutEditExpense = tableLayoutEditExpense;
    this.tableRowAmount = tableRowAmount;
    this.tableRowButtons = tableRowButtons;
    this.tableRowExpensePhoto = tableRowExpensePhoto;
    this.tableRowExpensePhotoGridView = tableRowExpensePhotoGridView;
    this.tableRowExpensePhotoGridView1 = tableRowExpensePhotoGridView1;
    this.tableRowItem = tableRowItem;
    this.tableRowType = tableRowType;
    this.tableRowVendor = tableRowVendor;
    this.tableRowVendor2 = tableRowVendor2;
    this.textView1 = textView1;
    this.textViewAmount = textViewAmount;
    this.textViewDesc = textViewDesc;
    this.textViewItem = textViewItem;
    this.textViewVendor = textViewVendor;
  }

  /**
   * Returns the same view that bind received, so showing this view shows the whole dialog layout
   * with all the referenced widgets inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the inflated root is not attached anywhere and gets no
   * layout params from a container.
   */
  @NonNull
  public static AddExpenseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is then used for addView;
   * passing a parent with attachToParent false still lets the inflater build layout params from
   * it.
   */
  @NonNull
  public static AddExpenseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because
    // LayoutInflater.inflate returns the parent rather than the inflated view when attachToRoot is
    // true, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.add_expense_dialog, parent, false);
    if (attachToParent) {
      // Attachment happens before binding, so if bind later throws, root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids; findViewById checks the view itself and
   * all its descendants, so ids may sit at any depth. Each result is assigned to a typed local, so
   * a view with the right id but an incompatible class fails with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public static AddExpenseDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block gives every failure one exit: a break skips the constructor call and
    // falls through to the throw after the block, while the success path returns from inside it.
    missingId: {
      // The root doubles as the ExpenseDialog view and is cast without a lookup; a root that is
      // not a LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout ExpenseDialog = (LinearLayout) rootView;

      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is reported; for example, if both closeButton and saveButton are missing, the
      // message names closeButton.
      id = R.id.ExpensePhotoGridView;
      NonScrollableGridView ExpensePhotoGridView = rootView.findViewById(id);
      if (ExpensePhotoGridView == null) {
        break missingId;
      }

      id = R.id.amount_expense_edit_dialogue;
      TextView amountExpenseEditDialogue = rootView.findViewById(id);
      if (amountExpenseEditDialogue == null) {
        break missingId;
      }

      id = R.id.attachmentsControllerView;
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

      // Typed as plain View, so any view class carrying this id is accepted.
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

      id = R.id.pickExpenseDate;
      Button pickExpenseDate = rootView.findViewById(id);
      if (pickExpenseDate == null) {
        break missingId;
      }

      id = R.id.relative_addexpense;
      RelativeLayout relativeAddexpense = rootView.findViewById(id);
      if (relativeAddexpense == null) {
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

      id = R.id.tableRowAmount;
      TableRow tableRowAmount = rootView.findViewById(id);
      if (tableRowAmount == null) {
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

      id = R.id.tableRowExpensePhotoGridView1;
      TableRow tableRowExpensePhotoGridView1 = rootView.findViewById(id);
      if (tableRowExpensePhotoGridView1 == null) {
        break missingId;
      }

      id = R.id.tableRowItem;
      TableRow tableRowItem = rootView.findViewById(id);
      if (tableRowItem == null) {
        break missingId;
      }

      id = R.id.tableRowType;
      TableRow tableRowType = rootView.findViewById(id);
      if (tableRowType == null) {
        break missingId;
      }

      id = R.id.tableRowVendor;
      TableRow tableRowVendor = rootView.findViewById(id);
      if (tableRowVendor == null) {
        break missingId;
      }

      id = R.id.tableRowVendor2;
      TableRow tableRowVendor2 = rootView.findViewById(id);
      if (tableRowVendor2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      EditText textViewAmount = rootView.findViewById(id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      EditText textViewDesc = rootView.findViewById(id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewItem;
      EditText textViewItem = rootView.findViewById(id);
      if (textViewItem == null) {
        break missingId;
      }

      id = R.id.textViewVendor;
      EditText textViewVendor = rootView.findViewById(id);
      if (textViewVendor == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, as rootView and as
      // ExpenseDialog.
      return new AddExpenseDialogBinding((LinearLayout) rootView, ExpenseDialog,
          ExpensePhotoGridView, amountExpenseEditDialogue, attachmentsControllerView,
          buttonExpensePhoto, closeButton, deleteButton, dialog2LinearLayout, dialogTitle, divider,
          expenseScrollView, noAttachments, pickExpenseDate, relativeAddexpense, saveButton,
          spinnerType, statusExpenseImage, submitButton, tableLayoutEditExpense, tableRowAmount,
          tableRowButtons, tableRowExpensePhoto, tableRowExpensePhotoGridView,
          tableRowExpensePhotoGridView1, tableRowItem, tableRowType, tableRowVendor,
          tableRowVendor2, textView1, textViewAmount, textViewDesc, textViewItem, textViewVendor);
    }
    // getResourceName turns the numeric id still held in id into its package:type/entry name for
    // the message; it throws Resources.NotFoundException instead if the id is not defined in the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a partial binding, so no field of a returned binding is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
