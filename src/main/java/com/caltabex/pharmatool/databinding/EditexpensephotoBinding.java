/*
 * Gives typed, direct access to the five views of the editexpensephoto layout. inflate builds the
 * view tree and may add it to a parent, then bind looks up each view by id and the private
 * constructor stores them in final fields. A missing view makes bind throw with that view's
 * resource name instead of returning a binding.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

/**
 * View binding for the editexpensephoto layout.
 */
public final class EditexpensephotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button backPhotoButton;

    @NonNull
    public final Button cancelPhotoButton;

    @NonNull
    public final ImageView expensePhotoImageView;

    @NonNull
    public final Button nextPhotoButton;

    @NonNull
    public final Button removePhotoButton;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private EditexpensephotoBinding(@NonNull LinearLayout rootView,
            @NonNull Button backPhotoButton, @NonNull Button cancelPhotoButton,
            @NonNull ImageView expensePhotoImageView, @NonNull Button nextPhotoButton,
            @NonNull Button removePhotoButton) {
        this.rootView = rootView;
        this.backPhotoButton = backPhotoButton;
        this.cancelPhotoButton = cancelPhotoButton;
        this.expensePhotoImageView = expensePhotoImageView;
        this.nextPhotoButton = nextPhotoButton;
        this.removePhotoButton = removePhotoButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditexpensephotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditexpensephotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent because addView is called on it; the
        // parent is still passed to inflate so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.editexpensephoto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditexpensephotoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order and stop at the first null: if backPhotoButton and
        // cancelPhotoButton exist but expensePhotoImageView does not, id is left at
        // R.id.expensePhotoImageView and the last two lookups are skipped.
        missingId: {
            id = R.id.backPhotoButton;
            Button backPhotoButton = rootView.findViewById(id);
            if (backPhotoButton == null) {
                break missingId;
            }

            id = R.id.cancelPhotoButton;
            Button cancelPhotoButton = rootView.findViewById(id);
            if (cancelPhotoButton == null) {
                break missingId;
            }

            id = R.id.expensePhotoImageView;
            ImageView expensePhotoImageView = rootView.findViewById(id);
            if (expensePhotoImageView == null) {
                break missingId;
            }

            id = R.id.nextPhotoButton;
            Button nextPhotoButton = rootView.findViewById(id);
            if (nextPhotoButton == null) {
                break missingId;
            }

            id = R.id.removePhotoButton;
            Button removePhotoButton = rootView.findViewById(id);
            if (removePhotoButton == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so bind on a root of another class fails with
            // a ClassCastException even when all five views exist.
            return new EditexpensephotoBinding((LinearLayout) rootView, backPhotoButton,
                    cancelPhotoButton, expensePhotoImageView, nextPhotoButton, removePhotoButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
