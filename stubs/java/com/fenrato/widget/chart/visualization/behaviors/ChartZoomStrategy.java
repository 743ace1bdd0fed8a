// Stand-in for the fenrato chart's ChartZoomStrategy (not served here): zoom while pinching
// (IMMEDIATE) or once the pinch ends (DEFERRED).
package com.fenrato.widget.chart.visualization.behaviors;

public enum ChartZoomStrategy {
    IMMEDIATE, DEFERRED
}
