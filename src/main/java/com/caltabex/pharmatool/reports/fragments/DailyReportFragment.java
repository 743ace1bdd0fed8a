/*
 * Lists one employee's calls over a date range that have an end time and no cancel reason,
 * narrowed by the values in filterOptions. initList builds the conditions with createQuery and
 * binds the employee id twice, the from date and an exclusive to date. It loads VW_Daily rows into
 * a SmartList, flags rows that repeat the previous row's group call, then fills the list view, the
 * visit counter and the empty-state label. initList runs when the activity is created, when the
 * parent dashboard forwards a child selection, and when the filter dialog applies or clears
 * options. Tapping a row opens call details for that call.
 */
package com.caltabex.pharmatool.reports.fragments;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.caltabex.pharmatool.Adapters.DailyEntAdapter;
import com.caltabex.pharmatool.DAL.EmployeeDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.OrganizationType;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_Daily;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.call.details.CallDetailsActivity;
import com.caltabex.pharmatool.db.Query;
import com.caltabex.pharmatool.interfaces.ChildSelectionHandler;
import com.caltabex.pharmatool.interfaces.DailyReportFilterInterface;
import com.caltabex.pharmatool.reports.DailyReportFilterOptions;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.views.DailyReportEntListView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DailyReportFragment extends Fragment implements ChildSelectionHandler, DailyReportFilterInterface {

    /**
     * Request code used when starting CallDetailsActivity; onActivityResult acts only on
     * DAILY_FILTER_REQUEST_CODE, so results from that activity trigger no reload.
     */
    private static final int DOCTOR_TYPE = 0;
    private static final int DAILY_FILTER_REQUEST_CODE = 78245;
    /**
     * Passed to the adapter and list view; when it is 0 the grouping loop skips every row, so
     * nothing is hidden. It starts at 1, so grouping is on.
     */
    private int curSel = 1;

    /**
     * Period passed to EmployeeDAL.IsSupervisor, not to the query. It is set on fresh creation and
     * replaced by the "FromDate"/"ToDate" extras of a filter result.
     */
    private Calendar start;
    private Calendar end;
    /**
     * The filter dialog is given this same object, and applyFilter reloads from whatever values it
     * then holds.
     */
    private DailyReportFilterOptions filterOptions  = new DailyReportFilterOptions();
    private List<OrganizationType> orgTypes;

    public DailyReportFragment() {}

    /**
     * The first two conditions carry the four ? placeholders that initList binds in order:
     * employee id as owner, employee id as coach via callcoach, from date, and exclusive to date.
     * In each optional clause -1 means "any", so visitType 1 adds "IsSpotCall = 1" and -1 adds
     * nothing.
     */
    private Query createQuery(){
        Query query = new Query();
        query.addRaw("(fk_employeeid = ? OR exists( select * from callcoach where fk_callid = callid and fk_coachid = ?))");
        query.addRaw("Date(CallDate,'localTime') >= date(?) and Date(CallDate,'localTime') < date(?) and Date(endtime,'localTime') is not null and fk_cancelcallreasonid is null");
        if(filterOptions.visitType != -1)
            query.addRaw(String.format(Locale.getDefault(),"IsSpotCall = %d",filterOptions.visitType));
        if(filterOptions.visitStatus!= -1)
            query.addRaw(String.format(Locale.getDefault(),"Status = %d",filterOptions.visitStatus));
        // customerType is boxed. Null matches only rows with no organization type, -1 matches any
        // type, and any other value must be equal.
        if(filterOptions.customerType != null)
        {
            if(filterOptions.customerType != -1)
                query.addRaw(String.format(Locale.getDefault(),"FK_OrganizationTypeID = %d",filterOptions.customerType));
        }
        else
            query.addIsNull("FK_OrganizationTypeID");

        if(filterOptions.planningStatus != -1)
            query.addRaw(String.format(Locale.getDefault(),"CallIsPlanned = %d",filterOptions.planningStatus));
        return query;
    }

    @Override
    public void handleChildSelection(int position) {
        initList();
    }

    private void initList(){

        // The query compares with "< date(?)", so the end bound is one day past toDate, or past
        // today when no toDate is set. For example, toDate on the 10th binds the 11th, and calls
        // made during the 10th still pass.
        Calendar to = Calendar.getInstance();
        if(filterOptions != null && filterOptions.toDate != null)
                to.setTime(filterOptions.toDate);
        to.add(Calendar.DAY_OF_YEAR,1);

        // The grouping loop below compares only neighbouring rows, so it depends on this sort
        // order to place rows of the same group call next to each other.
        SmartList sl = new VW_Daily().loadByQuery(createQuery().toString(),new Object[]{filterOptions.EmployeeId,filterOptions.EmployeeId,DateUtil.formatDBDate(filterOptions.fromDate),DateUtil.formatDBDate(to)},"CallDate Desc, StartTime Desc, EndTime, DoctorName",null,null);

        // Loop over results and mark duplicates to be hidden
        int recordCount = 1;
        for(int i = 1; i< sl.size(); ++i) {
            VW_Daily cur = (VW_Daily) sl.get(i);
            ++recordCount;
            // If requested then hide successive calls of the same group
            if (curSel == 0) continue;
            VW_Daily prev = (VW_Daily) sl.get(i - 1);
            // A null group id on the previous row never hides the current row. Only a row that
            // follows another with the same non-null id gets hideFields set for the adapter.
            if(prev.GroupCallID != null)
                if(prev.GroupCallID.equals(cur.GroupCallID))
                {
                    cur.hideFields = true;
                    --recordCount;
                }
        }

        // The view is absent before onCreateView or after the view is destroyed, and then the list
        // is not bound.
        if(getView() != null) {
            DailyReportEntListView lv = (DailyReportEntListView) getView().findViewById(R.id.lvDaily);
            // The supervisor check uses the logged-in employee and the start/end period. Its
            // result goes to both the adapter and the list view as exp.
            boolean exp = EmployeeDAL.IsSupervisor(Integer.parseInt(Globals.currentEmployeeId),start,end);
            lv.setAdapter(new DailyEntAdapter(sl,getActivity(),curSel,exp),curSel,exp);

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent i = new Intent(getActivity(), CallDetailsActivity.class);
                    VW_Daily dr = (VW_Daily) parent.getItemAtPosition(position);
                    // A null item at the tapped position opens nothing.
                    if(dr == null) return;
                    // The full Call is loaded by primary key and passed as a Serializable extra
                    // keyed by the Call class's simple name.
                    i.putExtra(Call.class.getSimpleName(),(Serializable) new Call().loadByPrimaryKey2(dr.CallID));

                    startActivityForResult(i,DOCTOR_TYPE);
                }
            });
        }

        // No rows swaps the visit counter for the "no visits" label. Otherwise the counter shows
        // recordCount, the visible rows.
        if(sl != null && sl.size() == 0){
            getView().findViewById(R.id.noOfVisits).setVisibility(View.GONE);
            getView().findViewById(R.id.noVisits).setVisibility(View.VISIBLE);
        }
        else
        {
            getView().findViewById(R.id.noVisits).setVisibility(View.GONE);
            ((TextView)getView().findViewById(R.id.noOfVisits)).setVisibility(View.VISIBLE);
            ((TextView)getView().findViewById(R.id.noOfVisits)).setText(String.format("%s [%s]",MyApplication.getStringRes(R.string.visits),recordCount));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only a fresh creation sets the period, which runs from the first day of the current
        // month to now.
        if(savedInstanceState == null)
        {
            start =Calendar.getInstance();
            start.set(Calendar.DAY_OF_MONTH,1);

            end =Calendar.getInstance();
        }

        orgTypes = new OrganizationType().loadAllNamesOnly();
        initList();

        // Enables onCreateOptionsMenu so the daily_filter menu with its Filters item is added.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == DAILY_FILTER_REQUEST_CODE)
        {
            // The filter result is expected to carry Calendar extras under "FromDate" and
            // "ToDate".
            start =(Calendar) data.getSerializableExtra("FromDate");
            end = (Calendar) data.getSerializableExtra("ToDate");

            initList();
        }
    }

    /**
     * Removes any filter dialog already shown under the same tag so only one exists. The
     * transaction goes on the back stack, so Back dismisses it. The new dialog gets this fragment
     * as its callback together with filterOptions.
     */
    private void showFilterPopup() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment f = getFragmentManager().findFragmentByTag(DailyReportFilter.class.getSimpleName());
        if (f != null)
            ft.remove(f);
        ft.addToBackStack(null);

        new DailyReportFilter(this,filterOptions).show(ft,DailyReportFilter.class.getSimpleName());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.daily_filter,menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.daily_report,container,false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case R.id.itemFilter:
                showFilterPopup();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void applyFilter()
    {
        initList();
    }

    @Override
    public void clearFilter()
    {
        // A fresh options object restores the defaults before reloading.
        filterOptions = new DailyReportFilterOptions();
        initList();
    }

}
