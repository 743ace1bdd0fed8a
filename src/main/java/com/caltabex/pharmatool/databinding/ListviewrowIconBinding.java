/*
 * Holds a row layout's root and its three children, an icon and two text labels, as typed fields.
 * Both inflate methods end in bind, which finds each child by id and throws if any is missing
 * before it builds the object, so every field is non-null once an instance exists.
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

public final class ListviewrowIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView textViewData;

  @NonNull
  public final TextView textViewLabel;

  private ListviewrowIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoIcon,
      @NonNull TextView textViewData, @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.textViewData = textViewData;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewrowIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewrowIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given: the parent only supplies layout
    // parameters, and the return value is then the row's own root rather than the parent, which
    // bind needs. Passing true for attachToParent needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.listviewrow_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewrowIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.infoIcon;
      ImageView infoIcon = (ImageView) rootView.findViewById(id);
      if (infoIcon == null) {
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

      // The cast assumes the layout's top element is a LinearLayout; any other root passed to bind
      // throws ClassCastException here, after the child lookups.
      return new ListviewrowIconBinding((LinearLayout) rootView, infoIcon, textViewData,
          textViewLabel);
    }
    // Turns the numeric id into its resource name so the message names the view, for example
    // "com.caltabex.pharmatool:id/textViewData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
