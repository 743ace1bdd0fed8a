// Stand-in for the Telerik chart's RadCartesianChartView (com.telerik.widget.chart, not served
// here): keeps its series, axes, behaviors, zoom and pan, and draws the series simply over the
// categories of the horizontal axis: lines with their points, or bars (side by side when
// clustered), with the value axis on the side its LinearAxis names. Touches go to the behaviors.
package com.telerik.widget.chart.visualization.cartesianChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telerik.widget.chart.engine.axes.common.AxisHorizontalLocation;
import com.telerik.widget.chart.engine.dataPoints.CategoricalDataPoint;
import com.telerik.widget.chart.engine.series.combination.ChartSeriesCombineMode;
import com.telerik.widget.chart.visualization.behaviors.ChartBehavior;
import com.telerik.widget.chart.visualization.cartesianChart.axes.CartesianAxis;
import com.telerik.widget.chart.visualization.cartesianChart.axes.CategoricalAxis;
import com.telerik.widget.chart.visualization.cartesianChart.axes.DateTimeCategoricalAxis;
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.CategoricalSeries;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.LineSeries;
import com.telerik.widget.primitives.legend.LegendInfoProvider;
import com.telerik.widget.primitives.legend.LegendItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RadCartesianChartView extends View implements LegendInfoProvider {
    private static final int[] PALETTE = {0xff1e88e5, 0xffe53935, 0xff43a047, 0xfffb8c00, 0xff8e24aa, 0xff00acc1, 0xff6d4c41};

    private final List<CategoricalSeries> series = new CopyOnWriteArrayList<CategoricalSeries>() {
        @Override
        public boolean add(CategoricalSeries s) {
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
    private final List<ChartBehavior> behaviors = new CopyOnWriteArrayList<ChartBehavior>() {
        @Override
        public boolean add(ChartBehavior behavior) {
            behavior.attach(RadCartesianChartView.this);
            return super.add(behavior);
        }
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private CartesianAxis horizontalAxis = new CategoricalAxis();
    private CartesianAxis verticalAxis = new LinearAxis();
    private double zoomWidth = 1;
    private double zoomHeight = 1;
    private double panOffsetX;
    private double panOffsetY;
    /** The plot area of the last drawing, and the categories and value range drawn in it. */
    private float plotLeft;
    private float plotTop;
    private float plotRight;
    private float plotBottom;
    private List<Object> categories = Collections.emptyList();
    private double minValue;
    private double maxValue = 1;

    public RadCartesianChartView(Context context) {
        this(context, null);
    }

    public RadCartesianChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public List<CategoricalSeries> getSeries() {
        return series;
    }

    public List<ChartBehavior> getBehaviors() {
        return behaviors;
    }

    public void setHorizontalAxis(CartesianAxis axis) {
        this.horizontalAxis = axis;
        postInvalidate();
    }

    public void setVerticalAxis(CartesianAxis axis) {
        this.verticalAxis = axis;
        postInvalidate();
    }

    /** Zoom factors (1 shows the whole plot) across and up. */
    public void setZoom(double width, double height) {
        zoomWidth = Math.max(1, Math.min(100, width));
        zoomHeight = Math.max(1, Math.min(100, height));
        setPanOffset(panOffsetX, panOffsetY);
    }

    public double getZoomWidth() {
        return zoomWidth;
    }

    public double getZoomHeight() {
        return zoomHeight;
    }

    /** How far, in pixels, the zoomed plot is moved left and up (0 or less), kept inside the plot. */
    public void setPanOffset(double x, double y) {
        panOffsetX = Math.max(-(getPlotWidth() * zoomWidth - getPlotWidth()), Math.min(0, x));
        panOffsetY = Math.max(-(getPlotHeight() * zoomHeight - getPlotHeight()), Math.min(0, y));
        postInvalidate();
    }

    public double getPanOffsetX() {
        return panOffsetX;
    }

    public double getPanOffsetY() {
        return panOffsetY;
    }

    public float getPlotWidth() {
        return Math.max(0, plotRight - plotLeft);
    }

    public float getPlotHeight() {
        return Math.max(0, plotBottom - plotTop);
    }

    @Override
    public List<LegendItem> getLegendInfos() {
        List<LegendItem> items = new ArrayList<>();
        for (int i = 0; i < series.size(); i++) items.add(new LegendItem(series.get(i).getLegendTitle(), color(i)));
        return items;
    }

    private static int color(int index) {
        return PALETTE[index % PALETTE.length];
    }

    private float xOf(int categoryIndex) {
        float slot = getPlotWidth() / Math.max(1, categories.size());
        return (float) (plotLeft + panOffsetX + (categoryIndex + 0.5) * slot * zoomWidth);
    }

    private float yOf(double value) {
        return (float) (plotTop + panOffsetY + (maxValue - value) / (maxValue - minValue) * getPlotHeight() * zoomHeight);
    }

    /** The series with a point (or bar top) nearest the given view point, within 24dp, or null. */
    public CategoricalSeries findSeriesAt(float x, float y) {
        CategoricalSeries best = null;
        double bestDistance = 24 * density;
        for (CategoricalSeries s : series) {
            for (CategoricalDataPoint p : s.getDataPoints()) {
                int index = categories.indexOf(p.getCategory());
                if (index < 0) continue;
                double d = Math.hypot(xOf(index) - x, yOf(p.getValue()) - y);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = s;
                }
            }
        }
        return best;
    }

    private void collectCategoriesAndRange() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        double min = 0, max = 0;
        for (CategoricalSeries s : series) {
            for (CategoricalDataPoint p : s.getDataPoints()) {
                set.add(p.getCategory());
                min = Math.min(min, p.getValue());
                max = Math.max(max, p.getValue());
            }
        }
        List<Object> list = new ArrayList<>(set);
        if (horizontalAxis instanceof DateTimeCategoricalAxis) {
            boolean allDates = true;
            for (Object o : list) allDates &= o instanceof Date;
            if (allDates) Collections.sort(list, (a, b) -> ((Date) a).compareTo((Date) b));
        }
        categories = list;
        // a round step for the four value intervals, e.g. 1, 2, 5, 10, 20 ...
        double raw = Math.max(1e-9, (max - min) / 4), unit = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw <= unit ? unit : raw <= 2 * unit ? 2 * unit : raw <= 5 * unit ? 5 * unit : 10 * unit;
        minValue = Math.floor(min / step) * step;
        maxValue = Math.max(minValue + 4 * step, Math.ceil(max / step) * step);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        collectCategoriesAndRange();
        boolean axisRight = verticalAxis instanceof LinearAxis
                && ((LinearAxis) verticalAxis).getHorizontalLocation() == AxisHorizontalLocation.RIGHT;
        float axisSpace = 40 * density, pad = 8 * density;
        plotLeft = axisRight ? pad : axisSpace;
        plotRight = getWidth() - (axisRight ? axisSpace : pad);
        plotTop = pad;
        plotBottom = getHeight() - 20 * density;
        if (getPlotWidth() <= 0 || getPlotHeight() <= 0) return;

        // value axis: line and five labels
        paint.setStrokeWidth(density);
        paint.setColor(0xff9e9e9e);
        float axisX = axisRight ? plotRight : plotLeft;
        canvas.drawLine(axisX, plotTop, axisX, plotBottom, paint);
        canvas.drawLine(plotLeft, plotBottom, plotRight, plotBottom, paint);
        paint.setTextAlign(axisRight ? Paint.Align.LEFT : Paint.Align.RIGHT);
        for (int i = 0; i <= 4; i++) {
            double v = minValue + (maxValue - minValue) * i / 4;
            float y = yOf(v);
            if (y < plotTop - 1 || y > plotBottom + 1) continue;
            canvas.drawText(verticalAxis.formatLabel(v), axisX + (axisRight ? 4 : -4) * density, y + paint.getTextSize() / 3, paint);
        }

        canvas.save();
        canvas.clipRect(plotLeft, 0, plotRight, getHeight());
        // category labels
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < categories.size(); i++) {
            canvas.drawText(horizontalAxis.formatLabel(categories.get(i)), xOf(i), plotBottom + 14 * density, paint);
        }
        canvas.clipRect(plotLeft, plotTop, plotRight, plotBottom);

        int bars = 0;
        for (CategoricalSeries s : series) if (s instanceof BarSeries) bars++;
        float slot = (float) (getPlotWidth() / Math.max(1, categories.size()) * zoomWidth);
        int barIndex = 0;
        for (int i = 0; i < series.size(); i++) {
            CategoricalSeries s = series.get(i);
            paint.setColor(color(i));
            if (s instanceof BarSeries) {
                boolean cluster = s.getCombineMode() == ChartSeriesCombineMode.CLUSTER;
                float width = slot * 0.8f / (cluster ? bars : 1);
                for (CategoricalDataPoint p : s.getDataPoints()) {
                    int index = categories.indexOf(p.getCategory());
                    float left = xOf(index) - slot * 0.4f + (cluster ? barIndex * width : 0);
                    canvas.drawRect(left, Math.min(yOf(p.getValue()), yOf(0)), left + width, Math.max(yOf(p.getValue()), yOf(0)), paint);
                }
                barIndex++;
            } else {
                drawLine(canvas, s, paint.getColor());
            }
        }
        canvas.restore();
    }

    private void drawLine(Canvas canvas, CategoricalSeries s, int color) {
        List<CategoricalDataPoint> points = new ArrayList<>(s.getDataPoints());
        Collections.sort(points, (a, b) -> categories.indexOf(a.getCategory()) - categories.indexOf(b.getCategory()));
        Path path = new Path();
        for (int k = 0; k < points.size(); k++) {
            CategoricalDataPoint p = points.get(k);
            float x = xOf(categories.indexOf(p.getCategory())), y = yOf(p.getValue());
            if (k == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((s.isSelected() ? 4 : 2) * density);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (CategoricalDataPoint p : points) {
            float x = xOf(categories.indexOf(p.getCategory())), y = yOf(p.getValue());
            paint.setColor(color);
            canvas.drawCircle(x, y, 3 * density, paint);
            if (s.isSelected()) {
                LineSeries line = s instanceof LineSeries ? (LineSeries) s : null;
                String label = line != null && line.getLabelValueToStringConverter() != null
                        ? line.getLabelValueToStringConverter().apply(p.getCategory()) + ": " + verticalAxis.formatLabel(p.getValue())
                        : verticalAxis.formatLabel(p.getValue());
                paint.setColor(0xff212121);
                canvas.drawText(label, x, y - 6 * density, paint);
            }
        }
        paint.setStrokeWidth(density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean used = false;
        for (ChartBehavior behavior : behaviors) used |= behavior.onTouchEvent(event);
        return used || super.onTouchEvent(event);
    }
}
