// Stand-in for the fenrato chart's ChartSelectionMode (not served here): how many series a tap
// can select.
package com.fenrato.widget.chart.visualization.behaviors;

public enum ChartSelectionMode {
    NONE, SINGLE, MULTIPLE
}
