/*
 * Contract for adapters whose rows can be checked: set up a row's checkable state, and report the
 * checked row positions as a set.
 */
package com.caltabex.pharmatool.Adapters;

import android.view.View;

import java.util.HashSet;

public interface ICheckableEntAdapter {
	public void initCheckableListItem(View view, int position);
	public HashSet<Integer> getCheckedItems();
}
