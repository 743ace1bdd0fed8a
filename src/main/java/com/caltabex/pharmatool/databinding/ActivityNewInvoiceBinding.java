/*
 * Binds the new-invoice layout, a ConstraintLayout root containing a single RelativeLayout
 * container. That container is exposed as InvoiceFragmentContainer once bind has found it by id.
 * The inflate overloads inflate the layout and route the root through bind, which either returns
 * the binding or throws with the missing id's resource name.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ActivityNewInvoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout InvoiceFragmentContainer;

    private ActivityNewInvoiceBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RelativeLayout InvoiceFragmentContainer) {
        this.rootView = rootView;
        this.InvoiceFragmentContainer = InvoiceFragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only contributes layout parameters. If
        // attachToParent is true, addView attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_new_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewInvoiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The id's spelling is Invoice_fragment_container, while the field drops the
            // underscores.
            id = R.id.Invoice_fragment_container;
            RelativeLayout InvoiceFragmentContainer = rootView.findViewById(id);
            if (InvoiceFragmentContainer == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. A different root type throws a
            // ClassCastException rather than the missing-view exception.
            return new ActivityNewInvoiceBinding((ConstraintLayout) rootView, InvoiceFragmentContainer);
        }
        // Reached only when the container lookup failed. The message then ends with a name of the
        // form package:id/Invoice_fragment_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
