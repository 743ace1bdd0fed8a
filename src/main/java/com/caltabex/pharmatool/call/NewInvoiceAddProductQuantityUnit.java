/*
 * Lets the user enter a quantity for each unit row of one selected product, shows that product's
 * images in an auto-cycling slider, and returns the entries to the caller. onCreate reads the
 * rows, any earlier entries, the transaction type and the currency from the intent and hands them
 * to a QuantityUnitAdapter, which holds the map of entries. The add button checks the entries
 * against stock when required, then returns the map with RESULT_OK. The on-screen back controls
 * return result code 1, and the system back button does nothing.
 */
package com.caltabex.pharmatool.call;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.caltabex.pharmatool.Adapters.QuantityUnitAdapter;
import com.caltabex.pharmatool.Adapters.SliderAdapterExample;
import com.caltabex.pharmatool.DAL.Objects.ProductImage;
import com.caltabex.pharmatool.DAL.Objects.RepStockSalesObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.activities.BaseActivity;
import com.caltabex.pharmatool.business.SalesBusiness;
import com.caltabex.pharmatool.call.fragments.SingleNewInvoiceCallFragment;
import com.caltabex.pharmatool.objects.SliderItem;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.HashMap;

public class NewInvoiceAddProductQuantityUnit extends BaseActivity {
    /**
     * Stock rows for the chosen product, one per unit; the adapter lists them and
     * isQuantityAvailable checks entries against their Quantity.
     */
    ArrayList<VW_CurrentRepStockSales> selectedProduct;
    private QuantityUnitAdapter quantityUnitAdapter;

