/*
 * Binds the list_item layout: a LinearLayout root holding a NonScrollableGridView
 * (gvWorkingHours), a sideImage ImageView, and two TextViews, textViewLabel and textViewData. Both
 * inflate overloads end in bind, which looks the four children up by id in a fixed order and
 * returns a binding only when all are found. The first absent id aborts the lookup and is reported
 * in a NullPointerException, so every field of a built binding is non-null.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.NonScrollableGridView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonScrollableGridView gvWorkingHours;

  @NonNull
  public final ImageView sideImage;

  @NonNull
  public final TextView textViewData;

  @NonNull
  public final TextView textViewLabel;

  private ListItemBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollableGridView gvWorkingHours, @NonNull ImageView sideImage,
      @NonNull TextView textViewData, @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.gvWorkingHours = gvWorkingHours;
    this.sideImage = sideImage;
    this.textViewData = textViewData;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only sets layout params; attaching is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // The check order is gvWorkingHours, sideImage, textViewData, textViewLabel; with sideImage
    // and textViewLabel both absent, only sideImage is named.
    missingId: {
      id = R.id.gvWorkingHours;
      // findViewById searches the root and its descendants; a view with this id but of another
      // type throws ClassCastException at the cast.
      NonScrollableGridView gvWorkingHours = (NonScrollableGridView) rootView.findViewById(id);
      if (gvWorkingHours == null) {
        break missingId;
      }

      id = R.id.sideImage;
      ImageView sideImage = (ImageView) rootView.findViewById(id);
      if (sideImage == null) {
        break missingId;
      }

      id = R.id.textViewData;
      TextView textViewData = (TextView) rootView.findViewById(id);
      if (textViewData == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = (TextView) rootView.findViewById(id);
      if (textViewLabel == null) {
        break missingId;
      }

      return new ListItemBinding((LinearLayout) rootView, gvWorkingHours, sideImage, textViewData,
          textViewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
