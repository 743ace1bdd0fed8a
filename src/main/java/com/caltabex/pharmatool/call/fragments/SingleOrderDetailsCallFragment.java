package com.caltabex.pharmatool.call.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.DAL.Objects.SalesOrder;
import com.caltabex.pharmatool.DAL.Objects.SalesOrderItem;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.DAL.OrderItemDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SalesVee.NewInvoiceObject;
import com.caltabex.pharmatool.business.SalesBusiness;

import java.util.HashMap;

/**
 * Read-only details of a saved sales order (the "order" argument): its header and its items, one
 * row per dosage form.
 */
public class SingleOrderDetailsCallFragment extends SingleNewOrderCallFragment {

    SalesOrder order;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before super.onCreateView, whose initNewInvoiceObject shows this order.
        order = (SalesOrder) getArguments().get("order");
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        for (int id : new int[]{R.id.save, R.id.save_container, R.id.save_image, R.id.addProduct1, R.id.addProduct1_image,
                R.id.addProduct1_container, R.id.addProduct2, R.id.addProduct2_image, R.id.addProduct2_container})
            rootView.findViewById(id).setVisibility(View.GONE);

        HashMap<Integer, HashMap<VW_CurrentRepStockSales, Double>> byDosageForm = new HashMap<>();
        for (SalesOrderItem item : OrderItemDAL.getOrderItemByHeaderID(order.OrderID)) {
            HashMap<VW_CurrentRepStockSales, Double> row = byDosageForm.get(item.FK_DosageFormID);
            if (row == null) {
                row = new HashMap<>();
                byDosageForm.put(item.FK_DosageFormID, row);
                itemsList.add(row);
            }
            row.put(SalesBusiness.createTransactionItem(item), item.Quantity);
        }
        refreshProductList(true);
        return rootView;
    }

    @Override
    protected NewInvoiceObject initNewInvoiceObject() {
        return SalesBusiness.initDetailsInvoiceObject(newInvoiceObject, organization, order);
    }
}
