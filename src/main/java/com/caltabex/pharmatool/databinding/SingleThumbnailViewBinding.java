/*
 * Wraps single_thumbnail_view, a layout whose root is a LinearLayout. bind casts that root and
 * stores it both as rootView and as thump, so the two fields hold one object. Both inflate
 * overloads end in bind.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class SingleThumbnailViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id; it is the root itself, assigned from the same cast.
     */
    @NonNull
    public final LinearLayout thump;

    private SingleThumbnailViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout thump) {
        this.rootView = rootView;
        this.thump = thump;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleThumbnailViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no container layout params are set.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // false leaves attaching to the addView call, which runs only when requested.
        View root = inflater.inflate(R.layout.single_thumbnail_view, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleThumbnailViewBinding bind(@NonNull View rootView) {
        // The only guard against a null root on this path.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        LinearLayout thump = (LinearLayout) rootView;

        return new SingleThumbnailViewBinding((LinearLayout) rootView, thump);
    }
}
