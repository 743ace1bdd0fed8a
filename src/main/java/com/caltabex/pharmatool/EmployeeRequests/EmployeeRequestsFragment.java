package com.caltabex.pharmatool.EmployeeRequests;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.pharmatool.DAL.EmployeeRequestDAL;
import com.caltabex.pharmatool.DAL.Objects.EmployeeRequest;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeRequest;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SyncFramework.SyncingActivity;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.TimeLine.TimeLineDialogFragment;

import java.util.ArrayList;
import java.util.Date;

/**
 * My Account page of the rep's employee requests: listed with the chosen filter and sort, added
 * through AddEmployeeReqDialogFragment, cancelled from a row, each change synced back; a row's
 * workflow button shows its timeline.
 */
public class EmployeeRequestsFragment extends Fragment implements EmployeeRequestsEventsInterface {

    /** The workflow entity id of employee requests, as the list adapter uses it. */
    private static final int EMPLOYEE_REQUEST_ENTITY = 7;

    private EmployeeReqFilterOptions filterOptions = null;
    private EmployeeReqSortOptions sortOptions = new EmployeeReqSortOptions();
    private RecyclerView recyclerView;
    private View noDataView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_employee_requests, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.empReq_RV);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        noDataView = view.findViewById(R.id.noDataView);
        refreshList();
        return view;
    }

    private void refreshList() {
        ArrayList<VW_EmployeeRequest> requests = EmployeeRequestDAL.getAllEmployeeReq(sortOptions, filterOptions);
        recyclerView.setAdapter(new EmployeeRequestsAdapter(getActivity(), this, requests));
        noDataView.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void syncBack() {
        if (getActivity() instanceof SyncingActivity)
            RequestHandler.syncBack(true, (SyncingActivity) getActivity(), RequestHandler.EmployeeRequest);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.customer, menu);
        for (int i = 0; i < menu.size(); i++) menu.getItem(i).setVisible(false);
        menu.findItem(R.id.itemNewEmpReq).setVisible(true);
        menu.findItem(R.id.itemSortEmpReq).setVisible(true);
        menu.findItem(R.id.ItemEmpReqFilter).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.itemNewEmpReq) {
            new AddEmployeeReqDialogFragment(this).show(getFragmentManager(), AddEmployeeReqDialogFragment.class.getSimpleName());
            return true;
        } else if (id == R.id.itemSortEmpReq) {
            new EmployeeReqSortFragment(this, sortOptions).show(getFragmentManager(), EmployeeReqSortFragment.class.getSimpleName());
            return true;
        } else if (id == R.id.ItemEmpReqFilter) {
            new EmployeeReqFilterDialog(this, filterOptions == null ? new EmployeeReqFilterOptions() : filterOptions)
                    .show(getFragmentManager(), EmployeeReqFilterDialog.class.getSimpleName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Cancels the request: it stays in the list with the cancelled status and is synced back.
     */
    @Override
    public void onDeleteClick(VW_EmployeeRequest item) {
        EmployeeRequest request = (EmployeeRequest) new EmployeeRequest().loadByPrimaryKey2(item.EmployeeRequestID);
        if (request == null) return;
        request.ApprovalStatus = PharmaConstants.EmployeeReqStatus.Cancelled.code;
        request.DateCancelled = new Date();
        request.FK_CanceledByID = Integer.valueOf(Globals.currentEmployeeId);
        if (request.save()) syncBack();
        refreshList();
    }

    @Override
    public void onEditClick(VW_EmployeeRequest item) {
    }

    @Override
    public void onApplyFilter(EmployeeReqFilterOptions filterOptions) {
        this.filterOptions = filterOptions;
        refreshList();
    }

    @Override
    public void onClearFilter() {
        filterOptions = null;
        refreshList();
    }

    @Override
    public void onApplySort(EmployeeReqSortOptions filterOptions) {
        sortOptions = filterOptions;
        refreshList();
    }

    @Override
    public void onEmployeeReqAdded() {
        refreshList();
        syncBack();
    }

    @Override
    public void onClearSort() {
        sortOptions = new EmployeeReqSortOptions();
        refreshList();
    }

    @Override
    public void onworkFlowDetailsClicked(VW_EmployeeRequest vw_EmployeeRequest) {
        new TimeLineDialogFragment(EMPLOYEE_REQUEST_ENTITY, vw_EmployeeRequest.EmployeeRequestID)
                .show(getFragmentManager(), TimeLineDialogFragment.class.getSimpleName());
    }
}
