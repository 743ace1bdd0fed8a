/*
 * Wraps the organization_stock_recording_fragment tree, which has a LinearLayout root holding a
 * single ListView. inflate creates the tree and bind finds the ListView by id. If the ListView is
 * absent, bind throws instead of returning a binding.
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

public final class OrganizationStockRecordingFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listItem;

  private OrganizationStockRecordingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationStockRecordingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationStockRecordingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The root is attached afterwards so that bind sees
    // the layout's top view. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.organization_stock_recording_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationStockRecordingFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.list_item;
      ListView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      return new OrganizationStockRecordingFragmentBinding((LinearLayout) rootView, listItem);
    }
    // With a single lookup, a failure here can only name list_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
