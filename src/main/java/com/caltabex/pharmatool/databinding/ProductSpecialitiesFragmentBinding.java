/*
 * Binds the specialities fragment layout: a DynamicEntListView, the root LinearLayout exposed a
 * second time under its own field, and an included no-data view bound through NoDataViewBinding.
 * bind finds the list first and then the included view. It throws with the name of the first id it
 * cannot find.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class ProductSpecialitiesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicEntListView lvSpecs;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout productDetailsConatinerLinearLayout;

  @NonNull
  public final NoDataViewBinding tvNoSpecialities;

  private ProductSpecialitiesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicEntListView lvSpecs,
      @NonNull LinearLayout productDetailsConatinerLinearLayout,
      @NonNull NoDataViewBinding tvNoSpecialities) {
    this.rootView = rootView;
    this.lvSpecs = lvSpecs;
    this.productDetailsConatinerLinearLayout = productDetailsConatinerLinearLayout;
    this.tvNoSpecialities = tvNoSpecialities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSpecialitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSpecialitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with the parent but without attaching keeps the parent's layout params while the
    // attach step stays separate.
    View root = inflater.inflate(R.layout.product_specialities_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSpecialitiesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.lvSpecs;
      DynamicEntListView lvSpecs = rootView.findViewById(id);
      if (lvSpecs == null) {
        break missingId;
      }

      // No lookup is made because this view is the root itself, so it can never be named in the
      // missing-view error. The cast needs the root to be a LinearLayout.
      LinearLayout productDetailsConatinerLinearLayout = (LinearLayout) rootView;

      id = R.id.tvNoSpecialities;
      View tvNoSpecialities = rootView.findViewById(id);
      if (tvNoSpecialities == null) {
        break missingId;
      }
      // The included view gets its own binding object. Any failure inside NoDataViewBinding.bind
      // passes up to the caller and is not caught here.
      NoDataViewBinding binding_tvNoSpecialities = NoDataViewBinding.bind(tvNoSpecialities);

      return new ProductSpecialitiesFragmentBinding((LinearLayout) rootView, lvSpecs,
          productDetailsConatinerLinearLayout, binding_tvNoSpecialities);
    }
    // Reached only when lvSpecs or tvNoSpecialities is absent; id then names whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
