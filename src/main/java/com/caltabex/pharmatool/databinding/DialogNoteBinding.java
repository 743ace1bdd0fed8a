/*
 * Holds direct references to the views of the dialog_note layout: a LinearLayout root containing a
 * nested layout, a scroll view, a table with two rows, an image preview and a note text. bind
 * resolves all seven ids in declaration order on the given root. It builds the instance only when
 * every id exists; otherwise it throws naming the first absent id. The inflate overloads produce
 * that root from the layout resource and pass it to bind, so no field is null once an instance
 * exists.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class DialogNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialog1LinearLayout;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ScrollView scrollViewClinicsData;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableRow tableRowExpensePhotoGridView;

  @NonNull
  public final TableRow tableRowModified;

  @NonNull
  public final TextView tvNote;

  /**
   * Private; bind is the only caller and supplies the seven views it has already found.
   */
  private DialogNoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialog1LinearLayout, @NonNull ImageView ivPreview,
      @NonNull ScrollView scrollViewClinicsData, @NonNull TableLayout tableLayout1,
      @NonNull TableRow tableRowExpensePhotoGridView, @NonNull TableRow tableRowModified,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.dialog1LinearLayout = dialog1LinearLayout;
    this.ivPreview = ivPreview;
    this.scrollViewClinicsData = scrollViewClinicsData;
    this.tableLayout1 = tableLayout1;
    this.tableRowExpensePhotoGridView = tableRowExpensePhotoGridView;
    this.tableRowModified = tableRowModified;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the resource are not applied until it is
    // added to a container elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the returned root is always the LinearLayout from dialog_note;
    // attaching, if requested, happens through addView afterwards.
    View root = inflater.inflate(R.layout.dialog_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so nested views such as tvNote
      // inside the table resolve from the single root without stepping through intermediate
      // containers.
      id = R.id.dialog1LinearLayout;
      LinearLayout dialog1LinearLayout = rootView.findViewById(id);
      if (dialog1LinearLayout == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.scrollViewClinicsData;
      ScrollView scrollViewClinicsData = rootView.findViewById(id);
      if (scrollViewClinicsData == null) {
        break missingId;
      }

      id = R.id.tableLayout1;
      TableLayout tableLayout1 = rootView.findViewById(id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = R.id.tableRowExpensePhotoGridView;
      TableRow tableRowExpensePhotoGridView = rootView.findViewById(id);
      if (tableRowExpensePhotoGridView == null) {
        break missingId;
      }

      id = R.id.tableRowModified;
      TableRow tableRowModified = rootView.findViewById(id);
      if (tableRowModified == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a mismatched root throws
      // ClassCastException only after all seven lookups pass.
      return new DialogNoteBinding((LinearLayout) rootView, dialog1LinearLayout, ivPreview,
          scrollViewClinicsData, tableLayout1, tableRowExpensePhotoGridView, tableRowModified,
          tvNote);
    }
    // getResourceName converts the numeric id back into its full resource name; for example, with
    // only tvNote missing, six lookups succeed and the name of R.id.tvNote is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
