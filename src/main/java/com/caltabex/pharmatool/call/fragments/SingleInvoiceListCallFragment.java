/*
 * Lists the invoices of the call's organization and lets the user open one or, when allowed, start
 * a new invoice. After the parent's setup, newInvoiceObject is computed for the current call. The
 * options menu reads it, together with the organization's AllowInvoices flag, to show or hide the
 * new-invoice item under the Invoice title. refreshList reloads the invoices into a six-column
 * list, and tapping a row opens the details activity with the call and the chosen invoice under
 * the "order" key.
 */
package com.caltabex.pharmatool.call.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.Objects.Invoice;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.SalesBusiness;
import com.caltabex.pharmatool.call.NewInvoiceActivity;
import com.caltabex.pharmatool.call.NewInvoiceDetailsActivity;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;
import com.caltabex.pharmatool.views.DynamicEntListView;

public class SingleInvoiceListCallFragment extends SingleOrdersListCallFragment {

    private static final long serialVersionUID = -5586345368458511216L;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onPrepareOptionsMenu reads haveInvoice from this object, so it must be set before the
        // menu is prepared.
        newInvoiceObject = SalesBusiness.haveInvoice(getCurrentCall(), new Invoice());
    }

    @Override
    protected Integer getOrgOperation() {
        return CallLeftMenuEnum.Invoice.code;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The new-invoice item is shown only when the call may have an invoice and the
        // organization allows invoices; otherwise it is hidden.
        if (newInvoiceObject.haveInvoice && OrganizationDAL.getOrganizationByOrganizationID(getCurrentCall().FKOrganizationID).AllowInvoices) {
            menu.findItem(R.id.itemNewEmpReq).setVisible(true);
            menu.findItem(R.id.itemNewEmpReq).setTitle(R.string.Invoice);
        } else
            menu.findItem(R.id.itemNewEmpReq).setVisible(false);
    }

    @Override
    protected void startActivity() {
        Intent intent = new Intent(getActivity(), NewInvoiceActivity.class);
        intent.putExtra("NewInvoice", newInvoiceObject);
        intent.putExtra("Call", getCurrentCall());
        // Started through the activity, so the result arrives in the activity's onActivityResult
        // under the newInvoice request code rather than in this fragment.
        getActivity().startActivityForResult(intent, newInvoice);
    }

    @Override
    protected void setCustomerTransaction() {
        customerTransaction = SalesBusiness.getInvoicesByOrgID(OrganizationDAL.getOrganizationByOrganizationID(getCurrentCall().FKOrganizationID));
    }

    @Override
    public void refreshList() {
        setCustomerTransaction();
        // The data and adapter are rebuilt before the view check, so they are up to date even when
        // no view exists yet; the six field names line up, in order, with the six column titles
        // below.
        adapter = new DynamicEntAdapter<>(customerTransaction, new String[]{"InvoiceNumber", "InvoiceDate", "DueDate", "Total", "IsClosed", "IsVoided"}, getActivity());
        if (getView() == null)
            return;
        DynamicEntListView customerOrders = (DynamicEntListView) getView().findViewById(R.id.customerOrders);
        // The Total column title gets the currency appended in parentheses.
        customerOrders.setAdapter(adapter, new String[]{getResources().getString(R.string.InvoiceNumber), getString(R.string.InvoiceDate), getString(R.string.DueDate), getString(R.string.Total) + "(" + SalesBusiness.getCurrency() + ")", getString(R.string.Closed), getString(R.string.Voided)});

        customerOrders.setOnItemClickListener((parent, view, position, id) -> {
            // The click position is shifted down by one before indexing, so position 1 maps to the
            // first invoice; a fresh invoice state object is built for each click.
            Invoice invoice = (Invoice) customerTransaction.get(position - 1);
            Intent intent = new Intent(getActivity(), NewInvoiceDetailsActivity.class);
            intent.putExtra("NewInvoice", SalesBusiness.haveInvoice(getCurrentCall(), new Invoice()));
            intent.putExtra("Call", getCurrentCall());
            intent.putExtra("order", invoice);
            startActivity(intent);
        });
        registerForContextMenu(customerOrders);
    }

    @Override
    protected int getActionMenu() {
        return R.menu.invoice_action;
    }

}
