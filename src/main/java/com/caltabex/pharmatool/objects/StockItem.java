package com.caltabex.pharmatool.objects;

import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockWithLot;

import java.io.Serializable;

/**
 * A sample or marketing-material item of the rep's stock, for one lot, with its quantity.
 */
public class StockItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public Integer DosageFormLotId;
    public int quantity;
    private final Integer dosageFormId;
    private final Integer promotionalMaterialId;
    private final String name;

    public StockItem(VW_CurrentRepStockWithLot stock) {
        DosageFormLotId = stock.DosageFormLotId;
        quantity = stock.Quantity == null ? 0 : stock.Quantity;
        dosageFormId = stock.FKDosageFormID;
        promotionalMaterialId = stock.FKPromotionalMaterialID;
        name = stock.ItemName;
    }

    /** The item, whatever its lot: "D" + dosage form id for samples, "P" + material id otherwise. */
    public String getUID() {
        return isSample() ? "D" + dosageFormId : "P" + promotionalMaterialId;
    }

    public String getName() {
        return name;
    }

    public boolean isSample() {
        return dosageFormId != null;
    }
}
