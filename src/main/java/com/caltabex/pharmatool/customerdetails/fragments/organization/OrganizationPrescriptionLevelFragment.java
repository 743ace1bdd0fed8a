/*
 * Reuses the doctor prescription screen at organization level, adding a doctor filter.
 * onActivityCreated sets currentOrg and OrganizationID from the "OrganizationID" intent extra
 * before calling the superclass, so inherited setup already sees the organization. The filter menu
 * item opens a FilterOrganizationDoctors dialog that is given this fragment as its listener.
 * refreshList stores the chosen doctor in selectedDoctorID and rebuilds through initView.
 * initViewPager fills a two-page pager, chart then table, whose pages read selectedDoctorID,
 * productList, the selection and LocationChosen when they are created.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.legacy.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsPrescriptionFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsPrescriptionTableFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorPrescriptionChartFragment;
import com.caltabex.pharmatool.fragments.FilterOrganizationDoctors;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

public class OrganizationPrescriptionLevelFragment extends DoctorDetailsPrescriptionFragment implements FilterOrganizationDoctors.doctorFltersDone {
 
	Context context;
	SmartList<DoctorOrganization> doctorsInOrganization;
	private FilterOrganizationDoctors filterDoctorsFragment = null;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// These fields are assigned before super.onActivityCreated so that the inherited setup
		// does not run with an unset organization.
		currentOrg = OrganizationDAL.getOrganizationByOrganizationID(getActivity().getIntent().getIntExtra("OrganizationID", -1));
		OrganizationID = currentOrg.OrganizationID;
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		MenuItem menuItem = menu.findItem(R.id.itemFilterDoctors);
		// The filter item is made visible after the superclass has prepared the menu, so the
		// superclass cannot hide it again.
		menuItem.setVisible(true);
	}
	
	@Override
	public void refreshList(Integer DoctorID) {
		// Only the stored doctor changes here; the pager pages pick it up when initView rebuilds
		// them.
		this.selectedDoctorID = DoctorID;
		initView();
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.itemFilterDoctors) {
			FragmentManager fm = getActivity().getFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			// Any dialog already shown under the same tag is removed in the same transaction, so
			// repeated taps do not stack copies.
			Fragment prev = fm.findFragmentByTag(FilterOrganizationDoctors.class.getSimpleName());
			if (prev != null) {
				transaction.remove(prev);
			}
			transaction.addToBackStack(null);
			// The dialog is created once and the same instance is shown on later taps.
			if (filterDoctorsFragment == null) {
				filterDoctorsFragment = new FilterOrganizationDoctors(OrganizationID, OrganizationPrescriptionLevelFragment.this);
				filterDoctorsFragment.show(transaction, FilterOrganizationDoctors.class.getSimpleName());
			} else {
				filterDoctorsFragment.show(transaction, FilterOrganizationDoctors.class.getSimpleName());
			}
		}
		// The superclass always gets the item too, including the filter item handled here.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void initViewPager(SparseBooleanArray sel){
		if (getView()==null) return;
		ViewPager pager = (ViewPager) getView().findViewById(R.id.vpChart);
		// A new adapter is built on each call, carrying the latest selection array.
		FragmentStatePagerAdapter pagerAdapter = new ChartPagerAdapter(getChildFragmentManager(),sel);
		pager.setAdapter(pagerAdapter);

		SlidingTabLayout mSlidingTabLayout = (SlidingTabLayout) getView().findViewById(R.id.sliding_tabs);
		mSlidingTabLayout.setViewPager(pager);
		pager.setCurrentItem(0);
		// Together with POSITION_NONE in the adapter, this makes existing pages be discarded and
		// requested again.
		pager.getAdapter().notifyDataSetChanged();
		ControlUtil.stretchSlidingTabs(mSlidingTabLayout);
 	}

	/**
	 * Builds the chart and table pages from the outer fragment's current fields each time getItem
	 * runs.
	 */
	private class ChartPagerAdapter extends FragmentStatePagerAdapter {

		protected final SparseBooleanArray sel;
		public ChartPagerAdapter(FragmentManager fm, SparseBooleanArray sel) {
			super(fm);
			this.sel = sel;
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment = null;
			switch (position) {
				case 0:
					fragment = new DoctorPrescriptionChartFragment(selectedDoctorID, OrganizationID, productList, sel,LocationChosen);
					break;
				case 1:
					fragment = DoctorDetailsPrescriptionTableFragment.newInstance(selectedDoctorID, productList, sel, OrganizationID,LocationChosen);
					break;
				default:
					return null;
			}
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The titles are indexed by position and match the two pages reported by getCount.
			int[] titles = {R.string.chart, R.string.products};
			return getActivity().getString(titles[position]);
		}

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public int getItemPosition(Object object)  {
			// Returning POSITION_NONE for every page makes the pager recreate all pages on
			// notifyDataSetChanged, so a new doctor or selection is shown.
			return POSITION_NONE;
		}

	}
}
