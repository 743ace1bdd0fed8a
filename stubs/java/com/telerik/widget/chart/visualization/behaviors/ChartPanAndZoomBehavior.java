// Stand-in for the Telerik chart's ChartPanAndZoomBehavior (not served here): a drag pans the
// chart and a pinch zooms it around the fingers, either while pinching (IMMEDIATE) or when the
// pinch ends (DEFERRED); onPinchComplete follows every pinch.
package com.telerik.widget.chart.visualization.behaviors;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ChartPanAndZoomBehavior extends ChartBehavior {
    private ChartZoomStrategy zoomStrategy = ChartZoomStrategy.IMMEDIATE;
    private ScaleGestureDetector scaleDetector;
    private boolean pinching;
    private float lastX;
    private float lastY;
    /** The zoom and focus of the pinch in progress. */
    private double pinchZoomX;
    private double pinchZoomY;
    private float focusX;
    private float focusY;

    public ChartPanAndZoomBehavior() {
    }

    public void setZoomStrategy(ChartZoomStrategy strategy) {
        this.zoomStrategy = strategy;
    }

    /** Called when a pinch has ended, after its zoom is applied. */
    public void onPinchComplete() {
    }

    public void setPanOffsetToChart(double panOffsetX, double panOffsetY) {
        chart.setPanOffset(panOffsetX, panOffsetY);
    }

    /** Shows the part of the plot between the given fractions (0 to 1) of its width and height. */
    public void setZoomToChart(double startX, double endX, double startY, double endY) {
        double zoomX = 1 / Math.max(1e-6, endX - startX), zoomY = 1 / Math.max(1e-6, endY - startY);
        chart.setZoom(zoomX, zoomY);
        chart.setPanOffset(-startX * chart.getPlotWidth() * zoomX, -startY * chart.getPlotHeight() * zoomY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (chart == null) return false;
        if (scaleDetector == null) scaleDetector = new ScaleGestureDetector(chart.getContext(), new Pinch());
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pinching && event.getPointerCount() == 1) {
                    setPanOffsetToChart(chart.getPanOffsetX() + event.getX() - lastX, chart.getPanOffsetY() + event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return false;
        }
    }

    private void zoomToPinch() {
        double w = chart.getPlotWidth(), h = chart.getPlotHeight();
        // the plot point under the fingers stays under them
        double relX = (focusX - chart.getPanOffsetX()) / (w * chart.getZoomWidth());
        double relY = (focusY - chart.getPanOffsetY()) / (h * chart.getZoomHeight());
        double startX = clamp(relX - focusX / (w * pinchZoomX), 1 - 1 / pinchZoomX);
        double startY = clamp(relY - focusY / (h * pinchZoomY), 1 - 1 / pinchZoomY);
        setZoomToChart(startX, startX + 1 / pinchZoomX, startY, startY + 1 / pinchZoomY);
    }

    private static double ratio(float current, float previous) {
        return previous > 0 && current > 0 ? current / previous : 1;
    }

    private static double clamp(double start, double max) {
        return Math.max(0, Math.min(max, start));
    }

    private class Pinch extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            pinching = true;
            pinchZoomX = chart.getZoomWidth();
            pinchZoomY = chart.getZoomHeight();
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            pinchZoomX = Math.max(1, pinchZoomX * ratio(detector.getCurrentSpanX(), detector.getPreviousSpanX()));
            pinchZoomY = Math.max(1, pinchZoomY * ratio(detector.getCurrentSpanY(), detector.getPreviousSpanY()));
            focusX = detector.getFocusX();
            focusY = detector.getFocusY();
            if (zoomStrategy == ChartZoomStrategy.IMMEDIATE) zoomToPinch();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (zoomStrategy == ChartZoomStrategy.DEFERRED) zoomToPinch();
            pinching = false;
            onPinchComplete();
        }
    }
}
