/*
 * Binds the organizationlocation layout, exposing its root as llMap and its mapLocationText
 * TextView through final fields. inflate inflates the layout and hands the root to bind. bind
 * resolves the one required child and throws a NullPointerException naming its ID if that child is
 * absent.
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

public final class OrganizationlocationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llMap;

  public final TextView mapLocationText;

  private OrganizationlocationBinding(LinearLayout rootView, LinearLayout llMap,
      TextView mapLocationText) {
    this.rootView = rootView;
    this.llMap = llMap;
    this.mapLocationText = mapLocationText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationlocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. The root is added to it afterwards only
    // if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.organizationlocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationlocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llMap is not looked up: it is the root view itself cast to LinearLayout, so llMap and
      // getRoot() return the same object and no missing-ID check applies to it.
      LinearLayout llMap = (LinearLayout) rootView;

      id = R.id.mapLocationText;
      TextView mapLocationText = rootView.findViewById(id);
      if (mapLocationText == null) {
        break missingId;
      }

      return new OrganizationlocationBinding((LinearLayout) rootView, llMap, mapLocationText);
    }
    // Reached only by the break above, so id always holds R.id.mapLocationText here, the single ID
    // this layout checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
