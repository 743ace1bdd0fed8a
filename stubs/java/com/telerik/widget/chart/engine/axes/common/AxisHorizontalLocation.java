// Stand-in for the Telerik chart's AxisHorizontalLocation (not served here): the side of the plot
// a vertical axis is drawn on.
package com.telerik.widget.chart.engine.axes.common;

public enum AxisHorizontalLocation {
    LEFT, RIGHT
}
