// Stand-in for the Telerik chart's ChartSeriesCombineMode (not served here): whether the bar
// series of a chart overlap (NONE) or stand side by side in each category (CLUSTER).
package com.telerik.widget.chart.engine.series.combination;

public enum ChartSeriesCombineMode {
    NONE, CLUSTER
}
