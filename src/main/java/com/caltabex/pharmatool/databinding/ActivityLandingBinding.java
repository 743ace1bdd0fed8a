/*
 * Binds the activity_landing layout: a LinearLayout root with a grid, dashboard containers, a
 * footer image and several text views. The inflate overloads create the view tree and pass its
 * root to bind, which resolves all eleven child views in a fixed order and builds the binding only
 * when each one is found. The first view that is missing stops the search, and a
 * NullPointerException reports it by resource name. Callers reach the children through the public
 * final fields and the root through getRoot.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

/**
 * Binding pour le layout activity_landing.xml
 */
public final class ActivityLandingBinding implements ViewBinding {
    /**
     * Top of the inflated layout. bind casts the passed view to LinearLayout, so a root of another
     * type fails with a ClassCastException once all lookups have succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView copyRight;

    @NonNull
    public final LinearLayout dashBoardContainner;

    @NonNull
    public final GridView gridview;

    @NonNull
    public final RelativeLayout itemDashboard;

    @NonNull
    public final TableLayout itemDashboard2;

    @NonNull
    public final ImageView ivFooter;

    @NonNull
    public final TextView lastSynchTime;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvSentDateFrom;

    @NonNull
    public final TextView tvSentDateTo;

    @NonNull
    public final TextView user;

    /**
     * Private so that instances come only from bind, which passes each view in after checking it
     * for null.
     */
    private ActivityLandingBinding(@NonNull LinearLayout rootView, @NonNull TextView copyRight,
            @NonNull LinearLayout dashBoardContainner, @NonNull GridView gridview,
            @NonNull RelativeLayout itemDashboard, @NonNull TableLayout itemDashboard2,
            @NonNull ImageView ivFooter, @NonNull TextView lastSynchTime, @NonNull TextView text,
            @NonNull TextView tvSentDateFrom, @NonNull TextView tvSentDateTo, @NonNull TextView user) {
        this.rootView = rootView;
        this.copyRight = copyRight;
        this.dashBoardContainner = dashBoardContainner;
        this.gridview = gridview;
        this.itemDashboard = itemDashboard;
        this.itemDashboard2 = itemDashboard2;
        this.ivFooter = ivFooter;
        this.lastSynchTime = lastSynchTime;
        this.text = text;
        this.tvSentDateFrom = tvSentDateFrom;
        this.tvSentDateTo = tvSentDateTo;
        this.user = user;
    }

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach is false here, and addView below does
    // the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityLandingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way, so after a break it names the view that was absent.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // exception below. Reaching the return means all eleven views were found.
    missingId:
    {
        id = R.id.copyRight;
        TextView copyRight = rootView.findViewById(R.id.copyRight);
        if (copyRight == null) {
            break missingId;
        }

        id = R.id.dashBoardContainner;
        LinearLayout dashBoardContainner = rootView.findViewById(R.id.dashBoardContainner);
        if (dashBoardContainner == null) {
            break missingId;
        }

        id = R.id.gridview;
        GridView gridview = rootView.findViewById(R.id.gridview);
        if (gridview == null) {
            break missingId;
        }

        id = R.id.itemDashboard;
        RelativeLayout itemDashboard = rootView.findViewById(R.id.itemDashboard);
        if (itemDashboard == null) {
            break missingId;
        }

        id = R.id.itemDashboard2;
        TableLayout itemDashboard2 = rootView.findViewById(R.id.itemDashboard2);
        if (itemDashboard2 == null) {
            break missingId;
        }

        id = R.id.ivFooter;
        ImageView ivFooter = rootView.findViewById(R.id.ivFooter);
        if (ivFooter == null) {
            break missingId;
        }

        id = R.id.lastSynchTime;
        TextView lastSynchTime = rootView.findViewById(R.id.lastSynchTime);
        if (lastSynchTime == null) {
            break missingId;
        }

        id = R.id.text;
        TextView text = rootView.findViewById(R.id.text);
        if (text == null) {
            break missingId;
        }

        id = R.id.tvSentDateFrom;
        TextView tvSentDateFrom = rootView.findViewById(R.id.tvSentDateFrom);
        if (tvSentDateFrom == null) {
            break missingId;
        }

        id = R.id.tvSentDateTo;
        TextView tvSentDateTo = rootView.findViewById(R.id.tvSentDateTo);
        if (tvSentDateTo == null) {
            break missingId;
        }

        id = R.id.user;
        TextView user = rootView.findViewById(R.id.user);
        if (user == null) {
            break missingId;
        }

        return new ActivityLandingBinding((LinearLayout) rootView, copyRight, dashBoardContainner,
            gridview, itemDashboard, itemDashboard2, ivFooter, lastSynchTime, text, tvSentDateFrom,
            tvSentDateTo, user);
    }
    // getResourceName turns the numeric ID into its full resource name, such as
    // com.caltabex.pharmatool:id/gridview when the grid is absent. The String named missingId does
    // not clash with the label because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
