/*
 * Binds the product_dosage_fragment layout: a LinearLayout root holding one DynamicEntListView.
 * Both inflate overloads go through bind, which looks the list up by id and returns a binding
 * whose field is non-null, or throws a NullPointerException naming the id when the list is absent.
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

public final class ProductDosageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicEntListView lvDosageForms;

  private ProductDosageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicEntListView lvDosageForms) {
    this.rootView = rootView;
    this.lvDosageForms = lvDosageForms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDosageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDosageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below, not by the inflater, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.product_dosage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDosageFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lvDosageForms;
      DynamicEntListView lvDosageForms = rootView.findViewById(id);
      if (lvDosageForms == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ProductDosageFragmentBinding((LinearLayout) rootView, lvDosageForms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
