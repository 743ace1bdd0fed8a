/*
 * Holds one physical size category row: its ID, name and a Radius value, plus added and modified
 * audit fields. getTableName returns the literal "PhysicalSizeCategory".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

/**
 * @(#)PhysicalSizeCategory.java
 */

public class PhysicalSizeCategory extends EntObject implements Serializable {


    private static final long serialVersionUID = -8114515456426445693L;
    @DBName(dbname = "PhysicalSizeCategoryID")
    @PK
    public Integer PhysicalSizeCategoryID;

    @DBName(dbname = "PhysicalSizeCategoryName")

    public String PhysicalSizeCategoryName;

    /**
     * Radius is a nullable Double with no unit or range enforced here, so callers must handle null
     * before unboxing.
     */
    @DBName(dbname = "Radius")

    public Double Radius;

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
        return "PhysicalSizeCategory";
    }
}
