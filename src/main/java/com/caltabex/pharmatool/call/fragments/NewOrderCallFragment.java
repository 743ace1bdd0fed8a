/*
 * Opens the order page of a call. It reuses the invoice page's menu handling but builds a
 * SingleNewOrderCallFragment and reports the Order operation code. It still passes on the argument
 * stored under the "NewInvoice" key.
 */
package com.caltabex.pharmatool.call.fragments;

import android.content.Intent;

import com.caltabex.pharmatool.enums.CallLeftMenuEnum;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

public class NewOrderCallFragment extends NewInvoiceCallFragment {

	@Override
	protected void createFragments() {
		HashMap<String, Serializable> settings = new HashMap<String, Serializable>();
		// The key stays "NewInvoice" because the inner order fragment reads it under that name.
		settings.put("NewInvoice", getArguments().getSerializable("NewInvoice"));

		if (callIsDraft()) {
			createFragments(SingleNewOrderCallFragment.class, settings);
		} else {
			createFragments(SingleNewOrderCallFragment.class, settings);
		}
	}

	@Override
	protected Integer getOrgOperation() {
		return CallLeftMenuEnum.Order.code;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes only to the first inner fragment. It must be a
		// SingleNewOrderCallFragment, or the cast fails.
		Iterator iterator = getSingleFragments().iterator();
		if (iterator.hasNext()) {
			((SingleNewOrderCallFragment) iterator.next()).onActivityResult(requestCode, resultCode, data);
		}
	}
}
