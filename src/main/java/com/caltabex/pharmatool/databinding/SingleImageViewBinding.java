/*
 * Wraps single_image_view, a layout consisting of one ImageView that is its own root. The binding
 * exposes only that root through getRoot. inflate creates the view and bind validates and casts
 * it.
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

public final class SingleImageViewBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private SingleImageViewBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params from a container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // false defers attachment to the addView call below.
        View root = inflater.inflate(R.layout.single_image_view, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleImageViewBinding bind(@NonNull View rootView) {
        // The only null check on this path, since there are no child lookups.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an ImageView.
        return new SingleImageViewBinding((ImageView) rootView);
    }
}
