/*
 * A FormTableRow that takes its row content from the date_table_row layout and inherits the label
 * and id setup.
 */
package com.caltabex.pharmatool.views;

import android.content.Context;
import android.util.AttributeSet;

import com.caltabex.pharmatool.R;

public class DateTableRow extends FormTableRow {

    public DateTableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.date_table_row;
    }
}
