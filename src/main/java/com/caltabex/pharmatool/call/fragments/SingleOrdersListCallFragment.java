package com.caltabex.pharmatool.call.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.ITransaction;
import com.caltabex.pharmatool.DAL.Objects.SalesOrder;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SalesVee.NewInvoiceObject;
import com.caltabex.pharmatool.business.SalesBusiness;
import com.caltabex.pharmatool.call.CallActivity;
import com.caltabex.pharmatool.call.NewOrderActivity;
import com.caltabex.pharmatool.call.NewOrderDetailsActivity;
import com.caltabex.pharmatool.dialogActivities.ChooseVoidReason;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Sales orders of one call's organization: the list, the "new" menu item that opens the new-order
 * screen, row clicks that open the details, and the context menu that voids a transaction.
 * Subclasses swap the transactions, the launched screen and the context menu through the hooks.
 */
public class SingleOrdersListCallFragment extends Fragment {

    /**
     * Request code of the new-transaction screen; the call activity refreshes the orders on it.
     */
    public static Integer newInvoice = 102;
    public static int ChooseVoidReasonCode = 103;

    protected List<EntObject> customerTransaction = new ArrayList<>();
    protected DynamicEntAdapter<?> adapter;
    protected NewInvoiceObject newInvoiceObject;
    /**
     * Set only by this fragment's own context menu, so other list fragments ignore the selection.
     */
    private ITransaction selectedTransaction;

    /**
     * The call handed in the arguments, else the host call activity's current call, else null (an
     * organization's tabs have no call).
     */
    protected Call getCurrentCall() {
        if (getArguments() != null && getArguments().getSerializable("Call") != null)
            return (Call) getArguments().getSerializable("Call");
        return getActivity() instanceof CallActivity ? ((CallActivity) getActivity()).getCurrentCall() : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.organization_orders_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        newInvoiceObject = SalesBusiness.haveInvoice(getCurrentCall(), new SalesOrder());
    }

    /**
     * The list is (re)loaded on every resume, after the subclasses' onActivityCreated, and so also
     * after returning from the new-transaction and details screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem itemNew = menu.findItem(R.id.itemNewEmpReq);
        itemNew.setVisible(newInvoiceObject.haveInvoice && Boolean.TRUE.equals(OrganizationDAL.getOrganizationByOrganizationID(getCurrentCall().FKOrganizationID).AllowOrders));
        itemNew.setTitle(R.string.Order);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.itemNewEmpReq) {
            startActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void startActivity() {
        Intent intent = new Intent(getActivity(), NewOrderActivity.class);
        intent.putExtra("NewInvoice", newInvoiceObject);
        intent.putExtra("Call", getCurrentCall());
        getActivity().startActivityForResult(intent, newInvoice);
    }

    protected Integer getOrgOperation() {
        return CallLeftMenuEnum.Order.code;
    }

    protected int getActionMenu() {
        return R.menu.invoice_action;
    }

    protected void setCustomerTransaction() {
        customerTransaction = SalesBusiness.getOrdersByOrgID(OrganizationDAL.getOrganizationByOrganizationID(getCurrentCall().FKOrganizationID));
    }

    public void refreshList() {
        setCustomerTransaction();
        adapter = new DynamicEntAdapter<>(customerTransaction, new String[]{"OrderNumber", "OrderDate", "DueDate", "Total", "IsClosed", "IsVoided"}, getActivity());
        if (getView() == null)
            return;
        DynamicEntListView customerOrders = (DynamicEntListView) getView().findViewById(R.id.customerOrders);
        customerOrders.setAdapter(adapter, new String[]{getString(R.string.OrderNumber), getString(R.string.OrderDate), getString(R.string.DueDate), getString(R.string.Total) + "(" + SalesBusiness.getCurrency() + ")", getString(R.string.Closed), getString(R.string.Voided)});

        customerOrders.setOnItemClickListener((parent, view, position, id) -> {
            // Row 0 is the header row.
            Intent intent = new Intent(getActivity(), NewOrderDetailsActivity.class);
            intent.putExtra("NewInvoice", SalesBusiness.haveInvoice(getCurrentCall(), new SalesOrder()));
            intent.putExtra("Call", getCurrentCall());
            intent.putExtra("order", (SalesOrder) customerTransaction.get(position - 1));
            startActivity(intent);
        });
        registerForContextMenu(customerOrders);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getActivity().getMenuInflater().inflate(getActionMenu(), menu);
        selectedTransaction = (ITransaction) customerTransaction.get(((AdapterView.AdapterContextMenuInfo) menuInfo).position - 1);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (selectedTransaction == null || item.getItemId() != R.id.itemVoid)
            return super.onContextItemSelected(item);
        Intent intent = new Intent(getActivity(), ChooseVoidReason.class);
        intent.putExtra("Transaction", (Serializable) selectedTransaction);
        intent.putExtra("EntityID", SalesBusiness.getTransactionEntity(selectedTransaction));
        selectedTransaction = null;
        // Started from the fragment, so the result comes back here and not to the host's own
        // handling (which in a visit would cancel the call).
        startActivityForResult(intent, ChooseVoidReasonCode);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ChooseVoidReasonCode)
            refreshList();
    }
}
