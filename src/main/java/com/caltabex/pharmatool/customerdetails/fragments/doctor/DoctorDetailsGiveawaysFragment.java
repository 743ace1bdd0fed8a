/*
 * Shows the giveaway items handed to one doctor in a two-page pager: a pie chart of quantities per
 * item name, and a detail list. onActivityCreated loads the unfiltered giveaways, which decide
 * whether a no-data prompt is shown, and wires the pager. A type spinner placed in the options
 * menu sets itemType and drives refreshUI. refreshUI reloads the giveaways for that type and fills
 * in account locations and signs for the list; initChart then groups the reloaded records by name
 * into distinctGiveawayItems for the chart and legend.
 */
package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.CallDAL;
import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_GiveawayItem;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.DoctorDetailsCallBusiness;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.CustomPieChartLabelRenderer;
import com.caltabex.pharmatool.views.DynamicEntListView;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;
import com.telerik.android.common.Function;
import com.telerik.widget.chart.engine.dataPoints.PieDataPoint;
import com.telerik.widget.chart.engine.databinding.GenericDataPointBinding;
import com.telerik.widget.chart.visualization.pieChart.PieSeries;
import com.telerik.widget.chart.visualization.pieChart.RadPieChartView;
import com.telerik.widget.primitives.legend.RadLegendView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DoctorDetailsGiveawaysFragment extends DoctorDetailsFragment
{
	/**
	 * Serves pages that already exist in the fragment's layout instead of inflating new ones.
	 * instantiateItem looks them up by ID, so nothing is added to or removed from the container.
	 */
	protected class GiveawayPagerAdapter extends PagerAdapter
	{
		@Override
		public int getCount()
		{
			return 2;
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			// Indexed by position, which matches the page count of two returned above.
			int stringIDs[] = {R.string.chart, R.string.details};

			return getActivity().getString(stringIDs[position]);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			// Before the fragment has a view there is nothing to look up, so null is returned.
			if (getView() == null) return null;

			int resourceID = 0;

			switch (position)
			{
				case 0:
					resourceID = R.id.chartContainer;
					break;

				case 1:
					resourceID = R.id.lvGiveaways;
					break;
			}

			return getView().findViewById(resourceID);
		}

		@Override
		public boolean isViewFromObject(View view, Object o)
		{
			// instantiateItem returns the page view itself, so identity is the match test.
			return view == o;
		}
	}

	/*
	 * Class variables
	 */

	protected int itemType = 0;
	protected ArrayList<VW_GiveawayItem> records;
	protected ArrayList<VW_GiveawayItem> origList;
	protected Spinner spinnerGiveawayType;
	protected int total = 0;
	protected View doctorDetailsNoGiveawaysTextView;
	protected List<Map.Entry<String, Integer>> distinctGiveawayItems;
	protected Integer selectedDoctorID = null;
	protected Integer OrganizationID;
	/*----------------------------------------------------------------------------------------------
										INITIALISATION
	 ----------------------------------------------------------------------------------------------*/

	public DoctorDetailsGiveawaysFragment()
	{
		super();
	}

	public DoctorDetailsGiveawaysFragment(Doctor doctor)
	{
		super(doctor);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.doctordetailsgiveawaysfragment, container, false);

		setHasOptionsMenu(true);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		if (getView() == null) return;

		doctorDetailsNoGiveawaysTextView = getView().findViewById(R.id.doctorDetailsNoGiveawaysTextView);

		// Without a doctor, no data is loaded, the pager is not set up and the no-data prompt is
		// skipped, since showNoDataPrompt reads origList.
		if (doctor == null) return;

		// Type 0 is the same value itemType starts with. This list only decides whether the
		// no-data prompt is shown.
		origList = DoctorDetailsCallBusiness.getAllGiveawaysForChartByDoctorID(doctor.DoctorID.toString(), 0);

		initViewPager();

		showNoDataPrompt();
	}

	/*----------------------------------------------------------------------------------------------
										ACTION BAR
	 ----------------------------------------------------------------------------------------------*/

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);

		inflater.inflate(R.menu.giveaways, menu);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu)
	{
		super.onPrepareOptionsMenu(menu);

		// Menu preparation can run many times; the null check builds the spinner and attaches its
		// listener just once.
		if (spinnerGiveawayType == null)
		{
			initTypeSpinner(menu);
		}
	}

	/*----------------------------------------------------------------------------------------------
										BLL METHODS
	 ----------------------------------------------------------------------------------------------*/

	protected void getDistinctGiveaways(ArrayList<VW_GiveawayItem> list)
	{
		// Sums quantities per item name into a TreeMap, so entries come out sorted by name. For
		// example, A×2, B×3, A×5 gives [A=7, B=3] and adds 10 to total. An empty list leaves an
		// empty result, which the chart shows with no slices.
		distinctGiveawayItems = new ArrayList<>();

		if (list.isEmpty())
			return;

		TreeMap<String, Integer> distinctItems = new TreeMap<>();

		for (VW_GiveawayItem item : list)
		{

			/*
			 * Check if already exists in the distinct list and, if not, add. If
			 * found, increase quantity for the existing item
			 */

			Integer qty = distinctItems.get(item.ItemName);

			// The first sighting of a name stores the item's quantity; later ones add to the
			// running sum.
			distinctItems.put(item.ItemName, (qty == null ? item.Quantity : qty + item.Quantity));

			/*
			 * Add the quantity to our current total
			 */

			total += item.Quantity;
		}

		// Entries are copied into a list because the chart binding works on Map.Entry items.
		distinctGiveawayItems = new ArrayList<>(distinctItems.entrySet());
	}

	protected ArrayList<VW_GiveawayItem> fillLocaction(ArrayList<VW_GiveawayItem> list)
	{
		// The copy is shallow, so setting Location and Quantity below also changes the objects in
		// the list passed in. An exception stops the loop and is reported to Crashlytics, and the
		// partly updated copy is still returned.
		ArrayList<VW_GiveawayItem> fixedList = new ArrayList<>(list);
        try
        {
            for (VW_GiveawayItem giveaway : fixedList)
            {
                String location = "";
                Call call = null;

                if (giveaway != null && giveaway.FKCallID != null)
                {
                    call = CallDAL.getCallByID(giveaway.FKCallID);
                }

                // A giveaway with no call ID, or whose call is not found, is marked as not synced.
                if (call == null)
                {
                    giveaway.Location = "not synced";
                }

                else if (call.FKOrganizationID == null)
                {
                    if (giveaway != null && giveaway.FKCallID != null)
                    {
                        call = CallDAL.getCallByID(giveaway.FKCallID);
                    }

                	/*
                	 * If the visit is not tied to an organization, use the clinic group name
                	 */

                    if (call != null)
                    {
                        // Calls without an organization take the clinic group name of their doctor
                        // clinic. A null or empty name keeps whatever Location the item already
                        // had.
                        location = DoctorClinicDAL.getClinicGroupName(DoctorClinicDAL.getDoctorClinicByID(call.FKDoctorClinic).FK_ClinicGroupID);
                    }

                    if (location != null && !location.isEmpty())
                    {
                        giveaway.Location = location;
                    }

                }

                // Direction types 0 and 1 have their quantity negated, so those rows show negative
                // quantities in the list.
                if (giveaway.DirectionType == 0 || giveaway.DirectionType == 1)
                {
                    giveaway.Quantity = giveaway.Quantity * -1;
                }
            }

        }catch (Exception ex)
        {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
		return fixedList;
	}

	/*----------------------------------------------------------------------------------------------
										UI METHODS
	 ----------------------------------------------------------------------------------------------*/

	protected void refreshUI()
	{
		if (getView() == null) return;

		/*----------------------------------------------------------------------------------------------
																			LIST VIEW
		---------------------------------------------------------------------------------------------*/

		DynamicEntListView prescriptionLV = (DynamicEntListView)
				getView().findViewById(R.id.lvGiveaways);

		// itemType is the spinner position, passed here as the type filter.
		records = DoctorDetailsCallBusiness.getAllGiveawaysForChartByDoctorID(doctor.DoctorID.toString(), itemType);
        ArrayList<VW_GiveawayItem> newrecords = fillLocaction(records);

		// records is loaded again after the location pass. This reloaded list is the one initChart
		// groups, while the list adapter receives the list returned by fillLocaction.
		records = DoctorDetailsCallBusiness.getAllGiveawaysForChartByDoctorID(doctor.DoctorID.toString(), itemType);

		// Field names and header string IDs pair up by position, seven of each, so adding a column
		// means adding to both arrays in the same slot.
		prescriptionLV.setAdapter(new DynamicEntAdapter(newrecords, R.layout.list_item_1_col,
				new String[]{"TransactionDate", "ItemName", "LotNumber", "ExpiryDate", "Quantity", "Location","EmployeeName"},
				getActivity()), R.layout.list_header, new Integer[]{R.string.date, R.string.ItemName, R.string.Lot, R.string.exipry_date, R.string.Quantity, R.string.account,R.string.Employee});

		/*----------------------------------------------------------------------------------------------
																		PIE CHART
		---------------------------------------------------------------------------------------------*/

		initChart();
	}

	/*----------------------------------------------------------------------------------------------
										VIEW INITIALIZATION
	 ----------------------------------------------------------------------------------------------*/

	protected void initTypeSpinner(Menu menu)
	{
		// The spinner lives inside the action view of the itemType menu item, so it can be found
		// only after the giveaways menu has been inflated.
		spinnerGiveawayType = (Spinner) menu.findItem(R.id.itemType).getActionView().findViewById(R.id.spinnerGiveawayType);

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.your_selected_spinner_item,
				getActivity().getResources().getStringArray(R.array.giveawayTypes));

		spinnerGiveawayType.setAdapter(dataAdapter);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		spinnerGiveawayType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				// Each selection stores the position and rebuilds both list and chart; this
				// includes the selection the spinner reports when it first lays out.
				itemType = position;

				refreshUI();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
	}

	protected void initViewPager()
	{
		if (getView() == null) return;

		ViewPager viewPager = (ViewPager) getView().findViewById(R.id.vpGiveaway);
		// The adapter maps positions to views already in the layout, and the tab strip reads its
		// titles from it once setViewPager is called.
		viewPager.setAdapter(new GiveawayPagerAdapter());

		SlidingTabLayout slidingTabLayout = (SlidingTabLayout)
				getView().findViewById(R.id.sliding_tabs);
		slidingTabLayout.setViewPager(viewPager);

		viewPager.setCurrentItem(0);
		viewPager.getAdapter().notifyDataSetChanged();

		ControlUtil.stretchSlidingTabs(slidingTabLayout);
	}

	protected void initChart()
	{
		if (getView() == null) return;

		RadPieChartView pieChart = (RadPieChartView) getView().findViewById(R.id.pcGiveaways);

		PieSeriesWithLegend pieSeries = new PieSeriesWithLegend();

		// Must run before setData, since it rebuilds distinctGiveawayItems from records.
		getDistinctGiveaways(records);

		// Each slice's size is the summed quantity of one item name.
		pieSeries.setValueBinding(new GenericDataPointBinding<Map.Entry<String, Integer>,
				Integer>(new Function<Map.Entry<String, Integer>, Integer>()
		{
			@Override
			public Integer apply(Map.Entry<String, Integer> object)
			{
				return object.getValue();
			}
		}));

		pieSeries.setData(distinctGiveawayItems);
		// Old series and legend entries are cleared first, so each refresh replaces the chart
		// instead of stacking another series.
		pieChart.getSeries().clear();
		pieChart.getLegendInfos().clear();
		pieChart.getSeries().add(pieSeries);

		pieSeries.setShowLabels(true);

		CustomPieChartLabelRenderer customPieChartLabelRenderer = new CustomPieChartLabelRenderer(pieSeries);
		customPieChartLabelRenderer.setLabelSize(14f);
		pieSeries.setLabelRenderer(customPieChartLabelRenderer);

		RadLegendView legendView = (RadLegendView) getView().findViewById(R.id.rlv);
		// The legend reads its entries from the chart, with titles supplied by
		// PieSeriesWithLegend.
		legendView.setLegendProvider(pieChart);
	}

	/*----------------------------------------------------------------------------------------------
										INNER CLASSES
	 ----------------------------------------------------------------------------------------------*/

	protected class PieSeriesWithLegend extends PieSeries
	{
		@Override
		protected String getLegendTitle(PieDataPoint dataPoint)
		{
			// Data items are the Map.Entry objects from distinctGiveawayItems, so the legend shows
			// the item name.
			Map.Entry<String, Integer> currentItem = (Map.Entry<String, Integer>) dataPoint.getDataItem();

			return currentItem.getKey();
		}
	}

	protected void showNoDataPrompt()
	{
		/*
		 * Do we have data to show?
		 */

		if (origList.size() > 0) return;

		/*
		 * If we do not have any data, then hide the chart stuff and show the no data prompt
		 */

		if (getView() == null) return;

		// With no giveaways at all, the pager, each of its page views and the tab strip are
		// hidden, and the no-data text is shown instead.
		ViewGroup vpGiveaway = (ViewGroup) getView().findViewById(R.id.vpGiveaway);
		vpGiveaway.setVisibility(View.GONE);

		for (int i=0;i<vpGiveaway.getChildCount();i++)
		{
			vpGiveaway.getChildAt(i).setVisibility(View.GONE);
		}


		doctorDetailsNoGiveawaysTextView.setVisibility(View.VISIBLE);

		getView().findViewById(R.id.sliding_tabs).setVisibility(View.GONE);
	}
}
