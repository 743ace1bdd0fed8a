// Stand-in for the Telerik chart's ChartBehavior (not served here): a reaction of a
// RadCartesianChartView to touches; the chart hands each behavior its touch events.
package com.telerik.widget.chart.visualization.behaviors;

import android.view.MotionEvent;

import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;

public abstract class ChartBehavior {
    protected RadCartesianChartView chart;

    /** Called by the chart when the behavior is added to it. */
    public void attach(RadCartesianChartView chart) {
        this.chart = chart;
    }

    /** True when the behavior used the event. */
    public abstract boolean onTouchEvent(MotionEvent event);
}
