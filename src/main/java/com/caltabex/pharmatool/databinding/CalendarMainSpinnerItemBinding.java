/*
 * Binds the calendar_main_spinner_item layout, a LinearLayout root with the TextViews
 * txtCalendarViewMode and txtCurrentModeValue. The header binding also uses the ID
 * R.id.txtCalendarViewMode, so the same field name reaches a different view in each layout.
 * inflate feeds bind, which resolves both text views once.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class CalendarMainSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCalendarViewMode;

  @NonNull
  public final TextView txtCurrentModeValue;

  private CalendarMainSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCalendarViewMode, @NonNull TextView txtCurrentModeValue) {
    this.rootView = rootView;
    this.txtCalendarViewMode = txtCalendarViewMode;
    this.txtCurrentModeValue = txtCurrentModeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMainSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMainSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item's own root for bind. A non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_main_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMainSpinnerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // txtCalendarViewMode is looked up first, so if both views are absent the exception names it,
    // not txtCurrentModeValue.
    missingId: {
      id = R.id.txtCalendarViewMode;
      TextView txtCalendarViewMode = rootView.findViewById(id);
      if (txtCalendarViewMode == null) {
        break missingId;
      }

      id = R.id.txtCurrentModeValue;
      TextView txtCurrentModeValue = rootView.findViewById(id);
      if (txtCurrentModeValue == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; a root other than LinearLayout throws
      // ClassCastException.
      return new CalendarMainSpinnerItemBinding((LinearLayout) rootView, txtCalendarViewMode,
          txtCurrentModeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
