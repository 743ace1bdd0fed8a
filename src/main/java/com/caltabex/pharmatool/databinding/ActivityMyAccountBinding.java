/*
 * Wraps the my-account layout (a LinearLayout root holding a divider, a list view and a frame
 * layout) in an object whose public final fields give direct access to those views. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks the three views up by id in
 * a fixed order and either returns a fully filled binding or throws, naming the first id it could
 * not find. The fields are set once in the private constructor, so the binding stays valid for as
 * long as its root view is kept.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ActivityMyAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider3;

    @NonNull
    public final ListView myAccountListView;

    @NonNull
    public final FrameLayout myAccountMainLayout;

    /**
     * Private, so instances come only from bind, after every view has been found. The argument
     * order must match the order bind passes them.
     */
    private ActivityMyAccountBinding(@NonNull LinearLayout rootView, @NonNull View divider3,
                                     @NonNull ListView myAccountListView, @NonNull FrameLayout myAccountMainLayout) {
        this.rootView = rootView;
        this.divider3 = divider3;
        this.myAccountListView = myAccountListView;
        this.myAccountMainLayout = myAccountMainLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the root gets no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout
        // parameters. Attaching is done by addView instead, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.divider3;
            View divider3 = rootView.findViewById(id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.myAccountListView;
            ListView myAccountListView = rootView.findViewById(id);
            if (myAccountListView == null) {
                break missingId;
            }

            id = R.id.myAccountMainLayout;
            FrameLayout myAccountMainLayout = rootView.findViewById(id);
            if (myAccountMainLayout == null) {
                break missingId;
            }

            // The cast needs the given root to be a LinearLayout. Any other root type fails here
            // with a ClassCastException, even after all lookups succeed.
            return new ActivityMyAccountBinding((LinearLayout) rootView, divider3, myAccountListView,
                    myAccountMainLayout);
        }
        // Example: if divider3 is found but myAccountListView is not, id still holds
        // R.id.myAccountListView. The message then ends in a name of the form
        // package:id/myAccountListView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
