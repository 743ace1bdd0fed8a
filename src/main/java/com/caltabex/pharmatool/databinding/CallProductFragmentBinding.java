/*
 * Binds the call_product_fragment layout: a RelativeLayout root with one required RecyclerView.
 * inflate builds the tree and calls bind. bind either constructs the binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class CallProductFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child this binding resolves; any other views in the layout are not exposed here.
   */
  @NonNull
  public final RecyclerView parentRecyclerViewer;

  private CallProductFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView parentRecyclerViewer) {
    this.rootView = rootView;
    this.parentRecyclerViewer = parentRecyclerViewer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the returned view is the layout root, which
    // bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.call_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallProductFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, a break can only mean parentRecyclerViewer was not found.
      id = R.id.parentRecyclerViewer;
      RecyclerView parentRecyclerViewer = rootView.findViewById(id);
      if (parentRecyclerViewer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new CallProductFragmentBinding((RelativeLayout) rootView, parentRecyclerViewer);
    }
    // The message holds the resource name of R.id.parentRecyclerViewer, the only ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
