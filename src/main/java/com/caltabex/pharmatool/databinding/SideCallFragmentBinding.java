/*
 * Wraps the side_call_fragment layout, whose top-level view is itself a ListView, so no child
 * lookup is needed. inflate creates the view and hands it to bind, which casts the root once and
 * stores it in both fields.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class SideCallFragmentBinding implements ViewBinding {
    @NonNull
    private final ListView rootView;

    /**
     * Same object as rootView, since bind assigns both from the one cast.
     */
    @NonNull
    public final ListView lvMenu;

    private SideCallFragmentBinding(@NonNull ListView rootView, @NonNull ListView lvMenu) {
        this.rootView = rootView;
        this.lvMenu = lvMenu;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static SideCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SideCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // false lets a non-null parent supply layout params without attaching; the addView below
        // attaches only when asked.
        View root = inflater.inflate(R.layout.side_call_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SideCallFragmentBinding bind(@NonNull View rootView) {
        // The root is the only view, so a null root is reported here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a ListView.
        ListView lvMenu = (ListView) rootView;

        return new SideCallFragmentBinding((ListView) rootView, lvMenu);
    }
}