    /**
     * Quantities already entered, keyed by stock row; set only when the caller passes
     * QuantityUnitMap, which marks an existing line being edited.
     */
    private HashMap<VW_CurrentRepStockSales, Double> quantityUnitValue;
    private String currency;
    private Integer position;
    /**
     * Defaults to 3 when no stockRecording extra is given; only the value 1 makes the add button
     * check entries against available stock.
     */
    private int transactionType = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_invoice_add_product_quantity_unit);

        // The caller must supply the Extra bundle holding selectedProduct, since getBundleExtra
        // gives null when it is absent.
        selectedProduct = (ArrayList<VW_CurrentRepStockSales>) getIntent().getBundleExtra("Extra").getSerializable("selectedProduct");
        final RepStockSalesObject repStockSalesObject = (RepStockSalesObject) getIntent().getSerializableExtra("uniqueProducts");

        if(getIntent().hasExtra("QuantityUnitMap")){
            quantityUnitValue = (HashMap<VW_CurrentRepStockSales, Double>) getIntent().getSerializableExtra("QuantityUnitMap");
            // Position defaults to 0 when absent, but it stays null when no map is passed, so
            // Position is returned only for edits.
            position = getIntent().getIntExtra("Position",0);
        }
        if(getIntent().hasExtra("stockRecording")){
            transactionType = getIntent().getIntExtra("stockRecording",3);
        }
        if (getIntent().hasExtra("currency")) {
            currency = getIntent().getStringExtra("currency");
        }
        else {
            currency = SalesBusiness.getCurrency();
        }

        TextView quantityUom = findViewById(R.id.quantityUOM);
        TextView remainingUom = findViewById(R.id.remainingUOM);

        // The quantity header shows the result of removeLastCharQuantityUOM, while the remaining
        // header shows quantityUOM as stored.
        quantityUom.setText(repStockSalesObject.removeLastCharQuantityUOM().quantityUOM);
        remainingUom.setText(repStockSalesObject.quantityUOM);
        ListView listView = findViewById(R.id.list_quantity_unit);
        listView.setItemsCanFocus(true);
        quantityUnitAdapter = new QuantityUnitAdapter(this, selectedProduct, currency, transactionType);
        if(quantityUnitValue!=null){
            quantityUnitAdapter.setQuantityUnitMap(quantityUnitValue);
        }
        listView.setAdapter(quantityUnitAdapter);
        SingleNewInvoiceCallFragment.setListViewHeightBasedOnChildren(listView);

        // Calls super.onBackPressed, which skips this class's empty override, so cancel goes
        // through BaseActivity's back handling.
        findViewById(R.id.cancel_product).setOnClickListener(v -> {
            super.onBackPressed();
        });

        findViewById(R.id.add_product).setOnClickListener(v -> {
            // Stock is checked only when transactionType is 1; for any other type the entries are
            // returned unchecked.
            if (1 == transactionType && !isQuantityAvailable()) {
                Toast.makeText(NewInvoiceAddProductQuantityUnit.this, getResources().getString(R.string.quantity_msg), Toast.LENGTH_LONG).show();
            }
            else {
                Intent intent_add_product = new Intent();
                Bundle extra_bundle = new Bundle();

                // The caller reads the map from the Extra bundle under QuantityUnitMap, plus
                // Position when editing.
                extra_bundle.putSerializable("QuantityUnitMap", quantityUnitAdapter.getQuantityUnitMap());
                intent_add_product.putExtra("Extra", extra_bundle);
                if(position!=null) {
                    intent_add_product.putExtra("Position", position);
                }
                setResult(RESULT_OK, intent_add_product);
                finish();
            }
        });

        SliderView mSlider = findViewById(R.id.imageSlider);

        SliderAdapterExample adapter = new SliderAdapterExample(this);
        mSlider.setSliderAdapter(adapter);

        mSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        mSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        mSlider.setAutoCycleDirection(2);
        mSlider.setIndicatorSelectedColor(Color.WHITE);
        mSlider.setIndicatorUnselectedColor(Color.GRAY);
        mSlider.setScrollTimeInSec(3);
        mSlider.startAutoCycle();

        // Loads the product's active images off the main thread, logo rows first and then by file
        // name; onPostExecute runs on the main thread and adds each image URL to the slider.
        // THREAD_POOL_EXECUTOR lets this run alongside other AsyncTasks rather than queue behind
        // them.
        new AsyncTask<Void, Void, SmartList<ProductImage>>() {
            @Override
            protected SmartList<ProductImage> doInBackground(Void... voids) {
                return new ProductImage().loadByQuery("FK_ProductID = ? AND IsActive = 1", new Object[]{
                        ((VW_CurrentRepStockSales) repStockSalesObject.vw_currentRepStockSales).FK_ProductID }, "IsLogo desc, ImageFileName asc ", null);
            }

            @Override
            protected void onPostExecute(SmartList<ProductImage> productImages) {
                super.onPostExecute(productImages);

                for (ProductImage productImage : productImages) {
                    SliderItem sliderItem = new SliderItem().setImageUrl(productImage.PathUrl);
                    adapter.addItem(sliderItem);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // All three back controls share backAction, which returns result code 1 instead of
        // RESULT_OK.
        findViewById(R.id.backContainer).setOnClickListener(v -> backAction());

        findViewById(R.id.backImage).setOnClickListener(v -> backAction());

        findViewById(R.id.backText).setOnClickListener(v -> backAction());

    }

    /**
     * Returns false as soon as an entered quantity exceeds the stock Quantity of the row with the
     * same FK_DosageFormUOMID, truncated to an int. For example, 5.5 entered against a stock of
     * 5.9 is compared with 5 and fails. Null entries and keys with no matching row pass.
     */
    private boolean isQuantityAvailable() {
        HashMap<VW_CurrentRepStockSales, Double> quantityUnitMap = quantityUnitAdapter.getQuantityUnitMap();
        for (VW_CurrentRepStockSales stock : quantityUnitMap.keySet()) {

            for (VW_CurrentRepStockSales selectedProducts : selectedProduct) {

                if (stock.FK_DosageFormUOMID.equals(selectedProducts.FK_DosageFormUOMID)) {
                    Double d = quantityUnitMap.get(stock);
                    if (d != null && d > selectedProducts.Quantity.intValue())
                        return false;
                }
            }
        }
        return true;
    }


    private void backAction() {
        setResult(1);
        finish();
    }

    /**
     * The empty body stops the system back button from closing the screen, so cancel and the
     * on-screen back controls are the only ways out.
     */
    @Override
    public void onBackPressed() {

    }
}
