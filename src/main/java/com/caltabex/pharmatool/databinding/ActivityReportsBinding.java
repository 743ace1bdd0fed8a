/*
 * Binds a DrawerLayout root containing a list view and a frame layout, and exposes the root a
 * second time as drawerLayout. The inflate overloads build the tree and pass it to bind. bind
 * looks the list and frame up by id in that order and, if either is absent, throws with the
 * missing id's resource name.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ActivityReportsBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ListView ReportslistView1;

    /**
     * The same object as the root returned by getRoot, not a separate child view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout reportsMainFragment;

    private ActivityReportsBinding(@NonNull DrawerLayout rootView,
                                   @NonNull ListView ReportslistView1, @NonNull DrawerLayout drawerLayout,
                                   @NonNull FrameLayout reportsMainFragment) {
        // rootView and drawerLayout receive the same reference from bind.
        this.rootView = rootView;
        this.ReportslistView1 = ReportslistView1;
        this.drawerLayout = drawerLayout;
        this.reportsMainFragment = reportsMainFragment;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only contributes layout parameters.
        // When attachToParent is true, addView attaches the root and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_reports, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ReportslistView1;
            ListView ReportslistView1 = rootView.findViewById(id);
            if (ReportslistView1 == null) {
                break missingId;
            }

            // The root view itself is the drawer layout.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // If this lookup fails, id is overwritten from R.id.ReportslistView1 to
            // R.id.reportsMainFragment, so the message names the frame.
            id = R.id.reportsMainFragment;
            FrameLayout reportsMainFragment = rootView.findViewById(id);
            if (reportsMainFragment == null) {
                break missingId;
            }

            // The root is passed twice, once as the private rootView and once as the public
            // drawerLayout field.
            return new ActivityReportsBinding((DrawerLayout) rootView, ReportslistView1, drawerLayout,
                    reportsMainFragment);
        }
        // Example: if ReportslistView1 is missing, the break happens before the drawer cast. The
        // message ends with a name of the form package:id/ReportslistView1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
