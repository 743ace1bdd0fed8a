/*
 * Gives typed access to the twelve child views of the full_image_layout_2 layout, rooted at a
 * LinearLayout: three Buttons, three TextViews, an EditText, two ImageViews, a RelativeLayout and
 * two plain Views. inflate builds the tree and passes its root to bind. bind looks up every child
 * by id in a fixed order and throws a NullPointerException naming the first id it cannot find. A
 * returned binding thus holds only non-null views, fixed for its lifetime.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class FullImageLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditBtn and NoImageText keep the leading capital of their ids, unlike the other fields.
   */
  @NonNull
  public final Button EditBtn;

  @NonNull
  public final TextView NoImageText;

  @NonNull
  public final TextView addedByText;

  @NonNull
  public final TextView addedOn;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button deleteButton;

  /**
   * divider and divider2 are typed only as View, so any widget class at those ids passes the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageFull;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView statusExpenseImage;

  /**
   * Typed as EditText, so the view at R.id.tvNote must be an EditText or subclass; a plain
   * TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvNote;

  /**
   * Private; parameters follow the lookup order in bind, and a new view needs a matching field,
   * parameter and lookup.
   */
  private FullImageLayout2Binding(@NonNull LinearLayout rootView, @NonNull Button EditBtn,
      @NonNull TextView NoImageText, @NonNull TextView addedByText, @NonNull TextView addedOn,
      @NonNull Button closeButton, @NonNull Button deleteButton, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView imageFull, @NonNull RelativeLayout relative,
      @NonNull ImageView statusExpenseImage, @NonNull EditText tvNote) {
    this.rootView = rootView;
    this.EditBtn = EditBtn;
    this.NoImageText = NoImageText;
    this.addedByText = addedByText;
    this.addedOn = addedOn;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageFull = imageFull;
    this.relative = relative;
    this.statusExpenseImage = statusExpenseImage;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullImageLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullImageLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own LinearLayout root. parent still builds its layout params, and
    // attaching when asked needs parent to be non-null.
    View root = inflater.inflate(R.layout.full_image_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched from EditBtn through tvNote, in the order of the fields, anywhere under
   * rootView.
   */
  @NonNull
  public static FullImageLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.EditBtn;
      Button EditBtn = rootView.findViewById(id);
      if (EditBtn == null) {
        break missingId;
      }

      id = R.id.NoImageText;
      TextView NoImageText = rootView.findViewById(id);
      if (NoImageText == null) {
        break missingId;
      }

      id = R.id.addedByText;
      TextView addedByText = rootView.findViewById(id);
      if (addedByText == null) {
        break missingId;
      }

      id = R.id.addedOn;
      TextView addedOn = rootView.findViewById(id);
      if (addedOn == null) {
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

      // image_full and status_expense_image are snake_case ids mapped to the camelCase fields
      // imageFull and statusExpenseImage.
      id = R.id.image_full;
      ImageView imageFull = rootView.findViewById(id);
      if (imageFull == null) {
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

      id = R.id.tvNote;
      EditText tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new FullImageLayout2Binding((LinearLayout) rootView, EditBtn, NoImageText,
          addedByText, addedOn, closeButton, deleteButton, divider, divider2, imageFull, relative,
          statusExpenseImage, tvNote);
    }
    // If divider2 is absent, the first seven checks pass, the eighth breaks, and R.id.divider2
    // becomes the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
