/*
 * Binds single_image, a LinearLayout root with an ImageView and a TextView title, both required
 * and found by id. Both inflate overloads end in bind. bind checks the image first and then the
 * title, stopping at the first one missing and throwing a NullPointerException with its resource
 * name.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class SingleImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView expensePhotoImageView;

    @NonNull
    public final TextView imageTitle;

    private SingleImageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView expensePhotoImageView, @NonNull TextView imageTitle) {
        this.rootView = rootView;
        this.expensePhotoImageView = expensePhotoImageView;
        this.imageTitle = imageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container to provide layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Attaching is left to the explicit addView so the root is added once and only when asked.
        View root = inflater.inflate(R.layout.single_image, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleImageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, and id records the one in progress. If the image view is found but
        // imageTitle is not, id equals R.id.imageTitle at the break, and the message names the
        // title rather than the image.
        missingId: {
            id = R.id.expensePhotoImageView;
            ImageView expensePhotoImageView = (ImageView) rootView.findViewById(id);
            if (expensePhotoImageView == null) {
                break missingId;
            }

            id = R.id.imageTitle;
            TextView imageTitle = (TextView) rootView.findViewById(id);
            if (imageTitle == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, otherwise ClassCastException.
            return new SingleImageBinding((LinearLayout) rootView, expensePhotoImageView, imageTitle);
        }
        // Maps the failing id to its package:type/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
