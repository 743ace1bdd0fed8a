/*
 * A row holder for the VW_DosageFormProduct view, keyed by DosageFormId. It holds the form's code
 * and names, a product mode, the sales, order and return permission flags, and a quantity.
 * getTableName points reads at the view by name, and there is no further conversion logic.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.PK;

import java.io.Serializable;

public class VW_DosageFormProduct extends EntObject implements Serializable {
    @PK
    @DBName(dbname = "DosageFormId")
    public Integer DosageFormId;
    @DBName(dbname = "ProductMode")
    public Integer ProductMode;
    @DBName(dbname = "Code")
    public String Code;
    @DBName(dbname = "DosageFormName")
    public String DosageFormName;
    @DBName(dbname = "ShortName")
    public String ShortName;
    @DBName(dbname = "Description")
    public String Description ;
    @DBName(dbname = "AllowSales")
    public Boolean AllowSales;
    @DBName(dbname = "AllowOrders")
    public Boolean AllowOrders;
    @DBName(dbname = "AllowReturns")
    public Boolean AllowReturns;
    @DBName(dbname = "Quantity")
    public Integer Quantity;

    @Override
    public String getTableName() {
        // Queries for this class read from this view name.
        return "VW_DosageFormProduct";
    }



}
