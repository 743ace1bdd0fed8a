/*
 * Shows the current stock rows with their lots in columns through DynamicEntAdapter, using the
 * one-column item layout. Column 0 gets an image view instead of the default column view. A row
 * whose item is a sample and whose product is inactive gets red text in its child at index 1.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockWithLot;
import com.caltabex.pharmatool.R;

import java.util.List;

public class StockAdapter extends DynamicEntAdapter<VW_CurrentRepStockWithLot> {

    public StockAdapter(List<VW_CurrentRepStockWithLot> data, String[] columnNames, Context context, Double[] columnWidths) {
        super(data, R.layout.list_item_1_col, columnNames, context, columnWidths);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView is not passed on, so the base adapter gets no row to reuse; the
        // red color below is set but never reset.
        ViewGroup result = (ViewGroup) super.getView(position, null, parent);
        VW_CurrentRepStockWithLot item = (VW_CurrentRepStockWithLot) getItem(position);

        if (item.isSample() && !item.ProductActive) {
            // Only the child at index 1 is recolored, and it must be a TextView or the cast
            // throws.
            TextView textView = (TextView) result.getChildAt(1);
            textView.setTextColor(Color.RED);
        }

        return result;
    }

    @Override
    protected View createViewOfColumn(LayoutInflater inflater, ViewGroup parent, int columnIndex) {
        // Column 0 is inflated as an image view and every other column falls back to the base
        // adapter.
        if (columnIndex == 0) {
            return inflater.inflate(R.layout.single_image_view, parent, false);
        } else {
            return super.createViewOfColumn(inflater, parent, columnIndex);
        }
    }
}
