/*
 * Reads and creates the item rows of a sample transaction, each one linked to its header through
 * FKSampleTransactionID.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.SampleTransaction;
import com.caltabex.pharmatool.DAL.Objects.SampleTransactionItem;

import java.util.ArrayList;
import java.util.UUID;

public class SampleTransactionItemDAL {

    /**
     * Only items whose FK_DosageFormUOMID is null are returned, so items created with a non-null
     * dosageFormID are left out.
     */
    public static ArrayList<SampleTransactionItem> getSampleTransactionItemsByHeaderID(String headerID) {
        return new SampleTransactionItem().loadByQuery(" FK_SampleTransactionID  = ? AND FK_DosageFormUOMID " +
                "IS NULL", new String[]{String.valueOf(headerID)});
    }

    /**
     * Each call builds a new item with a fresh random UUID and saves it, so calling twice for the
     * same product adds two items rather than updating one.
     */
    public static void createSampleTransactionItem(SampleTransaction sampleTransaction,
                                                   Integer productID, Integer dosageFormID,
                                                   Integer quantity) {
        SampleTransactionItem item = new SampleTransactionItem();
        item.SampleTransactionItemID = UUID.randomUUID().toString();
        item.FK_DosageFormUOMID = dosageFormID;
        item.FKDosageFormId = productID;
        item.FKSampleTransactionID = sampleTransaction.SampleTransactionID;
        item.Quantity = quantity;
        item.save();
    }

}
