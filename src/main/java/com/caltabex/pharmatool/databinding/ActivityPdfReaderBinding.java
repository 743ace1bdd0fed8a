/*
 * Binds a RelativeLayout root that holds a single PDFView, exposed as pdfView. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the PDF view by id and
 * either returns the binding or throws, naming the missing id.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.caltabex.pharmatool.R;

public final class ActivityPdfReaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PDFView pdfView;

    /**
     * Private, so a binding exists only after bind has found the PDF view.
     */
    private ActivityPdfReaderBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the parent supplies layout parameters only. addView
        // attaches on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pdf_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfReaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.pdfView;
            // A view with this id that is not a PDFView fails with a ClassCastException at this
            // assignment, not with the missing-view exception.
            PDFView pdfView = rootView.findViewById(id);
            if (pdfView == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new ActivityPdfReaderBinding((RelativeLayout) rootView, pdfView);
        }
        // Reached only when pdfView was not found. The message then ends with a name of the form
        // package:id/pdfView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
