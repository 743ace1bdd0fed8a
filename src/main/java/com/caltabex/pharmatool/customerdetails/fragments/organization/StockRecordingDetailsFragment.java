/*
 * Shows the latest stock recording call of the organization named in the activity intent. It
 * reuses SingleStockRecording with the organization stock layout and answers true to isDetails.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.SalesBusiness;
import com.caltabex.pharmatool.call.fragments.SingleStockRecording;

public class StockRecordingDetailsFragment extends SingleStockRecording {
    Organization currentOrg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.organization_stock_recording_fragment, container, false);
        setHasOptionsMenu(false);

        Intent intent = getActivity().getIntent();
        Integer OrganizationID = intent.getIntExtra("OrganizationID", -1);
        // currentOrg must be set before getCall runs, because getCall reads it; v and call are
        // fields inherited from the parent class.
        currentOrg = OrganizationDAL.getOrganizationByOrganizationID(OrganizationID);

        call = getCall();
        // When the organization has no stock recording call, loadData is skipped and the layout
        // stays exactly as it was inflated.
        if (call != null) {
            loadData();
        }

        return v;
    }

    @Override
    protected Call getCall() {
        return SalesBusiness.getLastStockRecordingCall(currentOrg);
    }

    @Override
    protected boolean isDetails() {
        return true;
    }
}
