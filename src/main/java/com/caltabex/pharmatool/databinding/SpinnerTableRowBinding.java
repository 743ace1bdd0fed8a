/*
 * Binds the spinner_table_row layout, whose views are added straight into a caller's parent, and
 * exposes the Spinner found there. The root is the parent itself rather than a new view, so
 * inflate always attaches.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

import java.util.Objects;

public final class SpinnerTableRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Spinner spinnerSystemType;

  private SpinnerTableRowBinding(@NonNull View rootView, @NonNull Spinner spinnerSystemType) {
    this.rootView = rootView;
    this.spinnerSystemType = spinnerSystemType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so the spinner becomes a
    // descendant of parent and the bind call on parent can find it.
    inflater.inflate(R.layout.spinner_table_row, parent);
    return bind(parent);
  }

  @NonNull
  public static SpinnerTableRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.spinnerSystemType;
      Spinner spinnerSystemType = rootView.findViewById(id);
      if (spinnerSystemType == null) {
        break missingId;
      }

      // rootView stays typed as View because any parent group may be passed in.
      return new SpinnerTableRowBinding(rootView, spinnerSystemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
