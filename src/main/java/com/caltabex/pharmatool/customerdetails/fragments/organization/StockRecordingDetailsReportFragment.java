/*
 * Builds a stock recording report list for the organization whose id comes from the activity
 * intent. initList runs from onActivityCreated and loads every report row. It keeps the first row
 * for each FK_DosageFormUOMID in uniqueStockItems, then gives the adapter both the unique rows and
 * the full list.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.caltabex.pharmatool.Adapters.StockRecordingReportAdapter;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_StockRecordingReport;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.SalesBusiness;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockRecordingDetailsReportFragment extends Fragment {


    public StockRecordingDetailsReportFragment() {
        // Filled by initList, which clears it first, so running initList again adds no duplicate
        // rows.
        uniqueStockItems = new ArrayList<VW_StockRecordingReport>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.organization_stock_recording_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initList();
    }

    List<VW_StockRecordingReport> stockItems;
    List<VW_StockRecordingReport> uniqueStockItems;

    private void initList() {
        Intent intent = getActivity().getIntent();
        Integer OrganizationID = intent.getIntExtra("OrganizationID", -1);

        Organization currentOrg = OrganizationDAL.getOrganizationByOrganizationID(OrganizationID);
        // getView is non-null here because onCreateView always returns the inflated layout before
        // onActivityCreated calls initList.
        ListView stock = (ListView) getView().findViewById(R.id.list_item);
        stockItems = SalesBusiness.getStockRecordingReportByOrganizationID(currentOrg.OrganizationID);

        // Holds the keys seen so far; a HashMap accepts a null key, so all rows with a null
        // FK_DosageFormUOMID collapse into the first such row.
        Map<Integer, VW_StockRecordingReport> hashMapDosageUnique = new HashMap<>();
        uniqueStockItems.clear();
        for (VW_StockRecordingReport stockItem : stockItems) {
            // Example: dosage ids 4, 7, 4, 9 give unique rows 4, 7, 9 in first-seen order, while
            // stockItems keeps all four rows.
            if (hashMapDosageUnique.containsKey(stockItem.FK_DosageFormUOMID)) {
                continue;
            }
            hashMapDosageUnique.put(stockItem.FK_DosageFormUOMID, stockItem);
            uniqueStockItems.add(stockItem);
        }

        stock.setDivider(new ColorDrawable(getResources().getColor(R.color.gray)));
        // setDividerHeight takes pixels, so the divider is three pixels on every screen density.
        stock.setDividerHeight(3);
        StockRecordingReportAdapter adapter = new StockRecordingReportAdapter(getActivity(), uniqueStockItems, stockItems);
        stock.setAdapter(adapter);
    }
}
