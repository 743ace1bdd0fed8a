/*
 * Shows one list of customer requests, comments or objectives, with the type chosen by
 * FK_EntityID, inside one of several host screens: a visit, a doctor, an organization, or a
 * listing of all records. The fragment arguments set the host context and the owner ID that
 * getData passes to the DAL queries along with the current sort and filter options.
 * initializeAsync runs those queries on a background thread, builds a fresh adapter and swaps it
 * in, so it is called again after any change to data or options. The sort, filter, add/edit and
 * timeline dialogs, and the adapter, report user actions back through the
 * CustomerFieldEventsInterface methods this fragment implements. Outside a visit, each confirmed
 * change is pushed at once with syncBack. validRecordsNumber checks the record count for the call
 * against the minimum and maximum set for the organization's type.
 */
package com.caltabex.pharmatool.CustomerRequestCommentObjective;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.pharmatool.DAL.CustomerCommentDAL;
import com.caltabex.pharmatool.DAL.CustomerObjectiveDAL;
import com.caltabex.pharmatool.DAL.CustomerRequestDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CustomerComment;
import com.caltabex.pharmatool.DAL.Objects.CustomerObjective;
import com.caltabex.pharmatool.DAL.Objects.CustomerRequest;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.OrganizationTypeOperation;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerComment;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerObjective;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerRequest;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.OrganizationTypeOperationDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SyncFramework.SyncingActivity;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;
import com.caltabex.pharmatool.util.BooleanAndString;
import com.caltabex.pharmatool.util.TimeLine.TimeLineDialogFragment;

import java.util.ArrayList;

/**
 * The fragment is its own event sink: it hands `this` to the adapter and to every dialog, and they
 * report actions back through the interface methods at the end of the class.
 */
public class CustomerReqCommentObjFragment extends Fragment implements CustomerFieldEventsInterface {
    // Entity type: 8 = requests, 9 = comments, 10 = objectives
    private Integer FK_EntityID;
    /**
     * genericID is the owner ID passed to every getData query. It holds the call ID in the two
     * visit places, the doctor ID in doctor details and the organization ID in organization
     * details. It stays null for InsideListingAll and for any other place.
     */
    private String FK_CallID = null, genericID = null;
    /**
     * Set from the arguments in doctor details, or from the edited record in listing-all mode. It
     * is passed to every getData query, so a value set while editing stays in effect for later
     * reloads.
     */
    private Integer DoctorClinicID;
    /**
     * Holds one of the Inside* constants below. It decides which arguments are read, which menu
     * items are visible and which dialog constructor is used. Bundle.getInt returns 0 for a
     * missing key, so a missing value behaves as InsideVisit.
     */
    private int Fragment_Place;
    /**
     * The approval status selected in listing-all mode. initListingAllPageStatus and
     * onStatuschanged copy it into the request or objective filter options before a reload.
     */
    private Integer selectedStatus = null;
    /**
     * Only one of call, doctor and organization is filled from the arguments, depending on
     * Fragment_Place. In listing-all mode, doctor or organization is filled later from the record
     * being edited.
     */
    private Call call = null;
    private Doctor doctor = null;
    private Organization organization = null;
    private DoctorClinic doctorClinic = null;

    private RecyclerView recyclerView;
    /**
     * Rebuilt on every reload rather than updated, so any state held inside the adapter does not
     * survive a reload.
     */
    private CutomerFieldAdapter adapter;
    private View noData;
    private ArrayList<CustomerReqCommentObjectiveModel> dataGeneric;
    /**
     * Holds `this` so the anonymous AsyncTask in initializeAsync can pass the fragment to the
     * adapter. Inside that task, `this` would mean the task itself.
     */
    private CustomerFieldEventsInterface hoster;
    /**
     * Kept across reloads, so a reload after an add or delete keeps the user's sort and filters.
     * Sorting is shared by all three entity types, while each type has its own filter options.
     */
    private CustomerSortOptions sortOptions = new CustomerSortOptions();
    private CustomerReqFilterOptions customerReqFilterOptions = new CustomerReqFilterOptions();
    private CustomerCommentFilterOptions customerCommentFilterOptions = new CustomerCommentFilterOptions();
    private CustomerObjectiveFilterOptions customerObjectiveFilterOptions = new CustomerObjectiveFilterOptions();
    /**
     * Read by onPrepareOptionsMenu to restore the filter icon's state whenever the menu is
     * rebuilt.
     */
    private boolean isFilterApplied = false;

