/*
 * Binds the samples_spinner_item layout, a LinearLayout root holding an ImageView and a TextView,
 * into one object with typed fields. bind checks the two ids in order and throws a
 * NullPointerException naming whichever is missing first.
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

public final class SamplesSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView samplesSpinnerItemImage;

  @NonNull
  public final TextView samplesSpinnerItemText;

  private SamplesSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView samplesSpinnerItemImage, @NonNull TextView samplesSpinnerItemText) {
    this.rootView = rootView;
    this.samplesSpinnerItemImage = samplesSpinnerItemImage;
    this.samplesSpinnerItemText = samplesSpinnerItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SamplesSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamplesSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the view, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.samples_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamplesSpinnerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id looked up, so if the image is found but the text view is not, the
    // message names samplesSpinnerItemText.
    missingId: {
      id = R.id.samplesSpinnerItemImage;
      ImageView samplesSpinnerItemImage = rootView.findViewById(id);
      if (samplesSpinnerItemImage == null) {
        break missingId;
      }

      id = R.id.samplesSpinnerItemText;
      TextView samplesSpinnerItemText = rootView.findViewById(id);
      if (samplesSpinnerItemText == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the bound view is not a LinearLayout.
      return new SamplesSpinnerItemBinding((LinearLayout) rootView, samplesSpinnerItemImage,
          samplesSpinnerItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
