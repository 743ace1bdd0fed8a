package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapterWithIcon;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_DoctorCall;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.DoctorDetailsCallBusiness;
import com.caltabex.pharmatool.call.details.CallDetailsActivity;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.io.Serializable;

/**
 * Visits tab of a doctor: the doctor's calls in the current clinic, newest first; a row opens the
 * call's details. Subclasses change the data (getData) and the list (initList).
 */
public class DoctorDetailsCallFragment extends DoctorDetailsFragment {

    protected SmartList<VW_DoctorCall> records = new SmartList<>();

    public DoctorDetailsCallFragment() {
        super();
    }

    public DoctorDetailsCallFragment(Doctor doctor) {
        super(doctor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.doctordetailscallfragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initList();
    }

    protected SmartList<VW_DoctorCall> getData() {
        if (doctor == null)
            return new SmartList<>();
        return DoctorDetailsCallBusiness.getDoctorDetailsCallData(doctor.DoctorID.toString(),
                DoctorClinicID == null ? null : DoctorClinicID.toString());
    }

    /**
     * Fills the display-only "Planned" column from the call's IsPlanned flag.
     */
    protected SmartList<VW_DoctorCall> enhanceCallList(SmartList<VW_DoctorCall> calls) {
        for (VW_DoctorCall call : calls)
            call.Planned = getString(Boolean.TRUE.equals(call.IsPlanned) ? R.string.yes : R.string.no);
        return calls;
    }

    protected void initList() {
        if (getView() == null)
            return;
        DynamicEntListView listView = (DynamicEntListView) getView().findViewById(R.id.lvDoctorCalls);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VW_DoctorCall call = (VW_DoctorCall) parent.getItemAtPosition(position);
                if (call == null)
                    return;
                Intent intent = new Intent(getActivity(), CallDetailsActivity.class);
                intent.putExtra("Call", (Serializable) new Call().loadByPrimaryKey2(call.CallID));
                startActivityForResult(intent, 0);
            }
        });
        records = enhanceCallList(getData());
        boolean empty = records.size() == 0;
        getView().findViewById(R.id.doctorDetailsNoCallsTextView).setVisibility(empty ? View.VISIBLE : View.GONE);
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        DynamicEntAdapterWithIcon<VW_DoctorCall> adapter = new DynamicEntAdapterWithIcon<>(records, R.layout.list_item_1_col,
                new String[]{"CallDate", "StartTimeString", "EndTimeString", "EmployeeName", "Planned", "CallStatusName"},
                getActivity(), new Double[]{2.0, 2.0, 2.0, 2.0, 2.0, 2.0, 1.0}, 5);
        listView.setAdapter(adapter, R.layout.list_header, new Integer[]{R.string.CallDate, R.string.Start, R.string.End,
                R.string.Employee, R.string.planned, R.string.Status, R.string.space});
    }
}
