/*
 * Shows one row per product in a sales summary sheet: name, quantity and unit text, price with
 * currency, a per-unit label and an optional image. The products arrive as a map whose values are
 * copied into a list, so row order follows the map's iteration order. Image URLs are matched to
 * rows by position. Type 5 hides both price fields.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.RepStockSalesObject;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.UploadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SalesProductAdapter extends BaseAdapter {
    Context context;
    List<RepStockSalesObject> uniqueProducts;
    private final List<String> imagesUrls;
    private final String currency;
    private int transactionType=3;

    public SalesProductAdapter(Context context, HashMap<Integer, RepStockSalesObject> uniqueProducts, List<String> imagesUrls, String currency,int salesTransactionType) {
        this.context = context;
        // Copying values() fixes an order for position-based lookups; imagesUrls has to follow
        // this same order for each image to land on its product.
        this.uniqueProducts = new ArrayList<RepStockSalesObject>(uniqueProducts.values());
        this.imagesUrls = imagesUrls;
        this.currency = currency;
        this.transactionType = salesTransactionType;
    }

    @Override
    public int getCount() {
        return uniqueProducts.size();
    }

    @Override
    public Object getItem(int position) {
        return uniqueProducts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row ID is the dosage form ID of the product's underlying stock row.
        return ((VW_CurrentRepStockSales)uniqueProducts.get(position).vw_currentRepStockSales).FK_DosageFormId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RepStockSalesObject currentProduct = (RepStockSalesObject) getItem(position);
        View mView;
        if (convertView == null) {
            mView = LayoutInflater.from(context).inflate(R.layout.sales_product_item_bottom_sheet, null);
        } else {
            mView = convertView;
        }

        TextView productNameView = (TextView) mView.findViewById(R.id.productName);
        TextView quantityUOMView = (TextView) mView.findViewById(R.id.quantityUOM);
        TextView priceView = (TextView) mView.findViewById(R.id.price);
        TextView pricePerUOMView = (TextView) mView.findViewById(R.id.pricePerUOM);
        ImageView imageView = (ImageView) mView.findViewById(R.id.image_product);

        // Falls back to the dosage form name when no short name is set.
        productNameView.setText(((VW_CurrentRepStockSales) currentProduct.vw_currentRepStockSales).ShortName == null ?
                ((VW_CurrentRepStockSales) currentProduct.vw_currentRepStockSales).DosageFormName :
                ((VW_CurrentRepStockSales) currentProduct.vw_currentRepStockSales).ShortName);
        // Drops the final character of quantityUOM, so that string must hold at least one
        // character.
        quantityUOMView.setText(currentProduct.quantityUOM.substring(0, currentProduct.quantityUOM.length() - 1));

        if (currentProduct.price != null) {
            priceView.setText(currentProduct.price.toString() + currency);
        } else {
            // Without a price, only the currency text is shown.
            priceView.setText("" + currency);
        }

        if(currentProduct.baseUOMName != null) {
            pricePerUOMView.setText("per " + currentProduct.baseUOMName);
        }else {
            pricePerUOMView.setText("");
        }

        // A row beyond the end of imagesUrls, or with a null URL or a failed fetch, keeps whatever
        // image the layout or recycled view already holds.
        if(imagesUrls.size() > position && imagesUrls.get(position) != null) {
            final Bitmap bitmap = UploadUtil.getBitmap(imagesUrls.get(position));
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }

        // Both branches set visibility explicitly, so every bind leaves the price fields in a
        // defined state.
        if (transactionType == 5){
            priceView.setVisibility(View.GONE);
            pricePerUOMView.setVisibility(View.GONE);
        }else {
            priceView.setVisibility(View.VISIBLE);
            pricePerUOMView.setVisibility(View.VISIBLE);
        }

        return mView;
    }
}
