/*
 * Binds the survey_fragment layout, a LinearLayout root with one inner LinearLayout,
 * singleSurveyLayout, exposed as a typed field. The no-parent inflate delegates with null and
 * false, and both paths end in bind, which looks the child up by id.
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

public final class SurveyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout singleSurveyLayout;

  private SurveyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout singleSurveyLayout) {
    this.rootView = rootView;
    this.singleSurveyLayout = singleSurveyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it is used only for layout params. Attaching happens in the explicit
    // addView, so a null parent with a true attachToParent fails there.
    View root = inflater.inflate(R.layout.survey_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.singleSurveyLayout;
      // findViewById searches rootView and all its descendants, so the inner layout may sit at any
      // depth.
      LinearLayout singleSurveyLayout = rootView.findViewById(id);
      if (singleSurveyLayout == null) {
        break missingId;
      }

      return new SurveyFragmentBinding((LinearLayout) rootView, singleSurveyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
