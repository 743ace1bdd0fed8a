// Stand-in for the Telerik chart's CategoricalDataPoint (not served here): a data point with the
// category it belongs to.
package com.telerik.widget.chart.engine.dataPoints;

public class CategoricalDataPoint extends DataPoint {
    private final Object category;

    public CategoricalDataPoint(Object dataItem, Object category, double value) {
        super(dataItem, value);
        this.category = category;
    }

    public Object getCategory() {
        return category;
    }
}
