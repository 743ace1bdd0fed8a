/*
 * Shows one event's sessions in a four-column list of day, start time, end time and description,
 * fetched by event id through EventSessionDAL. Rows go through SessionEntAdapter, which can blank
 * the day cell of each session. The Event is read from the argument bundle in onCreateView, and
 * initList runs from onActivityCreated.
 */
package com.caltabex.pharmatool.events.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.DAL.EventSessionDAL;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.DAL.Objects.EventSession;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.List;

public class OutsideEventsSessionsFragment extends Fragment {
	private Event event;
	

	public static OutsideEventsSessionsFragment newInstance(Event event) {
		OutsideEventsSessionsFragment fragmentDemo = new OutsideEventsSessionsFragment();
        Bundle args = new Bundle();
        args.putSerializable("Event", event);
        fragmentDemo.setArguments(args);
        return fragmentDemo;
    }

	private void initList() {
		if (getView() == null)
			return;
		
		List<EventSession> entObjects = EventSessionDAL.getAllEventSessionsByEventId(event.EventId);
		// Width multipliers pair with the mappings by position. The description column gets 3
		// parts against 1 for each of the other three, so it takes half of the 6 parts.
		SessionEntAdapter da = new SessionEntAdapter(entObjects,
				new String[] { "StartDate", "StartTime", "EndTime", "FullDescription" }, getActivity(), new Double[] { 1d, 1d, 1d, 3d });
		DynamicEntListView lv = (DynamicEntListView)getView().findViewById(R.id.lvSessions);
		
	 	lv.setHeaderClickable(false);
		lv.setAdapter(da, new Integer[] { R.string.Day, R.string.Start, R.string.End, R.string.Session });

		// Each branch sets both views, so whatever was shown before, one run of initList leaves
		// only the list or only the no-sessions text visible.
		if (entObjects.size() == 0) {
			getView().findViewById(R.id.noSessions).setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
		} else {
			lv.setVisibility(View.VISIBLE);
			getView().findViewById(R.id.noSessions).setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		event = (Event)getArguments().getSerializable("Event");
		View v = inflater.inflate(R.layout.outside_events_sessions_fragment, container, false);
		return v;
	}

}
