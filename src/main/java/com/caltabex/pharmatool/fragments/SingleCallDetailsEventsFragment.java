/*
 * Shows a call's events on two pager tabs: "actual" lists the doctor event responses from
 * DoctorEventResponseDAL.getByInvitedCall, and "planned" lists the events from
 * EventDAL.getEventsAtTimeOfCall. The pager adapter creates no views; it hands back two views that
 * already exist in the inflated layout. onActivityCreated reads the call from the "Call" argument
 * first, because the pager setup is followed by both list queries that use it.
 */
package com.caltabex.pharmatool.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.DoctorEventResponseDAL;
import com.caltabex.pharmatool.DAL.EventDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.DoctorEventResponse;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.views.DynamicEntListView;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

import java.util.List;

public class SingleCallDetailsEventsFragment extends Fragment {

	private Call call;
	private List<DoctorEventResponse> records;

	private void initData() {
		records = DoctorEventResponseDAL.getByInvitedCall(call);
	}

	private void initInvitedEventsList() {
		initData();
		if (getView() == null) return;
		DynamicEntListView lvEvents = (DynamicEntListView) getView()
				.findViewById(R.id.lvInvitees);
		DynamicEntAdapter<DoctorEventResponse> adapter = new DynamicEntAdapter<DoctorEventResponse>(
				records,
				R.layout.list_item_1_col,
				new String[] { "Event.EventName", "Event.StartDate",
						"Event.EndDate", "InvitationResponseString" ,"Comments"},
				getActivity());
		// With no responses the list gets no adapter and the no-events text view is shown instead.
		if (records.isEmpty()) {
			getView().findViewById(R.id.doctorDetailsNoEventsTextView)
					.setVisibility(View.VISIBLE);
		} else {
			lvEvents.setAdapter(
					adapter,
					R.layout.list_header,
					new Integer[] { R.string.events,
							R.string.start_date, R.string.end_date,
							R.string.invitation_response , R.string.Comments});
		}
	}

	private void initPlannedEventsList() {
		if (getView() == null) return;
		DynamicEntListView lvEvents = (DynamicEntListView) getView()
				.findViewById(R.id.lvPlannedEvents);
		DynamicEntAdapter adapter = new DynamicEntAdapter(
				EventDAL.getEventsAtTimeOfCall(call), R.layout.list_item_1_col,
				new String[] { "EventName", "StartDate", "EndDate" },
				getActivity());
		// Unlike the invited list, this list is set up even when it has no rows.
		lvEvents.setAdapter(adapter, R.layout.list_header,
				new Integer[] { R.string.events, R.string.start_date,
						R.string.end_date });
	}

	private void initViewPager() {
		if (getView() == null) return;
		ViewPager viewPager = (ViewPager) getView()
				.findViewById(R.id.vpEvents);
		CallEventPagerAdapter pagerAdapter = new CallEventPagerAdapter();
		viewPager.setAdapter(pagerAdapter);
		// A limit equal to the page count keeps both pages attached, so the pager never asks this
		// adapter to destroy a page; it has no destroyItem override.
		viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
		SlidingTabLayout tabs = (SlidingTabLayout) getView().findViewById(
				R.id.sliding_tabs);
		tabs.setViewPager(viewPager);
		ControlUtil.stretchSlidingTabs(tabs);
	}

	private class CallEventPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Holds because instantiateItem returns the page view itself as its key object.
			return view == object;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return getActivity().getString(
					new int[] { R.string.actual, R.string.planned }[position]);
		}

		public Object instantiateItem(ViewGroup pager, int position) {
			if (getView() == null) return null;
			int pageId = 0;
			switch (position) {
			case 0:
				pageId = R.id.llActual;
				break;
			case 1:
				pageId = R.id.lvPlannedEvents;
				break;
			}
			// Returns a view already in the fragment's layout rather than inflating one and adding
			// it to the pager.
			return getView().findViewById(pageId);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The "Call" argument must be present; every list query in this fragment uses this call.
		call = (Call) getArguments().getSerializable("Call");
		initViewPager();
		initInvitedEventsList();
		initPlannedEventsList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.call_details_events_fragment,
				container, false);
		setHasOptionsMenu(true);
		return contentView;
	}
}
