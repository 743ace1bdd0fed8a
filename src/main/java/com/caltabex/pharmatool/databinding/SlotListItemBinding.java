/*
 * Binds slot_list_item, a LinearLayout root with one required TextView, textViewLabel, found by
 * id. inflate builds the tree and bind resolves the label. If the label is missing, bind throws a
 * NullPointerException with its resource name instead of returning a binding.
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

public final class SlotListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewLabel;

    private SlotListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textViewLabel) {
        this.rootView = rootView;
        this.textViewLabel = textViewLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlotListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation gives a detached root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlotListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // A non-null parent only provides layout params here; the addView below attaches when
        // attachToRoot is true.
        View root = inflater.inflate(R.layout.slot_list_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlotListItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the search, so a null result breaks out with R.id.textViewLabel still
        // recorded for the message.
        missingId: {
            id = R.id.textViewLabel;
            TextView textViewLabel = (TextView) rootView.findViewById(id);
            if (textViewLabel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new SlotListItemBinding((LinearLayout) rootView, textViewLabel);
        }
        // Resolves the missing id to its package:type/entry name so the exception text identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
