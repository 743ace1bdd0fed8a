/*
 * Binds single_sample_fragment: a LinearLayout root plus a LinearLayout located by the id
 * singleSampleFragmentContainer. View.findViewById also matches the view it is called on, so the
 * container can be the root itself if the root carries that id. A failed lookup ends in a
 * NullPointerException naming that id.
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

public final class SingleSampleFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id in bind, so it may equal rootView or be a nested layout.
     */
    @NonNull
    public final LinearLayout singleSampleFragmentContainer;

    private SingleSampleFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout singleSampleFragmentContainer) {
        this.rootView = rootView;
        this.singleSampleFragmentContainer = singleSampleFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleSampleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleSampleFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // false here stops LayoutInflater from attaching; the conditional addView handles that
        // instead.
        View root = inflater.inflate(R.layout.single_sample_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleSampleFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before the lookup so the error path knows which view was missing.
        missingId: {
            id = R.id.singleSampleFragmentContainer;
            LinearLayout singleSampleFragmentContainer = (LinearLayout) rootView.findViewById(id);
            if (singleSampleFragmentContainer == null) {
                break missingId;
            }

            // Both the root and the container are cast to LinearLayout, and either cast fails with
            // ClassCastException on another type.
            return new SingleSampleFragmentBinding((LinearLayout) rootView,
                singleSampleFragmentContainer);
        }
        // Builds the readable resource name of the missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
