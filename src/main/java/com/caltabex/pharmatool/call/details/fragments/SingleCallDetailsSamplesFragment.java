/*
 * Lists the sample stock transactions of one call through the parent stock-movement screen.
 * onActivityCreated stores the Call from the arguments before running the parent setup, so the
 * overridden hooks already see it when the parent reaches them from there. initStockMovementList
 * turns getQuery into a WHERE clause and loads VW_SampleTransactionItem rows. fillTable then flips
 * the sign of outgoing quantities and binds the rows to a four-column list. loadProductNames
 * collects the distinct product names of the same call into the inherited productNames list.
 */
package com.caltabex.pharmatool.call.details.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_SampleTransactionItem;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.fragments.StockMovementFragment;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.ArrayList;
import java.util.TreeSet;

public class SingleCallDetailsSamplesFragment extends StockMovementFragment {

    /**
     * Dereferenced by getQuery and loadProductNames, so it must be assigned before either runs.
     */
    public Call call;
    private DynamicEntListView entListView;

    public void intializeList(View view) {
        entListView = (DynamicEntListView) view.findViewById(R.id.lvMovement);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.stock_movement, container, false);
    }

    @Override
    protected void fillTable(ArrayList<VW_SampleTransactionItem> list) {
        DynamicEntListView lvPlanned = (DynamicEntListView) getView().findViewById(R.id.lvMovement);
        // Changes the quantities inside the loaded objects themselves; the adapter receives the
        // same list.
        list = adjustQuantitySign(list);
        DynamicEntAdapter<VW_SampleTransactionItem> userEntAdapter =
                new DynamicEntAdapter<VW_SampleTransactionItem>(
                        list,
                        R.layout.list_item_1_col, getFields(), getActivity());
        // Header titles and field names come from the two overrides below and are matched by
        // position.
        lvPlanned.setAdapter(userEntAdapter, R.layout.list_header, getHeaderTitles());

        if ((userEntAdapter.getCount() == 0)) {
            // Nothing here hides the message again, so it remains visible once shown.
            getView().findViewById(R.id.tvNoSamples).setVisibility(View.VISIBLE);
        }
        userEntAdapter.notifyDataSetChanged();
    }

    /**
     * Rows with DirectionType below 2 get a negated Quantity, e.g. DirectionType 1 with Quantity 5
     * shows as -5, while DirectionType 2 keeps 5; running it twice on the same objects would flip
     * them back.
     */
    private ArrayList<VW_SampleTransactionItem> adjustQuantitySign(ArrayList<VW_SampleTransactionItem> list) {
        for (VW_SampleTransactionItem transaction : list) {
            if (transaction.DirectionType < 2) {
                transaction.Quantity = transaction.Quantity * -1;
            }
        }
        return list;
    }

    @Override
    protected String[] getFields() {
        // Order must match getHeaderTitles: product name, lot number, expiry date, quantity.
        return new String[]{"ProductName", "LotNumber", "ExpiryDate", "Quantity"};
    }

    @Override
    protected Integer[] getHeaderTitles() {
        return new Integer[]{R.string.productNameTV, R.string.LotNumber, R.string.exipry_date, R.string.Quantity};
    }

    @Override
    protected ArrayList<String> getQuery(SparseBooleanArray checkedItems) {
        new SmartList<>();
        ArrayList<String> query = new ArrayList<>();
        if (call.CallID != null) {
            query.add("FK_CallID= '" + call.CallID + "'");
        }
        return query;
    }

    @Override
    protected void initStockMovementList(SparseBooleanArray checkedItems) {
        // Conditions are joined with " AND "; with the single call condition the clause is just
        // that condition.
        ArrayList<VW_SampleTransactionItem> list = new VW_SampleTransactionItem().loadByQuery(TextUtils.join(" AND ", getQuery(checkedItems)));
        fillTable(list);
    }

    @Override
    protected void loadProductNames() {
        // The TreeSet drops duplicate names and keeps them in natural String order before they are
        // copied into productNames.
        TreeSet<String> productnames = new TreeSet<String>();
        // Here the call ID is bound as a parameter in place of the ?, rather than being written
        // into the clause text.
        String query = "FK_CallID = ?";
        ArrayList<VW_SampleTransactionItem> list = new VW_SampleTransactionItem().loadByQuery(query
                , new Object[]{call.CallID});
        for (VW_SampleTransactionItem callproduct : list) {
            productnames.add(callproduct.ProductName);
        }

        this.productNames = new ArrayList<String>(productnames);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Assigned before super.onActivityCreated on purpose, so hooks the parent reaches from its
        // setup find the call already set.
        call = (Call) getArguments().getSerializable("Call");
        super.onActivityCreated(savedInstanceState);
    }

}//eoc
