// Stand-in for the Telerik chart's DateTimeCategoricalAxis (not served here): categories that are
// dates, in time order, labelled with the given format.
package com.telerik.widget.chart.visualization.cartesianChart.axes;

import java.text.DateFormat;
import java.util.Date;

public class DateTimeCategoricalAxis extends CategoricalAxis {
    private DateFormat dateTimeFormat = DateFormat.getDateInstance(DateFormat.SHORT);

    public DateTimeCategoricalAxis() {
    }

    public void setDateTimeFormat(DateFormat format) {
        this.dateTimeFormat = format;
    }

    @Override
    public String formatLabel(Object value) {
        return value instanceof Date ? dateTimeFormat.format((Date) value) : super.formatLabel(value);
    }
}
