/*
 * Organization variant of the side tab list: it shows the organization tab strings and, on
 * selection, creates the chosen class from its own two-entry array by reflection instead of
 * wrapping it in a DoctorDetailsFragment. The DoctorDetailsFragment tag is reused so the previous
 * tab fragment is still found and removed.
 */
package com.caltabex.pharmatool.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationBranchFragment;

public class SideOrganizationDetailsFragment extends SideDoctorDetailsFragment {
	private final Class<?>[] fragmentArr = new Class<?>[] {
			OrganizationAboutFragment.class,
			OrganizationBranchFragment.class};

	public SideOrganizationDetailsFragment() {
		// Set after the superclass constructor, so initListView, which runs later in
		// onActivityCreated, loads the organization tabs.
		this.menuItems = R.array.organizationTabsIndicators;
	}
	public SideOrganizationDetailsFragment(Integer containerId) {
		super(containerId);
		this.menuItems = R.array.organizationTabsIndicators;
	}

	@Override
	protected void handleItemSelection(int pos) {
		Fragment fr;
		try {
			fr = (Fragment) fragmentArr[pos].newInstance();
		} catch (Exception ex) {
			FirebaseCrashlytics.getInstance().recordException(ex);
			ex.printStackTrace();
			return;
		}
		FragmentManager fm = getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.hide(getVisibleFragment());
		Fragment oldFragment = fm.findFragmentByTag(DoctorDetailsFragment.class.getName());
		if (oldFragment != null) {
			ft.remove(oldFragment);
		}
		ft.add(containerId, fr, DoctorDetailsFragment.class.getName());
		ft.show(fr);
		ft.commit();
	}
}
