/*
 * Fills session rows the way DynamicEntAdapter does, then clears the first column for any session
 * whose HideDate flag is set.
 */
package com.caltabex.pharmatool.events.fragments;

import android.content.Context;
import android.view.View;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.EventSession;
import com.caltabex.pharmatool.util.ControlUtil;

import java.util.ArrayList;
import java.util.List;

public class SessionEntAdapter extends DynamicEntAdapter<EventSession> {

	public SessionEntAdapter(List<EventSession> values, String[] mappings, Context context, Double[] columnWidthMultipliers) {
		super(values, mappings, context, columnWidthMultipliers);
	}

	@Override
	protected void setValues(EntObject obj, ArrayList<View> views) {
		// The base fill runs first, so the blanking below overwrites the value it set rather than
		// being overwritten by it.
		super.setValues(obj, views);
		
		// The cast relies on this adapter being typed to EventSession rows.
		EventSession es = (EventSession)obj;
		
		// Blank out the date column for sessions flagged to hide it
		if (es.HideDate)
			ControlUtil.setControlValue(views.get(0), "", false);
	}	
}
