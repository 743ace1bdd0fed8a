// Stand-in for the Telerik chart's LineSeries (not served here): points joined by a line; the
// converter gives the labels shown at the points of a selected series.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

import com.telerik.android.common.Function;

public class LineSeries extends CategoricalSeries {
    private Function<Object, String> labelValueToStringConverter;

    public LineSeries() {
    }

    /** Turns a point's category into its label. */
    public void setLabelValueToStringConverter(Function<Object, String> converter) {
        this.labelValueToStringConverter = converter;
    }

    public Function<Object, String> getLabelValueToStringConverter() {
        return labelValueToStringConverter;
    }
}
