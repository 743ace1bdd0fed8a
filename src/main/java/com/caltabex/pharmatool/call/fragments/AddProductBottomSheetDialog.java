/*
 * Bottom sheet that lists the entries of a product map and, on a tap, opens the quantity and unit
 * screen for the chosen product's dosage form. setData must run before setContentView(View),
 * because that overload reads the map, the currency and the transaction type to build the list. It
 * also looks up one image URL per entry. A tap collects every stock row sharing the entry's dosage
 * form and starts NewInvoiceAddProductQuantityUnit for a result through the owner activity. That
 * activity comes from the constructor context or, on attach, from getOwnerActivity.
 */
package com.caltabex.pharmatool.call.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caltabex.pharmatool.Adapters.SalesProductAdapter;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.ProductImage;
import com.caltabex.pharmatool.DAL.Objects.RepStockSalesObject;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.DAL.ProductImageDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.call.NewInvoiceAddProductQuantityUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddProductBottomSheetDialog extends BottomSheetDialog {


    /**
     * All stock rows supplied by setData; several rows may share one dosage form.
     */
    List<VW_CurrentRepStockSales> products = new ArrayList<>();
    /**
     * The click handler reads an entry by key and later looks the map up again with that entry's
     * FK_DosageFormId, so the keys are expected to be those dosage form IDs.
     */
    HashMap<Integer, RepStockSalesObject> uniqueProducts = new HashMap<>();
    Call call;
    /**
     * Request code given to startActivityForResult; the owner activity's onActivityResult sees 101
     * for results from this dialog.
     */
    public static Integer addProductQuantity = 101;
    /**
     * Given to the adapter when the list is built and sent as the "stockRecording" extra on each
     * tap.
     */
    private int transactionType = 3;
    /**
     * Stays null if neither the constructor context nor getOwnerActivity yields an activity; the
     * click handler calls through it.
     */
    private Activity ownerActivity;
    private String currency;

    public AddProductBottomSheetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        Activity activity = null;
        // A context that is not an Activity leaves ownerActivity unset until onAttachedToWindow
        // can supply one.
        if(context instanceof Activity)
            activity = (Activity) context;

        if(activity != null)
            this.ownerActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);

        // Only this overload wires the cancel button and the product list; the other two
        // setContentView overloads just delegate.
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
        });

        ListView allProductsList = view.findViewById(R.id.allProductsList);
        List<String> imagesUrls = new ArrayList<>();
        // Products without an active image get a null entry, so the URL list stays in step with
        // the product map.
        for(RepStockSalesObject rss: uniqueProducts.values()){
            ProductImage productImage = ProductImageDAL.getActiveProductImageByProductId(((VW_CurrentRepStockSales) rss.vw_currentRepStockSales).FK_ProductID);
            imagesUrls.add(productImage != null ? productImage.PathUrl : null);
        }

        // The adapter gets the map and the URL list; both were filled by iterating uniqueProducts,
        // so index i of the URLs belongs to the i-th map entry.
        SalesProductAdapter adapter = new SalesProductAdapter(view.getContext(),uniqueProducts,imagesUrls, currency, transactionType);
        allProductsList.setAdapter(adapter);

        allProductsList.setOnItemClickListener((parent, view1, position, id) -> {
            // Rebuilt on each tap from keySet, whose order matches the values() order used for the
            // adapter as long as the map has not changed since setContentView.
            ArrayList<Integer> keys = new ArrayList<>(uniqueProducts.keySet());
            Integer dosageId = ((VW_CurrentRepStockSales) uniqueProducts.get(keys.get(position)).vw_currentRepStockSales).FK_DosageFormId;
            ArrayList<VW_CurrentRepStockSales> selectedProduct = new ArrayList<>();
            // For example, if the tapped entry has dosage form 7, every row in products with
            // FK_DosageFormId 7 is sent, not only one.
            for(VW_CurrentRepStockSales product: products){
                if(product.FK_DosageFormId.equals(dosageId)){
                    selectedProduct.add(product);
                }
            }
            Intent intent = new Intent(ownerActivity, NewInvoiceAddProductQuantityUnit.class);
            Bundle bundle = new Bundle();
            // The row list travels inside a Bundle under "Extra", so the receiving screen must
            // unpack that bundle first.
            bundle.putSerializable("selectedProduct", selectedProduct);
            intent.putExtra("Extra", bundle);
            intent.putExtra("uniqueProducts", uniqueProducts.get(dosageId));
            intent.putExtra("stockRecording",transactionType);
            intent.putExtra("currency",currency);
            // The dialog stays open; the result goes to the owner activity, not to this dialog.
            ownerActivity.startActivityForResult(intent, addProductQuantity);

        });
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
    }

    /**
     * Keeps the caller's list and map references as given; later changes to them by the caller are
     * seen here.
     */
    public void setData(Call currentCall, List<VW_CurrentRepStockSales> products, HashMap<Integer, RepStockSalesObject> uniqueProducts, String currency){
        this.call = currentCall;
        this.products = products;
        this.uniqueProducts = uniqueProducts;
        this.currency = currency;
    }

    /**
     * Affects the adapter only if called before setContentView(View), but the extra sent on a tap
     * always uses the current value.
     */
    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Replaces ownerActivity only when the dialog has an owner set; otherwise the one from the
        // constructor is kept.
        Activity activity = getOwnerActivity();
        if(activity != null)
            this.ownerActivity = activity;
    }
}
