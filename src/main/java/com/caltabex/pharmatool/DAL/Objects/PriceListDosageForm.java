/*
 * Holds one row that puts a price and a sales tax on a dosage form reference within a price list,
 * with an activation date. It records only who added the row, with no modified fields.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

/**
 * @(#)PriceListDosageForm.java
 */

public class PriceListDosageForm extends EntObject implements Serializable {


    private static final long serialVersionUID = -4406644332207579390L;


    @DBName(dbname = "PriceList_DosageFormID")
    @PK
    public Integer PriceList_DosageFormID;

    @DBName(dbname = "FK_DosageFormUOMID")

    public Integer FK_DosageFormUOMID;//dosageform

    @DBName(dbname = "FK_PriceListID")

    public Integer FK_PriceListID;

    /**
     * Price and SalesTax are nullable Doubles; nothing here rounds them or ties one to the other.
     */
    @DBName(dbname = "Price")

    public Double Price;

    @DBName(dbname = "SalesTax")

    public Double SalesTax;

    @DBName(dbname = "ActivationDate")

    public Date ActivationDate;

    @DBName(dbname = "DateAdded")

    public Date DateAdded;

    @DBName(dbname = "FK_AddedByID")

    public Integer FK_AddedByID;

    @DBName(dbname = "ROW_STATE")

    public Integer ROW_STATE;

}
