/*
 * Binds the customer field dialog, a TableLayout of text fields, two spinners, radio buttons with
 * their group, a checkbox, date text views and four table rows. inflate loads the layout and hands
 * its root to bind. bind resolves eighteen views by ID in a fixed order and builds the holder only
 * when every one is found. Otherwise it throws a NullPointerException naming the first ID that
 * could not be found. Callers then read and change the widgets through the public final fields;
 * getRoot gives the whole table for a dialog's content.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class DialogCustomerFieldDialogBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final RadioButton all;

  @NonNull
  public final EditText budgetaryCostET;

  /**
   * The TableRow fields are exposed apart from the inputs they sit beside. A caller can therefore
   * act on a whole row, such as changing its visibility, through one reference.
   */
  @NonNull
  public final TableRow budgetaryCostRow;

  @NonNull
  public final EditText desc;

  @NonNull
  public final TableRow isRequestedByCustomrRow;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CheckBox reqByCusCB;

  @NonNull
  public final TextView reqDateFrom;

  @NonNull
  public final TextView reqDateTitle;

  @NonNull
  public final TextView reqDateTo;

  @NonNull
  public final Spinner status;

  @NonNull
  public final TableRow statusRow;

  @NonNull
  public final TableRow targetDateRow;

  @NonNull
  public final TextView targetDelvDateFrom;

  @NonNull
  public final TextView targetDelvDateTo;

  @NonNull
  public final Spinner type;

  @NonNull
  public final RadioButton yes;

  /**
   * Parameters are assigned strictly by position, and many share a type: five TextViews, four
   * TableRows, three RadioButtons, two Spinners and two EditTexts. Swapping two of them at the
   * call site would still compile but would bind the wrong views.
   */
  private DialogCustomerFieldDialogBinding(@NonNull TableLayout rootView,
      @NonNull RadioButton all, @NonNull EditText budgetaryCostET,
      @NonNull TableRow budgetaryCostRow, @NonNull EditText desc,
      @NonNull TableRow isRequestedByCustomrRow, @NonNull RadioButton no,
      @NonNull RadioGroup radioGroup, @NonNull CheckBox reqByCusCB,
      @NonNull TextView reqDateFrom, @NonNull TextView reqDateTitle, @NonNull TextView reqDateTo,
      @NonNull Spinner status, @NonNull TableRow statusRow, @NonNull TableRow targetDateRow,
      @NonNull TextView targetDelvDateFrom, @NonNull TextView targetDelvDateTo,
      @NonNull Spinner type, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.all = all;
    this.budgetaryCostET = budgetaryCostET;
    this.budgetaryCostRow = budgetaryCostRow;
    this.desc = desc;
    this.isRequestedByCustomrRow = isRequestedByCustomrRow;
    this.no = no;
    this.radioGroup = radioGroup;
    this.reqByCusCB = reqByCusCB;
    this.reqDateFrom = reqDateFrom;
    this.reqDateTitle = reqDateTitle;
    this.reqDateTo = reqDateTo;
    this.status = status;
    this.statusRow = statusRow;
    this.targetDateRow = targetDateRow;
    this.targetDelvDateFrom = targetDelvDateFrom;
    this.targetDelvDateTo = targetDelvDateTo;
    this.type = type;
    this.yes = yes;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerFieldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerFieldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation, so the value passed to bind is always
    // the table itself.
    View root = inflater.inflate(R.layout.dialog_customer_field_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerFieldDialogBinding bind(@NonNull View rootView) {
    int id;
    // All eighteen lookups share one labeled block, and each null breaks out with id left on the
    // failed ID. For example, if both status and yes are absent, status is checked twelfth and
    // reported, and the lookup for yes never runs.
    missingId: {
      id = R.id.all;
      // findViewById searches rootView and its descendants, so IDs such as status or desc that
      // other layouts also use resolve only to views inside this dialog.
      RadioButton all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.budgetaryCostET;
      EditText budgetaryCostET = rootView.findViewById(id);
      if (budgetaryCostET == null) {
        break missingId;
      }

      id = R.id.budgetaryCostRow;
      TableRow budgetaryCostRow = rootView.findViewById(id);
      if (budgetaryCostRow == null) {
        break missingId;
      }

      id = R.id.desc;
      EditText desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.isRequestedByCustomrRow;
      TableRow isRequestedByCustomrRow = rootView.findViewById(id);
      if (isRequestedByCustomrRow == null) {
        break missingId;
      }

      id = R.id.no;
      RadioButton no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reqByCusCB;
      CheckBox reqByCusCB = rootView.findViewById(id);
      if (reqByCusCB == null) {
        break missingId;
      }

      id = R.id.reqDateFrom;
      TextView reqDateFrom = rootView.findViewById(id);
      if (reqDateFrom == null) {
        break missingId;
      }

      id = R.id.reqDateTitle;
      TextView reqDateTitle = rootView.findViewById(id);
      if (reqDateTitle == null) {
        break missingId;
      }

      id = R.id.reqDateTo;
      TextView reqDateTo = rootView.findViewById(id);
      if (reqDateTo == null) {
        break missingId;
      }

      id = R.id.status;
      Spinner status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusRow;
      TableRow statusRow = rootView.findViewById(id);
      if (statusRow == null) {
        break missingId;
      }

      id = R.id.targetDateRow;
      TableRow targetDateRow = rootView.findViewById(id);
      if (targetDateRow == null) {
        break missingId;
      }

      id = R.id.targetDelvDateFrom;
      TextView targetDelvDateFrom = rootView.findViewById(id);
      if (targetDelvDateFrom == null) {
        break missingId;
      }

      id = R.id.targetDelvDateTo;
      TextView targetDelvDateTo = rootView.findViewById(id);
      if (targetDelvDateTo == null) {
        break missingId;
      }

      id = R.id.type;
      Spinner type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The TableLayout cast happens only once every child has been found, so a missing view is
      // reported before any root type mismatch.
      return new DialogCustomerFieldDialogBinding((TableLayout) rootView, all, budgetaryCostET,
          budgetaryCostRow, desc, isRequestedByCustomrRow, no, radioGroup, reqByCusCB, reqDateFrom,
          reqDateTitle, reqDateTo, status, statusRow, targetDateRow, targetDelvDateFrom,
          targetDelvDateTo, type, yes);
    }
    // The resource name gives the package, type and entry of the failed ID, which identifies the
    // layout element missing from dialog_customer_field_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
