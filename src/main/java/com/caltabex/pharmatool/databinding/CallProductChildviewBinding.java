/*
 * Holds the six required views of the call_product_childview layout under its LinearLayout root:
 * two DynamicEntListView lists, two LinearLayout containers and two TextViews. inflate creates the
 * tree from the layout resource and delegates to bind. bind resolves each child by ID in field
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first missing ID. The constructor is private and every field is final, so a binding keeps
 * pointing at the same view objects for as long as it lives.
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

public final class CallProductChildviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches the R.id constant used in bind, spelling included, so the layout ID
   * must stay callproductCompettion for the lookup to find this view.
   */
  @NonNull
  public final DynamicEntListView callproductCompettion;

  @NonNull
  public final DynamicEntListView callproductPresentations;

  @NonNull
  public final LinearLayout competionLayout;

  @NonNull
  public final TextView noCompetition;

  @NonNull
  public final TextView noPresentations;

  @NonNull
  public final LinearLayout presentationsLayout;

  private CallProductChildviewBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicEntListView callproductCompettion,
      @NonNull DynamicEntListView callproductPresentations,
      @NonNull LinearLayout competionLayout, @NonNull TextView noCompetition,
      @NonNull TextView noPresentations, @NonNull LinearLayout presentationsLayout) {
    this.rootView = rootView;
    this.callproductCompettion = callproductCompettion;
    this.callproductPresentations = callproductPresentations;
    this.competionLayout = competionLayout;
    this.noCompetition = noCompetition;
    this.noPresentations = noPresentations;
    this.presentationsLayout = presentationsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, delegating to the three-argument overload.
   */
  @NonNull
  public static CallProductChildviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallProductChildviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so the value returned is always the
    // layout's own root view.
    View root = inflater.inflate(R.layout.call_product_childview, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches the subtree of rootView, and a null result at any step aborts the whole
   * bind; there is no partial binding.
   */
  @NonNull
  public static CallProductChildviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On break, id still holds the ID of the view just searched for, which is the one reported.
    missingId: {
      id = R.id.callproductCompettion;
      DynamicEntListView callproductCompettion = rootView.findViewById(id);
      if (callproductCompettion == null) {
        break missingId;
      }

      id = R.id.callproductPresentations;
      DynamicEntListView callproductPresentations = rootView.findViewById(id);
      if (callproductPresentations == null) {
        break missingId;
      }

      id = R.id.competionLayout;
      LinearLayout competionLayout = rootView.findViewById(id);
      if (competionLayout == null) {
        break missingId;
      }

      id = R.id.noCompetition;
      TextView noCompetition = rootView.findViewById(id);
      if (noCompetition == null) {
        break missingId;
      }

      id = R.id.noPresentations;
      TextView noPresentations = rootView.findViewById(id);
      if (noPresentations == null) {
        break missingId;
      }

      id = R.id.presentationsLayout;
      LinearLayout presentationsLayout = rootView.findViewById(id);
      if (presentationsLayout == null) {
        break missingId;
      }

      // Reached only when all six views were found; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new CallProductChildviewBinding((LinearLayout) rootView, callproductCompettion,
          callproductPresentations, competionLayout, noCompetition, noPresentations,
          presentationsLayout);
    }
    // For example, if noPresentations is missing, the first four lookups succeed, id equals
    // R.id.noPresentations, presentationsLayout is never searched, and the exception message names
    // noPresentations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
