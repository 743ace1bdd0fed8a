package com.caltabex.pharmatool.util.BarChart;

/**
 * A chart page that applies its filter, or switches between the current and another period.
 */
public interface chartFilter {
    void applyFilter();

    void optionItemSelected(Boolean currentPeriod);
}
