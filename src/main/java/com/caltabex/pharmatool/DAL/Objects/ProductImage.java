/*
 * Holds one product image row: a product reference, two URL strings, a file name, a description,
 * IsLogo and IsActive flags, and audit fields. toString prints a readable dump of most fields for
 * logging and debugging. getTableName returns "ProductImage".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

/**
 * @(#)ProductImage.java
 */

public class ProductImage extends EntObject implements Serializable {


    private static final long serialVersionUID = 9152622041012808844L;
    @DBName(dbname = "ProductImageID")
    @PK
    public Integer ProductImageID;

    @DBName(dbname = "FK_ProductID")

    public Integer FKProductID;

    @DBName(dbname = "ImageUrl")

    public String ImageUrl;

    @DBName(dbname = "PathUrl")

    public String PathUrl;

    @DBName(dbname = "ImageFileName")

    public String ImageFileName;

    @DBName(dbname = "Description")

    public String Description;

    /**
     * IsLogo and IsActive are nullable Booleans, so each has three possible states.
     */
    @DBName(dbname = "IsLogo")

    public Boolean IsLogo;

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
     * Lists fields alphabetically and leaves out ImageUrl and PathUrl. String fields are wrapped
     * in single quotes and null values print as null. For example, an image with only Description
     * "Box" and ID 7 set gives ProductImage{DateAdded=null, DateModified=null, Description='Box',
     * ..., ProductImageID=7, ROW_STATE=null}.
     */
    @Override
    public String toString() {
        return "ProductImage{" +
                "DateAdded=" + DateAdded +
                ", DateModified=" + DateModified +
                ", Description='" + Description + '\'' +
                ", FKAddedByID=" + FKAddedByID +
                ", FKModifiedByID=" + FKModifiedByID +
                ", FKProductID=" + FKProductID +
                ", ImageFileName='" + ImageFileName + '\'' +
                ", IsActive=" + IsActive +
                ", IsLogo=" + IsLogo +
                ", ProductImageID=" + ProductImageID +
                ", ROW_STATE=" + ROW_STATE +
                '}';
    }

    @Override
    public String getTableName() {
        return "ProductImage";
    }
}
