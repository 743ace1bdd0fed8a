/*
 * Custom view that layouts can inflate, whose own drawing step paints nothing beyond what the base
 * view draws.
 */
package com.telerik.widget.autocomplete;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class XView extends View {

    /**
     * The context-and-attributes signature is what layout inflation calls when creating the view
     * from XML.
     */
    public XView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Intentionally draws nothing.
    }
}
