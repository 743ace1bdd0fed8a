/*
 * Lists the people invited to one event, loaded through EventAttendeeDAL by event id. The Event
 * arrives in the argument bundle and is read in onCreateView; initUI then runs from
 * onActivityCreated. Past events get an extra Attended column; otherwise the list shows name,
 * inviter, invitation date and response. When there are no attendees, a message view replaces the
 * list.
 */
package com.caltabex.pharmatool.events.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.EventAttendeeDAL;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.List;

public class OutsideEventsInviteesFragment extends Fragment {
	private Event event;

	public static OutsideEventsInviteesFragment newInstance(Event event) {
		OutsideEventsInviteesFragment fragmentDemo = new OutsideEventsInviteesFragment();
        Bundle args = new Bundle();
        args.putSerializable("Event", event);
        fragmentDemo.setArguments(args);
        return fragmentDemo;
    }

	private void initUI() {
		if (getView() == null)
			return;
		
		DynamicEntListView lv = (DynamicEntListView)getView().findViewById(R.id.lvInvitees);
		List entObjects = EventAttendeeDAL.getEventAttendees(event.EventId);
		
		DynamicEntAdapter da;
		
		// Property names here and the header string ids below are parallel arrays, so the nth
		// property fills the column titled by the nth header. Both isPastEvent branches must
		// change together: five columns for past events, four otherwise.
		if (event.isPastEvent())
		 da = new DynamicEntAdapter(entObjects, R.layout.list_item_1_col,
				new String[] { "CustomerName", "EmployeeName", "InvitationDate", "InvitationResponseString", "Attended" }, getActivity());
		else
			 da = new DynamicEntAdapter(entObjects, R.layout.list_item_1_col,
					 new String[] { "CustomerName", "EmployeeName", "InvitationDate", "InvitationResponseString" }, getActivity());

		if (event.isPastEvent())
			lv.setAdapter(da, new Integer[] { R.string.name, R.string.invited_by, R.string.invitation_date, R.string.invitation_response, R.string.Attended });
		else
			lv.setAdapter(da, new Integer[] { R.string.name, R.string.invited_by, R.string.invitation_date, R.string.invitation_response });

		// An empty result hides the list and shows the no-invitees text. A non-empty result leaves
		// both views as the layout sets them.
		if (entObjects.isEmpty()) {
			getView().findViewById(R.id.tvNoInvitees).setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initUI();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.outside_events_invitees_fragment, container, false);
		setHasOptionsMenu(true);
		event = (Event)getArguments().getSerializable("Event");
		return v;
	}

}
