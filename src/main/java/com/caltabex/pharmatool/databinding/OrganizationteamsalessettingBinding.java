/*
 * Binds the organizationteamsalessetting layout, exposing its ExpandableListView as list and its
 * root again as sampleLinearLayout. Both inflate overloads end in bind, which requires only the
 * list to be present and throws a NullPointerException naming R.id.list otherwise.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class OrganizationteamsalessettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ExpandableListView list;

  public final LinearLayout sampleLinearLayout;

  private OrganizationteamsalessettingBinding(LinearLayout rootView, ExpandableListView list,
      LinearLayout sampleLinearLayout) {
    this.rootView = rootView;
    this.list = list;
    this.sampleLinearLayout = sampleLinearLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationteamsalessettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationteamsalessettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters. Attaching waits for attachToParent,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.organizationteamsalessetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationteamsalessettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only R.id.list is looked up, so it is the only ID the exception can name.
    missingId: {
      id = R.id.list;
      ExpandableListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Not a lookup: the root view itself is cast to LinearLayout, so sampleLinearLayout and
      // getRoot() are the same object, and a root of another type throws ClassCastException.
      LinearLayout sampleLinearLayout = (LinearLayout) rootView;

      return new OrganizationteamsalessettingBinding((LinearLayout) rootView, list,
          sampleLinearLayout);
    }
    // Reached only when the list lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
