/*
 * Reuses the doctor giveaways screen for an organization and adds a doctor filter. It inherits the
 * list, chart, view pager and shared fields (OrganizationID, itemType, selectedDoctorID, origList,
 * records) and overrides loading so that queries go by organization. onActivityCreated loads
 * origList and builds the pager. The menu's filter item opens FilterOrganizationDoctors with this
 * fragment as its listener. refreshList then stores the chosen doctor, and refreshUI queries again
 * with it and redraws the list and chart.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.DoctorDetailsCallBusiness;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsGiveawaysFragment;
import com.caltabex.pharmatool.fragments.FilterOrganizationDoctors;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.ArrayList;

public class OrganizationGiveAwaysFragment extends DoctorDetailsGiveawaysFragment implements FilterOrganizationDoctors.doctorFltersDone {


    /**
     * Filled lazily in refreshUI; onActivityCreated uses a local of the same name, so this field
     * stays null until refreshUI first runs.
     */
    Organization currentOrg;
    /**
     * Kept across menu clicks, so the same dialog instance is shown again rather than rebuilt.
     */
    private FilterOrganizationDoctors filterDoctorsFragment = null;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Init Details
        if (getView() == null)
            return;

        // Assigned before showNoDataPrompt runs below.
        doctorDetailsNoGiveawaysTextView = getView().findViewById(R.id.doctorDetailsNoGiveawaysTextView);

        final Intent intent = getActivity().getIntent();

        Organization currentOrg = OrganizationDAL.getOrganizationByOrganizationID(intent.getIntExtra("OrganizationID", -1));
        // Stored in the inherited OrganizationID, which the filter dialog later receives.
        OrganizationID = currentOrg.OrganizationID;

        // The ID is passed as a String built by concatenation; selectedDoctorID holds whatever
        // value the parent starts with.
        origList = DoctorDetailsCallBusiness.getAllGiveawaysForChartByOrganizationID(currentOrg.OrganizationID+"", itemType, selectedDoctorID);
        // The pager is built from origList before the no-data prompt is evaluated.
        initViewPager();
        showNoDataPrompt();


    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Makes the doctor filter item visible each time the menu is prepared.
        menu.findItem(R.id.itemFilterDoctors).setVisible(true);
    }

    @Override
    public void refreshList(Integer doctorID) {
        // The filter callback's chosen ID replaces selectedDoctorID before the list and chart are
        // rebuilt.
        selectedDoctorID = doctorID;
        refreshUI();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId_ = item.getItemId();
        if (itemId_ == R.id.itemFilterDoctors) {
            FragmentManager fm = getActivity().getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // A dialog already shown under the class-name tag is removed in the same transaction,
            // so only one filter dialog is attached; addToBackStack lets Back undo showing it.
            Fragment prev = fm.findFragmentByTag(FilterOrganizationDoctors.class.getSimpleName());
            if (prev != null)
                ft.remove(prev);
            ft.addToBackStack(null);
            if (filterDoctorsFragment == null) {

                filterDoctorsFragment = new FilterOrganizationDoctors(OrganizationID, this);
                filterDoctorsFragment.show(ft, FilterOrganizationDoctors.class.getSimpleName());
            } else

                filterDoctorsFragment.show(ft, FilterOrganizationDoctors.class.getSimpleName());

        }
        // Every item, including the filter, is still passed to the parent handler.
        return super.onOptionsItemSelected(item);

    }


    @Override
    protected void refreshUI() {
        if (getView() == null) return;
        DynamicEntListView lvGiveaways = (DynamicEntListView) getView().findViewById(R.id.lvGiveaways);
        //Init records
        if (currentOrg == null)
            currentOrg = OrganizationDAL.getOrganizationByOrganizationID(getActivity().getIntent().getIntExtra("OrganizationID", -1));

        records = DoctorDetailsCallBusiness.getAllGiveawaysForChartByOrganizationID(currentOrg.OrganizationID+"", itemType,selectedDoctorID);
        // The adapter is given fillLocaction's result rather than records.
        ArrayList listWithLocations = fillLocaction(records);
        records = DoctorDetailsCallBusiness.getAllGiveawaysForChartByOrganizationID(currentOrg.OrganizationID+"", itemType, selectedDoctorID);
        final String[] fields = new String[]{"TransactionDate", "ItemName", "LotNumber", "ExpiryDate", "Quantity", "DoctorName", "EmployeeName"};
        final DynamicEntAdapter adapter = new DynamicEntAdapter(listWithLocations, R.layout.list_item_1_col, fields, getActivity());

        // The seven fields pair by position with seven header strings, e.g. TransactionDate→date
        // and LotNumber→Lot.
        lvGiveaways.setAdapter(adapter, R.layout.list_header, new Integer[]{R.string.date, R.string.ItemName, R.string.Lot, R.string.exipry_date, R.string.Quantity, R.string.doctor, R.string.Employee});

        // The chart is redrawn after the list, from the inherited state.
        initChart();
    }

}
