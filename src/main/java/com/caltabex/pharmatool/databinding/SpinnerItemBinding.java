/*
 * Binds the spinner_item layout, a FrameLayout holding a button, a checkbox and a text view, to
 * typed fields so callers need no repeated lookups. Either inflate overload creates the views and
 * hands the root to bind, which finds each child by id and builds the holder. bind can also wrap a
 * view that was inflated elsewhere.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView text;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the three
   * children is null.
   */
  private SpinnerItemBinding(@NonNull FrameLayout rootView, @NonNull Button applyFilter,
      @NonNull CheckBox checkbox, @NonNull TextView text) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.checkbox = checkbox;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply to the root
    // and leaves the attaching to the next step. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so when several views are missing the message names only the
    // first: applyFilter, then checkbox, then text.
    missingId: {
      id = R.id.applyFilter;
      Button applyFilter = rootView.findViewById(id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new SpinnerItemBinding((FrameLayout) rootView, applyFilter, checkbox, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
