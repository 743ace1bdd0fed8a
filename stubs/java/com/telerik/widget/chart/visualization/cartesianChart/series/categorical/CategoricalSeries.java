// Stand-in for the Telerik chart's CategoricalSeries (not served here): a series of a
// RadCartesianChartView; each data item gives a category and a value through the bindings.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

import com.telerik.widget.chart.engine.dataPoints.CategoricalDataPoint;
import com.telerik.widget.chart.engine.databinding.DataPointBinding;
import com.telerik.widget.chart.engine.series.combination.ChartSeriesCombineMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CategoricalSeries {
    private DataPointBinding categoryBinding;
    private DataPointBinding valueBinding;
    private Iterable<?> data;
    private String legendTitle;
    private ChartSeriesCombineMode combineMode = ChartSeriesCombineMode.NONE;
    private boolean selected;
    private List<CategoricalDataPoint> points;

    public void setCategoryBinding(DataPointBinding binding) {
        this.categoryBinding = binding;
        points = null;
    }

    public void setValueBinding(DataPointBinding binding) {
        this.valueBinding = binding;
        points = null;
    }

    public void setData(Iterable<?> data) {
        this.data = data;
        points = null;
    }

    public void setLegendTitle(String title) {
        this.legendTitle = title;
    }

    public String getLegendTitle() {
        return legendTitle;
    }

    public void setCombineMode(ChartSeriesCombineMode mode) {
        this.combineMode = mode;
    }

    public ChartSeriesCombineMode getCombineMode() {
        return combineMode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** A point per data item whose value is a number; the item itself is the category without a binding. */
    public synchronized List<CategoricalDataPoint> getDataPoints() {
        if (points == null) {
            List<CategoricalDataPoint> list = new ArrayList<>();
            if (data != null && valueBinding != null) {
                for (Object item : data) {
                    Object value = valueBinding.getValue(item);
                    if (!(value instanceof Number)) continue;
                    Object category = categoryBinding != null ? categoryBinding.getValue(item) : item;
                    list.add(new CategoricalDataPoint(item, category, ((Number) value).doubleValue()));
                }
            }
            points = Collections.unmodifiableList(list);
        }
        return points;
    }
}
