// Stand-in for the Telerik chart's LinearAxis (not served here): a numeric value axis, drawn on
// the left of the plot or on the right.
package com.telerik.widget.chart.visualization.cartesianChart.axes;

import com.telerik.widget.chart.engine.axes.common.AxisHorizontalLocation;

import java.text.DecimalFormat;

public class LinearAxis extends CartesianAxis {
    private AxisHorizontalLocation horizontalLocation = AxisHorizontalLocation.LEFT;

    public LinearAxis() {
    }

    public void setHorizontalLocation(AxisHorizontalLocation location) {
        this.horizontalLocation = location;
    }

    public AxisHorizontalLocation getHorizontalLocation() {
        return horizontalLocation;
    }

    @Override
    public String formatLabel(Object value) {
        return value instanceof Number ? new DecimalFormat("#,##0.##").format(value) : super.formatLabel(value);
    }
}
