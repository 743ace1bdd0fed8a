/*
 * Loads an entity's matching rows into an EntAdapter one page at a time, using an "offset, count"
 * limit string. totalCount is taken from a Count(*) query on construction and on each new filter.
 * cur is the offset of the next page. applyDBFilter replaces the query, reloads the first page and
 * swaps the adapter contents on the UI thread, while loadNext appends the following page on the
 * calling thread.
 */
package com.caltabex.pharmatool.Adapters;

import android.app.Activity;
import android.database.Cursor;
import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.db.DBAdapter;

public class EntPager<T extends EntObject> {
	private String q, order;
	private String[] args;
	public long totalCount;
	private int cur = 0;
	private final EntAdapter<T> adapter;
	private final EntObject ent;

	/**
	 * This is static, so the second constructor changes the page size for every pager, not only
	 * its own.
	 */
	private static int PAGE_SIZE = 100;

	public EntPager(EntAdapter<T> adapter, EntObject ent, String q, String[] args, String order) {
		this.adapter = adapter;
		this.q = q;
		this.args = args;
		this.order = order;
		this.ent = ent;
		totalCount = updateTotalCount();

	}
	public EntPager(EntAdapter<T> adapter, EntObject ent, String q, String[] args, String order, int pageSize) {
		this.adapter = adapter;
		this.q = q;
		this.args = args;
		this.order = order;
		this.ent = ent;
		totalCount = updateTotalCount();

		PAGE_SIZE=pageSize;
	}

	public void applyDBFilter(String q, String[] args, String order) {
		this.q = q;
		Log.i("SSSSSSSSSSSSSSSSSSSSS",q);
		this.args = args;
		this.order = order;
		totalCount = updateTotalCount();
		// The first page is loaded just below, so the next page starts at PAGE_SIZE. For example,
		// with 250 rows and a page size of 100, loadNext reads offsets 100 and 200. After that cur
		// is 300, and hasNext returns false.
		cur = PAGE_SIZE;
		
		
		
		final SmartList list = (SmartList) ent.loadByQuery(q, args, order, "0, " + PAGE_SIZE);
        // adapter.mContext must be an Activity or this cast throws.
        Activity mContext = (Activity) adapter.mContext;
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.clearObjects();
                adapter.addObjects(list);
            }
        });
	}

	public boolean hasNext() {
		return totalCount > cur;
	}

	public void loadNext() {

		SmartList list = (SmartList) ent.loadByQuery(q, args, order,
				cur + ", " + PAGE_SIZE);
		// cur advances by a full page even when fewer rows come back. hasNext stops paging once
		// cur reaches totalCount.
		cur += PAGE_SIZE;
		adapter.addObjects(list);
	}

	private long updateTotalCount() {
		Cursor c = EntObject.loadCursor(ent.getTableName(), q, args, null,
				null, new String[] { "Count(*)" });
		// A null cursor counts as zero rows, so hasNext is false until a filter yields rows.
		if (c == null) {
			return 0;
		}
		long result = c.moveToFirst() ? c.getLong(0) : 0;
		c.close();
		
		DBAdapter.getInstance().close();
		return result;
	}
}
