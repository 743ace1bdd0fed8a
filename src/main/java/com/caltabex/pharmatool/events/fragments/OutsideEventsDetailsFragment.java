/*
 * Shows one event's fields as label and value rows in a list. newInstance stores the Event in the
 * argument bundle under "Event". onCreateView inflates the layout and reads that Event back into
 * the field. onActivityCreated runs after that and builds the rows, so the field is already set
 * when initList uses it. Each row is keyed by the string resource id of its label and handed to
 * EntInfoAdapter.
 */
package com.caltabex.pharmatool.events.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.caltabex.pharmatool.Adapters.EntInfoAdapter;
import com.caltabex.pharmatool.DAL.EventTypeDAL;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.R;

import java.util.LinkedHashMap;

public class OutsideEventsDetailsFragment extends Fragment {	
	private Event event;
	
	public static OutsideEventsDetailsFragment newInstance(Event event) {
		OutsideEventsDetailsFragment fragmentDemo = new OutsideEventsDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("Event", event);
        fragmentDemo.setArguments(args);
        return fragmentDemo;
    }

	private void initList() {
		// With no view there is no list to fill, so the rows are not built.
		if (getView() == null)
			return;
		
		// Insertion order into this map is the order of rows on screen; a repeated key would
		// replace the earlier value but keep its original position.
		LinkedHashMap<Integer, Object> entries = new LinkedHashMap<Integer, Object>();
		ListView lv = (ListView)getView().findViewById(R.id.lvEventDetails);
		
		entries.put(R.string.eventTitle, event.EventName);
		// The event holds only a type id, so a lookup through EventTypeDAL gets the readable type
		// name.
		entries.put(R.string.eventType, EventTypeDAL.getEventTypeById(event.FKEventTypeId).EventTypeName);
		entries.put(R.string.eventStartDate, event.StartDate);
		entries.put(R.string.eventEndDate, event.EndDate);
		entries.put(R.string.Description, event.EventDescription);
		entries.put(R.string.Location, event.Location);
		entries.put(R.string.moderator, event.Moderator);
		entries.put(R.string.invitaion_start_date, event.InvitationStartDate);
		entries.put(R.string.invitaion_end_date, event.InvitationEndDate);
		entries.put(R.string.allowAdults, event.AllowAdults ? getString(R.string.yes) : getString(R.string.no));
		
		// A maximum row is added only when its allow flag is set and a limit exists. For example,
		// AllowAdults true with MaxAdult null shows the yes row and no limit row.
		if (event.AllowAdults && event.MaxAdult != null)
			entries.put(R.string.maxAllowedAdults, event.MaxAdult);
		
		entries.put(R.string.allowChildren, event.AllowChildren ? getString(R.string.yes) : getString(R.string.no));
		
		if (event.AllowChildren && event.MaxChildren != null)
			entries.put(R.string.maxAllowedChildren, event.MaxChildren);
		
		EntInfoAdapter adapter = new EntInfoAdapter(getActivity(), entries);
		lv.setAdapter(adapter);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.outside_events_details_fragment, container, false);
		setHasOptionsMenu(true);
		event = (Event)getArguments().getSerializable("Event");
		
		return v;
	}

}
