// Stand-in for the Telerik chart's GenericDataPointBinding (not served here): reads a value from
// the data item with the given function.
package com.telerik.widget.chart.engine.databinding;

import com.telerik.android.common.Function;

public class GenericDataPointBinding<T, U> extends DataPointBinding {
    private final Function<T, U> function;

    public GenericDataPointBinding(Function<T, U> function) {
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getValue(Object instance) throws IllegalArgumentException {
        try {
            return function.apply((T) instance);
        } catch (ClassCastException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
