package com.caltabex.pharmatool.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_SampleTransactionItem;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * The rep's sample and material movements, newest first; opened from the stock screen's side list
 * for all items, or from a stock balance row with its product and lot set.
 */
public class StockMovementFragment extends Fragment {

    public String product;
    public String lotNumber;
    protected ArrayList<String> productNames = new ArrayList<String>();
    private final ArrayList<Object> queryArgs = new ArrayList<Object>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.stock_movement, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadProductNames();
        initStockMovementList(null);
    }

    protected void loadProductNames() {
        TreeSet<String> names = new TreeSet<String>();
        ArrayList<VW_SampleTransactionItem> list = new VW_SampleTransactionItem().loadAll();
        for (VW_SampleTransactionItem item : list) {
            if (item.ProductName != null) names.add(item.ProductName);
        }
        productNames = new ArrayList<String>(names);
    }

    protected String[] getFields() {
        return new String[]{"TransactionDate", "ProductName", "LotNumber", "DirectionTypeName", "Quantity"};
    }

    protected Integer[] getHeaderTitles() {
        return new Integer[]{R.string.date, R.string.productNameTV, R.string.LotNumber, R.string.type, R.string.Quantity};
    }

    /**
     * Conditions on the product and lot given by the caller, and on the product names checked in
     * productNames; their values go to queryArgs in the same order.
     */
    protected ArrayList<String> getQuery(SparseBooleanArray checkedItems) {
        ArrayList<String> query = new ArrayList<String>();
        queryArgs.clear();
        if (product != null) {
            query.add("ProductName = ?");
            queryArgs.add(product);
        }
        if (lotNumber != null) {
            query.add("LotNumber = ?");
            queryArgs.add(lotNumber);
        }
        if (checkedItems != null) {
            ArrayList<String> marks = new ArrayList<String>();
            for (int i = 0; i < productNames.size(); i++) {
                if (checkedItems.get(i)) {
                    marks.add("?");
                    queryArgs.add(productNames.get(i));
                }
            }
            if (!marks.isEmpty()) query.add("ProductName IN (" + TextUtils.join(",", marks) + ")");
        }
        return query;
    }

    protected void initStockMovementList(SparseBooleanArray checkedItems) {
        String where = TextUtils.join(" AND ", getQuery(checkedItems));
        ArrayList<VW_SampleTransactionItem> list = new VW_SampleTransactionItem()
                .loadByQuery(where, queryArgs.toArray(), "TransactionDate desc");
        fillTable(list);
    }

    protected void fillTable(ArrayList<VW_SampleTransactionItem> list) {
        if (getView() == null) return;
        DynamicEntListView lvMovement = (DynamicEntListView) getView().findViewById(R.id.lvMovement);
        DynamicEntAdapter<VW_SampleTransactionItem> adapter = new DynamicEntAdapter<VW_SampleTransactionItem>(
                list, R.layout.list_item_1_col, getFields(), getActivity());
        lvMovement.setAdapter(adapter, R.layout.list_header, getHeaderTitles());
        getView().findViewById(R.id.tvNoSamples).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
