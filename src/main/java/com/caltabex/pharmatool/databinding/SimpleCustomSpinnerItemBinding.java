/*
 * Wraps simple_custom_spinner_item, a layout whose root is a single TextView. bind casts that root
 * and exposes it both through getRoot and as text1, so both refer to one view. Both inflate
 * overloads end in bind.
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

public final class SimpleCustomSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same instance as rootView; setting text here changes the root view.
     */
    @NonNull
    public final TextView text1;

    private SimpleCustomSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // A non-null parent only provides layout params here; attaching happens through the
        // explicit addView.
        View root = inflater.inflate(R.layout.simple_custom_spinner_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleCustomSpinnerItemBinding bind(@NonNull View rootView) {
        // Fails early with "rootView" because no child lookup would otherwise catch a missing
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException results if the root is not a TextView.
        TextView text1 = (TextView) rootView;

        return new SimpleCustomSpinnerItemBinding((TextView) rootView, text1);
    }
}
