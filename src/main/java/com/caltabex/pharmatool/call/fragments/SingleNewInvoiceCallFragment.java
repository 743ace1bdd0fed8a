package com.caltabex.pharmatool.call.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.DAL.VW_CurrentRepStockSalesDAL;
import com.caltabex.pharmatool.business.SalesBusiness;
import com.caltabex.pharmatool.enums.Enums;

import java.util.List;

/**
 * New invoice of one call: sells from the rep's sales stock and saves an invoice with its items
 * (and, for cash under AutoReceiptForCashInvoices, its receipt).
 */
public class SingleNewInvoiceCallFragment extends SingleNewOrderCallFragment {

    /**
     * Gives the list the summed height of its rows and dividers, so it shows in full inside a
     * scrolling parent.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;
        int totalHeight = 0;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View item = listAdapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    @Override
    protected List<VW_CurrentRepStockSales> getStock() {
        return VW_CurrentRepStockSalesDAL.getAllStock(getPriceListID());
    }

    @Override
    protected void saveTransaction() {
        String invoiceId = SalesBusiness.saveNewInvoice(newInvoiceObject, organization.OrganizationID, call.CallID, call.FKEmployeeID, Enums.InvoiceTypeEnum.Normal);
        SalesBusiness.saveNewInvoiceItems(invoiceId, itemsList);
    }
}
