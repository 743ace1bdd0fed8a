/*
 * Reuses VW_CurrentRepStockSales unchanged under a separate type name.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

public class VW_RepStockRecording extends VW_CurrentRepStockSales {
    private static final long serialVersionUID = -6939753871067275619L;
}
