/*
 * Binds the above frequency fragment layout: a LinearLayout root and its required text view with
 * the id above_textView. bind finds that view once and keeps it in a final field, so callers reach
 * it without another lookup.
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

public final class AboveFrequencyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboveTextView;

  private AboveFrequencyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboveTextView) {
    this.rootView = rootView;
    this.aboveTextView = aboveTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboveFrequencyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboveFrequencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.above_frequency_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboveFrequencyFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so that, on a miss, the labeled block is left with id naming
      // the view that was not found.
      id = R.id.above_textView;
      TextView aboveTextView = rootView.findViewById(id);
      if (aboveTextView == null) {
        break missingId;
      }

      return new AboveFrequencyFragmentBinding((LinearLayout) rootView, aboveTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
