/*
 * Holds one RepStock row as @DBName-tagged public fields keyed by an Integer @PK, and names its
 * table explicitly by overriding getTableName.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class RepStock extends EntObject implements Serializable {

    private static final long serialVersionUID = -7437221890162201379L;

    @PK
    @DBName(dbname = "RepStockID")
    public Integer RepStockID;

    /**
     * The Java field names drop the underscore after FK that the dbname strings keep; for example,
     * FKEmployeeID maps to FK_EmployeeID.
     */
    @DBName(dbname = "FK_EmployeeID")
    public Integer FKEmployeeID;

    @DBName(dbname = "FK_DosageFormID")
    public Integer FKDosageFormID;

    @DBName(dbname = "FK_AddedByID")
    public Integer FKAddedByID;

    @DBName(dbname = "DateAdded")
    public Date DateAdded;

    @DBName(dbname = "FK_ModifiedByID")
    public Integer FKModifiedByID;

    @DBName(dbname = "DateModified")
    public Date DateModified;

    @DBName(dbname = "Description")
    public String Description;

    @DBName(dbname = "Quantity")
    public Integer Quantity;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

    @DBName(dbname = "IsUpdated")
    public Boolean IsUpdated;

    @DBName(dbname = "FK_PromotionalMaterialID")
    public Integer FKPromotionalMaterialID;

    /**
     * Returns "RepStock", which is the same as the class name.
     */
    @Override
    public String getTableName() {
        return "RepStock";
    }
}
