/*
 * Binds the dialog_messages_sort layout, a TableLayout root holding two spinners: one for a sort
 * field and one for its direction. Each inflate delegates to bind, which looks up spinnerSort and
 * then spinnerSortDirection and throws naming whichever is missing first. The returned instance
 * then gives direct access to both spinners and to the root.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class DialogMessagesSortBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final Spinner spinnerSort;

  @NonNull
  public final Spinner spinnerSortDirection;

  /**
   * Reached only through bind, so both spinners are known to exist when an instance is built.
   */
  private DialogMessagesSortBinding(@NonNull TableLayout rootView, @NonNull Spinner spinnerSort,
      @NonNull Spinner spinnerSortDirection) {
    this.rootView = rootView;
    this.spinnerSort = spinnerSort;
    this.spinnerSortDirection = spinnerSortDirection;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessagesSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessagesSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters; attaching is left to addView below,
    // so root is always this layout's own top view.
    View root = inflater.inflate(R.layout.dialog_messages_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessagesSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.spinnerSort;
      Spinner spinnerSort = rootView.findViewById(id);
      if (spinnerSort == null) {
        break missingId;
      }

      id = R.id.spinnerSortDirection;
      Spinner spinnerSortDirection = rootView.findViewById(id);
      if (spinnerSortDirection == null) {
        break missingId;
      }

      // The cast accepts only a TableLayout root, so a different root type fails even when both
      // spinners are present.
      return new DialogMessagesSortBinding((TableLayout) rootView, spinnerSort,
          spinnerSortDirection);
    }
    // The first missing id, for example R.id.spinnerSortDirection when only that spinner is
    // absent, is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
