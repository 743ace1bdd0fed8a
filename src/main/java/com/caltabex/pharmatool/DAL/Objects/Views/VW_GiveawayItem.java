/*
 * Represents one sample or promotional item chosen in a sample transaction, combining view columns
 * with fields set in code. convToEnt derives a display name and doctor name after the base load.
 * createSampleTransactionItem builds a new line item for a transaction and records its key here,
 * and deleteSampleTransactionItem removes a stored line item matching the transaction and this
 * item. Both read ID as one leading character followed by a numeric id, with isSample choosing the
 * dosage-form or promotional-material column.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;

import com.caltabex.pharmatool.DAL.DoctorDAL;
import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.SampleTransaction;
import com.caltabex.pharmatool.DAL.Objects.SampleTransactionItem;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class VW_GiveawayItem extends SampleTransaction {
    private static final long serialVersionUID = -3414840747719960940L;

    // SIMPLE FIELDS
    @DBName(dbname = "DosageFormName")
    public String DosageFormName;
    @DBName(dbname = "PromotionName")
    public String PromotionName;
    @DBName(dbname = "DosageFormLotId")
    public Integer DosageFormLotId;
    @DBName(dbname = "LotNumber")
    public String LotNumber;
    @DBName(dbname = "Quantity")
    public Integer Quantity;
    @DBName( dbname = "FK_DoctorID")
    public Integer FK_DoctorID;
    @DBName(dbname = "ExpiryDate")
    public Date ExpiryDate;
    /**
     * The Address column is stored in the field named Location.
     */
    @DBName(dbname = "Address")
    public String Location;
    @DBName(dbname = "OrganizationName")
    public String OrganizationName;
    @DBName(dbname = "EmployeeName")
    public String EmployeeName;


    // COMPLEX FIELDS
    public String ID;
    public String SampleTransactionItemID;
    public boolean isSample;
    public String ItemName;
    public String DoctorName;


    @Override
    public VW_GiveawayItem convToEnt(ContentValues values) {

        VW_GiveawayItem item = (VW_GiveawayItem) super.convToEnt(values);

        // The dosage form name wins when present, and rows without one fall back to the promotion
        // name, so ItemName is null only when both are.
        item.ItemName = (item.DosageFormName == null ? item.PromotionName : item.DosageFormName);
        // Looks up the doctor by the ID turned into a string; with no doctor ID the name is an
        // empty string rather than null.
        item.DoctorName = (item.FK_DoctorID != null ? DoctorDAL.getDoctorByID(item.FK_DoctorID + "").DoctorName : "");

        return item;
    }

    public SampleTransactionItem createSampleTransactionItem(SampleTransaction st) {

        SampleTransactionItem sti = new SampleTransactionItem();
        // A fresh random UUID is the new line item's key, and copying it into this object lets the
        // caller pair this row with the item just created.
        sti.SampleTransactionItemID = UUID.randomUUID().toString();
        SampleTransactionItemID = sti.SampleTransactionItemID;

        sti.FK_DosageFormLotNumberId = this.DosageFormLotId;
        sti.FKSampleTransactionID = st.SampleTransactionID;
        sti.Quantity = Quantity;

        // Only the characters after the first are parsed: an ID "S12" with isSample true sets
        // FKDosageFormId to 12. An ID of one character or less sets neither key, leaving only lot,
        // transaction and quantity.
        if(ID.length() > 1)
        {
            // check product or giveaway item
            if( isSample )
                sti.FKDosageFormId = Integer.parseInt(ID.substring(1));
            else
                sti.FKPromotionalMaterialID =  Integer.parseInt(ID.substring(1));
        }


        return sti;
    }

    @Override
    public String toString() {
        // String conversion shows the item's derived name.
        return ItemName;
    }

    public void deleteSampleTransactionItem(SampleTransaction st) {
        // The where clause is built by concatenating the transaction ID and the numeric part of
        // ID. isSample picks the column, the same way createSampleTransactionItem picks which key
        // to set.
        List list = new SampleTransactionItem().loadByQuery(" FK_SampleTransactionID = '" + st.SampleTransactionID + "' AND " + (isSample ? " FK_DosageFormId " : " FK_PromotionalMaterialID ") + " = " + ID.substring(1));
        // Only the first match is deleted; any further matching rows stay.
        if(list.size() > 0 ) ((SampleTransactionItem) list.get(0)).Delete();
    }
}
