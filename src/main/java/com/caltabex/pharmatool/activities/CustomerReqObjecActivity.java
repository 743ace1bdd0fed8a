/*
 * Shows customer requests or customer objectives, chosen by the "FK_EntityID" extra. A left status
 * menu filters a CustomerReqCommentObjFragment. Each tap in the menu sets selectedStatus and
 * passes it to the fragment, which also gets the first status as its initial one. The sync
 * callbacks do nothing.
 */
package com.caltabex.pharmatool.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.caltabex.pharmatool.Adapters.CustomArrayAddapterTextAndImage;
import com.caltabex.pharmatool.CustomerRequestCommentObjective.CustomerReqCommentObjFragment;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SyncFramework.SyncTask;
import com.caltabex.pharmatool.SyncFramework.SyncingActivity;
import com.caltabex.pharmatool.business.PharmaConstants;

public class CustomerReqObjecActivity extends BaseActivity implements SyncingActivity {
    /**
     * Extra key for the entity type: 8 means customer requests and 10 means objectives, as
     * getPageTitile shows.
     */
    public static final String setting = "FK_EntityID";

    private ListView leftMenu;
    private String[] menuArray;
    private CustomerReqCommentObjFragment fragment;
    private int FK_EntityID = 0;
    private int selectedStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_req_objec);

        try {
            // If the extras are missing, the exception triggers finish(). onCreate still continues
            // afterwards, with FK_EntityID left at 0, so the request menu and the error title are
            // used.
            FK_EntityID = getIntent().getExtras().getInt(CustomerReqObjecActivity.setting);

        } catch (Exception ex) {
            finish();
        }

        // Must run before the fragment arguments are built, because it sets selectedStatus to the
        // first status.
        initLeftMenu();
        setTitle(getPageTitile());
        // After recreation, a fragment restored under the tag "hi" is reused instead of adding a
        // second one, and it keeps its own arguments.
        fragment = (CustomerReqCommentObjFragment) getFragmentManager().findFragmentByTag("hi");
        if (fragment != null)
            return;
        fragment = new CustomerReqCommentObjFragment();

        Bundle args = new Bundle();
        args.putInt("FK_EntityID", FK_EntityID);
        args.putInt("Fragment_Place", 5);
        args.putInt("InitialStatus", selectedStatus);
        fragment.setArguments(args);
        getFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment, "hi").commit();
    }


    private void initStatusArrays() {
        // FK_EntityID 10 = objectives, 8 = customer requests
        if (FK_EntityID == 10)
            menuArray = getResources().getStringArray(R.array.ObjectiveReqStatus);
        else
            menuArray = getResources().getStringArray(R.array.CustReqStatus);

    }

    /**
     * Icons and statuses match the menuArray entries by position, so their lengths must equal the
     * string array's: 3 for objectives and 6 for requests.
     */
    private void initLeftMenu() {
        initStatusArrays();
        int[] icons;
        int[] statuses;
        if (FK_EntityID == 10) {

            icons = new int[]{R.drawable.pending, R.drawable.approved_icon, R.drawable.cancelled};
            statuses = new int[]{PharmaConstants.CustomerObjectiveStatus.Open.code,
                    PharmaConstants.CustomerObjectiveStatus.Completed.code,
                    PharmaConstants.CustomerObjectiveStatus.Cancelled.code};
        } else {
            icons = new int[]{R.drawable.draft, R.drawable.pending, R.drawable.approved_icon,
                    R.drawable.rejected, R.drawable.cancelled, R.drawable.fulfilled};
            statuses = new int[]{PharmaConstants.CustomerFieldStatus.Draft.code,
                    PharmaConstants.CustomerFieldStatus.Pending.code,
                    PharmaConstants.CustomerFieldStatus.Approved.code,
                    PharmaConstants.CustomerFieldStatus.Rejected.code,
                    PharmaConstants.CustomerFieldStatus.Cancelled.code,
                    PharmaConstants.CustomerFieldStatus.Fulfilled.code};
        }

        CustomArrayAddapterTextAndImage leftMenuAdapter = new CustomArrayAddapterTextAndImage(this, menuArray, icons);
        leftMenu = (ListView) findViewById(R.id.leftMenu);
        leftMenu.setAdapter(leftMenuAdapter);
        leftMenuAdapter.notifyDataSetChanged();

        // The first entry is selected by default: objectives start at Open and requests at Draft.
        selectedStatus = statuses[0];
        final int[] finalStatuses = statuses;
        leftMenu.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped position indexes the status array directly, for example position 2 in the
            // request menu gives Approved.
            selectedStatus = finalStatuses[position];
            refreshList();
        });
        leftMenu.setItemChecked(0, true);
    }

    private void refreshList() {
        fragment.onStatuschanged(selectedStatus);
    }

    /**
     * Any entity other than 8 or 10 gets the error title.
     */
    private int getPageTitile() {
        switch (FK_EntityID) {
            case 8:
                return R.string.CustomerReqs;
            case 10:
                return R.string.Cusobjectives;
            default:
                return R.string.error;
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void handleSyncSuccess(SyncTask.TaskType taskType) {

    }

    @Override
    public void handleSyncFailure(SyncTask.TaskType taskType) {

    }

    @Override
    public void handleSyncResult() {

    }
}
