/*
 * A list with a header row of column titles that sorts its adapter when a title is tapped.
 * setAdapter stores the titles and adapter, builds the header and registers an observer; setPager
 * only prepares the titles. After that, each data change runs refreshList, which rebuilds the
 * header only while the adapter has rows. It then puts a sort arrow back on the column at
 * adapter.currentSortIndex.
 */
package com.caltabex.pharmatool.views;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.Adapters.EntAdapter;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.R;

import java.util.ArrayList;
import java.util.List;

public class DynamicEntListView extends EntListView {
    /**
     * Layout inflated as the header row on every rebuild.
     */
    private int headerResourceId;
    /**
     * Read only when title listeners are created, so setHeaderClickable takes effect at the next
     * header rebuild.
     */
    private boolean headerClickable = true;
    private String[] headers;
    private Double[] weights;
    private DynamicEntAdapter<?> adapter;
    private View headerRow;

    public DynamicEntListView(Context context) {
        super(context);
        this.context = context;
    }

    public DynamicEntListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public DynamicEntListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    private void addHeaderTextViews(LayoutInflater inflater, ViewGroup row) {
        // Weight i sizes title i and falls back to 1.0 when there are fewer weights than titles.
        // For example, three titles with weights {2.0, 1.0} get 2, 1 and 1.
        this.weights = adapter.getWeights();
        TextView headerTextView;
        for (int i = 0; i < headers.length; i++) {
            headerTextView = (TextView) inflater.inflate(
                    R.layout.single_header_text_view, row, false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerTextView
                    .getLayoutParams();
            params.weight = (float) (i < weights.length ? weights[i] : 1.0);
            headerTextView.setOnClickListener(setHeaderListener(i));
            row.addView(headerTextView);
        }
    }

    private void createHeaderView(int layoutId, LayoutInflater inflater) {
        // The old header is removed first so the list never holds two header rows.
        removeHeaderViews();
        headerRow = inflater.inflate(layoutId, null);
        addHeaderTextViews(inflater, (ViewGroup) headerRow);
        // Labels go by order among all TextView children of the row, including any the header
        // layout already contains.
        setHeaderLabels(getTextViewsInRow((ViewGroup) headerRow));
        addHeaderView(headerRow);
    }

    @Override
	public EntAdapter<?> getEntAdapter() {
    	return adapter;
    }

    private List<TextView> getTextViewsInRow(ViewGroup row) {
        List<TextView> tvs = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView) {
                tvs.add((TextView) row.getChildAt(i));
            }
        }
        return tvs;
    }

    private void refreshList(DynamicEntAdapter<?> adapter, LayoutInflater inflater) {
        super.refreshList(adapter, inflater);

        // The height of the old first title is read before that header is removed and is used as
        // the arrow height; it is 0 when the row has no children.
        View firstChild = ((ViewGroup) headerRow).getChildAt(0);
        int w = firstChild != null ? firstChild.getHeight() : 0;

        removeHeaderView(headerRow);

        // With no rows no header is rebuilt, so an empty list shows no column titles.
        if (adapter.getCount() > 0) {
            createHeaderView(headerResourceId, inflater);

            // if already sorted once
            if (adapter.currentSortIndex >= 0) {
                // sortDir for the sorted column picks the arrow: true gives up, false gives down.
                setSortIcons(getTextViewsInRow((ViewGroup) headerRow), adapter.currentSortIndex,
                        adapter.sortDir[adapter.currentSortIndex], w);
            }
        }
    }

    /**
     * Removal failures are swallowed so this can be called whether or not the header is attached.
     */
    void removeHeaderViews() {
        if (headerRow != null) {
            try {
                removeHeaderView(headerRow);
            } catch (Exception e){}
        }
    }

    public void setAdapter(DynamicEntAdapter<?> adapter, Integer[] titleIDs) {
        setAdapter(adapter, R.layout.list_header, titleIDs);
    }

    public void setAdapter(DynamicEntAdapter<?> adapter, String[] headers) {
        setAdapter(adapter, R.layout.list_header, headers);
    }

    public void setAdapter(EntAdapter<?> adapter, int headerView, Integer[] titleIDs) {
        this.headerResourceId = headerView;
        headers = new String[titleIDs.length];
        for (int i = 0; i < titleIDs.length; i++) {
            // A null title id becomes an empty title, keeping the column positions in line with
            // the weights.
            headers[i] = titleIDs[i] == null ? "" : context.getResources().getString(titleIDs[i]);
        }
        setAdapter(adapter, headerView, headers);
    }

    public void setAdapter(EntAdapter<?> adapter, int headerView, String[] headers) {
        this.headerResourceId = headerView;
        // The adapter must be a DynamicEntAdapter; any other EntAdapter fails this cast.
        this.adapter = (DynamicEntAdapter<?>) adapter;
        this.headers = headers;
        this.weights = this.adapter.getWeights();
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        createHeaderView(headerView, inflater);

        // This observer calls the overload taking a DynamicEntAdapter. EntListView.setAdapter
        // registers a separate observer that calls the base refresh.
        this.adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                refreshList(DynamicEntListView.this.adapter, inflater);
            }
        });
        setAdapter(adapter);
    }

    public void setHeaderClickable(boolean enabled) {
        headerClickable = enabled;
    }

    private void setHeaderLabels(List<TextView> tvs) {
        for (int i = 0; i < headers.length && i < tvs.size(); i++) {
            tvs.get(i).setText(headers[i]);
        }
    }

    private OnClickListener setHeaderListener(final int colIndex) {
        // When headers are not clickable this returns null, so the titles get no click handling.
        return headerClickable ? new OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.sort(colIndex);
            }
        } : null;
    }

    private void setHeaders(int headerLayoutResource, Integer[] titleIDs)
    {
        headerResourceId = headerLayoutResource;
        // The row is inflated but not added to the list; the first data change removes it and, if
        // there are rows, builds the real header.
        headerRow = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(headerLayoutResource, null);

        headers = new String[titleIDs.length];
        for (int i = 0; i < titleIDs.length; i++)
            headers[i] = titleIDs[i] == null ? "" : context.getResources().getString(titleIDs[i]);
    }

    private void setHeaders(Integer[] titleIDs) {
        setHeaders(R.layout.list_header, titleIDs);
    }

    public void setPager(EntAdapter<?> adapter, Integer[] title_ids,
                         Class<? extends EntObject> classtype, String whereClause,
                         String[] whereArgs, String orderBy) {
        // No header is created here; it appears at the first data change that brings rows.
        setHeaders(title_ids);
        this.adapter = (DynamicEntAdapter<?>) adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                refreshList(DynamicEntListView.this.adapter,
                            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            }
        });
        setAdapter(adapter);
        // This overload of setPager calls setAdapter again and then creates the pager, loading the
        // first page when loadImmediately is set.
        setPager(adapter, classtype, whereClause, whereArgs, orderBy);
    }

    private void setSortIcons(List<TextView> tvs, int colIndex, boolean dir, int h) {

        Resources resources = context.getResources();
        Drawable up = resources.getDrawable(R.drawable.arrow_up_icon);
        Drawable dn = resources.getDrawable(R.drawable.arrow_down_icon);

        // Arrows are cleared from every title so only the sorted column shows one.
        for (TextView tv : tvs)
            tv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        up.setBounds(0, 0, up.getIntrinsicWidth(), h);
        // Both arrows use the up icon's width and height h, placed on the right of the title.
        dn.setBounds(0, 0, up.getIntrinsicWidth(), h);
        tvs.get(colIndex).setCompoundDrawables(null, null, dir ? up : dn, null);
    }
}
