// Stand-in for the Telerik chart's ChartSelectionBehavior (not served here): a tap on a series
// selects it (SINGLE: only it; MULTIPLE: toggles it), which the chart shows by drawing it bolder
// with labels.
package com.telerik.widget.chart.visualization.behaviors;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.CategoricalSeries;

public class ChartSelectionBehavior extends ChartBehavior {
    private ChartSelectionMode seriesSelectionMode = ChartSelectionMode.SINGLE;
    private float downX;
    private float downY;

    public ChartSelectionBehavior() {
    }

    public void setSeriesSelectionMode(ChartSelectionMode mode) {
        this.seriesSelectionMode = mode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (chart == null || seriesSelectionMode == ChartSelectionMode.NONE) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return false;
        int slop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
        if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) return false;
        CategoricalSeries hit = chart.findSeriesAt(event.getX(), event.getY());
        if (hit == null) return false;
        if (seriesSelectionMode == ChartSelectionMode.SINGLE) {
            for (CategoricalSeries s : chart.getSeries()) s.setSelected(s == hit && !s.isSelected());
        } else {
            hit.setSelected(!hit.isSelected());
        }
        chart.invalidate();
        return true;
    }
}
