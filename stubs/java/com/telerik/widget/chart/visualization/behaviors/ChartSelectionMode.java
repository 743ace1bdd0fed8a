// Stand-in for the Telerik chart's ChartSelectionMode (not served here): how many series a tap
// can select.
package com.telerik.widget.chart.visualization.behaviors;

public enum ChartSelectionMode {
    NONE, SINGLE, MULTIPLE
}
