/*
 * Holds typed references to the four input and label views of the product_feedback_fragment layout
 * under its LinearLayout root: an EditText, a Spinner and two TextViews. Each inflate overload
 * ends in bind, and bind can be called on its own for a view inflated elsewhere. The four lookups
 * run in field order; the first one that finds nothing ends the walk, and its id is turned into a
 * resource name for the NullPointerException message.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ProductFeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentsEditText;

  @NonNull
  public final Spinner productsLoyaltySpinner;

  @NonNull
  public final TextView tvFeedbackLabel;

  @NonNull
  public final TextView tvPL;

  private ProductFeedbackFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentsEditText, @NonNull Spinner productsLoyaltySpinner,
      @NonNull TextView tvFeedbackLabel, @NonNull TextView tvPL) {
    this.rootView = rootView;
    this.commentsEditText = commentsEditText;
    this.productsLoyaltySpinner = productsLoyaltySpinner;
    this.tvFeedbackLabel = tvFeedbackLabel;
    this.tvPL = tvPL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; a true attachToParent adds the root to it below,
    // which fails if the parent is null.
    View root = inflater.inflate(R.layout.product_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFeedbackFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the EditText and Spinner are present but tvFeedbackLabel is not, the break leaves id at
    // R.id.tvFeedbackLabel and tvPL is never looked up.
    missingId: {
      id = R.id.commentsEditText;
      EditText commentsEditText = rootView.findViewById(id);
      if (commentsEditText == null) {
        break missingId;
      }

      id = R.id.productsLoyaltySpinner;
      Spinner productsLoyaltySpinner = rootView.findViewById(id);
      if (productsLoyaltySpinner == null) {
        break missingId;
      }

      id = R.id.tvFeedbackLabel;
      TextView tvFeedbackLabel = rootView.findViewById(id);
      if (tvFeedbackLabel == null) {
        break missingId;
      }

      id = R.id.tvPL;
      TextView tvPL = rootView.findViewById(id);
      if (tvPL == null) {
        break missingId;
      }

      return new ProductFeedbackFragmentBinding((LinearLayout) rootView, commentsEditText,
          productsLoyaltySpinner, tvFeedbackLabel, tvPL);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
