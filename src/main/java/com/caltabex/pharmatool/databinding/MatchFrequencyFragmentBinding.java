/*
 * Wraps a layout whose LinearLayout root holds a single text view, reached through matchTextView.
 * Both inflate methods funnel into bind, which throws if that view is absent, so a built instance
 * always has it.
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

public final class MatchFrequencyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchTextView;

  private MatchFrequencyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchTextView) {
    this.rootView = rootView;
    this.matchTextView = matchTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFrequencyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFrequencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps the return value as this layout's own
    // root, which bind casts; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.match_frequency_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFrequencyFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With one required view, the thrown message can only ever name match_textView.
      id = R.id.match_textView;
      TextView matchTextView = (TextView) rootView.findViewById(id);
      if (matchTextView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new MatchFrequencyFragmentBinding((LinearLayout) rootView, matchTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
