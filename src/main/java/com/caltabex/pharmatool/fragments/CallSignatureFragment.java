/*
 * Signature step of a call. It creates one SingleCallSignatureFragment per call through the base
 * class, and it saves or validates them all together. Draft calls get Next and Back in the menu
 * and lose the detail items.
 */
package com.caltabex.pharmatool.fragments;

import android.view.Menu;
import android.view.MenuInflater;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.call.fragments.CallActivityFragment;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;

import java.util.Iterator;

public class CallSignatureFragment extends CallActivityFragment {

	@Override
	protected void createFragments() {
		createFragments(SingleCallSignatureFragment.class);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mi) {
		// For a non-draft call the menu is left exactly as inflated.
		if (callIsDraft() == false)
			return;

		menu.findItem(R.id.itemNext).setVisible(true);
		menu.findItem(R.id.itemBack).setVisible(true);

		menu.findItem(R.id.itemDoctorDetails).setVisible(false);
		menu.findItem(R.id.itemVisitDetails).setVisible(false);

		// Organization details are hidden only when the intent extra equals "1"; the extra must be
		// present, since compareTo is called on it.
		String operation = (String) getActivity().getIntent().getSerializableExtra("isOrganization");
		if (operation.compareTo("1") == 0) {
			menu.findItem(R.id.itemOrganizationDetails).setVisible(false);
		}

	}

	public void saveSignatures() {
		for (Iterator iterator = this.getSingleFragments().iterator(); iterator.hasNext();) {
			SingleCallSignatureFragment fragment = (SingleCallSignatureFragment) iterator.next();
			fragment.saveSignature();

		}
	}

	@Override
	protected Integer getOrgOperation() {
		return CallLeftMenuEnum.Signature.code;
	}

	/**
	 * Stops at the first single-call fragment that fails, so later fragments are not checked.
	 */
	public boolean validRecordsNumber() {
		for (Iterator iterator = this.getSingleFragments().iterator(); iterator.hasNext();) {
			SingleCallSignatureFragment fragment = (SingleCallSignatureFragment) iterator.next();
			if (fragment.validRecordsNumber() == false)
				return false;
		}
		return true;
	}
}
