package com.caltabex.pharmatool.util;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtil {
    /** Clicks the list's first row as a user would, so its item listener runs; nothing when empty. */
    public static void clickFirstRow(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null || adapter.getCount() == 0)
            return;
        View row = listView.getFirstVisiblePosition() == 0 && listView.getChildCount() > 0
                ? listView.getChildAt(0) : adapter.getView(0, null, listView);
        listView.performItemClick(row, 0, adapter.getItemId(0));
    }
}
