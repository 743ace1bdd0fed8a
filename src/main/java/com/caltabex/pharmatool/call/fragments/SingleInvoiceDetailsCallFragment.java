/*
 * Shows an existing invoice through the new-order screen it extends, with the save and add-product
 * controls hidden. Before the parent builds the view, the invoice comes from the "order" argument
 * and its items are loaded by invoice id. Each item is then converted to a stock-sales row and
 * grouped into itemsList by dosage form, and the product list is refreshed. The invoice object
 * handed to the parent is built from this invoice rather than a blank one.
 */
package com.caltabex.pharmatool.call.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.DAL.Objects.Invoice;
import com.caltabex.pharmatool.DAL.Objects.InvoiceItem;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.DAL.OrderItemDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SalesVee.NewInvoiceObject;
import com.caltabex.pharmatool.business.SalesBusiness;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleInvoiceDetailsCallFragment extends SingleNewOrderCallFragment {

    private static final long serialVersionUID = -8948451812147991560L;
    Invoice invoice = new Invoice();
    List<InvoiceItem> invoiceItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args;

        args = getArguments();
        // Invoice and items are set before super.onCreateView runs, so they are already in place
        // during the parent's view setup.
        invoice = (Invoice) args.get("order");
        invoiceItems = OrderItemDAL.getInvoiceItemByHeaderID(invoice.InvoiceID);

        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        rootView.findViewById(R.id.save).setVisibility(View.GONE);
        rootView.findViewById(R.id.save_container).setVisibility(View.GONE);
        rootView.findViewById(R.id.save_image).setVisibility(View.GONE);

        // These two views route clicks here, and onClick drops them so the parent's click handler
        // never runs for them.
        rootView.findViewById(R.id.headerContainer).setOnClickListener(this);
        rootView.findViewById(R.id.invoice_more_details).setOnClickListener(this);

        rootView.findViewById(R.id.addProduct1).setVisibility(View.GONE);
        rootView.findViewById(R.id.addProduct1_image).setVisibility(View.GONE);
        rootView.findViewById(R.id.addProduct1_container).setVisibility(View.GONE);

        rootView.findViewById(R.id.addProduct2_container).setVisibility(View.GONE);
        rootView.findViewById(R.id.addProduct2_image).setVisibility(View.GONE);
        rootView.findViewById(R.id.addProduct2).setVisibility(View.GONE);

        boolean added;
        HashMap<VW_CurrentRepStockSales, Double> toMap;
        // Each map in itemsList holds rows of one dosage form, matched against the form of the
        // first key found in it. An item joins every map whose key matches, and a new map is made
        // when none does. Example: items of forms 5, 5 and 7 end up as one map with two rows and
        // one map with a single row.
        for (InvoiceItem i : invoiceItems) {
            added = false;
            VW_CurrentRepStockSales temp = SalesBusiness.createTransactionItem(i);
            for (HashMap<VW_CurrentRepStockSales, Double> h : itemsList) {
                if (h.size() > 0) {
                    VW_CurrentRepStockSales value = h.keySet().iterator().next();
                    if (value.FK_DosageFormId.equals(i.FK_DosageFormID)) {
                        h.put(temp, i.Quantity);
                        added = true;
                    }
                }
            }
            if (!added) {
                toMap = new HashMap<>();
                toMap.put(temp, i.Quantity);
                itemsList.add(toMap);
            }

        }
        // Redraws the product list once all items have been grouped.
        refreshProductList(true);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.headerContainer && id != R.id.invoice_more_details) {
            super.onClick(v);
        }
    }

    @Override
    protected NewInvoiceObject initNewInvoiceObject() {
        // Builds the invoice object from the organization and the invoice being viewed instead of
        // starting a new one.
        return SalesBusiness.initDetailsInvoiceObject(newInvoiceObject, organization, invoice);
    }
}
