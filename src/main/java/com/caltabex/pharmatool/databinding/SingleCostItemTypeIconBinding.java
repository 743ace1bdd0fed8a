/*
 * Binds single_cost_item_type_icon, a LinearLayout root with one required TextView child found by
 * id. inflate builds the tree and calls bind. bind either returns a complete binding or throws a
 * NullPointerException naming the missing id.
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

public final class SingleCostItemTypeIconBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView1;

    private SingleCostItemTypeIconBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textView1) {
        this.rootView = rootView;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleCostItemTypeIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the result is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleCostItemTypeIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // false keeps LayoutInflater from attaching. A non-null parent still sets layout params,
        // and addView runs only when attachToRoot is true.
        View root = inflater.inflate(R.layout.single_cost_item_type_icon, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleCostItemTypeIconBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup, so if textView1 is absent the break leaves R.id.textView1
        // in id for the error message.
        missingId: {
            id = R.id.textView1;
            TextView textView1 = (TextView) rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new SingleCostItemTypeIconBinding((LinearLayout) rootView, textView1);
        }
        // Converts the failed id into its package:type/entry name so the exception text says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
