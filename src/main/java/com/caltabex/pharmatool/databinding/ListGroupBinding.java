/*
 * Binds the list_group layout: a LinearLayout root with a header TextView, lblListHeader, and an
 * ImageView, sideImage. Both inflate overloads pass the new view to bind. bind finds the two
 * children by id and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblListHeader;

  @NonNull
  public final ImageView sideImage;

  private ListGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView lblListHeader,
      @NonNull ImageView sideImage) {
    this.rootView = rootView;
    this.lblListHeader = lblListHeader;
    this.sideImage = sideImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only lends layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // lblListHeader is checked before sideImage, so if both are absent only lblListHeader is
    // named.
    missingId: {
      id = R.id.lblListHeader;
      TextView lblListHeader = (TextView) rootView.findViewById(id);
      if (lblListHeader == null) {
        break missingId;
      }

      id = R.id.sideImage;
      ImageView sideImage = (ImageView) rootView.findViewById(id);
      if (sideImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListGroupBinding((LinearLayout) rootView, lblListHeader, sideImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
