/*
 * Holds one price list row: ID, name, code, a currency reference and audit fields. Only ROW_STATE
 * is public; the other fields have package access, so only code in this package can read them
 * directly.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

/**
 * @(#)PriceList.java
 */

public class PriceList extends EntObject implements Serializable {


    private static final long serialVersionUID = 7442312238761774782L;
    @DBName(dbname = "PriceListID")
    @PK
    Integer PriceListID;

    @DBName(dbname = "PriceListName")

    String PriceListName;

    @DBName(dbname = "PriceListCode")

    String PriceListCode;

    @DBName(dbname = "FK_CurrencyID")

    Integer FK_CurrencyID;

    @DBName(dbname = "DateAdded")

    Date DateAdded;

    @DBName(dbname = "FK_AddedByID")

    Integer FK_AddedByID;
    @DBName(dbname = "DateModified")

    Date DateModified;
    @DBName(dbname = "FK_ModifiedByID")

    Integer FK_ModifiedByID;
    @DBName(dbname = "ROW_STATE")

    public Integer ROW_STATE;
}
