/*
 * Lists the coaches for the current call and, while the call is a draft, lets the user tick
 * coaches and writes one CallCoach link per ticked coach and per call. For a draft it loads all
 * available coaches, sorts them by name and pre-ticks those already linked to the current call.
 * Otherwise it shows the call's coaches as plain read-only text. initList must run before
 * saveCoaches or onSaveInstanceState, because both use listView and availableCoaches. On phones
 * the list is stretched to a computed height.
 */
package com.caltabex.pharmatool.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caltabex.pharmatool.Adapters.CoachesCheckListAdapter;
import com.caltabex.pharmatool.DAL.CallCoachDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallCoach;
import com.caltabex.pharmatool.DAL.Objects.Employee;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.call.fragments.CallActivityFragment;
import com.caltabex.pharmatool.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class CallCoachFragment extends CallActivityFragment {
	private ListView listView;

	/**
	 * Shared by the loaders and saveCoaches: checked list positions are indexes into this list, so
	 * it must hold the same order the adapter shows.
	 */
	private ArrayList<Employee> availableCoaches;

	/**
	 * Used for the read-only list: it reloads availableCoaches and maps each coach to a display
	 * name, turning a null name into StringUtil.nullToString's value.
	 */
	private String[] initCoaches() {

		// Draft calls offer every available coach; saved calls offer only the coaches already
		// stored for the current call.
		if (callIsDraft())
			availableCoaches = CallCoachDAL.getAvailableCoaches();
		else
			availableCoaches = CallCoachDAL.getCallCoaches(this.getCurrentCall());

		String[] names = new String[availableCoaches.size()];

		for (int i = 0; i < availableCoaches.size(); i++)
			names[i] = StringUtil.nullToString(availableCoaches.get(i).EmployeeName);

		return names;
	}

	/**
	 * Sorts availableCoaches in place by name, so checked positions and isCheckedlist both refer
	 * to the sorted order; a null EmployeeName is compared as StringUtil.nullToString returns it.
	 */
	private ArrayList<Employee> initCoachesEmployess() {

		if (callIsDraft())
			availableCoaches = CallCoachDAL.getAvailableCoaches();
		else
			availableCoaches = CallCoachDAL.getCallCoaches(this.getCurrentCall());
		Log.i("Coaches", availableCoaches.size() + "");
		

		Collections.sort(availableCoaches, new Comparator<Employee>() {
			@Override
			public int compare(Employee e1, Employee e2) {
				return StringUtil.nullToString(e1.EmployeeName).compareTo(StringUtil.nullToString(e2.EmployeeName));
			}
		});

		return availableCoaches;
	}

	private static final String HIERARCHY_KEY = "lv";

	/**
	 * Does nothing until the fragment has a view. The non-draft branch uses a plain string
	 * adapter, and the draft branch uses a multiple-choice checklist.
	 */
	private void initList() {
		if (getView() == null)
			return;
		listView = (ListView) getView().findViewById(R.id.coachesListView);
		TextView tv = (TextView) getView().findViewById(R.id.nocoaches);
		if (this.callIsDraft() == false) {
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.textview, initCoaches());
			// An empty read-only list reveals the nocoaches label with the previous-visit message;
			// the draft branch below only reveals the label and keeps its layout text.
			if (adapter.getCount() == 0) {
				tv.setText(R.string.noCoaches_previousVisit);
				tv.setVisibility(View.VISIBLE);
			}

			listView.setAdapter(adapter);
		} else {

			if (this.callIsDraft())
				listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			// The list is sorted here, so the ticks built below and the positions read in
			// saveCoaches match the rows on screen.
			ArrayList<Employee> ee = initCoachesEmployess();
			List<Boolean> isCheckedlist = new ArrayList<Boolean>();
			// we will assume that there is only one call while editing
			String doctorID = getCalls().get(0).CallID;

			ArrayList<CallCoach> l = CallCoachDAL.getCallCoaches_CallCoaches(getCurrentCall().CallID);
			// Every row starts unticked, which keeps isCheckedlist the same size as ee even when
			// no links exist.
			for (int i = 0; i < ee.size(); i++)
				isCheckedlist.add(false);
			// Each row is checked only when the call has a link to that coach's ID.
				for (int i = 0; i < l.size(); i++) {
					CallCoach r = l.get(i);
					for (int j = 0; j < ee.size(); j++) {
						// A coach linked twice is simply set to true again, so duplicate links
						// cause no harm.
						if (r.FKCoachID.equals(ee.get(j).EmployeeID)) {
							isCheckedlist.set(j, true);
						}
					}

				}

			CoachesCheckListAdapter adapter = new CoachesCheckListAdapter(this.getActivity(),
					android.R.layout.simple_list_item_multiple_choice, R.id.textView1, ee, isCheckedlist,
					this.getCurrentCall());
			if (adapter.getCount() == 0)
				tv.setVisibility(View.VISIBLE);
			listView.setAdapter(adapter);
		}
		// Only phones get the explicit height; tablets keep the height the layout gives.
		if (MyApplication.isTablet == false)
			setListViewHeightBasedOnChildren(listView);
	}

	/**
	 * Sums the measured height of each row, adds devider extra rows each as tall as the last
	 * measured row, and adds one divider gap per row except the last. Example: 3 rows of 40px and
	 * a 1px divider give 120 + 15×40 = 720, and then 720 + 1×17 = 737.
	 */
	public void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			// pre-condition
			return;
		}

		int totalHeight = 0;
		int itemHeight = 0;

		// extra rows reserved below the items, each as tall as the last measured item
		int devider = 15;
		for (int i = 0; i < listAdapter.getCount() + devider; i++) {
			View listItem;
			// With no rows at all, itemHeight stays 0, so the height is only the divider gaps.
			if (i >= listAdapter.getCount())
				totalHeight += itemHeight;
			else {
				listItem = listAdapter.getView(i, null, listView);
				listItem.measure(0, android.view.View.MeasureSpec.UNSPECIFIED);
				itemHeight = listItem.getMeasuredHeight();
				totalHeight += listItem.getMeasuredHeight();
			}
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() + devider - 1));
		listView.setLayoutParams(params);
		listView.requestLayout();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initList();
		// initList has already set the adapter, so the saved hierarchy, including which items are
		// checked, is restored onto the new list.
		if (savedInstanceState != null) {
			listView.restoreHierarchyState(savedInstanceState.getSparseParcelableArray(HIERARCHY_KEY));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.call_coach_fragment, container, false);
		Locale.setDefault(Locale.US);
		return v;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		SparseArray<Parcelable> listState = new SparseArray<Parcelable>();
		listView.saveHierarchyState(listState);
		outState.putSparseParcelableArray(HIERARCHY_KEY, listState);
	}

	@Override
	protected void hideFragment() {

	}

	/**
	 * Reads the checked positions from the list and maps them into availableCoaches, then links
	 * each chosen coach to every call returned by getCalls.
	 */
	public void saveCoaches() {

		ArrayList<Employee> res = new ArrayList<Employee>();
		SparseBooleanArray checked = listView.getCheckedItemPositions();
		// getCheckedItemPositions can return null when the list has no multiple-choice mode, as in
		// the read-only branch; the loop then saves nothing.
		for (int i = 0; (checked != null) && (i < checked.size()); i++) {
			if (checked.valueAt(i)) {
				Employee e = availableCoaches.get(checked.keyAt(i));
				res.add(e);

			}
		}
		for (Employee e : res) {
			for (Call call : this.getCalls()) {
				CallCoach cc = new CallCoach();
				// A fresh CallCoachID is set only when the call has no link to this coach yet;
				// otherwise the object is saved with no ID assigned here.
				if (CallBusiness.haveCallCoach(call, e.EmployeeID) == false)
					cc.CallCoachID = UUID.randomUUID().toString();
				cc.FKCallID = call.CallID;
				cc.FKCoachID = e.EmployeeID;
				cc.save();
			}
		}
	}
}
