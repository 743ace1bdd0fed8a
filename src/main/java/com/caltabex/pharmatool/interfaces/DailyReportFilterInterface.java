package com.caltabex.pharmatool.interfaces;

/**
 * The daily report, told by its filter dialog to apply or clear the filter.
 */
public interface DailyReportFilterInterface {
    void applyFilter();

    void clearFilter();
}
