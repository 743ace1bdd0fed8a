// Stand-in for the Telerik chart's CartesianAxis (not served here): an axis of a
// RadCartesianChartView, which turns the values on it into labels.
package com.telerik.widget.chart.visualization.cartesianChart.axes;

public abstract class CartesianAxis {
    public String formatLabel(Object value) {
        return String.valueOf(value);
    }
}
