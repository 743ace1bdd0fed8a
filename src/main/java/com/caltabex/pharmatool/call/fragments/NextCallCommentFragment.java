/*
 * Shows the next-call comments of a call. It uses an editable fragment when the call is a draft
 * and a read-only details fragment when it is not. For drafts it shows the next menu item and
 * exposes saveComments.
 */
package com.caltabex.pharmatool.call.fragments;

import android.view.Menu;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.call.details.fragments.NextCallDetailsCommentByDoctorFragment;

import java.util.Iterator;

public class NextCallCommentFragment extends CallActivityFragment {

	@Override
	protected void createFragments() {
		if (callIsDraft()) {
			this.createFragments(NextCallCommentsByDoctorFragment.class);
		} else {
			this.createFragments(NextCallDetailsCommentByDoctorFragment.class);
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		// For a call that is not a draft, the menu is left as the base class prepared it.
		if (!callIsDraft()) {
			return;
		}

		menu.findItem(R.id.itemNext).setVisible(true);
		menu.findItem(R.id.itemDoctorDetails).setVisible(false);
	}

	/**
	 * Saves through each inner fragment and stops at the first one that fails, returning false.
	 * Every inner fragment must be a NextCallCommentsByDoctorFragment, which is the type created
	 * for draft calls.
	 */
	public boolean saveComments() {
		for (Iterator iterator = getSingleFragments().iterator(); iterator.hasNext();) {
			NextCallCommentsByDoctorFragment fragment = (NextCallCommentsByDoctorFragment) iterator.next();
			if (!fragment.saveComments()) {
				return false;
			}
		}
		return true;
	}
}
