package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_DoctorEvent;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.DoctorDetailsCallBusiness;
import com.caltabex.pharmatool.views.DynamicEntListView;

/**
 * Events tab of a doctor: the events the doctor was invited to, with the invitation, the answer
 * and whether the doctor attended.
 */
public class DoctorDetailsEventsFragment extends DoctorDetailsFragment {

    public DoctorDetailsEventsFragment() {
        super();
    }

    public DoctorDetailsEventsFragment(Doctor doctor) {
        super(doctor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.doctor_details_events_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getView() == null || doctor == null)
            return;
        SmartList<VW_DoctorEvent> events = DoctorDetailsCallBusiness.getDoctorDetailsEventsData(doctor.DoctorID.toString());
        boolean empty = events == null || events.isEmpty();
        getView().findViewById(R.id.doctorDetailsNoEventsTextView).setVisibility(empty ? View.VISIBLE : View.GONE);
        DynamicEntListView list = (DynamicEntListView) getView().findViewById(R.id.lvInvitees);
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty)
            return;
        list.setAdapter(new DynamicEntAdapter<>(events, R.layout.list_item_1_col,
                        new String[]{"EventName", "StartDate", "EmployeeName", "InvitationDate", "InvitationResponseString", "InvitationComment", "Attended"},
                        getActivity()),
                new Integer[]{R.string.eventTitle, R.string.start_date, R.string.Employee, R.string.invitation_date,
                        R.string.invitation_response, R.string.comment, R.string.Attended});
    }
}
