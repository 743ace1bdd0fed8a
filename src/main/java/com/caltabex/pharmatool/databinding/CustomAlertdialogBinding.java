/*
 * Wraps the inflated custom_alertdialog layout and keeps direct references to its child views, so
 * callers need no lookups of their own. Both inflate overloads turn the layout resource into a
 * view tree and pass it to bind, which finds every required child by id and only then calls the
 * private constructor. bind can also be called directly on a tree that was inflated elsewhere.
 * Once an instance exists, every view field is final and non-null, and getRoot returns the same
 * LinearLayout that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

/**
 * A view binding class for the layout 'custom_alertdialog.xml'.
 */
public final class CustomAlertdialogBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The close button for the dialog.
   */
  @NonNull
  public final Button closeButton;

  /**
   * The title of the dialog.
   */
  @NonNull
  public final TextView dialogTitle;

  /**
   * Found by R.id.divider as a plain View, so any widget type carrying that id satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * The text message displayed in the dialog.
   */
  @NonNull
  public final TextView message;

  /**
   * The "OK" button of the dialog.
   */
  @NonNull
  public final Button okBtn;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView statusExpenseImage;

  /**
   * Private, so an instance comes only from bind, after all eight lookups have succeeded.
   */
  private CustomAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull TextView dialogTitle, @NonNull View divider, @NonNull View divider2,
      @NonNull TextView message, @NonNull Button okBtn, @NonNull RelativeLayout relative,
      @NonNull ImageView statusExpenseImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.divider2 = divider2;
    this.message = message;
    this.okBtn = okBtn;
    this.relative = relative;
    this.statusExpenseImage = statusExpenseImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, so the caller must supply layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater still uses parent to build layout params
    // while the adding happens below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertdialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // that is missing. For example, if the first four views are found and message is not, id holds
    // R.id.message. Reaching the return means every view was found.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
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

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.status_expense_image;
      ImageView statusExpenseImage = rootView.findViewById(id);
      if (statusExpenseImage == null) {
        break missingId;
      }

      return new CustomAlertdialogBinding((LinearLayout) rootView, closeButton, dialogTitle,
          divider, divider2, message, okBtn, relative, statusExpenseImage);
    }
    // getResourceName yields the "package:id/name" form, so a missing message view gives "Missing
    // required view with ID: <package>:id/message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
