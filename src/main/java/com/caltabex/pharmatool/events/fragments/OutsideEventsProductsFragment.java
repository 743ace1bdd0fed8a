/*
 * Lists the products linked to one event, read from the VW_EventProduct view and filtered by the
 * event id. If the event has none, it shows every product from ProductDAL instead. Like the other
 * tabs, it reads the Event from its arguments in onCreateView and fills the list from
 * onActivityCreated.
 */
package com.caltabex.pharmatool.events.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EventProduct;
import com.caltabex.pharmatool.DAL.ProductDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.List;

public class OutsideEventsProductsFragment extends Fragment {
	private Event event;
	
	public static OutsideEventsProductsFragment newInstance(Event event) {
		OutsideEventsProductsFragment fragmentDemo = new OutsideEventsProductsFragment();
        Bundle args = new Bundle();
        args.putSerializable("Event", event);
        fragmentDemo.setArguments(args);
        return fragmentDemo;
    }
	
	private void initUI() {
		if (getView() == null)
			return;
		
		DynamicEntListView lv = (DynamicEntListView)getView().findViewById(R.id.lvProducts);
		// The event id fills the ? placeholder as a separate argument rather than being joined
		// into the filter text.
		List prods = new VW_EventProduct().loadByQuery("FK_EventId = ?", new Object[] { event.EventId }, "ProductName");
		
		// Fall back to the full product list when the event has no products assigned
		if (prods.isEmpty())
			prods = ProductDAL.getAllProducts();
		// One column, mapped to the ProductName property and titled by R.string.product below.
		DynamicEntAdapter da = new DynamicEntAdapter(prods, R.layout.list_item_1_col, new String[] { "ProductName" }, getActivity());				
		lv.setAdapter(da, new Integer[] { R.string.product });

		// This check runs after the fallback, so the no-products text shows only when the event
		// has no products and the full product list is empty too.
		if (prods.isEmpty())
			getView().findViewById(R.id.tvNoProducts).setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initUI();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.outside_events_products_fragment, container, false);
		setHasOptionsMenu(true);
		event = (Event)getArguments().getSerializable("Event");
		return v;
	}

}
