/*
 * Shades a product presentation row gray when it is already recorded against the product of the
 * adapter's call. The base adapter builds each row first. When a call is set, the call's product
 * link is looked up by call ID and the presentation's product ID, and presentation link rows are
 * queried by both IDs.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.DAL.CallProductDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallProduct;
import com.caltabex.pharmatool.DAL.Objects.CallProductPresentation;
import com.caltabex.pharmatool.DAL.Objects.ProductPresentation;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.products.fragments.SinglePresentationEmail;

import java.util.List;

public class PresentationEntAdapter extends DynamicEntAdapter<ProductPresentation>{
    /**
     * Call whose recorded presentations decide the shading; when null, rows keep the base
     * adapter's look.
     */
    private final Call call;
    private SinglePresentationEmail singlePresentationEmail;

    public PresentationEntAdapter(List<ProductPresentation> sourceList, String[] fieldsToDisplay, Context context, Double[] colDistribution, Call call) {
        super(sourceList, R.layout.list_item_1_col, fieldsToDisplay, context, colDistribution);
        this.call = call;
    }

    public PresentationEntAdapter(SinglePresentationEmail singlePresentationEmail,List<ProductPresentation> sourceList, String[] fieldsToDisplay, Context context, Double[] colDistribution, Call call) {
        super(sourceList, R.layout.list_item_1_col, fieldsToDisplay, context, colDistribution);
        this.call = call;
        this.singlePresentationEmail = singlePresentationEmail;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View returnedView = super.getView(position, view, parent);
        // Reads origList from the base adapter, so position must be an index into that list.
        ProductPresentation selectedPresentation = (ProductPresentation) origList.get(position);
        if (call == null) {
            return returnedView;
        }
        // No call product for this call and product means nothing was recorded, so the row keeps
        // the base styling.
        CallProduct callProduct = CallProductDAL.getCallProduct(call.CallID, selectedPresentation.FKProductID);
        if (callProduct == null) {
            return returnedView;
        }
        CallProductPresentation callProductPresentation = new CallProductPresentation();
        List<CallProductPresentation> callProductPresentations = callProductPresentation.loadByQuery("FK_CallProductID = ? AND FK_ProductPresentationID = ?", new Object[]{callProduct.CallProductID, selectedPresentation.ProductPresentationID});

        // One matching link row or more marks the presentation as already used in this call.
        if (callProductPresentations.size() > 0) {
            returnedView.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.gray));
        }

        return returnedView;
    }
}
