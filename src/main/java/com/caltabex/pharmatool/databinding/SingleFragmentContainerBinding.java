/*
 * Binds single_fragment_container: a LinearLayout root and a LinearLayout found by the id
 * singleFragmentContainer. Because View.findViewById also checks the view it is called on, the
 * root can satisfy the lookup if it carries that id, and then both fields point to the same view.
 * bind throws a NullPointerException naming the id when the lookup fails.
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

public final class SingleFragmentContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Obtained by id lookup in bind, not by casting the root, so it may be the root or a
     * descendant.
     */
    @NonNull
    public final LinearLayout singleFragmentContainer;

    private SingleFragmentContainerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout singleFragmentContainer) {
        this.rootView = rootView;
        this.singleFragmentContainer = singleFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and has no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // false here means parent only informs layout params; the explicit addView performs
        // attachment when requested.
        View root = inflater.inflate(R.layout.single_fragment_container, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleFragmentContainerBinding bind(@NonNull View rootView) {
        int id;
        // A missing container breaks out with id still set, which drives the error below.
        missingId: {
            id = R.id.singleFragmentContainer;
            LinearLayout singleFragmentContainer = (LinearLayout) rootView.findViewById(id);
            if (singleFragmentContainer == null) {
                break missingId;
            }

            // The root is cast separately from the looked-up container, so both must be
            // LinearLayouts.
            return new SingleFragmentContainerBinding((LinearLayout) rootView, singleFragmentContainer);
        }
        // Produces a readable resource name such as package:id/entry for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
