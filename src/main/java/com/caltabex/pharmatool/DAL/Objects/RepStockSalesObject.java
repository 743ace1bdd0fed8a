/*
 * Wraps one VW_CurrentRepStockSales row and builds a text list of quantity-and-unit pairs from it
 * and from any further rows passed to addQuantityUOM. The price and base unit name come only from
 * the row given to the constructor. Calls chain in order: construct, add further rows, then call
 * removeLastCharQuantityUOM to drop the trailing comma.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;

import java.io.Serializable;

public class RepStockSalesObject implements Serializable {

    private static final long serialVersionUID = -3334073773131189318L;

    public VW_CurrentRepStockSales vw_currentRepStockSales;

    /**
     * Starts empty. Each row appends " <Quantity> <UOMName>,", so the text always keeps a leading
     * space.
     */
    public String quantityUOM = "";

    public Double price;

    public String baseUOMName;


    public RepStockSalesObject(VW_CurrentRepStockSales vwCurrentRepStockSales) {
        super();
        this.vw_currentRepStockSales = vwCurrentRepStockSales;
        this.price = vwCurrentRepStockSales.Price;
        this.baseUOMName = vwCurrentRepStockSales.UOMName;
        this.addQuantityUOM(vwCurrentRepStockSales);
    }

    /**
     * Example: a row with Quantity 5 and UOMName "Box" gives " 5 Box,", and then adding 2 "Strip"
     * gives " 5 Box, 2 Strip,". A null Quantity is appended as the text "null". The method returns
     * this so calls can be chained.
     */
    public RepStockSalesObject addQuantityUOM(VW_CurrentRepStockSales vwCurrentRepStockSales) {
        quantityUOM += " " +
                vwCurrentRepStockSales.Quantity +
                " " +
                vwCurrentRepStockSales.UOMName +
                ",";
        return this;
    }

    /**
     * Strips a single trailing comma, turning " 5 Box, 2 Strip," into " 5 Box, 2 Strip"; a second
     * call changes nothing. The text must be non-empty, which the constructor guarantees, because
     * charAt(length - 1) on "" throws.
     */
    public RepStockSalesObject removeLastCharQuantityUOM() {
        int length = this.quantityUOM.length();
        if (this.quantityUOM.charAt(length - 1) == ',') {
            this.quantityUOM = this.quantityUOM.substring(0, length - 1);
        }
        return this;
    }
}
