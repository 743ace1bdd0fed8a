// Stand-in for the fenrato UI library's Function (com.fenrato.android.common, not served here):
// a one-argument function, used by the chart's data bindings and label converters.
package com.fenrato.android.common;

public interface Function<T, R> {
    R apply(T argument);
}
