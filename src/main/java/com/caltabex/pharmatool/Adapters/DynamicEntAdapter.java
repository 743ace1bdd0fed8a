/*
 * Shows entity lists as multi-column rows, where each column is a dotted member path such as "A.B"
 * resolved by reflection against the item class. The constructors turn each path into a chain of
 * public fields with StringToFields. On a new row getView builds one child view per column, chosen
 * by the last field's type; it then collects the row's TextViews and ImageViews in tree order and
 * writes column i's value into the i-th one. sort reorders liveList by one column, flips that
 * column's direction on each call, and remaps the checked positions in selPositions.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This adapter builds one column per member path and fills it, via reflection, with the matching field value of each item
 */
public class DynamicEntAdapter<T extends EntObject> extends EntAdapter<T>
{
	/**
	 * Layout weight per column; addViews uses 1 for any column index past the end of this array.
	 */
	protected Double[]              weights;
	/**
	 * One field chain per member path, in member order; StringToFields returns null for a path
	 * with a missing member, which is why createViewOfColumn and getActualValue test each entry
	 * for null.
	 */
	protected final   SmartList<SmartList<Field>> fields;
	/**
	 * Class the paths are resolved against; it stays null when the list constructor gets an empty
	 * list, which leaves fields empty and makes sort return at once.
	 */
	private             Class<? extends EntObject> cls          = null;
	/**
	 * Column last passed to sort, -1 before any sort.
	 */
	public              int                        currentSortIndex = -1;
	/**
	 * Per-column direction, false at start; sort flips it first, so the first sort of a column is
	 * ascending.
	 */
	public final        boolean[]                  sortDir;
	/**
	 * When set through setColSize, replaces the member count as the number of column views
	 * addViews builds.
	 */
	private             int                        colSize      = -1;
	protected final     int                        fixedWidth      = -1;

	//Constructors
	private DynamicEntAdapter(Class<T> type, int resourceId, String[] members, Context context)
	{
		// Starts with an empty item list; only the member paths are resolved, against the given
		// type.
		super(new ArrayList<>(), resourceId, members, null, context);
		weights = new Double[0];
		cls = type;
		sortDir = new boolean[members == null ? 0 : members.length];
		fields = new SmartList<>();
		if (cls != null)
		{
			if (members != null)
			{
				for (String member : members)
				{
					try
					{
						fields.add(StringToFields(member, cls));
					}
					catch (NullPointerException ignored)
					{

					}
				}
			}
		}
	}

	public DynamicEntAdapter(List<T> objects, int resourceId, String[] members, Context context)
	{
		super(objects, resourceId, members, null, context);
		weights = new Double[0];
		sortDir = new boolean[members == null ? 0 : members.length];
		// Paths resolve against the first item's runtime class, so fields declared on that
		// subclass are found.
		if (objects.size() > 0)
		{
			cls = (Class<? extends EntObject>) objects.get(0).getClass();
		}
		weights = new Double[0];
		fields = new SmartList<>();
		if (cls != null)
		{
			if (members != null)
			{
				for (String member : members)
				{
					try
					{
						fields.add(StringToFields(member, cls));
					}
					catch (NullPointerException ignored)
					{

					}
				}
			}
		}
	}

	DynamicEntAdapter(Class<T> type, int resourceId, String[] members, Context context, Double[] weights)
	{
		this(type, resourceId, members, context);
		this.weights = weights;
	}

	public DynamicEntAdapter(List<T> objects, int resourceId, String[] members, Context context, Double[] weights)
	{
		this(objects, resourceId, members, context);
		this.weights = weights;
	}

	public DynamicEntAdapter(List<T> objects, String[] members, Context context)
	{
		this(objects, R.layout.list_item_1_col, members, context);
	}

	public DynamicEntAdapter(List<T> objects, String[] members, Context context, Double[] weights)
	{
		this(objects, R.layout.list_item_1_col, members, context, weights);
	}

