/*
 * Shows prescription data for a doctor as a two-tab pager with a chart page and a product table
 * page. When no doctor is set, it uses the organization passed in the activity intent instead.
 * onCreateView loads the organization and hides the pager behind a no-prescriptions message when
 * no call products exist. onActivityCreated loads the customer's products, marks each one selected
 * in sel and builds the pager. The filter menu item opens an ItemSelectionPrescriptionFragment
 * that reports back through the FilterSelectionHandler methods, which store the new selection and
 * location and rebuild the pager so both pages are recreated with them.
 */
package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.legacy.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.DAL.CallProductDAL;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.ProductDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.customerdetails.FilterSelectionHandler;
import com.caltabex.pharmatool.fragments.ItemSelectionFragment;
import com.caltabex.pharmatool.fragments.ItemSelectionPrescriptionFragment;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

import java.util.List;

public class DoctorDetailsPrescriptionFragment extends DoctorDetailsFragment implements FilterSelectionHandler
{
	/*
	 * Class variables
	 */

	protected Context context;
	protected Organization currentOrg;
	protected List<Product> productList;
	protected SparseBooleanArray sel;
	ItemSelectionPrescriptionFragment filterProductsFragment = null;
	protected Integer selectedDoctorID = null;
	protected Integer OrganizationID;
	public String LocationChosen = null;
	/*
	 * Inits
	 */

	public DoctorDetailsPrescriptionFragment()
	{
		super();
	}

	public DoctorDetailsPrescriptionFragment(Doctor doctor)
	{
		super(doctor);
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.doctordetailsprescriptionfragment, container, false);

		/*
		 * Enable options menu callbacks
		 */
		setHasOptionsMenu(true);

		// The intent extra defaults to -1 when absent; OrganizationID is read from the loaded
		// organization on the next line.
		currentOrg = OrganizationDAL.getOrganizationByOrganizationID(getActivity().getIntent().getIntExtra("OrganizationID", -1));

		OrganizationID = currentOrg.OrganizationID;

		context = getActivity();

		List<?> list = doctor != null ?
		CallProductDAL.getAllCallProductsByDoctorID("" + doctor.DoctorID):
		CallProductDAL.getAllCallProductsByOrganizationID(selectedDoctorID, OrganizationID);

		// Only visibility changes here; the pager is still set up in onActivityCreated.
		if (list.size() <= 0)
		{
			view.findViewById(R.id.sliding_tabs).setVisibility(View.GONE);
			view.findViewById(R.id.vpChart).setVisibility(View.GONE);
			view.findViewById(R.id.doctorDetailsNoPrescriptionsTextView).setVisibility(View.VISIBLE);
		}
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// The names-only list is a fallback, kept when neither a doctor nor an organization ID is
		// available.
		productList = new Product().loadAllNamesOnly();

		productList = getProductListForCustomer();

		sel = new SparseBooleanArray();

		// Every product starts selected, keyed by its index in productList; three products give
		// {0:true, 1:true, 2:true}.
		int i = 0;
		for (Product p : productList)
			sel.append(i++, true);

		initView();
	}

	private List<Product> getProductListForCustomer()
	{
		List<Product> products = productList;

		if (doctor != null)
			products = ProductDAL.getProductsForCustomer(null, null, doctor.DoctorID);
		else if (OrganizationID != null)
			products = ProductDAL.getProductsForCustomer(null, OrganizationID, null);

		return products;
	}

	/*
	 * Button handlers
	 */

	@Override
	public void onPrepareOptionsMenu(Menu menu)
	{
		super.onPrepareOptionsMenu(menu);

		menu.findItem(R.id.itemFilterProducts).setVisible(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == R.id.itemFilterProducts)
		{
			FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();

			/*
			 * Show the filter products dialog
			 */

			Fragment prev = fragmentManager.findFragmentByTag(ItemSelectionFragment.class.getSimpleName());

			if (prev != null)
				transaction.remove(prev);

			transaction.addToBackStack(null);

			// The dialog is created once, with this fragment as its handler, and then reused.
			// Later openings keep the product list, doctor and location given at creation.
			if (filterProductsFragment == null)
			{
				filterProductsFragment = new ItemSelectionPrescriptionFragment(this, productList
				,doctor,LocationChosen);
				filterProductsFragment.setDoctorId(doctor != null ? doctor.DoctorID : null);
				filterProductsFragment.setOrganizationId(OrganizationID);
				filterProductsFragment.show(transaction, ItemSelectionFragment.class.getSimpleName());
			}
			else
			{

				filterProductsFragment.show(transaction, ItemSelectionFragment.class.getSimpleName());
			}
		}

		return super.onOptionsItemSelected(item);
	}

	public void initView()
	{
		initViewPager(sel);

	}

	protected void initViewPager(SparseBooleanArray sel)
	{
		if (getView() == null) return;

		ViewPager viewPager = (ViewPager) getView().findViewById(R.id.vpChart);
		// A new adapter is set on each call, so the pages take the current sel, productList and
		// LocationChosen.
		viewPager.setAdapter(new ChartPagerAdapter(getChildFragmentManager(), sel));

		SlidingTabLayout slidingTabLayout = (SlidingTabLayout)
				getView().findViewById(R.id.sliding_tabs);
		slidingTabLayout.setViewPager(viewPager);

		viewPager.setCurrentItem(0);
		viewPager.getAdapter().notifyDataSetChanged();

		ControlUtil.stretchSlidingTabs(slidingTabLayout);
	}

	@Override
	public void processFilterSelection(SparseBooleanArray sel)
	{
		// The selection from the filter dialog replaces the current one, and the pages are rebuilt
		// with it.
		this.sel = sel;
		initViewPager(sel);
	}

	@Override
	public void processFilterSelectionEnhanced(SparseBooleanArray sel,String location)
	{
		this.sel = sel;
		// Set before the pager is rebuilt, so the new pages get this location.
		LocationChosen = location;
		initViewPager(sel);
	}

	/*
	 * Inner classes
	 */

	private class ChartPagerAdapter extends FragmentStatePagerAdapter
	{
		protected final SparseBooleanArray sel;

		public ChartPagerAdapter(FragmentManager fm, SparseBooleanArray sel)
		{
			super(fm);
			this.sel = sel;
		}

		@Override
		public int getItemPosition(Object object)
		{
			// POSITION_NONE marks every existing page as gone, so notifyDataSetChanged recreates
			// pages through getItem instead of keeping stale ones.
			return POSITION_NONE;
		}

		@Override
		public int getCount()
		{
			return 2;
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			int stringIDs[] = {R.string.chart, R.string.products};

			return getActivity().getString(stringIDs[position]);
		}

		@Override
		public Fragment getItem(int position)
		{
			// Positions other than 0 and 1 return null; getCount limits the pager to those two.
			switch (position)
			{
				default:
					return null;

				case 0:
					// Both pages receive the same product list, selection and location, read at
					// the moment the page is created.
					return new DoctorPrescriptionChartFragment(doctor, productList, sel,LocationChosen);

				case 1:
					return DoctorDetailsPrescriptionTableFragment.newInstance(productList, sel, doctor
					, LocationChosen);

			}
		}
	}
}
