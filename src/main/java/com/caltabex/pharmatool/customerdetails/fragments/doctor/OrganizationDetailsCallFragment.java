/*
 * Lists the calls of the organization whose id arrives as the "OrganizationID" intent extra,
 * reusing the parent doctor call fragment but replacing its data source and list setup. initList
 * shows a loading dialog, makes a row tap open CallDetailsActivity with the full Call loaded by
 * that row's CallID, and then posts the loading work to the list view. The posted task fills the
 * inherited records field, passes it through enhanceCallList, switches to the no-calls text when
 * nothing is left, binds a column adapter and closes the dialog.
 */
package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapterWithIcon;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_DoctorCall;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.call.details.CallDetailsActivity;
import com.caltabex.pharmatool.util.AlertUtil;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.io.Serializable;

public class OrganizationDetailsCallFragment extends DoctorDetailsCallFragment {


    @Override
    protected SmartList<VW_DoctorCall> getData() {
        // Without the extra, an empty list is returned and no query runs, so the -1 default on the
        // next line is never used.
        if (!getActivity().getIntent().hasExtra("OrganizationID"))
            return new SmartList<VW_DoctorCall>();
        return OrganizationDAL.getOrganizationDetailsCallData(getActivity().getIntent().getIntExtra("OrganizationID", -1));
    }

    @Override
    protected void initList() {
        // getView is null before the view is created or after it is destroyed, and every step
        // below reads views from it.
        if (getView() == null)
            return;
        final DynamicEntListView listView = (DynamicEntListView) getView().findViewById(R.id.lvDoctorCalls);

        // The dialog is shown now, before the posted task runs, so it stays visible while the data
        // loads and is closed at the end of that task.
        final ProgressDialog pDialog = AlertUtil.createLoadingDialog(getActivity());
        pDialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the list's adapter at the tapped position; a null item
                // returns before any activity starts.
                final VW_DoctorCall call = (VW_DoctorCall) parent.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), CallDetailsActivity.class);
                if (call == null)
                    return;
                // The extra carries a Call loaded again by CallID, not the VW_DoctorCall row.
                // startActivityForResult with request code 0 sends the result back through this
                // fragment.
                intent.putExtra("Call", (Serializable) new Call().loadByPrimaryKey2(call.CallID));
                startActivityForResult(intent, 0);
            }
        });

        // Posting queues the loading work behind the list view's pending UI messages, so the
        // dialog can draw first.
        listView.post(new Runnable() {
            @SuppressWarnings("unchecked")
            @Override
            public void run() {
                records = getData();
                records = enhanceCallList(records);
                // On an empty result the list is hidden, but the adapter below is still built and
                // set.
                if (records.size() == 0) {
                    getView().findViewById(R.id.doctorDetailsNoCallsTextView).setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }

                // There are seven header ids and seven weights but six field names. The seventh
                // header is R.string.space with weight 1.0, and each other column has 2.0.
                Integer[] headerIds = new Integer[]{R.string.CallDate, R.string.Start, R.string.End, R.string.Employee, R.string.planned, R.string.Status, R.string.space};
                DynamicEntAdapterWithIcon adapter = new DynamicEntAdapterWithIcon(records, R.layout.list_item_1_col, new String[]{"CallDate", "StartTimeString", "EndTimeString", "EmployeeName", "Planned", "CallStatusName"}, getActivity(), new Double[]{2.0, 2.0, 2.0, 2.0, 2.0, 2.0, 1.0}, 5);
                listView.setAdapter(adapter, R.layout.list_header, headerIds);
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        });
    }

}
