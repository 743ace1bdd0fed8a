// Stand-in for the Telerik chart's PieSeriesLabelRenderer (not served here): writes each slice's
// share in percent inside the slice, at the given text size (sp).
package com.telerik.widget.chart.visualization.pieChart;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public class PieSeriesLabelRenderer {
    private final PieSeries series;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieSeriesLabelRenderer(PieSeries series) {
        this.series = series;
        paint.setColor(0xffffffff);
        paint.setTextAlign(Paint.Align.CENTER);
        setLabelSize(12);
    }

    public void setLabelSize(float size) {
        paint.setTextSize(size * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    /** The label of a slice of the given share (0 to 1) whose middle is at the given angle (degrees). */
    void renderLabel(Canvas canvas, double share, float centerX, float centerY, float radius, double middleAngle) {
        double a = Math.toRadians(middleAngle);
        float x = (float) (centerX + Math.cos(a) * radius * 0.65), y = (float) (centerY + Math.sin(a) * radius * 0.65);
        canvas.drawText(Math.round(share * 100) + "%", x, y + paint.getTextSize() / 3, paint);
    }
}
