/*
 * Binds the area dialog layout, whose root LinearLayout also serves as the spinner container, so
 * llAreaSpinners and getRoot return the same view. lvAreas is the only child looked up by ID. bind
 * throws with that ID's resource name when the list view is absent.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class DialogAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so views added here go straight into the dialog's root.
   */
  @NonNull
  public final LinearLayout llAreaSpinners;

  @NonNull
  public final DynamicEntListView lvAreas;

  private DialogAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAreaSpinners, @NonNull DynamicEntListView lvAreas) {
    this.rootView = rootView;
    this.llAreaSpinners = llAreaSpinners;
    this.lvAreas = lvAreas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root to the parent only after inflation keeps the inflated layout as the value
    // handed to bind, never the parent.
    View root = inflater.inflate(R.layout.dialog_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a LinearLayout, the first cast throws ClassCastException before any lookup,
   * and the missing-ID message is never produced.
   */
  @NonNull
  public static DialogAreaBinding bind(@NonNull View rootView) {
    // The root layout itself is the area spinners container.
    LinearLayout llAreaSpinners = (LinearLayout) rootView;

    int id;
    // Only one lookup can fail here, so whenever the error path runs, id holds R.id.lvAreas.
    missingId: {
      id = R.id.lvAreas;
      DynamicEntListView lvAreas = rootView.findViewById(id);
      if (lvAreas == null) {
        break missingId;
      }

      return new DialogAreaBinding((LinearLayout) rootView, llAreaSpinners, lvAreas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
