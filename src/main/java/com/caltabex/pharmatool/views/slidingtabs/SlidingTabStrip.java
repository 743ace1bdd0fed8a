package com.caltabex.pharmatool.views.slidingtabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tab views inside a SlidingTabLayout; it draws the indicator under the selected tab,
 * sliding it towards the next tab while the pager is being swiped.
 */
class SlidingTabStrip extends LinearLayout {
    static final int INDICATOR_COLOR = Color.rgb(0x1E, 0x88, 0xE5);
    private static final int BOTTOM_BORDER_COLOR = Color.rgb(0xDD, 0xDD, 0xDD);

    private final Paint indicatorPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final int indicatorHeight;
    private final int borderHeight;

    private int selectedPosition;
    private float selectionOffset;

    SlidingTabStrip(Context context) {
        super(context);
        setWillNotDraw(false);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = Math.max(1, Math.round(3 * density));
        borderHeight = Math.max(1, Math.round(density));
        indicatorPaint.setColor(INDICATOR_COLOR);
        borderPaint.setColor(BOTTOM_BORDER_COLOR);
    }

    void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        canvas.drawRect(0, height - borderHeight, getWidth(), height, borderPaint);

        if (selectedPosition < 0 || selectedPosition >= getChildCount())
            return;

        View selected = getChildAt(selectedPosition);
        float left = selected.getLeft();
        float right = selected.getRight();

        // While swiping, the indicator moves between the current tab and the next one.
        if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
            View next = getChildAt(selectedPosition + 1);
            left = selectionOffset * next.getLeft() + (1f - selectionOffset) * left;
            right = selectionOffset * next.getRight() + (1f - selectionOffset) * right;
        }
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }
}
