/*
 * Holds one row linking a product to a speciality, with a SortOrder, a primary-speciality flag, a
 * description, an IsActive flag and audit fields. getTableName returns "ProductSpeciality".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

/**
 * @(#)ProductSpeciality.java
 */

public class ProductSpeciality extends EntObject implements Serializable {


    /**
     * Has the same value as ProductDetailingSequence's serialVersionUID.
     */
    private static final long serialVersionUID = 10931099402237538L;
    @DBName(dbname = "ProductSpecialityID")
    @PK
    public Integer ProductSpecialityID;

    @DBName(dbname = "FK_ProductID")

    public Integer FKProductID;

    @DBName(dbname = "FK_SpecialityID")

    public Integer FKSpecialityID;

    /**
     * Nullable Integer; nothing here fixes its range or makes it unique per product.
     */
    @DBName(dbname = "SortOrder")

    public Integer SortOrder;

    /**
     * Nullable Boolean; nothing here limits how many rows for one product may be true.
     */
    @DBName(dbname = "IsPrimarySpeciality")

    public Boolean IsPrimarySpeciality;

    @DBName(dbname = "Description")

    public String Description;

    @DBName(dbname = "IsActive")

    public Boolean IsActive;

    @DBName(dbname = "DateAdded")

    public Date DateAdded;

    @DBName(dbname = "FK_AddedByID")

    public Integer FKAddedByID;

    @DBName(dbname = "DateModified")

    public Date DateModified;

    @DBName(dbname = "FK_ModifiedByID")

    public Integer FKModifiedByID;

    @DBName(dbname = "ROW_STATE")

    public Integer ROW_STATE;

    @Override
    public String getTableName() {
        return "ProductSpeciality";
    }
}
