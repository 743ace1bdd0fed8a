/*
 * Wraps single_text_view, whose root is a lone TextView. bind casts the root once and stores it as
 * both rootView and textView1, so changes through either field affect the same view. Both inflate
 * overloads pass through bind.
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

public final class SingleTextViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same instance as rootView.
     */
    @NonNull
    public final TextView textView1;

    private SingleTextViewBinding(@NonNull TextView rootView, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // LayoutInflater never attaches here; the explicit addView does when attachToRoot is true.
        View root = inflater.inflate(R.layout.single_text_view, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextViewBinding bind(@NonNull View rootView) {
        // Detects a null root up front, since there is no id lookup to catch it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException results if the root is not a TextView.
        TextView textView1 = (TextView) rootView;

        return new SingleTextViewBinding((TextView) rootView, textView1);
    }
}
