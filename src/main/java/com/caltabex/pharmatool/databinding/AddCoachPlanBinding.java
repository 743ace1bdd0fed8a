/*
 * Binds the add_coach_plan layout, which holds a date button, two spinners, text labels, a status
 * image, submit and cancel buttons and the layouts that arrange them. inflate creates the tree
 * under an optional parent and passes the root to bind. bind looks up each of the seventeen child
 * views by id in constructor-parameter order; either all are found and a binding is built, or the
 * first missing one aborts with an exception naming it. The object holds only the view references,
 * exposed as final public fields.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class AddCoachPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button coachPlanDate;

  @NonNull
  public final LinearLayout dialog2LinearLayout;

  /**
   * Looked up as a plain View with no cast, so any widget type under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TableLayout editLeaveTableLayout;

  @NonNull
  public final ScrollView expenseScrollView;

  @NonNull
  public final TextView nfaDialogTitle;

  @NonNull
  public final RelativeLayout relativeAddLeave;

  /**
   * Only the Spinner references are held; bind sets no adapter or selection on either spinner.
   */
  @NonNull
  public final Spinner spinnerCoachPlanShift;

  @NonNull
  public final Spinner spinnerEmployees;

  /**
   * Typed and cast as TextView, not Spinner; the element with this id must be a TextView or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView spinnerTYpeName;

  @NonNull
  public final ImageView statusImagLeave;

  @NonNull
  public final Button submitButton;

  /**
   * Typed as LinearLayout, not TableRow, matching the cast in bind; code that treats it as a
   * TableRow would need a different type in the layout.
   */
  @NonNull
  public final LinearLayout tableRowButtons;

  @NonNull
  public final TableRow tableRowItem;

  @NonNull
  public final TableRow tableRowLeaveTypeEditLeave;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so instances come only from bind and every field is non-null once an object exists.
   */
  private AddCoachPlanBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button coachPlanDate, @NonNull LinearLayout dialog2LinearLayout,
      @NonNull View divider, @NonNull TableLayout editLeaveTableLayout,
      @NonNull ScrollView expenseScrollView, @NonNull TextView nfaDialogTitle,
      @NonNull RelativeLayout relativeAddLeave, @NonNull Spinner spinnerCoachPlanShift,
      @NonNull Spinner spinnerEmployees, @NonNull TextView spinnerTYpeName,
      @NonNull ImageView statusImagLeave, @NonNull Button submitButton,
      @NonNull LinearLayout tableRowButtons, @NonNull TableRow tableRowItem,
      @NonNull TableRow tableRowLeaveTypeEditLeave, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.coachPlanDate = coachPlanDate;
    this.dialog2LinearLayout = dialog2LinearLayout;
    this.divider = divider;
    this.editLeaveTableLayout = editLeaveTableLayout;
    this.expenseScrollView = expenseScrollView;
    this.nfaDialogTitle = nfaDialogTitle;
    this.relativeAddLeave = relativeAddLeave;
    this.spinnerCoachPlanShift = spinnerCoachPlanShift;
    this.spinnerEmployees = spinnerEmployees;
    this.spinnerTYpeName = spinnerTYpeName;
    this.statusImagLeave = statusImagLeave;
    this.submitButton = submitButton;
    this.tableRowButtons = tableRowButtons;
    this.tableRowItem = tableRowItem;
    this.tableRowLeaveTypeEditLeave = tableRowLeaveTypeEditLeave;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCoachPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCoachPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.add_coach_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCoachPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still set to the failed id, so the
    // error names the first missing view in the order below, starting with cancelButton and ending
    // with textView1.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.coachPlanDate;
      Button coachPlanDate = (Button) rootView.findViewById(id);
      if (coachPlanDate == null) {
        break missingId;
      }

      id = R.id.dialog2LinearLayout;
      LinearLayout dialog2LinearLayout = (LinearLayout) rootView.findViewById(id);
      if (dialog2LinearLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editLeaveTableLayout;
      TableLayout editLeaveTableLayout = (TableLayout) rootView.findViewById(id);
      if (editLeaveTableLayout == null) {
        break missingId;
      }

      id = R.id.expenseScrollView;
      ScrollView expenseScrollView = (ScrollView) rootView.findViewById(id);
      if (expenseScrollView == null) {
        break missingId;
      }

      // The ids nfa_dialog_title, relative_addLeave and status_imag_leave are held in fields
      // nfaDialogTitle, relativeAddLeave and statusImagLeave; search by the id form when tracing
      // these to the layout.
      id = R.id.nfa_dialog_title;
      TextView nfaDialogTitle = (TextView) rootView.findViewById(id);
      if (nfaDialogTitle == null) {
        break missingId;
      }

      id = R.id.relative_addLeave;
      RelativeLayout relativeAddLeave = (RelativeLayout) rootView.findViewById(id);
      if (relativeAddLeave == null) {
        break missingId;
      }

      id = R.id.spinnerCoachPlanShift;
      Spinner spinnerCoachPlanShift = (Spinner) rootView.findViewById(id);
      if (spinnerCoachPlanShift == null) {
        break missingId;
      }

      id = R.id.spinnerEmployees;
      Spinner spinnerEmployees = (Spinner) rootView.findViewById(id);
      if (spinnerEmployees == null) {
        break missingId;
      }

      id = R.id.spinnerTYpeName;
      TextView spinnerTYpeName = (TextView) rootView.findViewById(id);
      if (spinnerTYpeName == null) {
        break missingId;
      }

      id = R.id.status_imag_leave;
      ImageView statusImagLeave = (ImageView) rootView.findViewById(id);
      if (statusImagLeave == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = (Button) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tableRowButtons;
      LinearLayout tableRowButtons = (LinearLayout) rootView.findViewById(id);
      if (tableRowButtons == null) {
        break missingId;
      }

      id = R.id.tableRowItem;
      TableRow tableRowItem = (TableRow) rootView.findViewById(id);
      if (tableRowItem == null) {
        break missingId;
      }

      id = R.id.tableRowLeaveTypeEditLeave;
      TableRow tableRowLeaveTypeEditLeave = (TableRow) rootView.findViewById(id);
      if (tableRowLeaveTypeEditLeave == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeeded; the argument order must match the
      // constructor, since several share a type (three Buttons, three TextViews, two Spinners, two
      // TableRows) and a swap would still compile.
      return new AddCoachPlanBinding((LinearLayout) rootView, cancelButton, coachPlanDate,
          dialog2LinearLayout, divider, editLeaveTableLayout, expenseScrollView, nfaDialogTitle,
          relativeAddLeave, spinnerCoachPlanShift, spinnerEmployees, spinnerTYpeName,
          statusImagLeave, submitButton, tableRowButtons, tableRowItem, tableRowLeaveTypeEditLeave,
          textView1);
    }
    // getResourceName converts the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
