// Stand-in for the Telerik chart's CategoricalAxis (not served here): one slot per category, in
// the order the series' data first give them.
package com.telerik.widget.chart.visualization.cartesianChart.axes;

public class CategoricalAxis extends CartesianAxis {
    public CategoricalAxis() {
    }
}
