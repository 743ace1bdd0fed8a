package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

/**
 * Hosts the doctor's contact, profile and academic pages as tabs in one view pager.
 */
public class DoctorAboutFragment extends DoctorDetailsFragment {
	public DoctorAboutFragment() {}
	public DoctorAboutFragment(Doctor doctor) {
		super(doctor);
	}

	private void initViewPager() {
		// If the view hasn't been initialized yet, don't continue
		if(getView() == null)
			return;
		
		// Getting UI components
		ViewPager viewPager = (ViewPager) getView().findViewById(R.id.vpAbout);
		SlidingTabLayout slidingTabs = (SlidingTabLayout) getView().findViewById(R.id.sliding_tabs);
		
		// Creating the pager adapter in which multiple doctor fragments display inside one view pager
		DoctorAboutPagerAdapter pagerAdapter = new DoctorAboutPagerAdapter(getChildFragmentManager(), getActivity(), doctor);
		// Keeping every page alive means tab contents are not rebuilt when the user swipes between
		// them.
		viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
		viewPager.setAdapter(pagerAdapter);
		
		// Hooking up the view pager and the sliding tab layout together so that each time one responds to events, the other reacts accordingly 
		slidingTabs.setViewPager(viewPager);
		
		// Stretching the tabs to fill the screen width
		ControlUtil.stretchSlidingTabs(slidingTabs);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Deferred until the view exists, because initViewPager reads components from getView().
		initViewPager();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.doctor_about_fragment, container, false);
		
		// Setting to show option menu
		setHasOptionsMenu(true);
		
		return root;
	}
}
