/*
 * A ListView that pages EntObject rows through an EntPager and offers a footer to load the next
 * page. setAdapter registers an observer so each data change runs refreshList. That method drops
 * the footer and adds it back while the pager has more pages, or calls the empty-message hook when
 * the adapter is empty. setPager must run before applyDBFilter, which calls the pager directly.
 */
package com.caltabex.pharmatool.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.caltabex.pharmatool.Adapters.EntAdapter;
import com.caltabex.pharmatool.Adapters.EntPager;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.R;

public class EntListView extends ListView{
	/**
	 * Kept separately and read by subclasses for inflaters and resources.
	 */
	Context context;
	/**
	 * Read only inside setPager, so it must be set before setPager to have any effect.
	 */
	private boolean loadImmediately = true;
	private View footer;

	private ListAdapter adapter;
    private EntPager<?> pager = null;

	public EntListView(Context context) {
		super(context);
        this.context = context;
	}

	public EntListView(Context context, AttributeSet attrs) {
		super(context, attrs);
        this.context = context;
	}

	public EntListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        this.context = context;
	}

	public EntListView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
	}

    public void applyDBFilter(String filter){
        // A null or empty filter is ignored; anything else is passed as a where clause with no
        // arguments and no ordering.
        if (filter == null || filter.equals(""))
            return;

        applyDBFilter(filter, null, null);
    }

    public void applyDBFilter(String whereClause, String[] whereArgs, String orderBy){
        pager.applyDBFilter(whereClause, whereArgs, orderBy);
    }

	private void createFooterView(LayoutInflater inflater){
		// A footer is added only when a pager exists and it has more rows.
		if (pager != null && pager.hasNext()) {
			footer = inflater.inflate(R.layout.list_footer, null);
			footer.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					EntListView.this.loadNext();
					// Notifying the adapter triggers refreshList, which removes this footer and
					// adds a new one only if more pages remain.
					EntListView.this.getEntAdapter().notifyDataSetChanged();
				}
			});
			addFooterView(footer);
		}
	}
	
	EntAdapter<?> getEntAdapter()
	{
		return (EntAdapter<?>)adapter;
	}
	public EntPager<?> getPager() {
		return pager;
	}

	public void setLoadImmediately(boolean loadImmediately) {
		this.loadImmediately = loadImmediately;
	}
	
	private void loadNext() {
		if (pager != null) {
			pager.loadNext();
		}
	}
	
	/**
	 * Does nothing here; subclasses override it to show an empty-results view.
	 */
	void createEmptyMessageTextView(LayoutInflater inflater){

	}
	
	void refreshList(ListAdapter adapter, LayoutInflater inflater){
        // Removed first so at most one footer is attached.
        if (footer != null) {
            removeFooterView(footer);
        }

        if(adapter.getCount() > 0)
            createFooterView(inflater);
        else
            createEmptyMessageTextView(inflater);
	}

    @Override
    public void setAdapter(ListAdapter adapter) {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.adapter = adapter;

        // The observer keeps the adapter passed here, not the field, so a later setAdapter call
        // leaves this observer refreshing the old adapter.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                refreshList(adapter, inflater);
            }
        });

        super.setAdapter(adapter);
    }

	public final <T extends EntObject> void setPager(EntAdapter<T> adapter, Class<? extends EntObject> classtype,
													 String where, String[] whereArgs, String orderBy){
		// The adapter is attached before the pager exists. The pager builds its query object by
		// instantiating classtype, which needs an accessible no-argument constructor.
		this.setAdapter(adapter);
		try {
			pager = new EntPager<>(adapter, classtype.newInstance(), where, whereArgs, orderBy);
			if (loadImmediately) {
                pager.loadNext();
			}

		} catch (InstantiationException e) {
		} catch (IllegalAccessException e) {
		}
	}

	public final <T extends EntObject> void setPager(EntAdapter<T> adapter, Class<? extends EntObject> classtype,
													 String where, String[] whereArgs, String orderBy, int pageCount){
		this.setAdapter(adapter);
		try {
			// Same as the overload above, with pageCount also passed to the pager.
			pager = new EntPager<>(adapter, classtype.newInstance(), where, whereArgs, orderBy, pageCount);
			if (loadImmediately) {
				pager.loadNext();
			}
		} catch (InstantiationException e) {
		} catch (IllegalAccessException e) {
		}
	}
}
