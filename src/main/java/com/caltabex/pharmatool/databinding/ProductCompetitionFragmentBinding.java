/*
 * Binds the product_competition_fragment layout: a LinearLayout root, exposed both as rootView and
 * as competitionLinearLayout, and an included no-data view wrapped in a NoDataViewBinding. Both
 * inflate overloads end in bind, which needs just one lookup by id because the competition
 * container is the root itself. A missing tvNoComp view makes bind throw a NullPointerException
 * naming that id.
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

public final class ProductCompetitionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout competitionLinearLayout;

  @NonNull
  public final NoDataViewBinding tvNoComp;

  private ProductCompetitionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout competitionLinearLayout, @NonNull NoDataViewBinding tvNoComp) {
    this.rootView = rootView;
    this.competitionLinearLayout = competitionLinearLayout;
    this.tvNoComp = tvNoComp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCompetitionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCompetitionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then adds the root to the parent, which must not
    // be null in that case.
    View root = inflater.inflate(R.layout.product_competition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCompetitionFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No findViewById here: the container is the root, so a root of another type fails with a
      // ClassCastException rather than through the null check.
      LinearLayout competitionLinearLayout = (LinearLayout) rootView;

      id = R.id.tvNoComp;
      View tvNoComp = rootView.findViewById(id);
      if (tvNoComp == null) {
        break missingId;
      }
      // The included view is stored as its own binding rather than as a plain View.
      NoDataViewBinding binding_tvNoComp = NoDataViewBinding.bind(tvNoComp);

      return new ProductCompetitionFragmentBinding((LinearLayout) rootView, competitionLinearLayout,
          binding_tvNoComp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
