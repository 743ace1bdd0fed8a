/*
 * Wraps the view tree of the dialog_messages layout, whose root is a TableLayout, and exposes nine
 * of its descendants as final fields that are looked up once by id. Both inflate overloads end in
 * bind. bind searches the tree for each required id in a fixed order, then either builds the
 * instance or throws naming the first id it could not find. Callers use getRoot as the dialog
 * content and reach the spinners, rows and text fields through the fields rather than calling
 * findViewById again.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class DialogMessagesBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableRow fromUserRow;

  @NonNull
  public final Spinner spinnerSort;

  @NonNull
  public final Spinner spinnerTOUser;

  @NonNull
  public final Spinner spinnerUser;

  @NonNull
  public final TableRow toUserRow;

  @NonNull
  public final EditText tvBody;

  @NonNull
  public final TextView tvSentDateFrom;

  @NonNull
  public final TextView tvSentDateTo;

  @NonNull
  public final EditText tvSubject;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogMessagesBinding(@NonNull TableLayout rootView, @NonNull TableRow fromUserRow,
      @NonNull Spinner spinnerSort, @NonNull Spinner spinnerTOUser, @NonNull Spinner spinnerUser,
      @NonNull TableRow toUserRow, @NonNull EditText tvBody, @NonNull TextView tvSentDateFrom,
      @NonNull TextView tvSentDateTo, @NonNull EditText tvSubject) {
    this.rootView = rootView;
    this.fromUserRow = fromUserRow;
    this.spinnerSort = spinnerSort;
    this.spinnerTOUser = spinnerTOUser;
    this.spinnerUser = spinnerUser;
    this.toUserRow = toUserRow;
    this.tvBody = tvBody;
    this.tvSentDateFrom = tvSentDateFrom;
    this.tvSentDateTo = tvSentDateTo;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the inflater returns
    // this layout's own root rather than the parent; the explicit addView below performs the
    // attach.
    View root = inflater.inflate(R.layout.dialog_messages, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so parent
      // is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fromUserRow;
      TableRow fromUserRow = rootView.findViewById(id);
      if (fromUserRow == null) {
        break missingId;
      }

      id = R.id.spinnerSort;
      Spinner spinnerSort = rootView.findViewById(id);
      if (spinnerSort == null) {
        break missingId;
      }

      id = R.id.spinnerTOUser;
      Spinner spinnerTOUser = rootView.findViewById(id);
      if (spinnerTOUser == null) {
        break missingId;
      }

      id = R.id.spinnerUser;
      Spinner spinnerUser = rootView.findViewById(id);
      if (spinnerUser == null) {
        break missingId;
      }

      id = R.id.toUserRow;
      TableRow toUserRow = rootView.findViewById(id);
      if (toUserRow == null) {
        break missingId;
      }

      id = R.id.tvBody;
      EditText tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvSentDateFrom;
      TextView tvSentDateFrom = rootView.findViewById(id);
      if (tvSentDateFrom == null) {
        break missingId;
      }

      id = R.id.tvSentDateTo;
      TextView tvSentDateTo = rootView.findViewById(id);
      if (tvSentDateTo == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      EditText tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // The cast requires the root to be a TableLayout; any other root type throws
      // ClassCastException even after all nine lookups succeed.
      return new DialogMessagesBinding((TableLayout) rootView, fromUserRow, spinnerSort,
          spinnerTOUser, spinnerUser, toUserRow, tvBody, tvSentDateFrom, tvSentDateTo, tvSubject);
    }
    // id still holds the lookup that failed; for example, if spinnerUser is absent, the first
    // three lookups succeed and the message carries the resource name of R.id.spinnerUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
