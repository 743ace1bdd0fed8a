package com.caltabex.pharmatool.util;

public class NumberUtil {
    /** Equal values, or both null. */
    public static boolean areEquals(Integer first, Integer second) {
        return first == null ? second == null : first.equals(second);
    }
}
