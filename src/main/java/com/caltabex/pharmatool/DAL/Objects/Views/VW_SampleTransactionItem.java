/*
 * Extends a sample-transaction line item with columns from the VW_SampleTransactionItem view:
 * product, lot, expiry, transaction date, parties, warehouse, direction, change flags and audit
 * fields. On conversion it turns the integer DirectionType into a localized label taken from
 * string resources.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;
import android.content.res.Resources;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.SampleTransactionItem;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;

import java.util.Date;

public class VW_SampleTransactionItem extends SampleTransactionItem {
    private static final long serialVersionUID = 633088140504859677L;
    @DBName(dbname = "OtherParty")
    public String OtherParty;
    @DBName(dbname = "ProductName")
    public String ProductName;
    @DBName(dbname = "LotNumber")
    public String LotNumber;
    @DBName(dbname = "ExpiryDate")
    public Date ExpiryDate;
    @DBName(dbname = "TransactionDate")
    public Date TransactionDate;
    @DBName(dbname = "DocumentID")
    public String DocumentID;
    @DBName(dbname = "FromEmployee")
    public Boolean FromEmployee;
    @DBName(dbname = "FK_EmployeeID")
    public Integer FKEmployeeID;
    @DBName(dbname = "DirectionType")
    public Integer DirectionType;
    @DBName(dbname = "FK_WarehouseID")
    public Integer FKWarehouseID;
    @DBName(dbname = "WarehouseName")
    public Date WarehouseName;
    @DBName(dbname = "Comment")
    public String Comment;
    @DBName(dbname = "IsDeleted")
    public Boolean IsDeleted;
    @DBName(dbname = "IsInserted")
    public Boolean IsInserted;
    @DBName(dbname = "IsUpdated")
    public Boolean IsUpdated;
    @DBName(dbname = "DateAdded")
    public Date DateAdded;
    @DBName(dbname = "DateModified")
    public Date DateModified;
    @DBName(dbname = "FK_DoctorID")
    public Integer FKDoctorID;
    @DBName(dbname = "FK_CallID")
    public String FKCallID;
    @DBName(dbname = "FK_AddedByID")
    public Integer FKAddedByID;
    @DBName(dbname = "FK_ModifiedByID")
    public Integer FKModifiedByID;
    @DBName(dbname = "Status")
    public Boolean Status;

    public String OtherPartyName;
    /**
     * Set by convToEnt only when DirectionType is 0 to 3; for any other code it stays null.
     */
    public String DirectionTypeName;
    public Integer RemainingQuantity;

    @Override
    public String getTableName() {
        return "VW_SampleTransactionItem";
    }

    @Override
    public VW_SampleTransactionItem convToEnt(ContentValues values) {
        // Labels come from the application's resources, so they follow the app's current locale.
        Resources res = MyApplication.getInstance().getResources();
        VW_SampleTransactionItem object = (VW_SampleTransactionItem) super.convToEnt(values);

        // The array index equals DirectionType: 0 is person_client, 1 person_warehouse, 2
        // warehouse_person and 3 fromCustomer, so this order must match the stored codes.
        int rscIds[] = {R.string.person_client, R.string.person_warehouse, R.string.warehouse_person, R.string.fromCustomer};

        // The range check keeps an unknown code such as 4 or -1 from indexing outside the array;
        // those rows keep a null DirectionTypeName.
        if (object.DirectionType >= 0 && object.DirectionType < rscIds.length)
            object.DirectionTypeName = res.getString(rscIds[object.DirectionType]);

        return object;
    }
}
