/*
 * Holds one product hierarchy row: ID, name, code, a categorization reference, a parent reference
 * and audit fields. Serializable is not declared here directly. getTableName returns
 * "ProductHierarchy".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.util.Date;

/**
 * @(#)ProductHierarchy.java
 */

public class ProductHierarchy extends EntObject {

    /**
     * Has the same value as the serialVersionUID in ProductCategorization and
     * ProductHierarchyProduct.
     */
    private static final long serialVersionUID = 4851072400421108790L;

    @DBName(dbname = "ProductHierarchyID")
    @PK
    public Integer ProductHierarchyID;

    /**
     * This field and ProductHierarchyCode have package access, unlike the public fields around
     * them.
     */
    @DBName(dbname = "ProductHierarchyName")

    String ProductHierarchyName;

    @DBName(dbname = "ProductHierarchyCode")

    String ProductHierarchyCode;

    @DBName(dbname = "FK_ProductCategorizationID")

    public Integer FK_ProductCategorizationID;

    /**
     * Nullable Integer; a null here carries no parent reference.
     */
    @DBName(dbname = "FK_ParentID")

    public Integer FK_ParentID;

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
        return "ProductHierarchy";
    }
}
