/*
 * Wraps the add-note dialog layout in a typed holder. inflate loads the layout and passes its root
 * to bind, which finds the note text field and the preview image by ID. bind then returns a holder
 * with all three views, or throws naming the first ID it could not find.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class DialogAddNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivPreview;

  private DialogAddNoteBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull ImageView ivPreview) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards, so the returned view is
    // always the layout's own root rather than the parent, and bind gets the right view. The
    // parent is still passed so that the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.dialog_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of the labeled block with id still set to the ID that failed.
    // For example, a missing preview image leaves id equal to R.id.ivPreview for the message
    // below.
    missingId: {
      id = R.id.etNote;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      return new DialogAddNoteBinding((LinearLayout) rootView, etNote, ivPreview);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception names the
    // view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
