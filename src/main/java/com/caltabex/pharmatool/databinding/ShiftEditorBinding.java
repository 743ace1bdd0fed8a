/*
 * Gives typed access to the five views of the shift_editor layout: a root LinearLayout holding two
 * TextViews, a reset Button, and start and end TimePickers. Both inflate overloads build the view
 * tree and pass it to bind, and a caller that already has the tree can call bind directly. bind
 * looks up each child by id in a fixed order. If any view is absent it throws a
 * NullPointerException naming the first missing id, so a binding object only exists once every
 * view has been found.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ShiftEditorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView shiftDefaultTextView;

    @NonNull
    public final Button shiftEditorResetButton;

    @NonNull
    public final TimePicker shiftEndTimePicker;

    @NonNull
    public final TextView shiftNameTextView;

    @NonNull
    public final TimePicker shiftStartTimePicker;

    private ShiftEditorBinding(@NonNull LinearLayout rootView,
            @NonNull TextView shiftDefaultTextView, @NonNull Button shiftEditorResetButton,
            @NonNull TimePicker shiftEndTimePicker, @NonNull TextView shiftNameTextView,
            @NonNull TimePicker shiftStartTimePicker) {
        this.rootView = rootView;
        this.shiftDefaultTextView = shiftDefaultTextView;
        this.shiftEditorResetButton = shiftEditorResetButton;
        this.shiftEndTimePicker = shiftEndTimePicker;
        this.shiftNameTextView = shiftNameTextView;
        this.shiftStartTimePicker = shiftStartTimePicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShiftEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShiftEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // false is always passed here. A non-null parent then only supplies layout params, and the
        // explicit addView below attaches the root when attachToRoot is true.
        View root = inflater.inflate(R.layout.shift_editor, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShiftEditorBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each step stores its id before searching, and a null result breaks out past the
        // constructor. For example, if the default text view and reset button are found but the
        // end picker is not, id equals R.id.shiftEndTimePicker at the break and the error names
        // that entry.
        missingId: {
            id = R.id.shiftDefaultTextView;
            TextView shiftDefaultTextView = (TextView) rootView.findViewById(id);
            if (shiftDefaultTextView == null) {
                break missingId;
            }

            id = R.id.shiftEditorResetButton;
            Button shiftEditorResetButton = (Button) rootView.findViewById(id);
            if (shiftEditorResetButton == null) {
                break missingId;
            }

            id = R.id.shiftEndTimePicker;
            TimePicker shiftEndTimePicker = (TimePicker) rootView.findViewById(id);
            if (shiftEndTimePicker == null) {
                break missingId;
            }

            id = R.id.shiftNameTextView;
            TextView shiftNameTextView = (TextView) rootView.findViewById(id);
            if (shiftNameTextView == null) {
                break missingId;
            }

            id = R.id.shiftStartTimePicker;
            TimePicker shiftStartTimePicker = (TimePicker) rootView.findViewById(id);
            if (shiftStartTimePicker == null) {
                break missingId;
            }

            // The root cast assumes the layout's top-level view is a LinearLayout; any other type
            // raises ClassCastException here.
            return new ShiftEditorBinding((LinearLayout) rootView, shiftDefaultTextView,
                shiftEditorResetButton, shiftEndTimePicker, shiftNameTextView,
                shiftStartTimePicker);
        }
        // getResourceName turns the numeric id into its readable package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
