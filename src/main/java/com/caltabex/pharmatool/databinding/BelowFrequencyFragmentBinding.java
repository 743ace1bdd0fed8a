/*
 * Holds a typed reference to the single TextView of the below_frequency_fragment layout, which
 * bind finds either after inflate or on a view inflated elsewhere.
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

public final class BelowFrequencyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView belowTextView;

  private BelowFrequencyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView belowTextView) {
    this.rootView = rootView;
    this.belowTextView = belowTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelowFrequencyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelowFrequencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root itself is returned and bound; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.below_frequency_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelowFrequencyFragmentBinding bind(@NonNull View rootView) {
    // With just one required view there is no labelled block; the id is looked up directly and
    // reused for the error message.
    TextView belowTextView = rootView.findViewById(R.id.below_textView);
    if (belowTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.below_textView)));
    }

    // The root must be a LinearLayout; otherwise this cast throws ClassCastException after the
    // lookup has succeeded.
    return new BelowFrequencyFragmentBinding((LinearLayout) rootView, belowTextView);
  }
}
