/*
 * Binds the edit_next_objective_dialog layout to its four image buttons and the text field they
 * act on. inflate hands the inflated root to bind, which looks up each id in order and throws a
 * NullPointerException naming the first one missing. Only a complete set reaches the private
 * constructor, and the root must be a LinearLayout.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class EditNextObjectiveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final EditText etNextObjective;

  private EditNextObjectiveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull ImageButton btnDelete, @NonNull ImageButton btnEdit,
      @NonNull ImageButton btnSave, @NonNull EditText etNextObjective) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.etNextObjective = etNextObjective;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNextObjectiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNextObjectiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation, and attaching afterwards keeps the
    // returned view the inflated root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.edit_next_objective_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNextObjectiveDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Lookups run in the order cancel, delete, edit, save, then the text field, so a layout
    // missing several ids reports only the earliest of these.
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = (ImageButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = (ImageButton) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = (ImageButton) rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageButton btnSave = (ImageButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_nextObjective;
      // Cast to EditText, so this id must name an EditText or a subclass; any other element type
      // fails here with a ClassCastException.
      EditText etNextObjective = (EditText) rootView.findViewById(id);
      if (etNextObjective == null) {
        break missingId;
      }

      return new EditNextObjectiveDialogBinding((LinearLayout) rootView, btnCancel, btnDelete,
          btnEdit, btnSave, etNextObjective);
    }
    // When control arrives here through a break, id still holds the id of the failed lookup, and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
