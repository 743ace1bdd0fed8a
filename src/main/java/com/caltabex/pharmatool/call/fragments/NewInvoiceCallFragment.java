/*
 * Opens the invoice page of a call. It hands the "NewInvoice" argument to a
 * SingleNewInvoiceCallFragment and marks the page with the Invoice operation code. It also hides
 * the navigation menu items, and it passes activity results to the inner fragment.
 */
package com.caltabex.pharmatool.call.fragments;

import android.content.Intent;
import android.view.Menu;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

public class NewInvoiceCallFragment extends CallActivityFragment {

	@Override
	protected void createFragments() {
		// The "NewInvoice" argument is passed on under the same key. getArguments must not be null
		// here.
		HashMap<String, Serializable> settings = new HashMap<String, Serializable>();
		settings.put("NewInvoice", getArguments().getSerializable("NewInvoice"));

		if (callIsDraft()) {
			createFragments(SingleNewInvoiceCallFragment.class, settings);
		} else {
			createFragments(SingleNewInvoiceCallFragment.class, settings);
		}
	}

	@Override
	protected Integer getOrgOperation() {
		return CallLeftMenuEnum.Invoice.code;
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Hides next, back, done and the details shortcuts while this page is shown.
		menu.findItem(R.id.itemNext).setVisible(false);
		menu.findItem(R.id.itemBack).setVisible(false);
		menu.findItem(R.id.itemDone).setVisible(false);
		menu.findItem(R.id.itemVisitDetails).setVisible(false);
		menu.findItem(R.id.itemOrganizationDetails).setVisible(false);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the first inner fragment receives the result.
		Iterator iterator = getSingleFragments().iterator();
		if (iterator.hasNext()) {
			((SingleNewInvoiceCallFragment) iterator.next()).onActivityResult(requestCode, resultCode, data);
		}
	}
}
