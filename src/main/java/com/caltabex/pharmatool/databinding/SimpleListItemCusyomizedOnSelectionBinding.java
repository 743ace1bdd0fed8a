/*
 * Wraps the simple_list_item_cusyomized_on_selection layout, a lone TextView that is its own root.
 * The binding holds only that root and returns it from getRoot, with no extra named fields. Both
 * inflate overloads route through bind.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class SimpleListItemCusyomizedOnSelectionBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private SimpleListItemCusyomizedOnSelectionBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleListItemCusyomizedOnSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a detached view with no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleListItemCusyomizedOnSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Attachment is handled separately below, so the root is added to parent at most once.
        View root = inflater.inflate(R.layout.simple_list_item_cusyomized_on_selection, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleListItemCusyomizedOnSelectionBinding bind(@NonNull View rootView) {
        // Explicit check: with no child lookups, this is the only place a null root is caught.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException unless the root is a TextView.
        return new SimpleListItemCusyomizedOnSelectionBinding((TextView) rootView);
    }
}
