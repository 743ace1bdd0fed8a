/*
 * Creates SingleOrdersListCallFragment children and forwards refreshList to each of them.
 */
package com.caltabex.pharmatool.call.fragments;

import android.os.Bundle;

import java.util.Iterator;

public class OrdersListCallFragment extends CallActivityFragment {

	@Override
	protected void createFragments() {

		createFragments(SingleOrdersListCallFragment.class);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}
	
	public void refreshList(){
		// Every child is cast to SingleOrdersListCallFragment, matching the class createFragments
		// uses.
		for (Iterator iterator = getSingleFragments().iterator(); iterator.hasNext();) {
			SingleOrdersListCallFragment fragment = (SingleOrdersListCallFragment) iterator.next();
			fragment.refreshList();
		}
	}

}
