/*
 * Lists the doctors who belong to the organization named in the host intent. onActivityCreated
 * loads the organization and calls refreshList, which goes through initLists to initDoctorList.
 * refreshList is public, so a caller can reload the list for another organization object. Rows
 * show three columns: name, department and title. An empty result hides the list and shows the "no
 * departments" text.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.DoctorDAL;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.ArrayList;
import java.util.Locale;

public class OrganizationBranchFragment extends Fragment {


    private void initDoctorList(Organization results) {
        // Without an inflated view there is nothing to fill, so the call does nothing.
        if (getView() == null)
            return;
        final DynamicEntListView lvBranchDoctors = (DynamicEntListView) getView().findViewById(R.id.lvBranchDoctors);

        // results must not be null, since its OrganizationID is read directly.
        final ArrayList doctorsInOrganization = DoctorDAL.getDoctorsInOrganization(results.OrganizationID, "");
        //Handle Empty Data
        if (doctorsInOrganization.size() == 0) {
            lvBranchDoctors.setVisibility(View.GONE);
            getView().findViewById(R.id.tvNoDepts).setVisibility(View.VISIBLE);
        }


        // The field names and header strings pair by position: DoctorName→name,
        // Department→Department, DoctorTitle→doctorTitle.
        lvBranchDoctors.setAdapter(new DynamicEntAdapter(doctorsInOrganization, R.layout.list_item_1_col, new String[]{"DoctorName", "Department", "DoctorTitle"}, getActivity()), new Integer[]{R.string.name, R.string.Department, R.string.doctorTitle});


    }

    private void initLists(Organization currentOrg) {

        initDoctorList(currentOrg);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Init Data
        final Intent intent = getActivity().getIntent();

        refreshList(OrganizationDAL.getOrganizationByOrganizationID(intent.getIntExtra("OrganizationID", -1)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.organizationbranchsv2, container, false);
        // Locale.setDefault changes the default locale for the whole process on every view
        // creation, so all later default-locale formatting uses US rules.
        Locale.setDefault(Locale.US);
        setHasOptionsMenu(true);
        return view;
    }


    /**
     * Public entry point for reloading; it does nothing if the view is gone.
     */
    public void refreshList(Organization currentOrg) {
        initLists(currentOrg);
    }
}
