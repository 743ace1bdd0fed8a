package com.caltabex.pharmatool.customerdetails;

import android.util.SparseBooleanArray;

/**
 * Interface for handling selections in Dynamic Filters
 *
 */
public interface FilterSelectionHandler {

    /**
     * Both methods receive the checked state of filter entries as a SparseBooleanArray; the second
     * one also carries the current search text.
     */
    void processFilterSelection(SparseBooleanArray selection);

    void processFilterSelectionEnhanced(SparseBooleanArray selection, String searchText);

}
