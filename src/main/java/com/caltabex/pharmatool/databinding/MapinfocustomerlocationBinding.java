/*
 * Holds a layout with two text views, an address label and a name label, under a LinearLayout
 * root. Inflating through either inflate method and calling bind on an existing view both run
 * bind's id lookups, so an instance exists only when both children were found.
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

public final class MapinfocustomerlocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final TextView nameTV;

  private MapinfocustomerlocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTV, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.addressTV = addressTV;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapinfocustomerlocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapinfocustomerlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root, not the parent;
    // when attachToParent is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mapinfocustomerlocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapinfocustomerlocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so only that one id reaches
      // the exception; findViewById checks the root itself and then searches all its descendants.
      id = R.id.addressTV;
      TextView addressTV = (TextView) rootView.findViewById(id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = (TextView) rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      return new MapinfocustomerlocationBinding((LinearLayout) rootView, addressTV, nameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
