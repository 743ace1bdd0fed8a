/*
 * Lists the units of measure chosen for a sale. Each row shows the unit name, its price with the
 * currency suffix, and a quantity input. Quantities live in a map keyed by row item, where -1
 * means no quantity. The constructor seeds every item with -1, and each row's text watcher updates
 * its entry as the user types. getQuantityUnitMap returns only the entries that hold a quantity.
 * setQuantityUnitMap copies quantities in by matching the dosage form unit ID, and the values
 * appear the next time rows are bound.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.R;

import java.util.ArrayList;
import java.util.HashMap;

public class QuantityUnitAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<VW_CurrentRepStockSales> selectedProduct;
    private final String currency;
    /**
     * The value -1 marks an empty or unparsable quantity. The keys are the same objects as the
     * elements of selectedProduct.
     */
    private HashMap<VW_CurrentRepStockSales, Double> quantityUnitValue = new HashMap<>();
    /**
     * Type 5 hides the price on every row; any other value shows it.
     */
    private int transactionType=3;

    public QuantityUnitAdapter(Context context, ArrayList<VW_CurrentRepStockSales> selectedProductList, String currency,int salesTransactionType) {
        this.context = context;
        this.selectedProduct = selectedProductList;
        this.currency = currency;
        this.transactionType=salesTransactionType;
        for (VW_CurrentRepStockSales currentRepStockSales : selectedProductList) {
            quantityUnitValue.put(currentRepStockSales, -1d);
        }
    }

    @Override
    public int getCount() {

        return selectedProduct.size();
    }

    @Override
    public Object getItem(int position) {
        return selectedProduct.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final VW_CurrentRepStockSales vw_currentRepStockSales = (VW_CurrentRepStockSales) getItem(position);

        View quantityListItem;
        if (convertView == null) {
            quantityListItem = LayoutInflater.from(context).inflate(R.layout.sales_product_quantity_item, null);
        } else {
            quantityListItem = convertView;
        }

        TextView uom = (TextView) quantityListItem.findViewById(R.id.UOM);
        TextView price = (TextView) quantityListItem.findViewById(R.id.price);
        final EditText quantity = (EditText) quantityListItem.findViewById(R.id.Quantity);
        // Detaching must happen before the setText below; otherwise the old watcher would record
        // this row's text against the previous item.
        if (quantity.getTag() instanceof TextWatcher) {
            quantity.removeTextChangedListener((TextWatcher) quantity.getTag());
        }
        uom.setText(vw_currentRepStockSales.UOMName);
        price.setText(vw_currentRepStockSales.Price + currency);


        // -1 shows an empty field. Any other value is shown through String.valueOf, so a stored 2
        // appears as "2.0".
        if (quantityUnitValue.get(vw_currentRepStockSales) == -1) {
            quantity.setText("");
        } else
            quantity.setText(String.valueOf(quantityUnitValue.get(vw_currentRepStockSales)));

        // The watcher from the previous bind is removed above, so a recycled row writes only to
        // its current item.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Typing 3 stores 3.0. Clearing the field, or typing text Double.parseDouble
                // rejects (such as a lone "."), stores -1.
                if (s != null && !s.toString().isEmpty()) {
                    try {
                        quantityUnitValue.put(vw_currentRepStockSales, Double.parseDouble(s.toString()));
                    } catch (Exception e) {
                        quantityUnitValue.put(vw_currentRepStockSales, -1d);
                    }
                } else {
                    quantityUnitValue.put(vw_currentRepStockSales, -1d);
                }
            }
        };
        // Added after the setText above so that restoring the stored value does not fire this
        // watcher.
        quantity.addTextChangedListener(watcher);
        quantity.setTag(watcher);
        if (transactionType == 5){
            price.setVisibility(View.INVISIBLE);
        }else {
            price.setVisibility(View.VISIBLE);
        }

        return quantityListItem;
    }

    private void calculatePrice( EditText quantity, TextView price, VW_CurrentRepStockSales vw_currentRepStockSales) {

        if(quantityUnitValue.get(vw_currentRepStockSales) == null) {
            quantity.setText("");
            price.setText(String.valueOf(0.0));
        }else {
            quantity.setText(String.valueOf(quantityUnitValue.get(vw_currentRepStockSales)));
            price.setText(String.valueOf((vw_currentRepStockSales.Price * quantityUnitValue.get(vw_currentRepStockSales)) + (vw_currentRepStockSales.SalesTax * quantityUnitValue.get(vw_currentRepStockSales))));
        }
    }


    /**
     * Builds a new map on each call and leaves out items still at -1, so an untouched list yields
     * an empty map.
     */
    public HashMap<VW_CurrentRepStockSales, Double> getQuantityUnitMap() {
        HashMap<VW_CurrentRepStockSales, Double> map = new HashMap<>();
        for (VW_CurrentRepStockSales currentRepStockSales : quantityUnitValue.keySet()
                ) {
            if (quantityUnitValue.get(currentRepStockSales) != -1)
                map.put(currentRepStockSales, quantityUnitValue.get(currentRepStockSales));
        }
        return map;
    }

    public void setQuantityUnitMap(HashMap<VW_CurrentRepStockSales, Double> map) {
        for (VW_CurrentRepStockSales stockSales : map.keySet()
                ) {
            for (VW_CurrentRepStockSales vw_currentRepStockSales: quantityUnitValue.keySet()
                    ) {
                // Matching by FK_DosageFormUOMID instead of by object identity lets a map from
                // another adapter instance apply here. Each incoming entry is compared with every
                // row, so the work grows with the product of both sizes.
                if(stockSales.FK_DosageFormUOMID.equals(vw_currentRepStockSales.FK_DosageFormUOMID))
                quantityUnitValue.put(vw_currentRepStockSales,map.get(stockSales));
            }
        }

    }
}
