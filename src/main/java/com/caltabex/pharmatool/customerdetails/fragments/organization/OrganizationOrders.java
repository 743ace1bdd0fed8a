/*
 * Shows an organization's sales orders in a list and opens the order details screen when an order
 * is tapped. onActivityCreated loads the organization from the "OrganizationID" intent extra, and
 * setCustomerTransaction reads that organization to fill the inherited customerTransaction list,
 * so it relies on onActivityCreated having run first. refreshList switches between the list and an
 * empty-state text based on the size of that list, then wires the tap handler. Returning from any
 * started activity triggers refreshList again.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.SalesOrder;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.SalesBusiness;
import com.caltabex.pharmatool.call.NewOrderDetailsActivity;
import com.caltabex.pharmatool.call.fragments.SingleOrdersListCallFragment;
import com.caltabex.pharmatool.views.DynamicEntListView;

public class OrganizationOrders extends SingleOrdersListCallFragment {
	private static final long serialVersionUID = 2059740036067083891L;
	private Organization currentOrg;
	  
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A missing extra falls back to -1, which is passed to the lookup as is.
		currentOrg = OrganizationDAL.getOrganizationByOrganizationID(getActivity().getIntent().getIntExtra("OrganizationID", -1));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View v = inflater.inflate(R.layout.organization_orders_fragment, container, false);
		// Enables the menu callbacks, so onPrepareOptionsMenu below runs for this fragment.
		setHasOptionsMenu(true);
		return v;
	} 
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// The new-order entry from the shared menu is hidden on this screen.
		MenuItem menuNewOrder = menu.findItem(R.id.itemNewEmpReq);
		menuNewOrder.setVisible(false);
	}
	 
	 
	@Override
	protected void setCustomerTransaction() {
	 customerTransaction = SalesBusiness.getOrdersByOrgID(currentOrg);
	}
	
	@Override
	public  void refreshList() {
		super.refreshList();
		DynamicEntListView customerOrdersLv = (DynamicEntListView) getView().findViewById(R.id.customerOrders);
		// Only one of the empty-state text and the list is visible at a time; an empty
		// customerTransaction shows the text.
		if(customerTransaction.size() > 0) {
			getView().findViewById(R.id.doctorDetailsNoSurveysTextView).setVisibility(View.GONE);
			customerOrdersLv.setVisibility(View.VISIBLE);
		} else {
			getView().findViewById(R.id.doctorDetailsNoSurveysTextView).setVisibility(View.VISIBLE);
			customerOrdersLv.setVisibility(View.GONE);
		}

		customerOrdersLv.setOnItemClickListener((parent, view, position, id) -> {
			// Row positions are shifted down by one, so position 1 reads index 0; row 0 of the
			// list is not treated as an order.
			SalesOrder order = (SalesOrder) customerTransaction.get(position-1);
			Intent intent = new Intent(getActivity(), NewOrderDetailsActivity.class);

			// A fresh Call is built for each tap, carrying only this organization and the
			// signed-in employee, so the details screen gets a call context.
			Call call = new Call();
			call.FKOrganizationID = currentOrg.OrganizationID;
			call.FKEmployeeID = SystemUserDAL.getEmployeeID();

			// The invoice flag is computed from that call and an empty SalesOrder, not from the
			// tapped order.
			intent.putExtra("NewInvoice", SalesBusiness.haveInvoice(call, new SalesOrder()));
			intent.putExtra("Call", call);

			intent.putExtra("order", order);
			startActivity(intent);
		});
		registerForContextMenu(customerOrdersLv);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The list is reloaded for every returning activity, whatever the request or result code.
		refreshList();
	}
}
