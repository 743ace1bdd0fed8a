// Stand-in for the Telerik chart's data points (not served here): a data item of a series and
// the numeric value read from it.
package com.telerik.widget.chart.engine.dataPoints;

public class DataPoint {
    private final Object dataItem;
    private final double value;

    public DataPoint(Object dataItem, double value) {
        this.dataItem = dataItem;
        this.value = value;
    }

    public Object getDataItem() {
        return dataItem;
    }

    public double getValue() {
        return value;
    }
}
