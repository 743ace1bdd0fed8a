/*
 * A DynamicEntListView for daily report entries with a fixed set of column titles. When there are
 * no results it shows a "no results" message as a list header. That message is replaced on every
 * empty refresh and removed together with the column header.
 */
package com.caltabex.pharmatool.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.caltabex.pharmatool.Adapters.DailyEntAdapter;
import com.caltabex.pharmatool.R;

import java.util.ArrayList;
import java.util.List;

public class DailyReportEntListView extends DynamicEntListView {

    private View emptyView;

    public DailyReportEntListView(Context context) {
        super(context);
    }

    public DailyReportEntListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailyReportEntListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void createEmptyMessageTextView(LayoutInflater inflater) {
        setHeaderDividersEnabled(false);

        // The previous message is removed first so repeated empty refreshes do not stack messages;
        // a failed removal is only logged.
        try {
            if(emptyView != null)
                removeHeaderView(emptyView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        emptyView = inflater.inflate(R.layout.list_empty_message, null);
        ((TextView)emptyView).setText(R.string.no_results_found);
        this.addHeaderView(emptyView);
    }

    /**
     * Neither parameter is read: each call returns a new array of the same twelve title ids in
     * this order, starting with a spacer column.
     */
    private Integer[] getHeaders(int savedCallType, boolean isSchematicReport) {

        Integer[] columnsNames = new Integer[]{
                R.string.space,
                R.string.CallDate,
                R.string.StartTime,
                R.string.duration,
                R.string.Account,
                R.string.doctor,
                R.string.speciality,
                R.string.planned,
                R.string.call_type,
                R.string.check_employee,
                R.string.status,
                R.string.products
        };

        List<Integer> list = new ArrayList<>();

        for (int i = 0; i < columnsNames.length; i++) {
            list.add(columnsNames[i]);
        }

        return  list.toArray(new Integer[list.size()]);
    }

    @Override
    protected void removeHeaderViews() {
        // Also drops the empty message, so building the column header once rows exist leaves no
        // stale message above it.
        super.removeHeaderViews();

        try {
            removeHeaderView(emptyView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAdapter(DailyEntAdapter adapter, int savedCallType, boolean isSchematicReport) {
        // The titles come from getHeaders and are passed as resource ids, then resolved to strings
        // by the base class.
        super.setAdapter(adapter, getHeaders(savedCallType, isSchematicReport));
    }
}
