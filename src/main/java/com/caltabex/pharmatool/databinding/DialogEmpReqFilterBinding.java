/*
 * Binds the employee request filter dialog, a TableLayout with a description field, status and
 * type spinners, and two from/to pairs of date text views. inflate loads the layout and passes its
 * root to bind. bind finds the seven children by ID and returns a holder only when all are
 * present; otherwise it throws naming the first missing ID. Callers read the filter inputs through
 * the public final fields.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class DialogEmpReqFilterBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final EditText desc;

  /**
   * reqDateFrom and reqDateTo are plain TextViews, not EditTexts, so whatever fills them must set
   * their text in code.
   */
  @NonNull
  public final TextView reqDateFrom;

  @NonNull
  public final TextView reqDateTo;

  @NonNull
  public final Spinner status;

  @NonNull
  public final TextView targetDelvDateFrom;

  @NonNull
  public final TextView targetDelvDateTo;

  @NonNull
  public final Spinner type;

  /**
   * Three TextView parameters come in a row and then a Spinner and two more TextViews. Arguments
   * of the same type that are passed out of order would compile but would swap which date view
   * each field refers to.
   */
  private DialogEmpReqFilterBinding(@NonNull TableLayout rootView, @NonNull EditText desc,
      @NonNull TextView reqDateFrom, @NonNull TextView reqDateTo, @NonNull Spinner status,
      @NonNull TextView targetDelvDateFrom, @NonNull TextView targetDelvDateTo,
      @NonNull Spinner type) {
    this.rootView = rootView;
    this.desc = desc;
    this.reqDateFrom = reqDateFrom;
    this.reqDateTo = reqDateTo;
    this.status = status;
    this.targetDelvDateFrom = targetDelvDateFrom;
    this.targetDelvDateTo = targetDelvDateTo;
    this.type = type;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmpReqFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmpReqFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still builds table layout parameters from that
    // parent. Adding the view only when attachToParent is true keeps the returned root the table
    // itself.
    View root = inflater.inflate(R.layout.dialog_emp_req_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmpReqFilterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order desc, reqDateFrom, reqDateTo, status, targetDelvDateFrom,
    // targetDelvDateTo, type. If targetDelvDateFrom is absent, the first four succeed and the
    // message names R.id.targetDelvDateFrom.
    missingId: {
      id = R.id.desc;
      // These IDs also appear in the customer field dialog, but findViewById searches only under
      // this rootView, so each lookup finds this layout's own view.
      EditText desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.reqDateFrom;
      TextView reqDateFrom = rootView.findViewById(id);
      if (reqDateFrom == null) {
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

      // The cast to TableLayout runs only after all seven lookups succeed. A wrong root type
      // therefore shows up as a ClassCastException only when no child is missing.
      return new DialogEmpReqFilterBinding((TableLayout) rootView, desc, reqDateFrom, reqDateTo,
          status, targetDelvDateFrom, targetDelvDateTo, type);
    }
    // id is whichever lookup broke out of the block, shown by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
