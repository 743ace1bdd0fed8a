/*
 * Seeds and looks up dosage-form units of measure. addDummyData inserts two units, IDs 1 and 2,
 * for dosage form 347, but only when the DosageFormUOM table is empty. It then links the first two
 * sample transaction items of one fixed header to those units. addDummyData2 repeats that linking
 * and also gives every price-list dosage form one of the two units, alternating between them.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.DosageFormUOM;
import com.caltabex.pharmatool.DAL.Objects.PriceListDosageForm;
import com.caltabex.pharmatool.DAL.Objects.SampleTransactionItem;
import com.caltabex.pharmatool.DAL.Objects.SmartList;

import java.util.ArrayList;

public class DosageFormUOMDAL {

    public static void addDummyData2() {
        ArrayList<SampleTransactionItem> sampleTransactions = SampleTransactionItemDAL.getSampleTransactionItemsByHeaderID("6f69fe6a-29d5-487a-897c-e2cb074536e8");
        // Expects the header to have at least two items; get(0) gets unit 1 and get(1) gets unit
        // 2, in the order the list holds them.
        sampleTransactions.get(0).FK_DosageFormUOMID = 1;
        sampleTransactions.get(0).save();
        sampleTransactions.get(1).FK_DosageFormUOMID = 2;
        sampleTransactions.get(1).save();
        SmartList<PriceListDosageForm> plDosages = new PriceListDosageForm().loadAll();
        // The flag flips after each row, so rows in load order get unit 1, 2, 1, 2 and so on, and
        // each row is saved as soon as its unit is set.
        boolean flag = true;
        for (PriceListDosageForm dpf : plDosages) {
            if (flag) {
                dpf.FK_DosageFormUOMID = 1;
            }else{
                dpf.FK_DosageFormUOMID = 2;
            }
            flag = !flag;
            dpf.save();
        }
    }

    public static void addDummyData() {
        DosageFormUOM uoms = new DosageFormUOM();
        // Because the IDs are set explicitly, this empty-table check keeps a second call from
        // inserting rows 1 and 2 again or relinking the sample items.
        if (uoms.loadAll().size() == 0) {
            DosageFormUOM uom1 = new DosageFormUOM();
            uom1.DosageFormUOMID = 1;
            uom1.FK_DosageFormID = 347;
            uom1.UOMName = "Small";
            uom1.UOMFactor = 1;
            uom1.ROW_STATE = 0;
            uom1.save();
            DosageFormUOM uom2 = new DosageFormUOM();
            uom2.DosageFormUOMID = 2;
            uom2.FK_DosageFormID = 347;
            uom2.UOMName = "Big";
            uom2.UOMFactor = 10;
            uom2.ROW_STATE = 0;
            uom2.save();

            ArrayList<SampleTransactionItem> sampleTransactions = SampleTransactionItemDAL.getSampleTransactionItemsByHeaderID("6f69fe6a-29d5-487a-897c-e2cb074536e8");
            sampleTransactions.get(0).FK_DosageFormUOMID = 1;
            sampleTransactions.get(0).save();
            sampleTransactions.get(1).FK_DosageFormUOMID = 2;
            sampleTransactions.get(1).save();

        }

    }

    public static DosageFormUOM getDosageFormUOMByID(Integer dosageUOMID){
        // An empty instance exists only to call loadByPrimaryKey2 on it, and the result is cast
        // back to DosageFormUOM.
        DosageFormUOM pk = new DosageFormUOM();
        return ((DosageFormUOM) pk.loadByPrimaryKey2(dosageUOMID));
    }

}
