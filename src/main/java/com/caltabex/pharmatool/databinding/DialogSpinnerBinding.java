/*
 * Binds the dialog_spinner layout, a TableLayout root holding one spinner. inflate builds the root
 * from the resource and bind confirms that spinnerDoctors exists before returning the instance. If
 * the spinner is missing, bind throws an exception naming its id instead.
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

public final class DialogSpinnerBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final Spinner spinnerDoctors;

  /**
   * Private; the spinner passed here has always been found by bind.
   */
  private DialogSpinnerBinding(@NonNull TableLayout rootView, @NonNull Spinner spinnerDoctors) {
    this.rootView = rootView;
    this.spinnerDoctors = spinnerDoctors;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; an attach request is
    // served by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.spinnerDoctors;
      Spinner spinnerDoctors = rootView.findViewById(id);
      if (spinnerDoctors == null) {
        break missingId;
      }

      // The root must be a TableLayout, or this cast throws after the spinner lookup succeeds.
      return new DialogSpinnerBinding((TableLayout) rootView, spinnerDoctors);
    }
    // With one lookup, id here is always R.id.spinnerDoctors.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
