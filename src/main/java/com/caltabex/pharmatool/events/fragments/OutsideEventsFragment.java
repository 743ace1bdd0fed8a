/*
 * Hosts the event screen, a view pager with sliding tabs whose pages come from EventPagerAdapter.
 * newInstance stores both an Event and a Call in the arguments, and only the Event is read back
 * here. onCreateView just inflates the layout, and initViewPager then runs from onActivityCreated,
 * once the view exists.
 */
package com.caltabex.pharmatool.events.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

public class OutsideEventsFragment extends Fragment {

	public static OutsideEventsFragment newInstance(Event event, Call call) {
		OutsideEventsFragment f = new OutsideEventsFragment();
        Bundle args = new Bundle();
        args.putSerializable("Call", call);
		args.putSerializable("Event", event);
        f.setArguments(args);
        return f;
    }

	private void initViewPager() {
		if (getView() == null)
			return;
		
		ViewPager viewPager = (ViewPager) getView().findViewById(R.id.vpEvents);
		Event event = (Event)getArguments().getSerializable("Event");
		
		SlidingTabLayout tl = (SlidingTabLayout)getView().findViewById(R.id.sliding_tabs);
		
		// The child fragment manager ties the page fragments to this fragment rather than to the
		// activity.
		EventPagerAdapter adapter = new EventPagerAdapter(getChildFragmentManager(), getActivity(), event);
		// Setting the off-screen limit to the page count keeps all four pages alive once they are
		// created, so moving between tabs does not rebuild them.
		viewPager.setOffscreenPageLimit(adapter.getCount());
		viewPager.setAdapter(adapter);
		
		tl.setViewPager(viewPager);
		ControlUtil.stretchSlidingTabs(tl);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViewPager();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.outside_events_fragment, container, false);
		return v;
	}

}
