package com.caltabex.pharmatool.call.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.caltabex.pharmatool.Adapters.TransactionItemAdapter;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.RepStockSalesObject;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.VW_CurrentRepStockSalesDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SalesVee.NewInvoiceObject;
import com.caltabex.pharmatool.business.SalesBusiness;
import com.caltabex.pharmatool.enums.Enums;
import com.caltabex.pharmatool.call.NewInvoiceAddProductQuantityUnit;
import com.caltabex.pharmatool.interfaces.ITransactionItemEvent;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * New sales order of one call: header (number, dates, credit state), the items picked through the
 * add-product sheet and quantity screen (one map of unit to quantity per dosage form), and save,
 * which refuses what SalesBusiness's credit rules refuse. Subclasses change the stock offered, the
 * save, and (details) the state shown.
 */
public class SingleNewOrderCallFragment extends Fragment implements View.OnClickListener, ITransactionItemEvent {

    protected ArrayList<HashMap<VW_CurrentRepStockSales, Double>> itemsList = new ArrayList<>();
    protected NewInvoiceObject newInvoiceObject;
    protected Organization organization;
    protected Call call;
    protected View rootView;
    private Integer editPosition;
    private AddProductBottomSheetDialog addProductDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.new_invoice_fragment, container, false);
        call = (Call) getArguments().getSerializable("Call");
        newInvoiceObject = (NewInvoiceObject) getArguments().getSerializable("NewInvoice");
        organization = OrganizationDAL.getOrganizationByOrganizationID(call.FKOrganizationID);
        newInvoiceObject = initNewInvoiceObject();
        fillHeader();
        rootView.findViewById(R.id.save).setOnClickListener(this);
        rootView.findViewById(R.id.addProduct1).setOnClickListener(this);
        rootView.findViewById(R.id.addProduct2).setOnClickListener(this);
        refreshProductList(false);
        return rootView;
    }

    protected NewInvoiceObject initNewInvoiceObject() {
        return SalesBusiness.initNewInvoiceObject(newInvoiceObject, organization);
    }

    private void fillHeader() {
        ((TextView) rootView.findViewById(R.id.invoiceNumber)).setText(newInvoiceObject.invoiceNumber);
        ((TextView) rootView.findViewById(R.id.address)).setText(organization.OrganizationName + " " + (organization.Address == null ? "" : organization.Address));
        ((TextView) rootView.findViewById(R.id.invoiceDate)).setText(DateUtil.formatUIDate(newInvoiceObject.invoiceDate));
        ((TextView) rootView.findViewById(R.id.dueDate)).setText(newInvoiceObject.dueDateDate == null ? "" : DateUtil.formatUIDate(newInvoiceObject.dueDateDate));
        ((TextView) rootView.findViewById(R.id.isCredit)).setText(newInvoiceObject.isCredit ? R.string.Credit : R.string.Cash);
        ((TextView) rootView.findViewById(R.id.isBadCredit)).setText(newInvoiceObject.isBadCredit ? getString(R.string.bad_credit_msg) : "");
        ((TextView) rootView.findViewById(R.id.outstandingBalance)).setText(newInvoiceObject.outStandingBalance + newInvoiceObject.currency);
        ((TextView) rootView.findViewById(R.id.creditLimit)).setText(newInvoiceObject.creditLimit == null ? "" : newInvoiceObject.creditLimit + newInvoiceObject.currency);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.save)
            save();
        else if (id == R.id.addProduct1 || id == R.id.addProduct2)
            showAddProduct();
    }

    /**
     * Stock offered for the transaction; orders take what the organization's price list allows to
     * order.
     */
    protected List<VW_CurrentRepStockSales> getStock() {
        return VW_CurrentRepStockSalesDAL.getAllStockOrder(getPriceListID());
    }

    protected Integer getPriceListID() {
        return organization.FK_SalesPriceListID != null ? organization.FK_SalesPriceListID : MyApplication.setting.FK_SalesPriceListID;
    }

    /**
     * Fills the products once, and keys the unique products by dosage form as the add-product
     * sheet and quantity screen look them up.
     */
    private void loadProducts() {
        if (!newInvoiceObject.uniqueProducts.isEmpty())
            return;
        newInvoiceObject.products = getStock();
        for (VW_CurrentRepStockSales product : newInvoiceObject.products) {
            RepStockSalesObject unique = newInvoiceObject.uniqueProducts.get(product.FK_DosageFormId);
            if (unique == null)
                newInvoiceObject.uniqueProducts.put(product.FK_DosageFormId, new RepStockSalesObject(product));
            else
                unique.addQuantityUOM(product);
        }
    }

    protected void showAddProduct() {
        loadProducts();
        editPosition = null;
        addProductDialog = new AddProductBottomSheetDialog(getActivity(), R.style.PTAppCompatTheme);
        addProductDialog.setData(call, newInvoiceObject.products, newInvoiceObject.uniqueProducts, newInvoiceObject.currency);
        addProductDialog.setTransactionType(newInvoiceObject.transactionType);
        addProductDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.add_product_bottom_sheet, null));
        addProductDialog.show();
    }

    @Override
    public void deleteClick(int position) {
        itemsList.remove(position);
        refreshProductList(false);
    }

    @Override
    public void editClick(int position) {
        loadProducts();
        editPosition = position;
        Integer dosageFormId = itemsList.get(position).keySet().iterator().next().FK_DosageFormId;
        ArrayList<VW_CurrentRepStockSales> selectedProduct = new ArrayList<>();
        for (VW_CurrentRepStockSales product : newInvoiceObject.products)
            if (product.FK_DosageFormId.equals(dosageFormId))
                selectedProduct.add(product);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedProduct", selectedProduct);
        Intent intent = new Intent(getActivity(), NewInvoiceAddProductQuantityUnit.class);
        intent.putExtra("Extra", bundle);
        intent.putExtra("uniqueProducts", newInvoiceObject.uniqueProducts.get(dosageFormId));
        intent.putExtra("QuantityUnitMap", itemsList.get(position));
        intent.putExtra("Position", position);
        intent.putExtra("stockRecording", newInvoiceObject.transactionType);
        intent.putExtra("currency", newInvoiceObject.currency);
        getActivity().startActivityForResult(intent, AddProductBottomSheetDialog.addProductQuantity);
    }

    /**
     * The quantity screen's map replaces the edited row, or else becomes a new row; an empty map
     * removes the edited row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != AddProductBottomSheetDialog.addProductQuantity || resultCode != Activity.RESULT_OK)
            return;
        if (addProductDialog != null)
            addProductDialog.dismiss();
        HashMap<VW_CurrentRepStockSales, Double> map = (HashMap<VW_CurrentRepStockSales, Double>) data.getBundleExtra("Extra").getSerializable("QuantityUnitMap");
        if (editPosition != null)
            itemsList.remove(editPosition.intValue());
        if (!map.isEmpty())
            itemsList.add(editPosition != null ? editPosition : itemsList.size(), map);
        editPosition = null;
        refreshProductList(false);
    }

    /**
     * Line totals as SalesBusiness saves them: quantity times price plus quantity times tax.
     */
    protected double[] getTotals() {
        double subTotal = 0, tax = 0;
        for (HashMap<VW_CurrentRepStockSales, Double> map : itemsList)
            for (VW_CurrentRepStockSales item : map.keySet()) {
                subTotal += map.get(item) * item.Price;
                tax += map.get(item) * (item.SalesTax == null ? 0 : item.SalesTax);
            }
        return new double[]{subTotal, tax, subTotal + tax};
    }

    protected void refreshProductList(boolean details) {
        ListView productList = (ListView) rootView.findViewById(R.id.productList);
        productList.setAdapter(new TransactionItemAdapter(getActivity(), itemsList, this, new ArrayList<>(), newInvoiceObject.currency, details, false));
        double[] totals = getTotals();
        ((TextView) rootView.findViewById(R.id.subTotal)).setText(String.format("%.2f", totals[0]) + newInvoiceObject.currency);
        ((TextView) rootView.findViewById(R.id.tax)).setText(String.format("%.2f", totals[1]) + newInvoiceObject.currency);
        ((TextView) rootView.findViewById(R.id.TotalCost)).setText(String.format("%.2f", totals[2]) + newInvoiceObject.currency);
    }

    /**
     * Null when the transaction may be saved, else the reason it is refused. The credit rules
     * apply to credit transactions only.
     */
    protected String getRefusal(double total) {
        if (itemsList.isEmpty())
            return getString(R.string.select_products);
        if (!newInvoiceObject.isCredit)
            return null;
        if (newInvoiceObject.isBadCredit)
            return getString(R.string.bad_credit_msg);
        if (newInvoiceObject.transactionType == Enums.TransactionType.Invoice && newInvoiceObject.isMaxOpenInvoices)
            return getString(R.string.max_open_invoices_msg);
        if (newInvoiceObject.hasDueDateInvoice)
            return getString(R.string.due_date_invoice_msg);
        if (!SalesBusiness.canProceedWithCreditLimit(newInvoiceObject.isIgnoreCreditLimitFlag, total, newInvoiceObject))
            return getString(R.string.credit_limit_msg);
        return null;
    }

    protected void save() {
        double total = getTotals()[2];
        String refusal = getRefusal(total);
        if (refusal != null) {
            Toast.makeText(getActivity(), refusal, Toast.LENGTH_LONG).show();
            return;
        }
        newInvoiceObject.total = total;
        saveTransaction();
        Toast.makeText(getActivity(), R.string.saved_successfully, Toast.LENGTH_SHORT).show();
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    protected void saveTransaction() {
        String orderId = SalesBusiness.saveNewOrder(newInvoiceObject, organization.OrganizationID, call.CallID, call.FKEmployeeID);
        SalesBusiness.saveNewOrderItems(orderId, itemsList);
    }
}
