// Stand-in for the fenrato chart's ChartSeriesCombineMode (not served here): whether the bar
// series of a chart overlap (NONE) or stand side by side in each category (CLUSTER).
package com.fenrato.widget.chart.engine.series.combination;

public enum ChartSeriesCombineMode {
    NONE, CLUSTER
}
