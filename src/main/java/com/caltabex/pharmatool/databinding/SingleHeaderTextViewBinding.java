/*
 * Wraps single_header_text_view, whose root is a single TextView. bind casts the root once and
 * stores it as both rootView and textView1, so the two fields share one instance. Both inflate
 * overloads finish in bind.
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

public final class SingleHeaderTextViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Identical reference to rootView.
     */
    @NonNull
    public final TextView textView1;

    private SingleHeaderTextViewBinding(@NonNull TextView rootView, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the view is left unattached and receives no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent is used only for layout params here; the addView below attaches when
        // attachToRoot is true.
        View root = inflater.inflate(R.layout.single_header_text_view, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleHeaderTextViewBinding bind(@NonNull View rootView) {
        // Reports a null root directly, because nothing else in bind would check it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException results if the supplied view is not a TextView.
        TextView textView1 = (TextView) rootView;

        return new SingleHeaderTextViewBinding((TextView) rootView, textView1);
    }
}
