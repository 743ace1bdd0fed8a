/*
 * Pie series label renderer that adds nothing yet to the Telerik base renderer it extends, only
 * passing the series to it.
 */
package com.caltabex.pharmatool.util;

import com.telerik.widget.chart.visualization.pieChart.PieSeries;
import com.telerik.widget.chart.visualization.pieChart.PieSeriesLabelRenderer;

public class CustomPieChartLabelRenderer extends PieSeriesLabelRenderer {

    public CustomPieChartLabelRenderer(PieSeries series) {
        super(series);

    }



}
