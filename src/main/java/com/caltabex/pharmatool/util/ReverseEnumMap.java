/*
 * Builds a lookup from each enum constant's convert() int back to the constant, filled once in the
 * constructor.
 */
package com.caltabex.pharmatool.util;

import android.util.SparseArray;

/**
 * Maps the converted int value of each enum constant back to the constant.
 * */
public class ReverseEnumMap<V extends Enum<V> & EnumUtil.EnumConverter > {
    private final SparseArray<V> map = new SparseArray<V>();
    public ReverseEnumMap(Class<V> valueType) {
        for (V v : valueType.getEnumConstants()) {
            // If two constants convert to the same int, the later constant wins.
            map.put(v.convert(),v);
        }
    }
    public V get(Integer num) {
        // Both a null number and an unmapped number give null.
        return num == null ? null : map.get(num);
    }
}
