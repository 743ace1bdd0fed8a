/*
 * Gives typed access to the views of the dialog_add_customer_fields layout, whose root is a
 * LinearLayout holding cost fields, spinners, checkboxes, date and action buttons, an attachments
 * view and several table rows. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind, and both paths end in bind. bind looks up
 * every required child by id and stops at the first one that is absent. The private constructor
 * only stores what bind found, so a binding exists only after all lookups succeed, and its public
 * final fields never change afterwards.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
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

/**
 * Holds one reference per required view; getRoot returns the same LinearLayout that ExpenseDialog
 * points to, because bind passes the root object for both.
 */
public final class DialogAddCustomerFieldsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final LinearLayout ExpenseDialog;

  @NonNull
  public final GridView TagesGridView;

  @NonNull
  public final EditText actualCostEditText;

  @NonNull
  public final TextView actualCostTV;

  @NonNull
  public final CheckBox allProductsCB;

  /**
   * Custom view class from the app's views package; the layout must declare this class or a
   * subclass of it under this id.
   */
  @NonNull
  public final AttachmentsControllerView attachmentsControllerView;

  @NonNull
  public final TextView budgetaryCostTV;

  @NonNull
  public final EditText budgetryCostEditText;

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
   * Typed as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ScrollView expenseScrollView;

  @NonNull
  public final TextView noAttachments;

  @NonNull
  public final LinearLayout productsRow;

  /**
   * A TableRow, unlike productsRow, which is a LinearLayout; bind resolves the two under separate
   * ids.
   */
  @NonNull
  public final TableRow productsRow2;

  @NonNull
  public final RelativeLayout relativeAddexpense;

  @NonNull
  public final Button reqDate;

  @NonNull
  public final CheckBox requestByCusCheckBox;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button selectProducts;

  @NonNull
  public final Spinner spinnerDoctor;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final ImageView statusExpenseImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TableLayout tableLayoutEditExpense;

  @NonNull
  public final TableRow tableRowActualCost;

  /**
   * Typed as LinearLayout despite its row name, so the layout must declare this id on a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout tableRowButtons;

  @NonNull
  public final TableRow tableRowCost;

  @NonNull
  public final TableRow tableRowDoctor;

  @NonNull
  public final TableRow tableRowExpensePhoto;

  @NonNull
  public final TableRow tableRowExpensePhotoGridView;

  @NonNull
  public final TableRow tableRowReqByCus;

  @NonNull
  public final TableRow tableRowType;

  @NonNull
  public final TableRow tableRowVendor;

  @NonNull
  public final Button targetDelvDate;

  @NonNull
  public final TableRow targetDelvRow;

  @NonNull
  public final EditText textViewDesc;

  private DialogAddCustomerFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ExpenseDialog, @NonNull GridView TagesGridView,
      @NonNull EditText actualCostEditText, @NonNull TextView actualCostTV,
      @NonNull CheckBox allProductsCB, @NonNull AttachmentsControllerView attachmentsControllerView,
      @NonNull TextView budgetaryCostTV, @NonNull EditText budgetryCostEditText,
      @NonNull Button buttonExpensePhoto, @NonNull Button closeButton, @NonNull Button deleteButton,
      @NonNull LinearLayout dialog2LinearLayout, @NonNull TextView dialogTitle,
      @NonNull View divider, @NonNull ScrollView expenseScrollView,
      @NonNull TextView noAttachments, @NonNull LinearLayout productsRow,
      @NonNull TableRow productsRow2, @NonNull RelativeLayout relativeAddexpense,
      @NonNull Button reqDate, @NonNull CheckBox requestByCusCheckBox, @NonNull Button saveButton,
      @NonNull Button selectProducts, @NonNull Spinner spinnerDoctor, @NonNull Spinner spinnerType,
      @NonNull ImageView statusExpenseImage, @NonNull Button submitButton,
      @NonNull TableLayout tableLayoutEditExpense, @NonNull TableRow tableRowActualCost,
      @NonNull LinearLayout tableRowButtons, @NonNull TableRow tableRowCost,
      @NonNull TableRow tableRowDoctor, @NonNull TableRow tableRowExpensePhoto,
      @NonNull TableRow tableRowExpensePhotoGridView, @NonNull TableRow tableRowReqByCus,
      @NonNull TableRow tableRowType, @NonNull TableRow tableRowVendor,
      @NonNull Button targetDelvDate, @NonNull TableRow targetDelvRow,
      @NonNull EditText textViewDesc) {
    // Plain assignments with no checks; all validation has already happened in bind.
    this.rootView = rootView;
    this.ExpenseDialog = ExpenseDialog;
    this.TagesGridView = TagesGridView;
    this.actualCostEditText = actualCostEditText;
    this.actualCostTV = actualCostTV;
    this.allProductsCB = allProductsCB;
    this.attachmentsControllerView = attachmentsControllerView;
    this.budgetaryCostTV = budgetaryCostTV;
    this.budgetryCostEditText = budgetryCostEditText;
    this.buttonExpensePhoto = buttonExpensePhoto;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.dialog2LinearLayout = dialog2LinearLayout;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.expenseScrollView = expenseScrollView;
    this.noAttachments = noAttachments;
    this.productsRow = productsRow;
    this.productsRow2 = productsRow2;
    this.relativeAddexpense = relativeAddexpense;
    this.reqDate = reqDate;
    this.requestByCusCheckBox = requestByCusCheckBox;
    this.saveButton = saveButton;
    this.selectProducts = selectProducts;
    this.spinnerDoctor = spinnerDoctor;
    this.spinnerType = spinnerType;
    this.statusExpenseImage = statusExpenseImage;
    this.submitButton = submitButton;
    this.tableLayoutEditExpense = tableLayoutEditExpense;
    this.tableRowActualCost = tableRowActualCost;
    this.tableRowButtons = tableRowButtons;
    this.tableRowCost = tableRowCost;
    this.tableRowDoctor = tableRowDoctor;
    this.tableRowExpensePhoto = tableRowExpensePhoto;
    this.tableRowExpensePhotoGridView = tableRowExpensePhotoGridView;
    this.tableRowReqByCus = tableRowReqByCus;
    this.tableRowType = tableRowType;
    this.tableRowVendor = tableRowVendor;
    this.targetDelvDate = targetDelvDate;
    this.targetDelvRow = targetDelvRow;
    this.textViewDesc = textViewDesc;
  }

  /**
   * Returns the root view given to bind; the binding never replaces it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root's layout_* attributes have no container to
   * be resolved against.
   */
  @NonNull
  public static DialogAddCustomerFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so the returned view is always the
   * layout's own root. Passing true to LayoutInflater would make it return parent instead, and
   * bind would then cast and search the wrong view.
   */
  @NonNull
  public static DialogAddCustomerFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root gets layout parameters suited to that parent type, even
    // when it is not attached.
    View root = inflater.inflate(R.layout.dialog_add_customer_fields, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in a fixed order and builds the binding only if every
   * one is present. The first absent id ends the search, and its resource name goes into a
   * NullPointerException. For example, if both closeButton and saveButton are missing, the search
   * stops at closeButton. At that point id still holds R.id.closeButton, so only that name is
   * reported.
   */
  @NonNull
  public static DialogAddCustomerFieldsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, so the
    // constructor is reached only when no lookup failed.
    missingId: {
      // The root itself serves as the ExpenseDialog view; if rootView is not a LinearLayout, this
      // cast throws ClassCastException before any lookup runs.
      LinearLayout ExpenseDialog = (LinearLayout) rootView;

      id = R.id.TagesGridView;
      // findViewById's generic result is cast on assignment, so a view of an incompatible class
      // under this id throws ClassCastException instead of reaching the null check.
      GridView TagesGridView = rootView.findViewById(id);
      if (TagesGridView == null) {
        break missingId;
      }

      id = R.id.actualCostEditText;
      EditText actualCostEditText = rootView.findViewById(id);
      if (actualCostEditText == null) {
        break missingId;
      }

      id = R.id.actualCostTV;
      TextView actualCostTV = rootView.findViewById(id);
      if (actualCostTV == null) {
        break missingId;
      }

      id = R.id.allProductsCB;
      CheckBox allProductsCB = rootView.findViewById(id);
      if (allProductsCB == null) {
        break missingId;
      }

      id = R.id.attachmentsControllerView;
      // Must resolve to an AttachmentsControllerView; a plain view under this id fails the cast.
      AttachmentsControllerView attachmentsControllerView = rootView.findViewById(id);
      if (attachmentsControllerView == null) {
        break missingId;
      }

      id = R.id.budgetaryCostTV;
      TextView budgetaryCostTV = rootView.findViewById(id);
      if (budgetaryCostTV == null) {
        break missingId;
      }

      id = R.id.budgetryCostEditText;
      EditText budgetryCostEditText = rootView.findViewById(id);
      if (budgetryCostEditText == null) {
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

      id = R.id.productsRow;
      LinearLayout productsRow = rootView.findViewById(id);
      if (productsRow == null) {
        break missingId;
      }

      id = R.id.productsRow2;
      TableRow productsRow2 = rootView.findViewById(id);
      if (productsRow2 == null) {
        break missingId;
      }

      // The resource id relative_addexpense is underscored while the field is camelCase, so
      // renaming the id in the layout means changing this lookup too.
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

      id = R.id.requestByCusCheckBox;
      CheckBox requestByCusCheckBox = rootView.findViewById(id);
      if (requestByCusCheckBox == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectProducts;
      Button selectProducts = rootView.findViewById(id);
      if (selectProducts == null) {
        break missingId;
      }

      id = R.id.spinnerDoctor;
      Spinner spinnerDoctor = rootView.findViewById(id);
      if (spinnerDoctor == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      // Same mapping of an underscored id, status_expense_image, to a camelCase field.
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

      id = R.id.tableRowActualCost;
      TableRow tableRowActualCost = rootView.findViewById(id);
      if (tableRowActualCost == null) {
        break missingId;
      }

      id = R.id.tableRowButtons;
      LinearLayout tableRowButtons = rootView.findViewById(id);
      if (tableRowButtons == null) {
        break missingId;
      }

      id = R.id.tableRowCost;
      TableRow tableRowCost = rootView.findViewById(id);
      if (tableRowCost == null) {
        break missingId;
      }

      id = R.id.tableRowDoctor;
      TableRow tableRowDoctor = rootView.findViewById(id);
      if (tableRowDoctor == null) {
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

      id = R.id.tableRowReqByCus;
      TableRow tableRowReqByCus = rootView.findViewById(id);
      if (tableRowReqByCus == null) {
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

      id = R.id.targetDelvDate;
      Button targetDelvDate = rootView.findViewById(id);
      if (targetDelvDate == null) {
        break missingId;
      }

      id = R.id.targetDelvRow;
      TableRow targetDelvRow = rootView.findViewById(id);
      if (targetDelvRow == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      // Last lookup; a missing textViewDesc is reported only when every earlier view was found.
      EditText textViewDesc = rootView.findViewById(id);
      if (textViewDesc == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's rootView and once as ExpenseDialog, so
      // both fields name one object.
      return new DialogAddCustomerFieldsBinding((LinearLayout) rootView, ExpenseDialog,
          TagesGridView, actualCostEditText, actualCostTV, allProductsCB, attachmentsControllerView,
          budgetaryCostTV, budgetryCostEditText, buttonExpensePhoto, closeButton, deleteButton,
          dialog2LinearLayout, dialogTitle, divider, expenseScrollView, noAttachments,
          productsRow, productsRow2, relativeAddexpense, reqDate, requestByCusCheckBox, saveButton,
          selectProducts, spinnerDoctor, spinnerType, statusExpenseImage, submitButton,
          tableLayoutEditExpense, tableRowActualCost, tableRowButtons, tableRowCost, tableRowDoctor,
          tableRowExpensePhoto, tableRowExpensePhotoGridView, tableRowReqByCus, tableRowType,
          tableRowVendor, targetDelvDate, targetDelvRow, textViewDesc);
    }
    // Turns the id stored just before the break into its full resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view ends here, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
