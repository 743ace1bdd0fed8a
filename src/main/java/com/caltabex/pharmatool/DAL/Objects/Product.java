/*
 * Holds one product row with its descriptive text fields and audit fields, plus two sort-order
 * fields with no @DBName tag. Products display and sort by ProductName, and getTableName supplies
 * the literal "Product".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

/**
 * @(#)Product.java
 */

public class Product extends EntObject implements Serializable, Comparable<Product> {


    private static final long serialVersionUID = 4781702389061499452L;
    @DBName(dbname = "ProductID")
    @PK
    public Integer ProductID;

    @DBName(dbname = "ProductName")

    public String ProductName;

    @DBName(dbname = "ProductCode")

    public String ProductCode;

    @DBName(dbname = "Description")

    public String Description;

    public Integer SortOrder = -1;

    public Integer SpecialtySortOrder = -1;

    @DBName(dbname = "Composition")

    public String Composition;

    @DBName(dbname = "Indications")

    public String Indications;

    @DBName(dbname = "Properties")

    public String Properties;

    @DBName(dbname = "Benefits")

    public String Benefits;

    @DBName(dbname = "Positioning")

    public String Positioning;

    @DBName(dbname = "SideEffects")

    public String SideEffects;

    @DBName(dbname = "Interactions")

    public String Interactions;

    @DBName(dbname = "ContraIndications")

    public String ContraIndications;

    @DBName(dbname = "Precautions")

    public String Precautions;

    /**
     * A Boolean rather than boolean, so it can be true, false or null.
     */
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

    /**
     * Returns ProductName directly; an unnamed product prints as null.
     */
    @Override
    public String toString() {
        return ProductName;
    }

    /**
     * Uses String's natural order, which is case-sensitive: "Zinc" sorts before "aspirin" because
     * 'Z' (90) is less than 'a' (97). A null ProductName on either side throws
     * NullPointerException.
     */
    @Override
    public int compareTo(Product another) {

        return this.ProductName.compareTo(another.ProductName);
    }

    @Override
    public String getTableName() {
        return "Product";
    }

}
