/*
 * Backs an ExpandableListView from a list of header strings and a map from each header to its
 * child strings. Each child string holds a label and a value separated by "%%%". The value appears
 * as text, or, when it starts with '?', as a drawable looked up by the name that follows. Both
 * constructors set the clinic mode, so rows use list_group and list_item. The sample flag decides
 * whether child row 2 swaps its text for the gvWorkingHours view.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltabex.pharmatool.R;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
	/**
	 * Mode values that getChildView and getGroupView switch on to choose layouts.
	 */
	private final int _CLINICSEXPENDABLELIST = 0,_DOCTORORGANIZATIONEXPENDABLELIST = 1;
	private final int _listPlace;
	protected final Context _context;
	protected final List<String> _listDataHeader;
	protected final HashMap<String, List<String>> _listDataChild;
	private boolean isSample = false;

	/**
	 * Child position whose row shows the working-hours view instead of text when not in sample
	 * mode.
	 */
	private final static int WorkingHourRow = 2;

	public ExpandableListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<String>> listChildData) {
		this._context = context;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
		this._listPlace = _CLINICSEXPENDABLELIST;
	}

	public ExpandableListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<String>> listChildData, boolean sample) {
		this._context = context;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
		this._listPlace = _CLINICSEXPENDABLELIST;
		isSample = sample;

	}

	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		// A header with no entry in the child map makes this throw NullPointerException;
		// getChildrenCount behaves the same way.
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
				.get(childPosititon);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		final String childText = (String) getChild(groupPosition, childPosition);
		switch (_listPlace) {
		case _CLINICSEXPENDABLELIST:

			if (convertView == null) {
				LayoutInflater infalInflater = (LayoutInflater) this._context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater
						.inflate(R.layout.list_item, null);
			}
            // Example: "Phone%%% 123" gives the label "Phone:" and the value "123". With no
            // separator the value stays empty.
            String[] textParts = childText.split("%%%");
            String socialMediaName = textParts[0].trim() + ":";
            String socialURL = "";
            if(textParts.length > 1){
                socialURL = textParts[1].trim();
            }

            // A value that is exactly two double quotes is shown as a single space.
            if(socialURL.trim().equals("\"\"")){
                socialURL = " ";
            }
            TextView txtListChild = (TextView) convertView.findViewById(R.id.textViewLabel);
            TextView textViewData = (TextView) convertView.findViewById(R.id.textViewData);
            ImageView sideImage = (ImageView) convertView.findViewById(R.id.sideImage);

            txtListChild.setText(socialMediaName);
            // The literal strings "null" and " null" are shown as empty text.
            if(!((socialURL.compareTo(" null") == 0) || (socialURL.compareTo("null")==0))){
                textViewData.setText(socialURL);
            }else{
                textViewData.setText("");
            }
		// Visibility is set for both branches because recycled rows keep whatever the previous
		// child left.
		if (!isSample) {

			if (childPosition == WorkingHourRow) {
				textViewData.setVisibility(View.GONE);
				View gw = convertView.findViewById(R.id.gvWorkingHours);
				gw.setVisibility(View.VISIBLE);
			} else {
				textViewData.setVisibility(View.VISIBLE);
				View gw = convertView.findViewById(R.id.gvWorkingHours);
				gw.setVisibility(View.GONE);
			}
		}
            // Before the '?' check, the text is made visible and the side image hidden again, so a
            // value without '?' always shows as text.
            try {
                textViewData.setVisibility(View.VISIBLE);
                sideImage.setVisibility(View.GONE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Every '?' is removed, and quotes are stripped when the value ends with one. The
            // remainder is used as a drawable name in this package. For example "?phone\""
            // resolves the drawable named phone.
            if(!socialURL.isEmpty() && socialURL.charAt(0) == '?'){
                textViewData.setVisibility(View.GONE);
                sideImage.setVisibility(View.VISIBLE);
                Resources res = _context.getResources();
                socialURL = socialURL.replace("?", "");
                if(socialURL.charAt(socialURL.length()-1) == '\"')
                    socialURL = socialURL.replace("\"", "");
                int drawableId = res.getIdentifier(socialURL, "drawable", _context.getPackageName());
                sideImage.setImageDrawable(res.getDrawable(drawableId));
            }

            break;
		case _DOCTORORGANIZATIONEXPENDABLELIST:
			if (convertView == null) {
				LayoutInflater infalInflater = (LayoutInflater) this._context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(
						R.layout.doctororganizationlistitem, null);
			}
			TextView child = (TextView) convertView
					.findViewById(R.id.textViewLabel);
			child.setTypeface(null, Typeface.BOLD);
			child.setText(childText);
			break;
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
				.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this._listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);
		switch (_listPlace) {
		case _CLINICSEXPENDABLELIST:
			if (convertView == null) {
				LayoutInflater infalInflater = (LayoutInflater) this._context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(R.layout.list_group, null);
			}

			TextView lblListHeader = (TextView) convertView
					.findViewById(R.id.lblListHeader);
			lblListHeader.setText(headerTitle);
			break;
		case _DOCTORORGANIZATIONEXPENDABLELIST:
			// This mode inflates a new header view on every call instead of reusing convertView.
			LayoutInflater inf = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inf.inflate(R.layout.doctororganizationlistgroup,
					null);
			TextView TextView = (TextView) convertView
					.findViewById(R.id.lblListHeader);
			TextView.setText(headerTitle);
			break;
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they do not identify items across data changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
