/*
 * Binds single_survey_fragment: a LinearLayout root, an inner LinearLayout surveyMainLayout, and a
 * TextView tvNoSurveys, both found by id. Both inflate overloads end in bind. bind searches for
 * surveyMainLayout first and then tvNoSurveys. The first one it cannot find is named in a
 * NullPointerException, so no partial binding is ever returned.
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

public final class SingleSurveyFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout surveyMainLayout;

    @NonNull
    public final TextView tvNoSurveys;

    private SingleSurveyFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout surveyMainLayout, @NonNull TextView tvNoSurveys) {
        this.rootView = rootView;
        this.surveyMainLayout = surveyMainLayout;
        this.tvNoSurveys = tvNoSurveys;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless form yields a detached view without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Attachment is done separately so the root is added to parent only when attachToRoot is
        // true.
        View root = inflater.inflate(R.layout.single_survey_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleSurveyFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id is reported. If surveyMainLayout is present but
        // tvNoSurveys is absent, id holds R.id.tvNoSurveys at the break. If both are absent, only
        // surveyMainLayout is reported.
        missingId: {
            id = R.id.surveyMainLayout;
            LinearLayout surveyMainLayout = (LinearLayout) rootView.findViewById(id);
            if (surveyMainLayout == null) {
                break missingId;
            }

            id = R.id.tvNoSurveys;
            TextView tvNoSurveys = (TextView) rootView.findViewById(id);
            if (tvNoSurveys == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout and throws ClassCastException otherwise.
            return new SingleSurveyFragmentBinding((LinearLayout) rootView, surveyMainLayout,
                tvNoSurveys);
        }
        // Turns the recorded id into its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
