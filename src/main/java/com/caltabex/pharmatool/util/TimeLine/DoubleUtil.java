package com.caltabex.pharmatool.util.TimeLine;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleUtil {
    /** The value rounded half up to two decimals for display; null stays null. */
    public static Double getMinDecimalFromDouble(Double value) {
        if (value == null || value.isNaN() || value.isInfinite())
            return value;
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
