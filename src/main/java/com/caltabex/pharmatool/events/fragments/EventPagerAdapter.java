/*
 * Supplies a view pager with four pages for one event, each page a fragment built from the same
 * Event given at construction. getItem maps positions 0 to 3 to the details, sessions, invitees
 * and products fragments, and getPageTitle uses the same position as an index into a list of
 * string resources for the tab labels.
 */
package com.caltabex.pharmatool.events.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import androidx.legacy.app.FragmentPagerAdapter;

import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.R;

class EventPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Page count reported to the pager, so the positions passed to getItem and getPageTitle run
	 * from 0 to 3.
	 */
	private final int NUM_ITEMS = 4;
	private Event event;
	private Context context;

	public EventPagerAdapter(FragmentManager fragmentManager, Context context, Event event) {
		super(fragmentManager);
		this.context = context;
		this.event = event;
	}

	@Override
	public int getCount() {
		return NUM_ITEMS;
	}

	// Returns the fragment to display for that page
	@Override
	public android.app.Fragment getItem(int position) {
		switch(position) {
		case 0:
			return OutsideEventsDetailsFragment.newInstance(event);
		case 1:
			return OutsideEventsSessionsFragment.newInstance(event);
		case 2:
			return OutsideEventsInviteesFragment.newInstance(event);
		case 3:
			return OutsideEventsProductsFragment.newInstance(event);
		default:
			// A position outside 0 to 3 yields no fragment.
			return null;
		}
	}

	// Returns the page title for the top indicator
	@Override
	public CharSequence getPageTitle(int position) {
		int strID[] = { R.string.details, R.string.sessions, R.string.invitees, R.string.products, R.string.statistics};

		return context.getResources().getString(strID[position]);
	}

}
