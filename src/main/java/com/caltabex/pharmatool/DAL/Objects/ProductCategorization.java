/*
 * Holds one product categorization row: ID, name, an IsDefault flag and audit fields. It maps to
 * the table name "Answer" through getTableName.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

/**
 * @(#)ProductCategorization.java
 */

public class ProductCategorization extends EntObject implements Serializable {


    private static final long serialVersionUID = 4851072400421108790L;
    @DBName(dbname = "ProductCategorizationID")
    @PK
    public Integer ProductCategorizationID;

    @DBName(dbname = "ProductCategorizationName")

    public String ProductCategorizationName;

    /**
     * Nullable Boolean, so a row may be neither default nor non-default.
     */
    @DBName(dbname = "IsDefault")

    public Boolean IsDefault;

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
     * Returns the literal "Answer", which differs from this class's name. Any code that looks rows
     * up by getTableName gets "Answer".
     */
    @Override
    public String getTableName() {
        return "Answer";
    }
}
