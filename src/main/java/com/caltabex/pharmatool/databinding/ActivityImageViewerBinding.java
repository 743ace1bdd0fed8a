/*
 * Binds the views of the activity_image_viewer layout, whose root is a FrameLayout holding one
 * ViewPager. Either inflate overload creates the layout and hands the root to bind, which looks up
 * the ViewPager and builds the binding, so every instance holds a non-null pager. If the pager is
 * absent, bind throws a NullPointerException that names its resource instead.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.R;

/**
 * Binding pour le layout activity_image_viewer.xml
 */
public final class ActivityImageViewerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewPager imageViewerViewPager;

    private ActivityImageViewerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager imageViewerViewPager) {
        this.rootView = rootView;
        this.imageViewerViewPager = imageViewerViewPager;
    }

@NonNull
@Override
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root with the parent's
    // layout params but leaves the attaching to the step below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
        id = R.id.imageViewerViewPager;
        ViewPager imageViewerViewPager = rootView.findViewById(R.id.imageViewerViewPager);
        if (imageViewerViewPager == null) {
            break missingId;
        }

        return new ActivityImageViewerBinding((FrameLayout) rootView, imageViewerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
