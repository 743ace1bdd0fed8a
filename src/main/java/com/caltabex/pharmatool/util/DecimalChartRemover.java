package com.caltabex.pharmatool.util;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Chart value labels without decimals (quantities).
 */
public class DecimalChartRemover extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}
