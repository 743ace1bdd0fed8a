// Stand-in for the Telerik chart's DataPointBinding (not served here): reads one value (a
// category or a number) from a data item of a series.
package com.telerik.widget.chart.engine.databinding;

public abstract class DataPointBinding {
    public abstract Object getValue(Object instance) throws IllegalArgumentException;
}
