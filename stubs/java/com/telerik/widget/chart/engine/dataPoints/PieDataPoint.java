// Stand-in for the Telerik chart's PieDataPoint (not served here): one slice of a pie series.
package com.telerik.widget.chart.engine.dataPoints;

public class PieDataPoint extends DataPoint {
    public PieDataPoint(Object dataItem, double value) {
        super(dataItem, value);
    }
}
