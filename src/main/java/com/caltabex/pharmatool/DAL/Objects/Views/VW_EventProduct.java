/*
 * Adds product name and code to an event-product row by reading from a join of EventProduct and
 * Product instead of a named view.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EventProduct;

import java.io.Serializable;

public class VW_EventProduct extends EventProduct implements Serializable {
    private static final long serialVersionUID = 2032302639099465527L;
    @DBName( dbname = "ProductName" )
    public String ProductName;
    @DBName( dbname = "ProductCode" )
    public String ProductCode;

    @Override
    public String getTableName() {
        // The join on FK_ProductId = ProductId places ProductName and ProductCode next to
        // EventProduct's own columns in each row.
        return "EventProduct INNER JOIN Product ON FK_ProductId = ProductId";
    }
}
