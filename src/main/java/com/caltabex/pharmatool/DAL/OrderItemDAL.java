/*
 * Loads the line items of one sales order or one invoice by matching the given header id against
 * the item's foreign key.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.InvoiceItem;
import com.caltabex.pharmatool.DAL.Objects.SalesOrderItem;

import java.util.List;

public class OrderItemDAL {

    public static List<SalesOrderItem> getOrderItemByHeaderID(String orderID) {
        return new SalesOrderItem().loadByQuery("FK_OrderID = ?", new Object[]{orderID});
    }

    public static List<InvoiceItem> getInvoiceItemByHeaderID(String orderID) {
        return new InvoiceItem().loadByQuery("FK_InvoiceID = ?", new Object[]{orderID});
    }
}
