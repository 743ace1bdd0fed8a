package com.caltabex.pharmatool.activities;

/**
 * Plain holder of three int sort settings, each starting at 0.
 */
public class messageSortOptions {
    public int sortBy = 0;
    public int readStatus = 0;
    public int sortDirection = 0;
}
