// Stand-in for PDFView (com.github.barteksc:android-pdf-viewer), a PDF page renderer (not served
// here). The app only names it in a layout and its binding, so it is a plain, empty View that
// layouts can inflate.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {
    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
