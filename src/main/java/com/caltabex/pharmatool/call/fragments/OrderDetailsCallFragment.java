/*
 * Creates the single order-details child fragment, passing on the "NewInvoice" and "order"
 * arguments that this fragment received.
 */
package com.caltabex.pharmatool.call.fragments;

import java.io.Serializable;
import java.util.HashMap;

public class OrderDetailsCallFragment extends NewOrderCallFragment {


	@Override
	protected void createFragments() {
		HashMap<String, Serializable> args = new HashMap<String, Serializable>();
		args.put("NewInvoice", getArguments().getSerializable("NewInvoice"));
		args.put("order", getArguments().getSerializable("order"));
		
		// Both draft states get the same child class and the same argument map.
		if(callIsDraft())
			createFragments(SingleOrderDetailsCallFragment.class, args);
		else
			createFragments(SingleOrderDetailsCallFragment.class, args);
	}

}
