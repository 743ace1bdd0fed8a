/*
 * Binds the activity_location_permissions layout, whose root is a ScrollView holding a button, an
 * image, a RelativeLayout and three text views. The two-argument and three-argument inflate
 * overloads both end in bind. bind looks up the six children in order and either returns a binding
 * with all six set or throws a NullPointerException naming the first ID not found.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

/**
 * Binding pour le layout activity_location_permissions.xml
 */
public final class ActivityLocationPermissionsBinding implements ViewBinding {
    /**
     * Stored as a ScrollView because bind casts the root to that type. getRoot returns it with
     * this narrower type in place of the interface's View.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button buttonPhoto;

    @NonNull
    public final ImageView imageMap;

    @NonNull
    public final TextView longText;

    @NonNull
    public final TextView longText2;

    @NonNull
    public final RelativeLayout topImage;

    @NonNull
    public final TextView topText;

    private ActivityLocationPermissionsBinding(@NonNull ScrollView rootView, @NonNull Button buttonPhoto,
            @NonNull ImageView imageMap, @NonNull TextView longText, @NonNull TextView longText2,
            @NonNull RelativeLayout topImage, @NonNull TextView topText) {
        this.rootView = rootView;
        this.buttonPhoto = buttonPhoto;
        this.imageMap = imageMap;
        this.longText = longText;
        this.longText2 = longText2;
        this.topImage = topImage;
        this.topText = topText;
    }

@NonNull
@Override
public ScrollView getRoot() {
    return rootView;
}

@NonNull
public static ActivityLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root out of the parent until the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_location_permissions, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityLocationPermissionsBinding bind(@NonNull View rootView) {
    // The ID set just before each findViewById call is what the error message reports if that call
    // returns null.
    int id;
    missingId:
    {
        // The order of these checks decides which ID is reported when several are missing. For
        // example, with both buttonPhoto and topText absent, only buttonPhoto is named.
        id = R.id.buttonPhoto;
        Button buttonPhoto = rootView.findViewById(R.id.buttonPhoto);
        if (buttonPhoto == null) {
            break missingId;
        }

        id = R.id.imageMap;
        ImageView imageMap = rootView.findViewById(R.id.imageMap);
        if (imageMap == null) {
            break missingId;
        }

        id = R.id.longText;
        TextView longText = rootView.findViewById(R.id.longText);
        if (longText == null) {
            break missingId;
        }

        id = R.id.longText2;
        TextView longText2 = rootView.findViewById(R.id.longText2);
        if (longText2 == null) {
            break missingId;
        }

        id = R.id.topImage;
        RelativeLayout topImage = rootView.findViewById(R.id.topImage);
        if (topImage == null) {
            break missingId;
        }

        id = R.id.topText;
        TextView topText = rootView.findViewById(R.id.topText);
        if (topText == null) {
            break missingId;
        }

        // The cast runs only after every lookup has succeeded. A layout whose root is not a
        // ScrollView therefore gets past the null checks and then fails here with a
        // ClassCastException.
        return new ActivityLocationPermissionsBinding((ScrollView) rootView, buttonPhoto, imageMap,
            longText, longText2, topImage, topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
