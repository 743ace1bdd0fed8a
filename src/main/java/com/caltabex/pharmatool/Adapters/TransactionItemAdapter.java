/*
 * Turns a list of quantity maps into transaction rows. Each row's map takes each stock-sale
 * product to the quantity chosen for it. For each row, getView inflates a fresh layout and adds
 * one quantity and unit-name pair per map entry, stacked under the product name. Outside
 * stock-recording mode it also sums price times quantity into a total. Outside details mode it
 * sends the delete and edit taps to the ITransactionItemEvent with the row position. A separate
 * list of image URLs is read at the same position as the item list.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.interfaces.ITransactionItemEvent;
import com.caltabex.pharmatool.util.UploadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionItemAdapter extends BaseAdapter {
    Context context;
    private static  final String TAG = "TransactionItemAdapter";
    /**
     * The empty list is replaced by the constructor's argument, so the adapter shares the caller's
     * list rather than copying it.
     */
    List<HashMap<VW_CurrentRepStockSales,Double>> itemsList = new ArrayList<>();
    int blueColor;
    float topBigMargin;
    float topSmallMargin;
    float fontSize;
    ITransactionItemEvent event;
    private final boolean details;
    private String currency ="";
    private final List<String> imagesUrls ;
    private boolean stockRecording=false;
    /**
     * Colour and dimension resources are read once here; imagesUrls must line up with
     * stockProducts by position, since getView indexes both with the same value.
     */
    public TransactionItemAdapter(Context c, List<HashMap<VW_CurrentRepStockSales,Double>> stockProducts, ITransactionItemEvent e,List<String> imagesUrls,String currency,boolean details,boolean stockRecording) {
        context=c;
        itemsList = stockProducts;
        blueColor = c.getResources().getColor(R.color.salesBlue);
        topBigMargin = c.getResources().getDimension(R.dimen.SalesMidSpace);
        topSmallMargin = c.getResources().getDimension(R.dimen.SalesSmallSpace);
        fontSize = c.getResources().getDimension(R.dimen.SaleSmallFont);
        event = e;
        this.imagesUrls=imagesUrls;
        this.currency=currency;
        this.details=details;
        this.stockRecording=stockRecording;
    }

    @Override
    public int getCount() {
        return itemsList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemsList.get(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final HashMap<VW_CurrentRepStockSales,Double> hashMap = (HashMap) this.getItem(position);
        // A new row is inflated on every call and convertView is ignored, so quantity views added
        // to one row never carry over into another row's layout.
        View item = LayoutInflater.from(context).inflate(R.layout.sales_product_transaction_item, null);
        Double price = 0.0;
        RelativeLayout containner = (RelativeLayout) item.findViewById(R.id.container);
        TextView priceTotal = (TextView) item.findViewById(R.id.priceTotal);
        TextView productName = (TextView) item.findViewById(R.id.productName);
        ImageView productImage =(ImageView)item.findViewById(R.id.image_product);
        List<TextView> views = new ArrayList<>();
        String name="";
        int counter =0;
        // Each map entry adds one pair of lines to the row. For example, entries priced 2.5 with
        // quantity 4.0 and priced 10 with quantity 1.0 give a price of 20.0. The name ends up as
        // the last entry iterated, and HashMap iteration order is unspecified.
        for(VW_CurrentRepStockSales p : hashMap.keySet()){
            if(!stockRecording)
                price+=p.Price*hashMap.get(p);
            name = p.ShortName==null?p.DosageFormName:p.ShortName;
            //Building column
            TextView tvQuantity = new TextView(context);
            TextView tvDosageName = new TextView(context);
            // Generated ids are needed because the BELOW and END_OF rules below reference these
            // views by id.
            tvQuantity.setId(View.generateViewId());
            tvDosageName.setId(View.generateViewId());

            RelativeLayout.LayoutParams quantityParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams nameParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);

            // The first pair sits 12 px below the product name; later pairs sit 6 px below the
            // previous quantity view. views holds only quantity views, so counter - 1 is the
            // previous pair.
            if(counter==0) {
                quantityParam.addRule(RelativeLayout.BELOW, productName.getId());
                quantityParam.topMargin = 12;
                nameParam.addRule(RelativeLayout.BELOW, productName.getId());
                nameParam.topMargin = 12;
            }else {
                quantityParam.addRule(RelativeLayout.BELOW, views.get(counter - 1).getId());
                quantityParam.topMargin = 6;
                nameParam.addRule(RelativeLayout.BELOW, views.get(counter-1).getId());
                nameParam.topMargin = 6;
            }
            quantityParam.addRule(RelativeLayout.ALIGN_START, productName.getId());

            nameParam.addRule(RelativeLayout.END_OF,tvQuantity.getId());

            // In any locale other than English the gap goes on the right of the unit name; in
            // English it goes on the left.
            if(!MyApplication. locale.getLanguage().equalsIgnoreCase("en")){
                nameParam.rightMargin= 12;
            }else{
                nameParam.leftMargin= 12;
            }



            // The quantity is a Double, so a quantity of 3 shows as "3.0x".
            tvQuantity.setText(hashMap.get(p)+"x");
            tvQuantity.setTextColor(blueColor);
            tvQuantity.setTextSize(20);
            tvQuantity.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvDosageName.setTextSize(20);
            tvDosageName.setText(p.UOMName);
            Log.d(TAG, position + "  "+ containner.getId());
            containner.addView(tvQuantity,quantityParam);
            containner.addView(tvDosageName,nameParam);
            views.add(tvQuantity);
            counter++;
        }
        // The total is the summed price with the currency appended, such as "20.0" plus the
        // currency text; in stock-recording mode the price stays 0 and the total is hidden.
        if(!stockRecording)
            priceTotal.setText(price+currency);
        else
            priceTotal.setVisibility(View.GONE);
        productName.setText(name);

        if(details){
            item.findViewById(R.id.deleteItemButton).setVisibility(View.GONE);
            item.findViewById(R.id.editItemButton).setVisibility(View.GONE);
        }
        else{
            item.findViewById(R.id.deleteItemButton).setOnClickListener((v->event.deleteClick(position)));
            item.findViewById(R.id.editItemButton).setOnClickListener((v->event.editClick(position)));
        }
        // Once imagesUrls is non-empty, it must have an index for every row position, or
        // get(position) throws. A null URL, or a URL whose bitmap cannot be loaded, leaves the
        // layout's default image.
        if(imagesUrls.size()>0 && imagesUrls.get(position)!=null) {
            Bitmap image = UploadUtil.getBitmap(imagesUrls.get(position));
            if(image!=null)
             productImage.setImageBitmap(image);
        }
            return item;
    }

}
