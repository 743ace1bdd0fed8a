/*
 * Binds the organizationbranchsv2 tree into one object: an inner LinearLayout named llMain, a
 * DynamicEntListView and a TextView for the empty case, under a LinearLayout root. Both inflate
 * overloads produce the tree and pass it to bind. bind finds the three children by id in the order
 * llMain, lvBranchDoctors, tvNoDepts, and the first missing one stops it.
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
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class Organizationbranchsv2Binding implements ViewBinding {
  /**
   * Outer LinearLayout of the tree, separate from llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inner LinearLayout found by id below the root. It is a separate view from rootView, which this
   * binding never looks up by id.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final DynamicEntListView lvBranchDoctors;

  @NonNull
  public final TextView tvNoDepts;

  private Organizationbranchsv2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull DynamicEntListView lvBranchDoctors,
      @NonNull TextView tvNoDepts) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.lvBranchDoctors = lvBranchDoctors;
    this.tvNoDepts = tvNoDepts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Organizationbranchsv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Organizationbranchsv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching afterwards with addView keeps bind working
    // on the layout root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.organizationbranchsv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Organizationbranchsv2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.lvBranchDoctors;
      DynamicEntListView lvBranchDoctors = rootView.findViewById(id);
      if (lvBranchDoctors == null) {
        break missingId;
      }

      id = R.id.tvNoDepts;
      TextView tvNoDepts = rootView.findViewById(id);
      if (tvNoDepts == null) {
        break missingId;
      }

      // All three lookups returned views. The cast requires the root to be a LinearLayout.
      return new Organizationbranchsv2Binding((LinearLayout) rootView, llMain, lvBranchDoctors,
          tvNoDepts);
    }
    // The error names the first id that failed. If llMain is missing, the two list lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
