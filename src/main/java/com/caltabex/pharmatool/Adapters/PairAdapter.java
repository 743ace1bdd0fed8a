/*
 * Shows a list of header/content string pairs, putting each pair's first value in tvHeader and its
 * second in tvContent. Rows are inflated from the given layout resource, and recycled rows are
 * reused.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;

import java.util.List;

/**
 * The Class PairAdapter.
 */
public class PairAdapter extends ArrayAdapter<Pair<String, String>> {

    /* Header/content pairs list */
	private final List<Pair<String, String>> objects;
	private final Context context;
	private final int resource;

	
	/**
	 * Instantiates a new pair adapter.
	 *
	 * @param context the context
	 * @param resource the resource
	 * @param data the data
	 */
	public PairAdapter(Context context, int resource,  List<Pair<String, String>> data) {
        super(context, resource, data);
        this.objects = data;
        this.context = context;
        this.resource = resource;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView;
		// A recycled row keeps its views, so only the two text values are set again below.
		if (convertView == null) {
			rowView = inflater.inflate(resource, parent,
					false);
		} else {
			rowView = convertView;
		}	
		// Both fields are set on every bind so a recycled row never shows the previous pair's
		// text.
		ControlUtil.setControlValue(rowView.findViewById(R.id.tvHeader), objects.get(position).first, false);
		ControlUtil.setControlValue(rowView.findViewById(R.id.tvContent), objects.get(position).second, false);

		return rowView;
	}
}
