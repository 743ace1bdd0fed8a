package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.widget.SimpleExpandableListAdapter;

import com.caltabex.pharmatool.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Simple two-level string list: each group and child string is stored in a one-entry map under
 * NAME and bound to text1.
 */
public class ExpandableListStringAdapter extends SimpleExpandableListAdapter {
	private static final String NAME = "NAME";

	public ExpandableListStringAdapter(Context context, String[] groups,
			String[][] childs) {
		super(context, createGroupList(groups),
				R.layout.textview, new String[] { NAME },
				new int[] { android.R.id.text1 }, createChildList(childs),
				R.layout.cust_simple_expandable_child_item,
				new String[] { NAME }, new int[] { android.R.id.text1 });
	}
 
	/**
	 * Builds one child list per row of childs. The rows must line up by index with the groups
	 * array.
	 */
	private static List<List<Map<String, String>>> createChildList(String[][] childs) {
		// creating list that holds lists of Map.
		List<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();
		// creating list for one category list items.
		List<Map<String, String>> children;
		// creating map for each list item.
		Map<String, String> listItemMap;
	 
		for (String[] childItems : childs) {
			// creating list for list items.
			children = new ArrayList<Map<String, String>>();
			for (String _item : childItems) {
				listItemMap = new HashMap<String, String>();
				listItemMap.put(NAME, _item);
				children.add(listItemMap);
			}
			childData.add(children);
		}
		return childData;
	}

	private static List<Map<String, String>> createGroupList(String[] elements) {
		// creating list that holds the parents list.
		List<Map<String, String>> groupsList = new ArrayList<Map<String, String>>();
 
		// creating a map for each element, holding it under NAME.
		for (String _element : elements) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put(NAME, _element);
			
			groupsList.add(map);
		}
		return groupsList;
	}
}
