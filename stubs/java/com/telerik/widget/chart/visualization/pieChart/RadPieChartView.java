// Stand-in for the Telerik chart's RadPieChartView (com.telerik.widget.chart, not served here):
// keeps its pie series and draws them as one pie, a slice per data point, with the labels of
// series that show them; its legend lists the slices.
package com.telerik.widget.chart.visualization.pieChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telerik.widget.chart.engine.dataPoints.PieDataPoint;
import com.telerik.widget.primitives.legend.LegendInfoProvider;
import com.telerik.widget.primitives.legend.LegendItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RadPieChartView extends View implements LegendInfoProvider {
    private static final int[] PALETTE = {0xff1e88e5, 0xffe53935, 0xff43a047, 0xfffb8c00, 0xff8e24aa, 0xff00acc1, 0xff6d4c41, 0xfffdd835};

    private final List<PieSeries> series = new CopyOnWriteArrayList<PieSeries>() {
        @Override
        public boolean add(PieSeries s) {
            boolean added = super.add(s);
            postInvalidate();
            return added;
        }

        @Override
        public void clear() {
            super.clear();
            postInvalidate();
        }
    };
    private final List<LegendItem> legendInfos = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadPieChartView(Context context) {
        this(context, null);
    }

    public RadPieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<PieSeries> getSeries() {
        return series;
    }

    /** The slices of the series, listed afresh on each call. */
    @Override
    public List<LegendItem> getLegendInfos() {
        legendInfos.clear();
        int i = 0;
        for (PieSeries s : series) {
            for (PieDataPoint p : s.getDataPoints()) legendInfos.add(new LegendItem(s.getLegendTitle(p), PALETTE[i++ % PALETTE.length]));
        }
        return legendInfos;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<PieDataPoint> points = new ArrayList<>();
        List<PieSeries> owners = new ArrayList<>();
        double total = 0;
        for (PieSeries s : series) {
            for (PieDataPoint p : s.getDataPoints()) {
                points.add(p);
                owners.add(s);
                total += p.getValue();
            }
        }
        if (total <= 0) return;
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        double angle = -90;
        for (int i = 0; i < points.size(); i++) {
            double sweep = points.get(i).getValue() / total * 360;
            paint.setColor(PALETTE[i % PALETTE.length]);
            canvas.drawArc(oval, (float) angle, (float) sweep, true, paint);
            if (owners.get(i).getShowLabels()) {
                owners.get(i).getLabelRenderer().renderLabel(canvas, points.get(i).getValue() / total, cx, cy, radius, angle + sweep / 2);
            }
            angle += sweep;
        }
    }
}
