/*
 * A product selection list that shows only the product name on each checkbox. It hides the sales
 * and cost values and their icons. The select-all option, checkbox state and checkbox listener
 * come from the inherited helpers.
 */
package com.caltabex.pharmatool.Adapters;

import android.view.View;

import com.caltabex.pharmatool.DAL.Objects.Product;

/***
 * Prescription product adapter (sales and cost details are hidden in this adapter)
 */
public class PrescriptionProductAdapter extends SelectionProductAdapter {

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All four sales and cost views are hidden on every bind, so recycled holders never show
        // them.
        Product tempList = (Product) getItem(position);
        holder.itemProductSelectionCheckbox.setText(tempList.ProductName);
        holder.itemProductSelectionSales.setVisibility(View.GONE);
        holder.itemProductSelectionCost.setVisibility(View.GONE);
        holder.itemProductSelectionSalesIcon.setVisibility(View.GONE);
        holder.itemProductSelectionCostIcon.setVisibility(View.GONE);
        initSelectAllOption(holder);
        initCheckBoxValue(holder, position);
        onCheckBoxListener(holder, position);
    }
}
