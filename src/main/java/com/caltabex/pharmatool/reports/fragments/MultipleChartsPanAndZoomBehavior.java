/*
 * Extends the chart's pan-and-zoom behavior so extra charts follow a main chart horizontally.
 * After a pinch completes, and after a pan offset or zoom is applied, the main chart's zoom width
 * and horizontal pan offset are copied to every chart in charts, with vertical zoom fixed at 1 and
 * vertical offset at 0. SingleDashboardFragment passes no extra charts, so there the loops do
 * nothing.
 */
package com.caltabex.pharmatool.reports.fragments;

import com.telerik.widget.chart.visualization.behaviors.ChartPanAndZoomBehavior;
import com.telerik.widget.chart.visualization.behaviors.ChartZoomStrategy;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;

class MultipleChartsPanAndZoomBehavior extends ChartPanAndZoomBehavior {
    private final RadCartesianChartView mainChart;
    private final RadCartesianChartView[] charts;

    public MultipleChartsPanAndZoomBehavior(RadCartesianChartView main, RadCartesianChartView... charts) {
        super();
        this.mainChart = main;
        this.charts = charts;
        this.setZoomStrategy(ChartZoomStrategy.DEFERRED);
    }

    @Override
    public void onPinchComplete() {
        super.onPinchComplete();
        // super runs first, so the copied values are the main chart's values after the change.
        for (RadCartesianChartView chart : this.charts) {
            chart.setZoom(mainChart.getZoomWidth(), 1);
            chart.setPanOffset(mainChart.getPanOffsetX(), 0);
        }
    }

    @Override
    public void setPanOffsetToChart(double panOffsetX, double panOffsetY) {
        super.setPanOffsetToChart(panOffsetX, panOffsetY);
        for (RadCartesianChartView chart : this.charts) {
            chart.setPanOffset(mainChart.getPanOffsetX(), 0);
        }
    }

    @Override
    public void setZoomToChart(double startX, double endX, double startY, double endY) {
        super.setZoomToChart(startX, endX, startY, endY);
        for (RadCartesianChartView chart : this.charts) {
            chart.setZoom(mainChart.getZoomWidth(), 1);
            chart.setPanOffset(mainChart.getPanOffsetX(), 0);
        }
    }
}
