// Stand-in for the fenrato chart's ChartElement (not served here); the app uses only its
// Predicate type, as a filter.
package com.fenrato.widget.chart.engine.elementTree;

public abstract class ChartElement {
    public interface Predicate<T> {
        boolean apply(T argument);
    }
}
