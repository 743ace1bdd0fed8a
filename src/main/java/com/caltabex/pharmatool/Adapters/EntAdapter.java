/*
 * Base list adapter for entity objects, keeping the full item list in origList and a filtered copy
 * in liveList, which getCount, getItem and getView read. applyFilter rebuilds liveList from
 * origList with a predicate and remembers it, so addObjects can apply the same filter again after
 * appending. Checked rows are tracked as liveList positions in selPositions through each row's
 * lvCheckBox. getView copies item.get(from[i]) into the view with id to[i].
 */
package com.caltabex.pharmatool.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;
import com.telerik.widget.chart.engine.elementTree.ChartElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

public class EntAdapter<T extends EntObject> extends BaseAdapter
{
	//region Members
	final String[]      from;
	final int                resourceId;
	/**
	 * Positions in liveList, which getSelectedItems reads.
	 */
	final HashSet<Integer>   selPositions;
	final Context     mContext;
	private final     int[]             to;
	/**
	 * Unfiltered items; the constructor keeps the caller's list itself, while addObjects swaps in
	 * a new list.
	 */
	List<T> origList;
	List<T>      liveList;
	/**
	 * Starts as accept-all, so addObjects before any applyFilter keeps every item.
	 */
	private ChartElement.Predicate<T> lastUsedPredicate = new ChartElement.Predicate<T>() {

		@Override
		public boolean apply(T item) {
			return true;
		}
	};
	//endregion

	public EntAdapter(List<T> objects, int resourceId, String[] from, int[] to, Context context)
	{
		origList = objects;
		this.from = from;
		this.resourceId = resourceId;
		this.to = to;
		mContext = context;
		selPositions = new HashSet<>();
		// A separate list, so filtering and sorting liveList leave origList's order untouched.
		liveList = new ArrayList<>(objects);
	}

	EntAdapter(int resourceId, String[] from, int[] to, Context context)
	{
		this(new ArrayList<T>(), resourceId, from, to, context);
	}

	public void addObjects(List<T> objects)
	{
		// Builds a new list instead of appending to origList, so the list passed to the
		// constructor is not changed.
		List<T> newObjects = new ArrayList<>();
		for (T newObject : this.origList) {
			newObjects.add(newObject);
		}

		newObjects.addAll(objects);
		this.origList = newObjects;
		applyFilter(lastUsedPredicate, true);
	}

	public void applyFilter(ChartElement.Predicate<T> predicate)
	{
		applyFilter(predicate, true);
	}

	public void applyFilter(ChartElement.Predicate<T> predicate, boolean callListener) {
		lastUsedPredicate = predicate;
		// Rebuilt from origList each time, so predicates do not stack; only the latest one
		// applies.
		liveList = new ArrayList<>(origList);
		ListIterator<T> iter = liveList.listIterator();
		while (iter.hasNext()) {
			T item = iter.next();

			if (!predicate.apply(item)) {
				iter.remove();
			}
		}

		// Notification is posted to the UI thread, so this may run on a background thread; with a
		// non-Activity context no notification is sent.
		if (callListener && mContext instanceof Activity)
			((Activity) mContext).runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					notifyDataSetChanged();
				}
			});
	}

	/**
	 * Empties both lists without notifying the view or clearing selPositions.
	 */
	public void clearObjects()
	{
		origList = new ArrayList<>();
		liveList = new ArrayList<>();
	}

	@Override
	public int getCount()
	{
		return liveList.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns null past the end instead of throwing.
		if (position < liveList.size())
			return liveList.get(position);
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		// Positions double as ids, so an id does not follow its item across a filter or sort.
		return position;
	}

	/**
	 * Items come out in HashSet iteration order, not in list order.
	 */
	public ArrayList<EntObject> getSelectedItems()
	{
		ArrayList<EntObject> selectedItems = new ArrayList<>();
		for (Integer selPosition : selPositions)
		{
			selectedItems.add(liveList.get(selPosition));
		}

		return selectedItems;
	}

	String[] getSourceMembers()
	{
		return from;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null)
		{
			convertView = inflater.inflate(resourceId, parent, false);
		}

		View checkBoxView = convertView.findViewById(R.id.lvCheckBox);
		if (checkBoxView != null)
		{
			CheckBox cb = (CheckBox) checkBoxView;
			// A new listener on every bind, capturing this call's position, because the row view
			// may be recycled for another position.
			cb.setOnClickListener(v ->
			{
				CheckBox checkBox = (CheckBox) v;
				if (checkBox.isChecked())
					selPositions.add(position);
				else
					selPositions.remove(position);
			});
		}

		// Reads liveList, the same list getCount uses, so rows show the filtered items.
		T item = liveList.get(position);

		// Runs to the shorter of from and to and is skipped if either is null; example: from
		// {"Name","City"} with to {id1} binds only Name.
		for (int i = 0; from != null && to != null && i < from.length && i < to.length; i++)
		{
			ControlUtil.setControlValue(convertView.findViewById(to[i]), item.get(from[i]), false);
		}

		//restore the checkbox selection state
		View addedValue = convertView.findViewById(R.id.lvCheckBox);
		ControlUtil.setControlValue(addedValue, selPositions.contains(position), false);

		return convertView;
	}
}
