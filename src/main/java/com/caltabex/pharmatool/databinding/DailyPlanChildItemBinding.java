/*
 * Gives typed access to the five child views of the daily_plan_child_item layout: the ImageButton
 * ibDeleteClient and four text views. Callers get an instance either from inflate, which creates
 * the layout and forwards its root, or from bind with a root they already hold. bind looks up each
 * view by id and throws a NullPointerException naming the first one that is absent.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class DailyPlanChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibDeleteClient;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtStart;

  /**
   * Only bind calls this constructor, and only after confirming that every argument is non-null.
   */
  private DailyPlanChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibDeleteClient, @NonNull TextView textViewAddress,
      @NonNull TextView textViewName, @NonNull TextView txtEnd, @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.ibDeleteClient = ibDeleteClient;
    this.textViewAddress = textViewAddress;
    this.textViewName = textViewName;
    this.txtEnd = txtEnd;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached row; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static DailyPlanChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyPlanChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it resolve the root's layout attributes. Adding
    // the root is left to the attachToParent check below.
    View root = inflater.inflate(R.layout.daily_plan_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyPlanChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order ibDeleteClient, textViewAddress, textViewName, txtEnd, txtStart. A
    // missing txtEnd stops the search before txtStart is tried, so the error names txtEnd even
    // when txtStart is also absent.
    missingId: {
      id = R.id.ibDeleteClient;
      ImageButton ibDeleteClient = rootView.findViewById(id);
      if (ibDeleteClient == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = rootView.findViewById(id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.txtEnd;
      TextView txtEnd = rootView.findViewById(id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = rootView.findViewById(id);
      if (txtStart == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DailyPlanChildItemBinding((LinearLayout) rootView, ibDeleteClient, textViewAddress,
          textViewName, txtEnd, txtStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
