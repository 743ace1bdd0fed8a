/*
 * Expense table adapter that shows the pending string in column 0 whenever that column's value is
 * null. All other columns are left to DynamicEntAdapter.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.View;

import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.Expense;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;

import java.util.List;

public class ExpenseDynamicEntAdapter extends DynamicEntAdapter<Expense> {


    public ExpenseDynamicEntAdapter(List<Expense> list, int leadIndex, String[] colNames, Context context) {
        super(list, leadIndex, colNames, context);
    }


    /**
     * Column 0 is written through ControlUtil with true as its last argument. Other columns go
     * through the inherited setValue unchanged.
     */
    protected void setValue(EntObject row, int colIndex, View view) {
        if (colIndex == 0) {
            Object status = (Object) getActualValue(row, colIndex);
            Object value = status == null ? MyApplication.getInstance().getString(R.string.pending) : status;
            ControlUtil.setControlValue(view, value, true);
        }else {
            super.setValue(row,colIndex,view);
        }
    }
}