	/**
	 * View creation and styling
	 */
	void addViews(LayoutInflater inflater, ViewGroup rowView)
	{
		// Example: members {"Name","Price"} with weights {2.0} builds two views, weighted 2 and 1.
		int templateArgs = colSize==-1?getSourceMembers().length:colSize;
		for (int i = 0; i < templateArgs; i++)
		{
			View elementView = createViewOfColumn(inflater, rowView, i);

			// The cast needs the row root to be a LinearLayout, since inflating with this parent
			// gives layout params of the parent's type.
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) elementView.getLayoutParams();
			layoutParams.weight = (float) (i<weights.length?weights[i]:1);
			rowView.addView(elementView);
		}

	}

	View createViewOfColumn(LayoutInflater inflater, ViewGroup parent, int column)
	{
		View elementView;
		// Chosen by the type of the path's final field; a column whose path did not resolve gets a
		// plain text view.
		if (fields.get(column) != null && fields.get(column).last().getType() == Drawable.class)
		{
			elementView = inflater.inflate(R.layout.single_image_view, parent, false);
		}
		else if (fields.get(column) != null && fields.get(column).last().getType() == Bitmap.class)
		{
			elementView = inflater.inflate(R.layout.single_thumbnail_view, parent, false);
		}
		else if (fields.get(column) != null && fields.get(column).get(0).getName().equals("CostItemType"))
		{
			elementView = inflater.inflate(R.layout.single_cost_item_type_icon, parent, false);
		}
		else
		{
			elementView = inflater.inflate(R.layout.single_text_view, parent, false);
		}
		return elementView;
	}

	/**
	 * Walks the chain starting from the item, reading each field on the previous value; a null
	 * part-way stops the walk and returns null, and an access error is printed while the current
	 * value stays in place.
	 */
	Object getActualValue(EntObject item, int column)
	{
		if (fields.get(column) == null)
			return null;
		Object actualValue = item;
		for (Field field : fields.get(column))
		{
			if (actualValue == null)
				break;
			try
			{
				actualValue = field.get(actualValue);
			}
			catch (IllegalAccessException | IllegalArgumentException e)
			{
				e.printStackTrace();
			}
		}
		return actualValue;
	}

	/**
	 * Items come from getItem, so this is the filtered liveList in its current sort order.
	 */
	public ArrayList<T> getObjects()
	{
		ArrayList<T> items = new SmartList<>();
		for (int i = 0; i < getCount(); i++)
		{
			items.add((T) getItem(i));
		}
		return items;
	}

	/**
	 * Value insertion and styling
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null)
		{
			// Columns are built only for new rows; the checkbox listener is rebound on every call.
			convertView = inflater.inflate(resourceId, parent, false);
			addViews(inflater, (ViewGroup) convertView);
		}
		initCB(position, convertView);
		//fill row with values
		setValues((T) this.getItem(position), getViewsInRow((ViewGroup) convertView));
		View addedValue = convertView.findViewById(R.id.lvCheckBox);
		// Set after the values so the box reflects selPositions for this position rather than the
		// recycled row's old state.
		ControlUtil.setControlValue(addedValue, selPositions.contains(position), false);

		return convertView;
	}

	/**
	 * Same steps as getView, but values are written through setControlValueCustomForMessages.
	 */
	public View getViewCustomForMessage(int position, View convertView, ViewGroup parent)
	{
		final LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null)
		{
			convertView = inflater.inflate(resourceId, parent, false);
			addViews(inflater, (ViewGroup) convertView);
		}
		initCB(position, convertView);
		//fill row with values
		setValuesCustomForMessage((T) this.getItem(position), getViewsInRow((ViewGroup) convertView));
		View addedValue = convertView.findViewById(R.id.lvCheckBox);
		ControlUtil.setControlValue(addedValue, selPositions.contains(position), false);

		return convertView;
	}

	/**
	 * Depth-first collection: ImageButtons and everything inside them are skipped so they take no
	 * column slot, and a TextView or ImageView is taken without looking inside it; a CheckBox is a
	 * TextView subclass, so one in the row also takes a slot.
	 */
	private void getViewsInRow(View view, ArrayList<View> result)
	{
		if (view instanceof ImageButton)
		{
			return;
		}
		else if (view instanceof TextView || view instanceof ImageView)
		{
			result.add(view);
		}
		else if (view instanceof ViewGroup)
		{
			for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				getViewsInRow( (((ViewGroup) view).getChildAt(i)), result);
			}
		}
	}

	ArrayList<View> getViewsInRow(ViewGroup parent)
	{
		ArrayList<View> array = new ArrayList<>();
		getViewsInRow(parent, array);
		return array;
	}

	public Double[] getWeights()
	{
		return weights;
	}

	/**
	 * The listener stores the adapter position, not the item, in selPositions; sort remaps these
	 * positions after reordering.
	 */
	protected void initCB(final int position, View convertView)
	{
		View addedValue = convertView.findViewById(R.id.lvCheckBox);
		if (addedValue != null)
		{
			CheckBox cb = (CheckBox) addedValue;
			cb.setOnClickListener(v ->
			{
				if (((CheckBox) v).isChecked())
					selPositions.add(position);
				else
					selPositions.remove(position);
			});
		}
	}

	void setValue(EntObject item, int column, View elementView)
	{
		ControlUtil.setControlValue(elementView, getActualValue(item, column), true);
	}

	void setValueCustomForMessage(EntObject item, int column, View elementView)
	{
		ControlUtil.setControlValueCustomForMessages(elementView, getActualValue(item, column), true);
	}



	/**
	 * Stops at whichever is shorter, the member count or the collected views; column i always goes
	 * to the i-th view in tree order.
	 */
	protected void setValues(EntObject item, ArrayList<View> children)
	{

		for (int i = 0; i < getSourceMembers().length; i++)
		{
			if (i >= children.size())
				break;
			setValue(item, i, children.get(i));
		}
	}

	protected void setValuesCustomForMessage(EntObject item, ArrayList<View> children)
	{

		for (int i = 0; i < getSourceMembers().length; i++)
		{
			if (i >= children.size())
				break;
			setValueCustomForMessage(item, i, children.get(i));
		}
	}

	/**
	 * Sort function for every column
	 * @param colIndex : The index of the column provided in the member naming array
	 */
	public void sort(final int colIndex)
	{
		if (cls == null)
			return;
		// Toggled before sorting, so two calls on the same column give opposite orders.
		sortDir[colIndex] = !sortDir[colIndex];
		// The checked items are kept, and checked again at their new positions after the sort.
		List<T> selected = new ArrayList<>();
		// Items are captured by position before liveList is reordered, since the positions are
		// meaningless afterwards.
		for (Integer position : selPositions)
			selected.add(liveList.get(position));
		Collections.sort(liveList, new Comparator<T>()
		{
			@Override
			public int compare(T lhs, T rhs)
			{
				try
				{
					// The whole path is walked for each item; the last field gives the type.
					Field field = fields.get(colIndex).last();
					if (field == null)
					{
						return 0;
					}
					Object fieldAtColLHS = getActualValue(lhs, colIndex);
					Object fieldAtColRHS = getActualValue(rhs, colIndex);
					int sortNumber;
					if (fieldAtColLHS == null && fieldAtColRHS == null)
					{
						sortNumber = 0;
					}
					else if (fieldAtColLHS == null || fieldAtColRHS == null)
					{
						sortNumber = fieldAtColLHS == null ? -1 : 1;
					}
					else
					{
						// Strings compare case-insensitively by lowercasing, other Comparable
						// types use their own order, and anything else compares by lowercased
						// toString; a null value sorts before any value when ascending.
						if (String.class.isAssignableFrom(field.getType()))
							sortNumber = fieldAtColLHS.toString().toLowerCase().compareTo(fieldAtColRHS.toString().toLowerCase());
						else if (Comparable.class.isAssignableFrom(field.getType()))
							sortNumber = ((Comparable) fieldAtColLHS).compareTo(fieldAtColRHS);
						else
							sortNumber = fieldAtColLHS.toString().toLowerCase().compareTo(fieldAtColRHS.toString().toLowerCase());
					}
					// Example: ascending puts "apple" before "Banana"; on the next call sortDir is
					// false and the sign flips, so "Banana" comes first.
					if (!sortDir[colIndex])
						sortNumber = -sortNumber;
					return sortNumber;
				}
				catch (Exception e)
				{
					// Any failure, such as a ClassCastException from compareTo, makes the pair
					// compare as equal.
					e.printStackTrace();
					return 0;
				}
			}
		});
		selPositions.clear();
		for (T item : selected)
			selPositions.add(liveList.indexOf(item));
		currentSortIndex = colIndex;
		notifyDataSetChanged();
	}

	/***
	 * Function that breaks a string descriptor into fields to be looked up
	 * @param s     :   the String material
	 * @param clazz :   the top class to look members for
	 * @return      :   a list of members, or null if any member is missing
	 */
	private SmartList<Field> StringToFields(String s, Class<?> clazz)
	{
		SmartList<Field> array = new SmartList<>();
		if (s == null)
		{ return null; }

		// Example: "Customer.Name" looks up Customer on clazz, then Name on that field's declared
		// type; getField finds only public fields, inherited ones included.
		String[] layers = s.split("\\.");
		for (String cl : layers)
		{
			try
			{
				array.add(clazz.getField(cl));
				clazz = clazz.getField(cl).getType();
			}
			catch (NoSuchFieldException e)
			{
				return null;
			}
		}
		return array;
	}

	/**
	 * Only rows inflated after this call use the new count, because addViews runs only for new
	 * rows.
	 */
	public void setColSize(int colSize)
	{
		this.colSize = colSize;
	}

}
