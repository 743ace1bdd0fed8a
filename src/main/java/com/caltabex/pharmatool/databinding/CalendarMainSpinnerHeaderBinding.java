/*
 * Binds the calendar_main_spinner_header layout, a FrameLayout root with the TextView
 * txtCalendarViewMode. Callers inflate it or bind an existing tree. bind checks for the text view
 * and fails at once if the tree lacks it.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class CalendarMainSpinnerHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtCalendarViewMode;

  private CalendarMainSpinnerHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtCalendarViewMode) {
    this.rootView = rootView;
    this.txtCalendarViewMode = txtCalendarViewMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMainSpinnerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the result is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMainSpinnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the header's root. A supplied parent only
    // provides layout params until addView runs.
    View root = inflater.inflate(R.layout.calendar_main_spinner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMainSpinnerHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txtCalendarViewMode;
      TextView txtCalendarViewMode = rootView.findViewById(id);
      if (txtCalendarViewMode == null) {
        break missingId;
      }

      // The cast requires the header root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new CalendarMainSpinnerHeaderBinding((FrameLayout) rootView, txtCalendarViewMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
