/*
 * Binds the listviewrow layout: a LinearLayout root with a sideImage ImageView and two TextViews,
 * textViewLabel and textViewData. Both inflate overloads end in bind. bind looks the three
 * children up by id and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id, so a built binding never holds null.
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

public final class ListviewrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sideImage;

  @NonNull
  public final TextView textViewData;

  @NonNull
  public final TextView textViewLabel;

  private ListviewrowBinding(@NonNull LinearLayout rootView, @NonNull ImageView sideImage,
      @NonNull TextView textViewData, @NonNull TextView textViewLabel) {
    this.rootView = rootView;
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
  public static ListviewrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listviewrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewrowBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // sideImage is checked first, then textViewData, then textViewLabel; with the last two absent,
    // only textViewData is named.
    missingId: {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListviewrowBinding((LinearLayout) rootView, sideImage, textViewData,
          textViewLabel);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
