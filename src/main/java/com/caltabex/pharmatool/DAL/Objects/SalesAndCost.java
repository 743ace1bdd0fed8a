/*
 * Carries sales and cost totals for one product. Unlike the other entity classes, its fields carry
 * no @DBName or @PK annotations, and toString prints all four fields.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

public class SalesAndCost extends EntObject implements Serializable {

    private static final long serialVersionUID = 2748242849288341756L;

    public Integer ProductID;

    public String ProductName;

    public Double TotalSales;

    public Double TotalCost;


    @Override
    public String toString() {
        return "SalesAndCost{" +
                "ProductID=" + ProductID +
                ", ProductName='" + ProductName + '\'' +
                ", TotalSales=" + TotalSales +
                ", TotalCost=" + TotalCost +
                '}';
    }
}
