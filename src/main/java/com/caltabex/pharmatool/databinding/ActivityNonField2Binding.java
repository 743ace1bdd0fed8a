/*
 * Binds a layout whose LinearLayout root contains a side-menu list view, a divider and a frame
 * layout, exposing them as final fields. Either inflate overload produces the tree and delegates
 * to bind. bind fetches the three views by id in order, returning a binding only when all are
 * present and otherwise throwing with the first missing id's name.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ActivityNonField2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView NfaTypesListSideMenu;

    @NonNull
    public final View divider3;

    @NonNull
    public final FrameLayout nonFieldActivityFram;

    /**
     * Private, so callers obtain instances through bind only. The parameter order matches the
     * order of lookups there.
     */
    private ActivityNonField2Binding(@NonNull LinearLayout rootView,
                                     @NonNull ListView NfaTypesListSideMenu, @NonNull View divider3,
                                     @NonNull FrameLayout nonFieldActivityFram) {
        this.rootView = rootView;
        this.NfaTypesListSideMenu = NfaTypesListSideMenu;
        this.divider3 = divider3;
        this.nonFieldActivityFram = nonFieldActivityFram;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNonField2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNonField2Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches on its own, so the parent provides layout parameters only.
        // addView attaches when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_non_field2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNonField2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.NfaTypesListSideMenu;
            // A null result breaks out of the labelled block with id still set to
            // R.id.NfaTypesListSideMenu, and the remaining lookups are skipped.
            ListView NfaTypesListSideMenu = rootView.findViewById(id);
            if (NfaTypesListSideMenu == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = rootView.findViewById(id);
            if (divider3 == null) {
                break missingId;
            }

            // The field and the id share the spelling nonFieldActivityFram, so both must stay in
            // step with the layout.
            id = R.id.nonFieldActivityFram;
            FrameLayout nonFieldActivityFram = rootView.findViewById(id);
            if (nonFieldActivityFram == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root. Any other type fails with a ClassCastException
            // at this point.
            return new ActivityNonField2Binding((LinearLayout) rootView, NfaTypesListSideMenu,
                    divider3, nonFieldActivityFram);
        }
        // Example: if the list and divider are found but the frame is not, id holds
        // R.id.nonFieldActivityFram. The message then ends with a name of the form
        // package:id/nonFieldActivityFram.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
