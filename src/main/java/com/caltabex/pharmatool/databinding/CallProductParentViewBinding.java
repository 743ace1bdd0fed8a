/*
 * Binds the call_product_parent_view layout: a LinearLayout root holding three TextViews. inflate
 * creates the tree and hands its root to bind. bind finds Feedback, prescriptionLevel and
 * productTitle in that order and returns the binding, or throws a NullPointerException naming the
 * first ID not found.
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

public final class CallProductParentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised as the ID R.id.Feedback is; resource IDs are case-sensitive, so the layout's ID
   * must keep this exact spelling.
   */
  @NonNull
  public final TextView Feedback;

  @NonNull
  public final TextView prescriptionLevel;

  @NonNull
  public final TextView productTitle;

  private CallProductParentViewBinding(@NonNull LinearLayout rootView, @NonNull TextView Feedback,
      @NonNull TextView prescriptionLevel, @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.Feedback = Feedback;
    this.prescriptionLevel = prescriptionLevel;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallProductParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallProductParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, the returned view is always this layout's root and not
    // the parent.
    View root = inflater.inflate(R.layout.call_product_parent_view, parent, false);
    // Needs a non-null parent here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallProductParentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves id holding the lookup that failed, so the order of these steps decides
    // which missing view is reported when several are absent.
    missingId: {
      id = R.id.Feedback;
      TextView Feedback = rootView.findViewById(id);
      if (Feedback == null) {
        break missingId;
      }

      id = R.id.prescriptionLevel;
      TextView prescriptionLevel = rootView.findViewById(id);
      if (prescriptionLevel == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      // All three TextViews are known to be non-null at this point.
      return new CallProductParentViewBinding((LinearLayout) rootView, Feedback, prescriptionLevel,
          productTitle);
    }
    // For example, if productTitle alone is missing, Feedback and prescriptionLevel are found
    // first and the message names productTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
