/*
 * Gives typed access to the activity_customer_req_objec layout: a LinearLayout root with a
 * ListView, leftMenu, and two LinearLayouts, fragmentContainer and pageContainer. inflate inflates
 * the layout and delegates to bind. bind checks the three IDs in order and either builds the
 * instance or throws naming the first one missing.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ActivityCustomerReqObjecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * fragmentContainer and pageContainer share the LinearLayout type, so the constructor call in
   * bind must keep them in parameter order. Swapping them compiles but crosses the two fields.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ListView leftMenu;

  @NonNull
  public final LinearLayout pageContainer;

  private ActivityCustomerReqObjecBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull ListView leftMenu,
      @NonNull LinearLayout pageContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.leftMenu = leftMenu;
    this.pageContainer = pageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerReqObjecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerReqObjecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_req_objec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerReqObjecBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID.
    int id;
    // If fragmentContainer and leftMenu are found but pageContainer is not, id is
    // R.id.pageContainer at the break, and the exception names it.
    missingId: {
      id = R.id.fragmentContainer;
      LinearLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.leftMenu;
      ListView leftMenu = rootView.findViewById(id);
      if (leftMenu == null) {
        break missingId;
      }

      id = R.id.pageContainer;
      LinearLayout pageContainer = rootView.findViewById(id);
      if (pageContainer == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityCustomerReqObjecBinding((LinearLayout) rootView, fragmentContainer,
          leftMenu, pageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
