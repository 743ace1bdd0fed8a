/*
 * Holds a single StockQuantity integer column, a one-field result row with no methods of its own.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.io.Serializable;

public class VW_StockQuantity extends EntObject implements Serializable {
    private static final long serialVersionUID = 1670291458765843393L;
    @DBName(dbname = "StockQuantity")
    public Integer StockQuantity;
}
