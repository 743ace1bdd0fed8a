package com.caltabex.pharmatool.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.ProductDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.products.fragments.newProductFragment;

import java.util.List;

/**
 * The product catalogue outside a visit: the active products in a side list, and the chosen
 * product's pages beside it.
 */
public class OutsideProductsActivity extends AutoKeyboardHideActivity {
    private List<Product> products;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.outside_products_activity);
        products = ProductDAL.getAllProducts();
        final ListView list = (ListView) findViewById(R.id.sideProductsListView);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1, products));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showProduct(position);
            }
        });
        if (savedInstanceState == null && !products.isEmpty()) {
            list.setItemChecked(0, true);
            showProduct(0);
        }
    }

    private void showProduct(int position) {
        getFragmentManager().beginTransaction()
                .replace(R.id.outsideProductsMainLinearLayout, newProductFragment.newInstance(products.get(position), null))
                .commit();
    }
}
