// Stand-in for the Telerik chart's PieSeries (not served here): a slice per data item, sized by
// the value its binding reads; the legend lists each slice by getLegendTitle.
package com.telerik.widget.chart.visualization.pieChart;

import com.telerik.widget.chart.engine.dataPoints.PieDataPoint;
import com.telerik.widget.chart.engine.databinding.DataPointBinding;

import java.util.ArrayList;
import java.util.List;

public class PieSeries {
    private DataPointBinding valueBinding;
    private Iterable<?> data;
    private boolean showLabels;
    private PieSeriesLabelRenderer labelRenderer;

    public PieSeries() {
    }

    public void setValueBinding(DataPointBinding binding) {
        this.valueBinding = binding;
    }

    public void setData(Iterable<?> data) {
        this.data = data;
    }

    public void setShowLabels(boolean show) {
        this.showLabels = show;
    }

    boolean getShowLabels() {
        return showLabels;
    }

    public void setLabelRenderer(PieSeriesLabelRenderer renderer) {
        this.labelRenderer = renderer;
    }

    PieSeriesLabelRenderer getLabelRenderer() {
        if (labelRenderer == null) labelRenderer = new PieSeriesLabelRenderer(this);
        return labelRenderer;
    }

    /** The legend's title of a slice: its data item as text, unless a subclass says otherwise. */
    protected String getLegendTitle(PieDataPoint dataPoint) {
        return String.valueOf(dataPoint.getDataItem());
    }

    /** A slice per data item whose value is a positive number. */
    List<PieDataPoint> getDataPoints() {
        List<PieDataPoint> points = new ArrayList<>();
        if (data == null || valueBinding == null) return points;
        for (Object item : data) {
            Object value = valueBinding.getValue(item);
            if (value instanceof Number && ((Number) value).doubleValue() > 0) {
                points.add(new PieDataPoint(item, ((Number) value).doubleValue()));
            }
        }
        return points;
    }
}
