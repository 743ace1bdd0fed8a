/*
 * Shows a side list of doctor-detail tabs next to a call and opens the chosen tab in the container
 * whose id was given to the constructor. A row position picks a class from fragmentArr, which
 * handleItemSelection wraps in a DoctorDetailsFragment for the current call's doctor and swaps in,
 * hiding what the main body showed. The container id survives recreation through the saved state,
 * and a recreated instance hides itself until it is shown again, which reopens the checked tab.
 */
package com.caltabex.pharmatool.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.call.CallActivity;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorAboutFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorClinicsFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsCallFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsCommentsFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsEventsFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsGiveawaysFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsPrescriptionFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsSurveyFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.SalesTargetOrganizationsFragment;
import com.caltabex.pharmatool.util.KeyboardUtil;
import com.caltabex.pharmatool.util.ListViewUtil;

import java.util.Locale;

public class SideDoctorDetailsFragment extends Fragment {
	
	private static final String CONTAINER_ID = "containerId";
	/**
	 * Indexed directly by the clicked row position, so the order and count must line up with the
	 * menuItems string array; for example row 2 opens DoctorDetailsCallFragment.
	 */
	private final Class<?>[] fragmentArr = new Class<?>[] {
			DoctorAboutFragment.class, DoctorClinicsFragment.class,
			DoctorDetailsCallFragment.class, DoctorDetailsPrescriptionFragment.class,
			DoctorDetailsGiveawaysFragment.class, DoctorDetailsEventsFragment.class,
			DoctorDetailsSurveyFragment.class, DoctorDetailsCommentsFragment.class, SalesTargetOrganizationsFragment.class };
	private ListView lvMenu;
	/**
	 * Package-visible so a subclass constructor can swap in another string array before
	 * initListView reads it in onActivityCreated.
	 */
	int menuItems = R.array.doctorTabsIndicators;
	Integer containerId;

	public SideDoctorDetailsFragment() {
	}

	/**
	 * Android recreates fragments through the no-argument constructor, so containerId is only set
	 * here on first creation and otherwise comes from the saved state.
	 */
	public SideDoctorDetailsFragment(Integer containerId) {
		this.containerId = containerId;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null) {
			containerId = savedInstanceState.getInt(CONTAINER_ID);
			// A restored instance starts hidden; onHiddenChanged opens a tab once it is shown
			// again.
			getFragmentManager().beginTransaction().hide(this).commit();
		}
		initListView();
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.side_call_fragment,
				container, false);
		// Changes the process-wide default locale, so all later default-locale formatting uses US
		// conventions.
		Locale.setDefault(Locale.US);
		setHasOptionsMenu(true);
		return contentView;
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// The host activity's menu must contain all four items, since each findItem result is used
		// directly.
		menu.findItem(R.id.itemVisitDetails).setVisible(true);
		menu.findItem(R.id.itemDoctorDetails).setVisible(false);
		menu.findItem(R.id.itemBack).setVisible(true);
		menu.findItem(R.id.itemNext).setVisible(false);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// putInt unboxes containerId, so it must have been set by the constructor or a previous
		// restore before state is saved.
		outState.putInt(CONTAINER_ID, containerId);
	}

	@Override
	public void onResume() {
		super.onResume();
		// -1 means no row is checked; the first row is then clicked so that a tab opens.
		if (lvMenu.getCheckedItemPosition() == -1)
			ListViewUtil.clickFirstRow(lvMenu);
	}
	
	/** Shown again by the visit's details item: its checked tab (the first at the start) opens beside it. */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// lvMenu stays null when initListView found no view; Math.max turns an unchecked list (-1)
		// into row 0.
		if (!hidden && lvMenu != null)
			handleItemSelection(Math.max(lvMenu.getCheckedItemPosition(), 0));
	}

	Fragment getVisibleFragment() {
		return (Fragment) getFragmentManager().findFragmentById(
				R.id.mainBodyRelativeLayout);
	}

	void handleItemSelection(int pos) {
		DoctorDetailsFragment doctorDetailsFragment = DoctorDetailsFragment
				.createInstance(((CallActivity)getActivity()).getCurrentCall().FKDoctorID, fragmentArr[pos]);
		FragmentManager fm = getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.hide(getVisibleFragment());
		// Every tab fragment is added under the class name of DoctorDetailsFragment as its tag, so
		// removing the one found here keeps at most one tagged tab fragment attached.
		Fragment oldFragment = fm.findFragmentByTag(DoctorDetailsFragment.class.getName());
		if (oldFragment != null) {
			ft.remove(oldFragment);
		}
		ft.add(containerId, doctorDetailsFragment, DoctorDetailsFragment.class.getName());
		ft.show(doctorDetailsFragment);
		ft.commit();
	}

	private void initListView() {
		if (getView() == null) return;
		lvMenu = (ListView) getView().findViewById(R.id.lvMenu);
		lvMenu.setAdapter(new ArrayAdapter<String>(getActivity(),
				R.layout.textview, getActivity().getResources()
						.getStringArray(menuItems)));		
		lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				KeyboardUtil.hideKeyboard2(getActivity());
				handleItemSelection(pos);
			}
		});
		lvMenu.setItemChecked(0, true);
	}
}
