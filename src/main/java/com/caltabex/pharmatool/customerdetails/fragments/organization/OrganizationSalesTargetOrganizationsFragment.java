/*
 * Shows a two-column list of sales target organization shares, or a no-data label when there are
 * none, for the organization whose id comes from the hosting activity's intent. onCreateView
 * inflates the layout. onActivityCreated then reads the id and calls initViews, which finds the
 * views and calls initAdapter, which in turn calls initData to load and prepare the rows before it
 * builds the adapter. The rows are kept in the data field, and onActivityCreated afterwards uses
 * that field to decide which of the two views is visible.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.MarketingCustomerSalesOrganization;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsFragment;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.ArrayList;
import java.util.List;

public class OrganizationSalesTargetOrganizationsFragment extends DoctorDetailsFragment {
    private Integer OrganizationID;
    private DynamicEntListView lv;
    private TextView noData;
    private List<MarketingCustomerSalesOrganization> data;

    public OrganizationSalesTargetOrganizationsFragment() {
        super();
    }

    public OrganizationSalesTargetOrganizationsFragment(Doctor currentDoctor) {
        super(currentDoctor);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no view there is nothing to find or show, so the id is not even read.
        if (getView() == null) {
            return;
        }

        Intent intent = getActivity().getIntent();
        // An absent extra gives -1, and initData still passes it to the query as the string "-1".
        OrganizationID = intent.getIntExtra("OrganizationID", -1);

        initViews();
        // data is null only if the load returned null; an empty list also shows the no-data label
        // and hides the list.
        if (data == null || data.size() == 0) {
            noData.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        }
    }

    private ArrayList<MarketingCustomerSalesOrganization> allShares;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.organization_sales_target_organization, container, false);
        setHasOptionsMenu(true);
        return v;
    }

    private void initViews() {
        lv = (DynamicEntListView) getView().findViewById(R.id.lv);
        noData = (TextView) getView().findViewById(R.id.noData);
        initAdapter();
    }

    private void initAdapter() {
        initData();
        // The two field names here line up in order with the two header string ids in mHardIDList:
        // first the name column, then the percentage column.
        DynamicEntAdapter adapter = new DynamicEntAdapter(
                data, R.layout.list_item_1_col,
                new String[]{"SalesTargetOrganizationName", "PercentageUI"}, getActivity());
        Integer[] mHardIDList = {
                R.string.SalesTargetOrganizationName,
                R.string.Percentage
        };
        lv.setAdapter(adapter, R.layout.list_header, mHardIDList);
    }

    private void initData() {
        // OrganizationID must already be set, because toString on it builds the single query
        // argument; this is why onActivityCreated assigns it before initViews.
        data = new MarketingCustomerSalesOrganization().loadByQuery("FK_MarketingTargetOrganizationId = ?", new String[]{OrganizationID.toString()});
        for (MarketingCustomerSalesOrganization s : data) {
            // A null Percentage leaves PercentageUI as it was; otherwise a Percentage of 25
            // becomes "25%".
            if (s.Percentage != null)
                s.PercentageUI = s.Percentage + "%";

            // Null and empty names are both shown as the literal "unknown".
            if (s.SalesTargetOrganizationName == null || s.SalesTargetOrganizationName.isEmpty()) {
                s.SalesTargetOrganizationName = "unknown";
            }
        }
    }
}
