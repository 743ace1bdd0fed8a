/*
 * Binds the time_line layout, a LinearLayout dialog body with a title, a divider, a RecyclerView,
 * a close button, a row of buttons, an expense status image and a RelativeLayout. The root view is
 * exposed twice, as rootView and as ExpenseDialog. Inflate builds the views and hands the root to
 * bind. bind resolves eight children by id in a fixed order and stops at the first missing one.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class TimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up an id.
   */
  @NonNull
  public final LinearLayout ExpenseDialog;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout dialog2LinearLayout;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as a plain View, so only its presence is checked, not its widget type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeAddexpense;

  @NonNull
  public final ImageView statusExpenseImage;

  @NonNull
  public final LinearLayout tableRowButtons;

  private TimeLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ExpenseDialog,
      @NonNull Button closeButton, @NonNull LinearLayout dialog2LinearLayout,
      @NonNull TextView dialogTitle, @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeAddexpense, @NonNull ImageView statusExpenseImage,
      @NonNull LinearLayout tableRowButtons) {
    this.rootView = rootView;
    this.ExpenseDialog = ExpenseDialog;
    this.closeButton = closeButton;
    this.dialog2LinearLayout = dialog2LinearLayout;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.relativeAddexpense = relativeAddexpense;
    this.statusExpenseImage = statusExpenseImage;
    this.tableRowButtons = tableRowButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here. The addView below attaches and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // No lookup for this field, because the root view itself is used. The cast throws
      // ClassCastException before any missing-view check when the root is not a LinearLayout.
      LinearLayout ExpenseDialog = (LinearLayout) rootView;

      id = R.id.closeButton;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The resource ids here use underscores while the field names are camel case, so
      // relative_addexpense becomes relativeAddexpense. The error message shows the underscore
      // form.
      id = R.id.relative_addexpense;
      RelativeLayout relativeAddexpense = rootView.findViewById(id);
      if (relativeAddexpense == null) {
        break missingId;
      }

      id = R.id.status_expense_image;
      ImageView statusExpenseImage = rootView.findViewById(id);
      if (statusExpenseImage == null) {
        break missingId;
      }

      id = R.id.tableRowButtons;
      LinearLayout tableRowButtons = rootView.findViewById(id);
      if (tableRowButtons == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views, so every field of the result is
      // non-null.
      return new TimeLineBinding((LinearLayout) rootView, ExpenseDialog, closeButton,
          dialog2LinearLayout, dialogTitle, divider, recyclerView, relativeAddexpense,
          statusExpenseImage, tableRowButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
