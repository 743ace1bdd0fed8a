// Stand-in for the fenrato chart's BarSeries (not served here): a bar per category.
package com.fenrato.widget.chart.visualization.cartesianChart.series.categorical;

public class BarSeries extends CategoricalSeries {
    public BarSeries() {
    }
}
