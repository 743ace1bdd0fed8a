/*
 * Binds the samples_list_item layout into one object whose fields reach its LinearLayout root, two
 * ImageViews and five TextViews. bind looks up all seven children in a fixed order and builds the
 * object only when every one is present. Otherwise it throws a NullPointerException that names the
 * first missing id. Both inflate overloads create the view tree and then hand it to bind.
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

public final class SamplesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * expiry and samplesListItemExpiry are two separate TextViews with different ids, and bind
   * requires both.
   */
  @NonNull
  public final TextView expiry;

  @NonNull
  public final ImageView samplesListItemClose;

  @NonNull
  public final TextView samplesListItemExpiry;

  @NonNull
  public final ImageView samplesListItemImage;

  @NonNull
  public final TextView samplesListItemLot;

  @NonNull
  public final TextView samplesListItemName;

  @NonNull
  public final TextView samplesListItemQuantity;

  private SamplesListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView expiry,
      @NonNull ImageView samplesListItemClose, @NonNull TextView samplesListItemExpiry,
      @NonNull ImageView samplesListItemImage, @NonNull TextView samplesListItemLot,
      @NonNull TextView samplesListItemName, @NonNull TextView samplesListItemQuantity) {
    this.rootView = rootView;
    this.expiry = expiry;
    this.samplesListItemClose = samplesListItemClose;
    this.samplesListItemExpiry = samplesListItemExpiry;
    this.samplesListItemImage = samplesListItemImage;
    this.samplesListItemLot = samplesListItemLot;
    this.samplesListItemName = samplesListItemName;
    this.samplesListItemQuantity = samplesListItemQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SamplesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params are not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamplesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The explicit addView below does that, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.samples_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamplesListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its findViewById call, so a break leaves id naming the first view
    // that returned null. For instance, if samplesListItemLot is missing after the first four
    // lookups succeed, the exception names samplesListItemLot.
    missingId: {
      id = R.id.expiry;
      TextView expiry = rootView.findViewById(id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.samplesListItemClose;
      ImageView samplesListItemClose = rootView.findViewById(id);
      if (samplesListItemClose == null) {
        break missingId;
      }

      id = R.id.samplesListItemExpiry;
      TextView samplesListItemExpiry = rootView.findViewById(id);
      if (samplesListItemExpiry == null) {
        break missingId;
      }

      id = R.id.samplesListItemImage;
      ImageView samplesListItemImage = rootView.findViewById(id);
      if (samplesListItemImage == null) {
        break missingId;
      }

      id = R.id.samplesListItemLot;
      TextView samplesListItemLot = rootView.findViewById(id);
      if (samplesListItemLot == null) {
        break missingId;
      }

      id = R.id.samplesListItemName;
      TextView samplesListItemName = rootView.findViewById(id);
      if (samplesListItemName == null) {
        break missingId;
      }

      id = R.id.samplesListItemQuantity;
      TextView samplesListItemQuantity = rootView.findViewById(id);
      if (samplesListItemQuantity == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the bound view is not a LinearLayout.
      return new SamplesListItemBinding((LinearLayout) rootView, expiry, samplesListItemClose,
          samplesListItemExpiry, samplesListItemImage, samplesListItemLot, samplesListItemName,
          samplesListItemQuantity);
    }
    // getResourceName turns the integer id into a readable name such as one ending in
    // id/samplesListItemLot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
