/*
 * Loads rep stock rows from three views, each sorted by dosage form and then UOM factor. Two
 * loaders are filtered by price list and one returns all stock-recording rows.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockOrder;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_RepStockRecording;

import java.util.List;

public class VW_CurrentRepStockSalesDAL {
    public static List<VW_CurrentRepStockSales> getAllStock(Integer priceListId) {
        // The price list ID is concatenated into the filter, and no bind arguments are passed.
        return new VW_CurrentRepStockSales().loadByQuery("FK_PriceListID = " + priceListId, new Object[0], "Fk_DosageFormID, UOMFactor");
    }

    public static List<VW_CurrentRepStockSales> getAllStockOrder(Integer priceListId) {
        // Reads the order view instead of the sales view and keeps only rows with AllowOrders = 1,
        // yet returns them as a sales-stock list.
        return new VW_CurrentRepStockOrder().loadByQuery(" AllowOrders = 1 AND  FK_PriceListID = " + priceListId, new Object[0], "Fk_DosageFormID, UOMFactor");
    }

    /**
     * Takes no price list filter and returns every row of the stock-recording view.
     */
    public static List<VW_CurrentRepStockSales> getAllStock() {
        VW_RepStockRecording vvRepStockRecording = new VW_RepStockRecording();
        return vvRepStockRecording.loadAll("Fk_DosageFormID, UOMFactor");
    }
}
