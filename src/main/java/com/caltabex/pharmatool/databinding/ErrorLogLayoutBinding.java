/*
 * Binds the views of an error log layout, a text area, two buttons and a LinearLayout, under a
 * LinearLayout root. inflate hands the new root to bind. bind looks up the four children by id in
 * order and passes them to the constructor, or throws with the first id it could not find.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ErrorLogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LogErrorArea;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final Button btnreportDevleper;

  @NonNull
  public final LinearLayout drawingArea;

  /**
   * Called only from bind. btnRestart and btnreportDevleper are both Button, so swapping them in
   * that call would compile yet wire each field to the other view.
   */
  private ErrorLogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView LogErrorArea, @NonNull Button btnRestart,
      @NonNull Button btnreportDevleper, @NonNull LinearLayout drawingArea) {
    this.rootView = rootView;
    this.LogErrorArea = LogErrorArea;
    this.btnRestart = btnRestart;
    this.btnreportDevleper = btnreportDevleper;
    this.drawingArea = drawingArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives this layout's root. Attaching to parent is done
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.error_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so on break it names the absent view. Only the first absent
      // id in this order is reported.
      id = R.id.LogErrorArea;
      TextView LogErrorArea = rootView.findViewById(id);
      if (LogErrorArea == null) {
        break missingId;
      }

      id = R.id.btnRestart;
      Button btnRestart = rootView.findViewById(id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btnreportDevleper;
      Button btnreportDevleper = rootView.findViewById(id);
      if (btnreportDevleper == null) {
        break missingId;
      }

      id = R.id.drawingArea;
      LinearLayout drawingArea = rootView.findViewById(id);
      if (drawingArea == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ErrorLogLayoutBinding((LinearLayout) rootView, LogErrorArea, btnRestart,
          btnreportDevleper, drawingArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
