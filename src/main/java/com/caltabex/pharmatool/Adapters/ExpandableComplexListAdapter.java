/*
 * Expandable list whose group headers also show one image per group next to the title. Child rows
 * are drawn by ExpandableListAdapter in sample mode.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltabex.pharmatool.R;

import java.util.HashMap;
import java.util.List;

public class ExpandableComplexListAdapter extends ExpandableListAdapter {
	/**
	 * Drawable resource ids indexed by group position. There must be at least one per header, or
	 * getGroupView throws.
	 */
	protected List<Integer> listOfSideImage;

	public ExpandableComplexListAdapter(Context context,
			List<String> listDataHeader,
			HashMap<String, List<String>> listChildData,
			List<Integer> listOfSideImage) {
		// Passing true as the sample flag skips the working-hours row handling in getChildView.
		super(context, listDataHeader, listChildData, true);
		this.listOfSideImage = listOfSideImage;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.list_group, null);
		}

		TextView lblListHeader = (TextView) convertView
				.findViewById(R.id.lblListHeader);
		ImageView sideImage = (ImageView) convertView
				.findViewById(R.id.sideImage);
		sideImage.setVisibility(View.VISIBLE);
		sideImage.setImageResource(listOfSideImage.get(groupPosition));
		lblListHeader.setText(headerTitle);

		return convertView;
	}
}
