// Stand-in for Telerik UI for Android's Function (com.telerik.android.common, not served here):
// a one-argument function, used by the chart's data bindings and label converters.
package com.telerik.android.common;

public interface Function<T, R> {
    R apply(T argument);
}
