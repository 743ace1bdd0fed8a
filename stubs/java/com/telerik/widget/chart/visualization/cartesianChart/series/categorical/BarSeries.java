// Stand-in for the Telerik chart's BarSeries (not served here): a bar per category.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

public class BarSeries extends CategoricalSeries {
    public BarSeries() {
    }
}
