/*
 * Binds the dialog_working_hours layout, a LinearLayout root holding a ListView of hours and an
 * address text. Each inflate creates the root from the resource and passes it to bind. bind looks
 * up lvHours and then tvAddress, returning the filled instance or throwing with the first missing
 * id. The list's adapter and the address text are set by callers through the public fields.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class DialogWorkingHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvHours;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private; only bind constructs instances, after both lookups succeed.
   */
  private DialogWorkingHoursBinding(@NonNull LinearLayout rootView, @NonNull ListView lvHours,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.lvHours = lvHours;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so this layout's root is returned; when attaching is requested,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_working_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkingHoursBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.lvHours;
      ListView lvHours = rootView.findViewById(id);
      if (lvHours == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Requires a LinearLayout root, so a different root type fails here even when both views
      // exist.
      return new DialogWorkingHoursBinding((LinearLayout) rootView, lvHours, tvAddress);
    }
    // The id left from the failing lookup is converted to its resource name; if both views are
    // missing, lvHours is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
