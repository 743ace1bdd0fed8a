/*
 * Binds the recycle_item_product_presentation layout, whose root is a LinearLayout, to four typed
 * child views: two images, a name text and an inner LinearLayout. The inflate overloads create the
 * tree and hand it to bind. bind finds every view before the private constructor runs, so each
 * field is non-null for the life of the object.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class RecycleItemProductPresentationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView presOpenedIcon;

  @NonNull
  public final TextView presentationName;

  @NonNull
  public final ImageView presentationTypeImage;

  /**
   * findViewById also checks the root itself. If the root carries this id, this field and getRoot
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout singlePresentationCardView;

  /**
   * Only stores references. Validation has already been done in bind.
   */
  private RecycleItemProductPresentationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView presOpenedIcon, @NonNull TextView presentationName,
      @NonNull ImageView presentationTypeImage,
      @NonNull LinearLayout singlePresentationCardView) {
    this.rootView = rootView;
    this.presOpenedIcon = presOpenedIcon;
    this.presentationName = presentationName;
    this.presentationTypeImage = presentationTypeImage;
    this.singlePresentationCardView = singlePresentationCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams and is not attached.
   */
  @NonNull
  public static RecycleItemProductPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the view is added with
   * parent.addView after inflation, not by LayoutInflater.
   */
  @NonNull
  public static RecycleItemProductPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_product_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four ids in field order and reports the first one absent, even when several are
   * missing.
   */
  @NonNull
  public static RecycleItemProductPresentationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.presOpenedIcon;
      ImageView presOpenedIcon = rootView.findViewById(id);
      if (presOpenedIcon == null) {
        break missingId;
      }

      id = R.id.presentationName;
      TextView presentationName = rootView.findViewById(id);
      if (presentationName == null) {
        break missingId;
      }

      id = R.id.presentationTypeImage;
      ImageView presentationTypeImage = rootView.findViewById(id);
      if (presentationTypeImage == null) {
        break missingId;
      }

      id = R.id.singlePresentationCardView;
      LinearLayout singlePresentationCardView = rootView.findViewById(id);
      if (singlePresentationCardView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed. A root of another type
      // throws ClassCastException here.
      return new RecycleItemProductPresentationBinding((LinearLayout) rootView, presOpenedIcon,
          presentationName, presentationTypeImage, singlePresentationCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
