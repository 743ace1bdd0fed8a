/*
 * Wraps single_image_view_presentation, whose only view is an ImageView root. bind checks the root
 * for null and casts it, and getRoot returns it. There are no named child fields, so all access
 * goes through getRoot.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class SingleImageViewPresentationBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private SingleImageViewPresentationBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleImageViewPresentationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleImageViewPresentationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // A non-null parent only supplies layout params here; addView below does the attaching
        // when requested.
        View root = inflater.inflate(R.layout.single_image_view_presentation, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleImageViewPresentationBinding bind(@NonNull View rootView) {
        // Catches a null root explicitly, since no lookup would do so.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be an ImageView, or this cast throws ClassCastException.
        return new SingleImageViewPresentationBinding((ImageView) rootView);
    }
}
