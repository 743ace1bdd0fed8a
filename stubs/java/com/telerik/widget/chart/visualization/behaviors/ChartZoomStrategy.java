// Stand-in for the Telerik chart's ChartZoomStrategy (not served here): zoom while pinching
// (IMMEDIATE) or once the pinch ends (DEFERRED).
package com.telerik.widget.chart.visualization.behaviors;

public enum ChartZoomStrategy {
    IMMEDIATE, DEFERRED
}
