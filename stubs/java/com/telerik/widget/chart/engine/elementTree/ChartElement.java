// Stand-in for the Telerik chart's ChartElement (not served here); the app uses only its
// Predicate type, as a filter.
package com.telerik.widget.chart.engine.elementTree;

public abstract class ChartElement {
    public interface Predicate<T> {
        boolean apply(T argument);
    }
}
