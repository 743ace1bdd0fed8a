/*
 * Binds the product_sample_fragment layout: an ExpandableListView and an included no-data view
 * under a LinearLayout root, with the root also exposed as sampleLinearLayout. Both inflate
 * overloads end in bind, which finds the list, takes the root as the sample container, then finds
 * and wraps the no-data view. The first lookup that finds nothing is named in a thrown
 * NullPointerException.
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

public final class ProductSampleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView list;

  /**
   * Same object as rootView; bind takes it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout sampleLinearLayout;

  @NonNull
  public final NoDataViewBinding tvNoComp;

  private ProductSampleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView list, @NonNull LinearLayout sampleLinearLayout,
      @NonNull NoDataViewBinding tvNoComp) {
    this.rootView = rootView;
    this.list = list;
    this.sampleLinearLayout = sampleLinearLayout;
    this.tvNoComp = tvNoComp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSampleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSampleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent adds the root to the parent below, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.product_sample_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSampleFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list;
      ExpandableListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no id is recorded for it and it can never be
      // the view reported as missing.
      LinearLayout sampleLinearLayout = (LinearLayout) rootView;

      id = R.id.tvNoComp;
      View tvNoComp = rootView.findViewById(id);
      if (tvNoComp == null) {
        break missingId;
      }
      // The included view is stored as its own binding rather than as a plain View.
      NoDataViewBinding binding_tvNoComp = NoDataViewBinding.bind(tvNoComp);

      return new ProductSampleFragmentBinding((LinearLayout) rootView, list, sampleLinearLayout,
          binding_tvNoComp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
