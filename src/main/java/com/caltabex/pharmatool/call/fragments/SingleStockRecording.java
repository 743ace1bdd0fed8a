package com.caltabex.pharmatool.call.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.caltabex.pharmatool.Adapters.TransactionItemAdapter;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.RepStockSalesObject;
import com.caltabex.pharmatool.DAL.Objects.StockRecording;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.DAL.VW_CurrentRepStockSalesDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.SalesBusiness;
import com.caltabex.pharmatool.enums.Enums;
import com.caltabex.pharmatool.call.CallActivity;
import com.caltabex.pharmatool.call.NewInvoiceAddProductQuantityUnit;
import com.caltabex.pharmatool.interfaces.ITransactionItemEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The shelf stock recorded in one call: one row per dosage form with the quantity of each unit.
 * Outside details mode the "new" menu item adds products through the add-product sheet and the
 * quantity screen; each result is saved at once, replacing that dosage form's earlier recording in
 * the call.
 */
public class SingleStockRecording extends Fragment implements ITransactionItemEvent {

    protected View v;
    protected Call call;
    private List<StockRecording> records = new ArrayList<>();
    private final ArrayList<HashMap<VW_CurrentRepStockSales, Double>> itemsList = new ArrayList<>();
    private List<VW_CurrentRepStockSales> products;
    private final HashMap<Integer, RepStockSalesObject> uniqueProducts = new HashMap<>();
    private AddProductBottomSheetDialog addProductDialog;
    /**
     * Set while this fragment waits for the quantity screen, since the host hands the result to
     * every call's fragment.
     */
    private boolean awaitingResult;

    protected Call getCall() {
        if (getArguments() != null && getArguments().getSerializable("Call") != null)
            return (Call) getArguments().getSerializable("Call");
        return ((CallActivity) getActivity()).getCurrentCall();
    }

    protected boolean isDetails() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.organization_stock_recording_fragment, container, false);
        setHasOptionsMenu(!isDetails());
        call = getCall();
        loadData();
        return v;
    }

    /**
     * Reads the call's recordings and shows them grouped by dosage form.
     */
    protected void loadData() {
        records = SalesBusiness.getStockRecordingByCallID(call.CallID);
        itemsList.clear();
        HashMap<Integer, HashMap<VW_CurrentRepStockSales, Double>> byDosageForm = new HashMap<>();
        for (StockRecording record : records) {
            HashMap<VW_CurrentRepStockSales, Double> row = byDosageForm.get(record.FK_DosageFormID);
            if (row == null) {
                row = new HashMap<>();
                byDosageForm.put(record.FK_DosageFormID, row);
                itemsList.add(row);
            }
            row.put(SalesBusiness.createTransactionItem(record), record.Quantity);
        }
        ((ListView) v.findViewById(R.id.list_item)).setAdapter(new TransactionItemAdapter(getActivity(), itemsList, this, new ArrayList<>(), "", isDetails(), true));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem itemNew = menu.findItem(R.id.itemNewEmpReq);
        itemNew.setVisible(true);
        itemNew.setTitle(R.string.StockRecording);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.itemNewEmpReq)
            return super.onOptionsItemSelected(item);
        loadProducts();
        awaitingResult = true;
        addProductDialog = new AddProductBottomSheetDialog(getActivity(), R.style.PTAppCompatTheme);
        addProductDialog.setData(call, products, uniqueProducts, "");
        addProductDialog.setTransactionType(Enums.TransactionType.StockRecording);
        addProductDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.add_product_bottom_sheet, null));
        addProductDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                awaitingResult = false;
            }
        });
        addProductDialog.show();
        return true;
    }

    private void loadProducts() {
        if (products != null)
            return;
        products = VW_CurrentRepStockSalesDAL.getAllStock();
        for (VW_CurrentRepStockSales product : products) {
            RepStockSalesObject unique = uniqueProducts.get(product.FK_DosageFormId);
            if (unique == null)
                uniqueProducts.put(product.FK_DosageFormId, new RepStockSalesObject(product));
            else
                unique.addQuantityUOM(product);
        }
    }

    @Override
    public void deleteClick(int position) {
        Integer dosageFormId = itemsList.get(position).keySet().iterator().next().FK_DosageFormId;
        SalesBusiness.deleteStockRecordingByDosageFormCallID(records, dosageFormId, call.CallID);
        loadData();
    }

    @Override
    public void editClick(int position) {
        loadProducts();
        awaitingResult = true;
        Integer dosageFormId = itemsList.get(position).keySet().iterator().next().FK_DosageFormId;
        ArrayList<VW_CurrentRepStockSales> selectedProduct = new ArrayList<>();
        for (VW_CurrentRepStockSales product : products)
            if (product.FK_DosageFormId.equals(dosageFormId))
                selectedProduct.add(product);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedProduct", selectedProduct);
        Intent intent = new Intent(getActivity(), NewInvoiceAddProductQuantityUnit.class);
        intent.putExtra("Extra", bundle);
        intent.putExtra("uniqueProducts", uniqueProducts.get(dosageFormId));
        intent.putExtra("QuantityUnitMap", itemsList.get(position));
        intent.putExtra("Position", position);
        intent.putExtra("stockRecording", Enums.TransactionType.StockRecording);
        intent.putExtra("currency", "");
        getActivity().startActivityForResult(intent, AddProductBottomSheetDialog.addProductQuantity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!awaitingResult || requestCode != AddProductBottomSheetDialog.addProductQuantity)
            return;
        awaitingResult = false;
        if (addProductDialog != null)
            addProductDialog.dismiss();
        if (resultCode != Activity.RESULT_OK)
            return;
        HashMap<VW_CurrentRepStockSales, Double> map = (HashMap<VW_CurrentRepStockSales, Double>) data.getBundleExtra("Extra").getSerializable("QuantityUnitMap");
        if (map.isEmpty())
            return;
        SalesBusiness.deleteStockRecordingByDosageFormCallID(records, map.keySet().iterator().next().FK_DosageFormId, call.CallID);
        SalesBusiness.getStockRecordingObjects(map, call);
        loadData();
    }
}
