// Stand-in for the Telerik chart's RadLegendView (com.telerik.widget.primitives.legend, not
// served here): lists the legend entries of its chart, a colour square and a title a line.
package com.telerik.widget.primitives.legend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

public class RadLegendView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LegendInfoProvider legendProvider;

    public RadLegendView(Context context) {
        this(context, null);
    }

    public RadLegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        setWillNotDraw(false);
    }

    public void setLegendProvider(LegendInfoProvider provider) {
        this.legendProvider = provider;
        requestLayout();
        invalidate();
    }

    private List<LegendItem> items() {
        return legendProvider != null ? legendProvider.getLegendInfos() : Collections.<LegendItem>emptyList();
    }

    private float lineHeight() {
        return paint.getTextSize() + 8 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wanted = Math.round(items().size() * lineHeight() + 8 * density);
        setMeasuredDimension(getMeasuredWidth(), resolveSize(Math.max(getMeasuredHeight(), wanted), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = 4 * density, size = paint.getTextSize();
        for (LegendItem item : items()) {
            paint.setColor(item.getColor());
            canvas.drawRect(8 * density, y + 4 * density, 8 * density + size, y + 4 * density + size, paint);
            paint.setColor(0xde000000);
            canvas.drawText(item.getTitle() != null ? item.getTitle() : "", 16 * density + size, y + 4 * density + size * 0.85f, paint);
            y += lineHeight();
        }
    }
}
