/*
 * Holds one row that pairs a product hierarchy ID with a product ID, plus added and modified audit
 * fields. getTableName returns "ProductHierarchyProduct".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

/**
 * @(#)ProductHierarchyProduct.java
 */

public class ProductHierarchyProduct extends EntObject implements Serializable {


    /**
     * Shares its value with ProductCategorization and ProductHierarchy.
     */
    private static final long serialVersionUID = 4851072400421108790L;
    @DBName(dbname = "ProductHierarchyProductID")
    @PK
    public Integer ProductHierarchyProductID;

    /**
     * Both link fields are nullable Integers; nothing here checks that they refer to existing
     * rows.
     */
    @DBName(dbname = "FK_ProductHierarchyID")

    public Integer FK_ProductHierarchyID;


    @DBName(dbname = "FK_ProductID")

    public Integer FK_ProductID;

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
        return "ProductHierarchyProduct";
    }
}
