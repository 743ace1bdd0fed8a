/*
 * Lists the invoices of the organization whose ID arrives in the hosting activity's intent, using
 * the invoice list behaviour inherited from SingleInvoiceListCallFragment. onActivityCreated loads
 * the organization, and setCustomerTransaction uses it to fill customerTransaction. refreshList
 * then switches between the list and an empty-state text, and makes a row tap open
 * NewInvoiceDetailsActivity for the chosen invoice. Coming back from any started activity reloads
 * the list.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Invoice;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.SalesBusiness;
import com.caltabex.pharmatool.call.NewInvoiceDetailsActivity;
import com.caltabex.pharmatool.call.fragments.SingleInvoiceListCallFragment;
import com.caltabex.pharmatool.views.DynamicEntListView;

public class OrganizationInvoices extends SingleInvoiceListCallFragment
{
	private static final long serialVersionUID = 8641583585709183911L;
	/**
	 * Loaded from the intent's OrganizationID in onActivityCreated and null until then;
	 * setCustomerTransaction and the row click handler both read it.
	 */
	private Organization currentOrg;

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // A missing extra gives -1, which is passed straight to the lookup.
        currentOrg = OrganizationDAL.getOrganizationByOrganizationID(getActivity().getIntent().getIntExtra("OrganizationID", -1));
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
    	final View invoices = inflater.inflate(R.layout.organization_orders_fragment, container, false);
    	
    	this.setHasOptionsMenu(true);

        return invoices;
    }
    
    @Override
    public void onPrepareOptionsMenu(Menu menu) 
    {
    	// Hides the new-request item for this screen without calling the superclass.
    	menu.findItem(R.id.itemNewEmpReq).setVisible(false);
    }

	@Override
	protected void setCustomerTransaction()
	{
		customerTransaction = SalesBusiness.getInvoicesByOrgID(currentOrg);
	}

	@Override
	public void refreshList()
	{
		super.refreshList();
        DynamicEntListView lvCustomerOrders = ((DynamicEntListView)  getView().findViewById(R.id.customerOrders));

        // An empty result shows the no-data text and hides the list; otherwise the reverse.
        if(customerTransaction.size() <= 0) {
            getView().findViewById(R.id.doctorDetailsNoSurveysTextView).setVisibility(View.VISIBLE);
            lvCustomerOrders.setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.doctorDetailsNoSurveysTextView).setVisibility(View.GONE);
            lvCustomerOrders.setVisibility(View.VISIBLE);
        }

        lvCustomerOrders.setOnItemClickListener((parent, view1, position, id) -> {
            // Subtracts one because row 0 of the list is not an invoice, so tapping row 3 opens
            // customerTransaction.get(2).
            final Invoice selectedItem = (Invoice) customerTransaction.get(position - 1);
            Intent i = new Intent(getActivity(), NewInvoiceDetailsActivity.class);
            // A fresh Call for this organization and the signed-in employee is sent along with the
            // selected invoice, plus the result of haveInvoice for that call.
            Call call = new Call();
            call.FKOrganizationID = OrganizationInvoices.this.currentOrg.OrganizationID;
            call.FKEmployeeID = SystemUserDAL.getEmployeeID();
            i.putExtra("NewInvoice", com.caltabex.pharmatool.business.SalesBusiness.haveInvoice(call, new Invoice()));
            i.putExtra("Call", call);
            i.putExtra("order", selectedItem);
            startActivity(i);
        });

        registerForContextMenu(lvCustomerOrders);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Any result, including a cancelled one, reloads the list.
		refreshList();
	}
}