    /**
     * Possible values of Fragment_Place. No branch in this class tests InsideDoctorClinicDetails,
     * so it takes the default menu branch and shows no add dialog.
     */
    public static final int InsideVisitDeatils = 1;
    public static final int InsideVisit = 0;
    public static final int InsideDoctorDetails = 2;
    public static final int InsideOrganizationDetails = 3;
    public static final int InsideDoctorClinicDetails = 4;
    public static final int InsideListingAll = 5;

    //region Fragment Settings
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootview = inflater.inflate(R.layout.fragment_customer_field, container, false);

        // The arguments are also read again in onActivityCreated. That second read repeats the
        // same assignments from the same bundle.
        initFragmentSettings();

        hoster = this;

        // Without this call, the framework never invokes onCreateOptionsMenu or
        // onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true);

        recyclerView = rootview.findViewById(R.id.RV);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // A grid with a span of 1 lays out one item per row, like a plain list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        // This view is shown in place of the RecyclerView whenever a load returns no rows.
        noData = rootview.findViewById(R.id.noData);
        return rootview;
    }

    /**
     * Called from both onCreateView and onActivityCreated. A missing FK_EntityID key reads as 0,
     * which matches none of 8, 9 or 10, so getData would return an empty list.
     */
    private void initFragmentSettings() {

        if (getArguments() != null) {
            FK_EntityID = this.getArguments().getInt("FK_EntityID");
            Fragment_Place = this.getArguments().getInt("Fragment_Place");
            if (Fragment_Place == InsideVisitDeatils || Fragment_Place == InsideVisit) {
                // Both visit places use the same serialized Call, which supplies the owner ID here
                // and the full call for add and edit dialogs and for validRecordsNumber.
                FK_CallID = ((Call) this.getArguments().getSerializable("Call")).CallID;
                genericID = FK_CallID;
                call = (Call) this.getArguments().getSerializable("Call");
            } else if (Fragment_Place == InsideDoctorDetails) {
                doctor = (Doctor) this.getArguments().getSerializable("doctor");
                // The doctor ID is passed to the DAL as a string, the same as the call ID and the
                // organization ID.
                genericID = doctor.DoctorID.toString();
                // Absent for a doctor without a clinic, which leaves DoctorClinicID null.
                DoctorClinicID = (Integer) this.getArguments().get("DoctorClinicID");
            } else if (Fragment_Place == InsideOrganizationDetails) {
                organization = (Organization) this.getArguments().getSerializable("organization");
                genericID = organization.OrganizationID.toString();
            } else if (Fragment_Place == InsideListingAll) {
                // getInt yields 0 when InitialStatus is absent, so the first listing filters on
                // approval status 0.
                this.selectedStatus = this.getArguments().getInt("InitialStatus");
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts only here, because the task needs the activity both for its progress
        // dialog and for the adapter.
        initFragmentSettings();
        initializeAsync();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Every item in this menu is inflated for all places. Visibility and titles are set
        // afterwards in onPrepareOptionsMenu.
        inflater.inflate(R.menu.customer, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Inside a live visit only "new" is offered. Visit details and listing-all allow filtering
        // and sorting but no adding. Doctor and organization details, and any other place, show
        // all three items.
        if (Fragment_Place == InsideVisit) {
            menu.findItem(R.id.itemNewEmpReq).setVisible(true);
            menu.findItem(R.id.ItemEmpReqFilter).setVisible(false);
            menu.findItem(R.id.itemSortEmpReq).setVisible(false);
        } else if (Fragment_Place == InsideVisitDeatils) {
            menu.findItem(R.id.itemNewEmpReq).setVisible(false);
            menu.findItem(R.id.ItemEmpReqFilter).setVisible(true);
            menu.findItem(R.id.itemSortEmpReq).setVisible(true);
        } else if (Fragment_Place == InsideListingAll) {
            menu.findItem(R.id.itemNewEmpReq).setVisible(false);
            menu.findItem(R.id.ItemEmpReqFilter).setVisible(true);
            menu.findItem(R.id.itemSortEmpReq).setVisible(true);
        } else {
            menu.findItem(R.id.itemNewEmpReq).setVisible(true);
            menu.findItem(R.id.ItemEmpReqFilter).setVisible(true);
            menu.findItem(R.id.itemSortEmpReq).setVisible(true);
        }

        // Uses the same entity code as the switch statements below, so the add item's title names
        // the type of record it creates.
        switch (FK_EntityID) {
            case 8:
                menu.findItem(R.id.itemNewEmpReq).setTitle(R.string.req);
                break;
            case 10:
                menu.findItem(R.id.itemNewEmpReq).setTitle(R.string.obj);
                break;
            case 9:
                menu.findItem(R.id.itemNewEmpReq).setTitle(R.string.comment);
                break;
            default:
                menu.findItem(R.id.itemNewEmpReq).setTitle(R.string.neww);
                break;
        }

        // Re-applies the icon state each time the menu is prepared, because the icon's view can be
        // recreated with the menu.
        if (isFilterApplied) {
            activateFilterIcon();
        } else
            deactivateFilterIcon();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toggles the checked state of whichever item was selected, before dispatching on its ID.
        item.setChecked(!item.isChecked());
        switch (item.getItemId()) {
            case R.id.ItemEmpReqFilter:
                showFilterDialog();
                break;
            case R.id.itemNewEmpReq:
                showAddCustomerEntryDialog();
                break;
            case R.id.itemSortEmpReq:
                showSortDialog();
                break;
            default:
                break;

        }
        // Still returns the superclass result, so the item is not marked as consumed by this
        // fragment.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finds the action view of the filter item through the activity and marks it activated. Any
     * exception is swallowed, because the view can be absent when the item is in the overflow menu
     * or when the menu is not built yet.
     */
    private void activateFilterIcon() {

        try {
            // No fragment view means onCreateView has not run yet or the view is already
            // destroyed, so the icon is left unchanged.
            if (getView() == null) {
                return;
            }
            getActivity().findViewById(R.id.ItemEmpReqFilter).setActivated(true);
        } catch (Exception e) {

        }
    }

    private void deactivateFilterIcon() {
        try {
            if (getView() == null) {
                return;
            }
            getActivity().findViewById(R.id.ItemEmpReqFilter).setActivated(false);

        } catch (Exception e) {

        }
    }

    //endregion ======================================================================================================================

    //region User Actions
    private void showSortDialog() {
        // Every dialog opener in this class follows the same pattern: it removes any dialog
        // already shown under the same tag and adds the transaction to the back stack, so pressing
        // Back closes only the dialog.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment previous = getFragmentManager().findFragmentByTag(CustomerFieldSortFragment.class.getSimpleName());

        if (previous != null) {
            fragmentTransaction.remove(previous);
        }

        fragmentTransaction.addToBackStack(null);
        // The dialog opens with the current sortOptions, and its result comes back through
        // onApplySort or onClearSort.
        CustomerFieldSortFragment customerFieldSortFragment = new CustomerFieldSortFragment(this, sortOptions, FK_EntityID);
        customerFieldSortFragment.show(fragmentTransaction, CustomerFieldSortFragment.class.getSimpleName());
    }

    private void showFilterDialog() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment previous = getFragmentManager().findFragmentByTag(CustomerFieldFilterDialog.class.getSimpleName());

        if (previous != null) {
            fragmentTransaction.remove(previous);
        }

        fragmentTransaction.addToBackStack(null);

        // Each entity type passes its own filter options object. The result returns through the
        // matching onApplyFilter overload or through onClearFilter. An FK_EntityID outside 8, 9
        // and 10 shows no dialog.
        switch (FK_EntityID) {
            case 8:
                (new CustomerFieldFilterDialog(this, customerReqFilterOptions, FK_EntityID, Fragment_Place)).show(fragmentTransaction, CustomerFieldFilterDialog.class.getSimpleName());
                break;
            case 10:
                (new CustomerFieldFilterDialog(this, customerObjectiveFilterOptions, FK_EntityID,Fragment_Place)).show(fragmentTransaction, CustomerFieldFilterDialog.class.getSimpleName());
                break;
            case 9:
                (new CustomerFieldFilterDialog(this, customerCommentFilterOptions, FK_EntityID,Fragment_Place)).show(fragmentTransaction, CustomerFieldFilterDialog.class.getSimpleName());
                break;
        }

    }

    /**
     * Adding is offered only where an owner is known: a visit, a doctor or an organization. Other
     * places create no dialog here, which matches the "new" item being hidden in visit details and
     * listing-all.
     */
    private void showAddCustomerEntryDialog() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment previous = getFragmentManager().findFragmentByTag(AddEditCustomerFieldsDilaog.class.getSimpleName());

        if (previous != null) {
            fragmentTransaction.remove(previous);
        }
        fragmentTransaction.addToBackStack(null);
        if (Fragment_Place == InsideVisit) {
            AddEditCustomerFieldsDilaog addEditCustomerFieldsDilaog = new AddEditCustomerFieldsDilaog(this, FK_EntityID, call, Fragment_Place);
            addEditCustomerFieldsDilaog.show(fragmentTransaction, AddEditCustomerFieldsDilaog.class.getSimpleName());
        } else if (Fragment_Place == InsideDoctorDetails) {
            // The doctor variant also passes DoctorClinicID, which may be null, so the new record
            // can be tied to a clinic.
            AddEditCustomerFieldsDilaog addEditCustomerFieldsDilaog = new AddEditCustomerFieldsDilaog(this, FK_EntityID, doctor.DoctorID.toString(), DoctorClinicID, Fragment_Place);
            addEditCustomerFieldsDilaog.show(fragmentTransaction, AddEditCustomerFieldsDilaog.class.getSimpleName());
        } else if (Fragment_Place == InsideOrganizationDetails) {
            AddEditCustomerFieldsDilaog addEditCustomerFieldsDilaog = new AddEditCustomerFieldsDilaog(this, FK_EntityID, organization.OrganizationID.toString(), Fragment_Place);
            addEditCustomerFieldsDilaog.show(fragmentTransaction, AddEditCustomerFieldsDilaog.class.getSimpleName());
        }
    }

    /**
     * Uses the same dialog as adding. The record is passed in the arguments under "data", and the
     * owner-specific constructor is chosen by Fragment_Place.
     */
    private void showEditCustomerEntryDialog(CustomerReqCommentObjectiveModel data) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment previous = getFragmentManager().findFragmentByTag(AddEditCustomerFieldsDilaog.class.getSimpleName());

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        if (previous != null) {
            fragmentTransaction.remove(previous);
        }
        fragmentTransaction.addToBackStack(null);

        // Editing is allowed in visit details as well as in a live visit, both using the same
        // call.
        if (Fragment_Place == InsideVisit || Fragment_Place == InsideVisitDeatils) {
            AddEditCustomerFieldsDilaog addEditCustomerFieldsDilaog = new AddEditCustomerFieldsDilaog(this, FK_EntityID, call, Fragment_Place);
            addEditCustomerFieldsDilaog.setArguments(bundle);
            addEditCustomerFieldsDilaog.show(fragmentTransaction, AddEditCustomerFieldsDilaog.class.getSimpleName());
        } else if (Fragment_Place == InsideDoctorDetails) {
            AddEditCustomerFieldsDilaog addEditCustomerFieldsDilaog = new AddEditCustomerFieldsDilaog(this, FK_EntityID, doctor.DoctorID.toString(), DoctorClinicID, Fragment_Place);
            addEditCustomerFieldsDilaog.setArguments(bundle);
            addEditCustomerFieldsDilaog.show(fragmentTransaction, AddEditCustomerFieldsDilaog.class.getSimpleName());
        } else if (Fragment_Place == InsideOrganizationDetails) {
            AddEditCustomerFieldsDilaog addEditCustomerFieldsDilaog = new AddEditCustomerFieldsDilaog(this, FK_EntityID, organization.OrganizationID.toString(), Fragment_Place);
            addEditCustomerFieldsDilaog.setArguments(bundle);
            addEditCustomerFieldsDilaog.show(fragmentTransaction, AddEditCustomerFieldsDilaog.class.getSimpleName());
        } else if (Fragment_Place == InsideListingAll) {
            // Listing-all has no owner of its own, so the owner is taken from the record. These
            // assignments write into the fragment's fields and persist after the dialog closes.
            if (data.isForOrganization(FK_EntityID)) {
                organization = data.getOrganization(FK_EntityID);
                AddEditCustomerFieldsDilaog addEditCustomerFieldsDilaog = new AddEditCustomerFieldsDilaog(this, FK_EntityID, organization.OrganizationID.toString(), Fragment_Place);
                addEditCustomerFieldsDilaog.setArguments(bundle);
                addEditCustomerFieldsDilaog.show(fragmentTransaction, AddEditCustomerFieldsDilaog.class.getSimpleName());
            } else {
                doctor = data.getDoctor(FK_EntityID);
                // From here on, DoctorClinicID also reaches every later getData query in
                // listing-all mode.
                DoctorClinicID = data.getDoctorClinicID(FK_EntityID);
                AddEditCustomerFieldsDilaog addEditCustomerFieldsDilaog = new AddEditCustomerFieldsDilaog(this, FK_EntityID, doctor.DoctorID.toString(), DoctorClinicID, Fragment_Place);
                addEditCustomerFieldsDilaog.setArguments(bundle);
                addEditCustomerFieldsDilaog.show(fragmentTransaction, AddEditCustomerFieldsDilaog.class.getSimpleName());
            }
        }
    }

    /**
     * Opens the timeline for one record, identified by the entity type and the record's instance
     * ID. The whole record is also passed in the arguments.
     */
    private void showWorkFlowDetails(CustomerReqCommentObjectiveModel data) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment previous = getFragmentManager().findFragmentByTag(TimeLineDialogFragment.class.getSimpleName());

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        if (previous != null) {
            fragmentTransaction.remove(previous);
        }
        fragmentTransaction.addToBackStack(null);

        TimeLineDialogFragment timeLineDialogFragment = new TimeLineDialogFragment(FK_EntityID, data.getInstanceID(FK_EntityID));
        timeLineDialogFragment.setArguments(bundle);
        timeLineDialogFragment.show(fragmentTransaction, TimeLineDialogFragment.class.getSimpleName());
    }

    //endregion ======================================================================================================================

    //region FillData =================================================================================================================

    private void initialize() {
        // A synchronous version of the load, running the DAL queries on the calling thread and
        // using a linear layout manager instead of the single-span grid.
        dataGeneric = getData();
        adapter = new CutomerFieldAdapter(getActivity(), this, dataGeneric, FK_EntityID, Fragment_Place);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.notifyDataSetChanged();

        // An empty result switches the view to noData instead of showing an empty list.
        if (adapter != null && adapter.getItemCount() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Each call starts an independent task. Calls that overlap each overwrite dataGeneric and
     * adapter, and whichever onPostExecute runs last decides what is shown.
     */
    private void initializeAsync() {

        // The listing status is copied into the filter options before the query, so the first load
        // of a listing is already filtered by it.
        if (Fragment_Place == InsideListingAll) {
            initListingAllPageStatus();
        }

        // executeOnExecutor with THREAD_POOL_EXECUTOR lets loads run in parallel rather than
        // queueing behind other AsyncTasks on the default serial executor.
        new AsyncTask<Void, Void, Void>() {
            ProgressDialog progressDialog;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The progress dialog stays up until onPostExecute dismisses it.
                progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.loading));
            }

            @Override
            protected Void doInBackground(Void... params) {
                // The database queries and the adapter construction run off the UI thread. The
                // adapter is attached to the RecyclerView only in onPostExecute, which runs on the
                // UI thread.
                dataGeneric = getData();
                adapter = new CutomerFieldAdapter(getActivity(), hoster, dataGeneric, FK_EntityID, Fragment_Place);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // A fresh adapter is attached on every load, so the list always reflects the
                // latest query, sort and filter.
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                if (adapter != null && adapter.getItemCount() != 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);

                }

                // Dismissing only a showing dialog avoids errors when the dialog has already been
                // closed.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Only objectives (10) and requests (8) take the status filter. Comments (9) are left
     * unfiltered by status. If the filter options object is null, a fresh one is created before
     * the status is set.
     */
    private void initListingAllPageStatus() {
        if (FK_EntityID == 10) {
            if (customerObjectiveFilterOptions == null)
                customerObjectiveFilterOptions = new CustomerObjectiveFilterOptions();
            customerObjectiveFilterOptions.approvalStatus = this.selectedStatus;
        } else if (FK_EntityID == 8) {
            if (customerReqFilterOptions == null)
                customerReqFilterOptions = new CustomerReqFilterOptions();
            customerReqFilterOptions.approvalStatus = this.selectedStatus;
        }

    }

    //endregion =====================================================================================================

    //region Sync Back and Validation
    public void syncBack(final SyncingActivity syncingActivity) {
        // Chooses the RequestHandler table set for the current entity type, so only that type is
        // synced back. Any unknown type falls back to the comment set.
        String[] arr;
        switch (FK_EntityID) {
            case 8:
                arr = RequestHandler.CustomerRequest;
                break;
            case 10:
                arr = RequestHandler.CustomerObjective;
                break;
            case 9:
                arr = RequestHandler.CustomerComment;
                break;
            default:
                arr = RequestHandler.CustomerComment;
                break;
        }
        // Every caller in this class casts getActivity() to SyncingActivity, so the host activity
        // must be a SyncingActivity.
        RequestHandler.syncBack(false, syncingActivity, arr);
    }

    /**
     * Reads call, which is set only for InsideVisit and InsideVisitDeatils. A call with no
     * organization, or an entity code other than 8, 9 or 10, always passes.
     */
    public BooleanAndString validRecordsNumber() {

        BooleanAndString res = new BooleanAndString();

        // Each case counts the call's records of its own type and looks up the limits for the
        // organization's type and the matching menu operation. The maximum is checked before the
        // minimum, and a null limit is skipped.
        if (call.FKOrganizationID != null) {
            ArrayList<CustomerRequest> customerRequests;
            ArrayList<CustomerObjective> customerObjectives;
            ArrayList<CustomerComment> customerComments;
            Organization organization;
            OrganizationTypeOperation organizationTypeOperation;

            switch (FK_EntityID) {
                case 8:
                    customerRequests = CustomerRequestDAL.getCustomerRequestsByCallID(call.CallID);
                    organization = OrganizationDAL.getOrganizationByOrganizationID(call.FKOrganizationID);
                    organizationTypeOperation = OrganizationTypeOperationDAL.getOrganizationTypeOperationByID(organization.FKOrganizationTypeID, CallLeftMenuEnum.Request);
                    // The comparison is strict, so a count equal to the limit passes. With
                    // MaxRecords 3, four requests fail with "...smaller than 3" and three pass.
                    if (organizationTypeOperation.MaxRecords != null && customerRequests.size() > organizationTypeOperation.MaxRecords) {
                        res.res_boolean = false;
                        res.res_string = "Number of customer requests should be smaller than " + organizationTypeOperation.MaxRecords;
                        return res;
                    }
                    // With MinRecords 1, a call with no requests fails, and one request passes.
                    if (organizationTypeOperation.MinRecords != null && customerRequests.size() < organizationTypeOperation.MinRecords) {
                        res.res_boolean = false;
                        res.res_string = "Number of customer requests should be bigger than " + organizationTypeOperation.MinRecords;
                        return res;
                    }

                    break;
                case 10:
                    customerObjectives = CustomerObjectiveDAL.getCustomerObjectivesByCallID(call.CallID);
                    organization = OrganizationDAL.getOrganizationByOrganizationID(call.FKOrganizationID);
                    organizationTypeOperation = OrganizationTypeOperationDAL.getOrganizationTypeOperationByID(organization.FKOrganizationTypeID, CallLeftMenuEnum.Objectives);
                    if (organizationTypeOperation.MaxRecords != null && customerObjectives.size() > organizationTypeOperation.MaxRecords) {
                        res.res_boolean = false;
                        res.res_string = "Number of customer objectives should be smaller than " + organizationTypeOperation.MaxRecords;
                        return res;
                    }
                    if (organizationTypeOperation.MinRecords != null && customerObjectives.size() < organizationTypeOperation.MinRecords) {
                        res.res_boolean = false;
                        res.res_string = "Number of customer objectives should be bigger than " + organizationTypeOperation.MinRecords;
                        return res;
                    }
                    break;
                case 9:
                    customerComments = CustomerCommentDAL.getCustomerCommentsByCallID(call.CallID);
                    organization = OrganizationDAL.getOrganizationByOrganizationID(call.FKOrganizationID);
                    organizationTypeOperation = OrganizationTypeOperationDAL.getOrganizationTypeOperationByID(organization.FKOrganizationTypeID, CallLeftMenuEnum.Comments);
                    if (organizationTypeOperation.MaxRecords != null && customerComments.size() > organizationTypeOperation.MaxRecords) {
                        res.res_boolean = false;
                        res.res_string = "Number of customer comments should be smaller than " + organizationTypeOperation.MaxRecords;
                        return res;
                    }
                    if (organizationTypeOperation.MinRecords != null && customerComments.size() < organizationTypeOperation.MinRecords) {
                        res.res_boolean = false;
                        res.res_string = "Number of customer comments should be bigger than " + organizationTypeOperation.MinRecords;
                        return res;
                    }
                    break;
            }
        }
        // Reached only when no limit was broken, or when the call has no organization.
        res.res_boolean = true;
        return res;
    }

    /**
     * Always reports success, and saveAsDraft is not read.
     */
    public boolean saveForCall(Boolean saveAsDraft) {
        return true;
    }
    //endregion ====================================================================================================

    private ArrayList<CustomerReqCommentObjectiveModel> getData() {
        // Turns the DAL view rows for the current entity type into shared models. Each query uses
        // the current sort, that type's filter options, genericID, DoctorClinicID and
        // Fragment_Place. An unknown type returns an empty list.
        ArrayList<CustomerReqCommentObjectiveModel> customerReqCommentObjectiveModels = new ArrayList<>();

        switch (FK_EntityID) {

            case 9:
                ArrayList<VW_CustomerComment> customerComments = CustomerCommentDAL.getCustomerComments(sortOptions, customerCommentFilterOptions, genericID, DoctorClinicID, Fragment_Place);
                for (VW_CustomerComment customerComment : customerComments) {
                    customerReqCommentObjectiveModels.add(new CustomerReqCommentObjectiveModel(customerComment));
                }
                break;
            case 8:
                ArrayList<VW_CustomerRequest> customerRequests = CustomerRequestDAL.getCustomerRequests(sortOptions, customerReqFilterOptions, genericID, DoctorClinicID, Fragment_Place);
                for (VW_CustomerRequest customerRequest : customerRequests) {
                    customerReqCommentObjectiveModels.add(new CustomerReqCommentObjectiveModel(customerRequest));
                }
                break;

            case 10:
                ArrayList<VW_CustomerObjective> customerObjectives = CustomerObjectiveDAL.getCustomerObjectives(sortOptions, customerObjectiveFilterOptions, genericID, DoctorClinicID, Fragment_Place);
                for (VW_CustomerObjective customerObjective : customerObjectives) {
                    customerReqCommentObjectiveModels.add(new CustomerReqCommentObjectiveModel(customerObjective));
                }
                break;
        }
        return customerReqCommentObjectiveModels;
    }

    //region Listeners =======================================================================================================================================
    @Override
    public void onOpenReqButonClick(final CustomerReqCommentObjectiveModel customerReqCommentObjectiveModel) {
        // Asks for confirmation first. After OK, the list reloads only when makeStatusOpen reports
        // success.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.changeStatus)
                .setMessage(R.string.makeReqOpen)
                .setNegativeButton(R.string.close, null)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (customerReqCommentObjectiveModel.makeStatusOpen(FK_EntityID)) {
                            initializeAsync();
                            Toast.makeText(getActivity(), R.string.done, Toast.LENGTH_LONG).show();
                            // Outside a live visit, each confirmed change is pushed with syncBack
                            // right away. Inside a visit, no sync happens here.
                            if (Fragment_Place != InsideVisit)
                                syncBack((SyncingActivity) getActivity());
                        }
                    }
                }).show();
    }

    @Override
    public void onDeleteClick(final CustomerReqCommentObjectiveModel data) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.delete)
                .setMessage(data.getDeleteMessage(FK_EntityID))
                .setNegativeButton(R.string.close, null)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The result of delete is not checked, so the reload, the toast and the
                        // sync happen whatever delete does.
                        data.delete(FK_EntityID);
                        initializeAsync();
                        Toast.makeText(getActivity(), R.string.done, Toast.LENGTH_LONG).show();
                        if (Fragment_Place != InsideVisit)
                            syncBack((SyncingActivity) getActivity());
                    }
                }).show();
    }

    @Override
    public void onEditClick(CustomerReqCommentObjectiveModel data) {
        showEditCustomerEntryDialog(data);
    }

    @Override
    public void onCancelClick(final CustomerReqCommentObjectiveModel data) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.cancel_Request)
                .setMessage(data.getCancelMessage(FK_EntityID))
                .setNegativeButton(R.string.close, null)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // As with reopening, the list is refreshed and synced only when the model
                        // reports that the cancel succeeded.
                        if (data.cancel(FK_EntityID)) {
                            initializeAsync();
                            Toast.makeText(getActivity(), R.string.done, Toast.LENGTH_LONG).show();
                            if (Fragment_Place != InsideVisit)
                                syncBack((SyncingActivity) getActivity());
                        }
                    }
                }).show();
    }

    @Override
    public void onCompleteButtonClick(final CustomerReqCommentObjectiveModel customerReqCommentObjectiveModel) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.changeStatus)
                .setMessage(R.string.makeReqCompelted)
                .setNegativeButton(R.string.close, null)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Completion follows the same confirm, change, reload and sync sequence as
                        // reopening.
                        if (customerReqCommentObjectiveModel.makeStatusCompleted(FK_EntityID)) {
                            initializeAsync();
                            Toast.makeText(getActivity(), R.string.done, Toast.LENGTH_LONG).show();
                            if (Fragment_Place != InsideVisit)
                                syncBack((SyncingActivity) getActivity());
                        }
                    }
                }).show();
    }

    @Override
    public void onWorkflowDetailsClicked(CustomerReqCommentObjectiveModel data) {
        showWorkFlowDetails(data);
    }

    @Override
    public void onCustomerFieldAdded() {
        // Called after the add/edit dialog saves a record. Unlike a draft save, this also syncs
        // when outside a visit.
        initializeAsync();
        if (Fragment_Place != InsideVisit)
            syncBack((SyncingActivity) getActivity());
    }

    @Override
    public void onCustomerFieldSavedAsDraft() {
        // A draft only refreshes the list and is never synced from here.
        initializeAsync();
    }

    @Override
    public void onApplySort(CustomerSortOptions model) {
        // Replaces the sort options with the dialog's model, which later reloads and the next sort
        // dialog will use.
        sortOptions = model;
        initializeAsync();
    }

    @Override
    public void onClearSort() {
        sortOptions = new CustomerSortOptions();
        initializeAsync();
    }

    @Override
    public void onApplyFilter(CustomerReqFilterOptions customerReqFilterOptions) {
        // Marks a filter as applied and lights the icon, whichever filter options object the
        // dialog returns.
        this.customerReqFilterOptions = customerReqFilterOptions;
        isFilterApplied = true;
        activateFilterIcon();
        initializeAsync();
    }

    @Override
    public void onApplyFilter(CustomerCommentFilterOptions customerCommentFilterOptions) {
        this.customerCommentFilterOptions = customerCommentFilterOptions;
        isFilterApplied = true;
        activateFilterIcon();
        initializeAsync();
    }

    @Override
    public void onApplyFilter(CustomerObjectiveFilterOptions customerObjectiveFilterOptions) {
        this.customerObjectiveFilterOptions = customerObjectiveFilterOptions;
        isFilterApplied = true;
        activateFilterIcon();
        initializeAsync();
    }

    @Override
    public void onClearFilter() {

        // Resets only the filter options for the current entity type. The sort options and the
        // listing status stay as they are.
        switch (FK_EntityID) {
            case 8:
                customerReqFilterOptions = new CustomerReqFilterOptions();
                break;
            case 10:
                customerObjectiveFilterOptions = new CustomerObjectiveFilterOptions();
                break;
            case 9:
                customerCommentFilterOptions = new CustomerCommentFilterOptions();
                break;
        }
        // The task reads only the option objects, not the flag, so clearing the flag after
        // starting the reload does not change what gets loaded.
        initializeAsync();
        isFilterApplied = false;
        deactivateFilterIcon();
    }

    @Override
    public void onStatuschanged(int approvalStatusID) {
        // Any entity code other than 10, comments included, writes the status into
        // customerReqFilterOptions. For example, 9 updates the request filter options and then
        // reloads.
        this.selectedStatus = approvalStatusID;

        if (FK_EntityID == 10) {
            if (customerObjectiveFilterOptions == null)
                customerObjectiveFilterOptions = new CustomerObjectiveFilterOptions();
            customerObjectiveFilterOptions.approvalStatus = approvalStatusID;
        } else {
            if (customerReqFilterOptions == null)
                customerReqFilterOptions = new CustomerReqFilterOptions();
            customerReqFilterOptions.approvalStatus = approvalStatusID;
        }
        initializeAsync();
    }
//endregion ==============================================================================================================================================
}
