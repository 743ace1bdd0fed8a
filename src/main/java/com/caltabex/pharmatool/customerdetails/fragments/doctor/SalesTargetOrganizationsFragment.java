/*
 * Lists the clinics of the inherited doctor through SalesTargetOrganizationForDoctorAdapter, with
 * a no-data label. onCreateView only inflates the layout and turns on the options menu;
 * onActivityCreated then finds the views and builds the adapter, so doctor must be set by that
 * point. The no-data label does not depend on how many clinics there are. It depends on whether at
 * least one clinic has a MarketingCustomerSalesOrganization row linked to its id.
 */
package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.MarketingCustomerSalesOrganization;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.customerdetails.adapters.SalesTargetOrganizationForDoctorAdapter;

import java.util.ArrayList;

public class SalesTargetOrganizationsFragment extends DoctorDetailsFragment {
    private ArrayList<DoctorClinic> allDoctorClinics;
    private ListView allDoctorClinicsListView;
    private TextView noData;

    /**
     * A no-argument constructor lets Android re-create the fragment, and it leaves doctor to the
     * parent class.
     */
    public SalesTargetOrganizationsFragment() {
    }

    public SalesTargetOrganizationsFragment(Doctor doctor) {
        super(doctor);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a view there is nothing to find the list or label in, so setup is skipped.
        if (getView() == null)
            return;

        intiViews();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.sales_target_organization_clinics, container, false);

        setHasOptionsMenu(true);

        return view;

    }

    private void intiViews() {
        allDoctorClinicsListView = (ListView) (getView().findViewById(R.id.ListViewDoctorClinics));
        noData = (TextView) getView().findViewById(R.id.noData);
        initAdapter();
    }

    private void initAdapter() {
        // This must run first because it fills allDoctorClinics, which the adapter and the data
        // check both read.
        initClinicList();
        SalesTargetOrganizationForDoctorAdapter salesTargetOrganizationForDoctorAdapter = new SalesTargetOrganizationForDoctorAdapter(getActivity(), allDoctorClinics);

        allDoctorClinicsListView.setAdapter(salesTargetOrganizationForDoctorAdapter);
        salesTargetOrganizationForDoctorAdapter.notifyDataSetChanged();
        // The label stays visible when clinics exist but none of them has a linked sales
        // organization row.
        if (isClinicHasData())
            noData.setVisibility(View.GONE);
        else
            noData.setVisibility(View.VISIBLE);

    }

    /**
     * One query runs per clinic, stopping at the first match. For example, with three clinics
     * where only the second has a row, two queries run and the result is true. An empty clinic
     * list gives false.
     */
    private boolean isClinicHasData() {
        for (DoctorClinic doctorClinic : allDoctorClinics) {
            if (!new MarketingCustomerSalesOrganization().loadByQuery(
                    "FK_MarketingTargetDoctorClinicId = ?",
                    new String[]{doctorClinic.DoctorClinicID.toString()}).isEmpty())
                return true;
        }

        return false;
    }

    private void initClinicList() {
        // The doctor id is passed as a string.
        allDoctorClinics = DoctorClinicDAL.getDoctorClinicsByDoctorID(doctor.DoctorID.toString());
    }

}
