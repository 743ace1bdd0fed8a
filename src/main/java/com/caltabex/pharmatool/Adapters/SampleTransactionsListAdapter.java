/*
 * Displays the samples and marketing materials of a call, backed by a list that the hosting
 * fragment passes in. Each row shows the organization name, the quantity, and an icon chosen by
 * whether the item is a sample. Lot and expiry appear when the item is tied to a lot. The remove
 * icon hands the position and item back to the fragment's removeSample, and outside a call the
 * icon is hidden.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.Views.VW_GiveawayItem;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.call.fragments.SingleSamplesFragment;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.List;
import java.util.Locale;

public class SampleTransactionsListAdapter extends BaseAdapter {
    private final SingleSamplesFragment fragment;
    private final LayoutInflater layoutInflater;
    private final List<VW_GiveawayItem> sampleList;
    private boolean inCall = false;

    public SampleTransactionsListAdapter(SingleSamplesFragment fragment, List<VW_GiveawayItem> sampleList, boolean inCall) {
        this.fragment = fragment;
        // The fragment must be attached here, since getActivity() supplies the inflater.
        this.layoutInflater = (LayoutInflater) this.fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sampleList = sampleList;
        this.inCall = inCall;
    }

    @Override
    public int getCount() {
        return sampleList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return sampleList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View listItemView;

        if(convertView == null){
            // Inflating against parent without attaching gives the row the list's layout
            // parameters.
            listItemView = this.layoutInflater.inflate(R.layout.samples_list_item, parent, false);
        }
        else{
            listItemView = convertView;
        }

        final VW_GiveawayItem currentSample = this.sampleList.get(position);

        ImageView image = (ImageView) listItemView.findViewById(R.id.samplesListItemImage);
        TextView productName = (TextView) listItemView.findViewById(R.id.samplesListItemName);
        TextView expiryLabel = (TextView) listItemView.findViewById(R.id.expiry);

        TextView productLot = (TextView) listItemView.findViewById(R.id.samplesListItemLot);
        TextView quantity = (TextView) listItemView.findViewById(R.id.samplesListItemQuantity);
        ImageView removeItem = (ImageView) listItemView.findViewById(R.id.samplesListItemClose);

        productName.setText(currentSample.OrganizationName);

        // Lot and expiry fields are cleared first so a recycled row does not keep another item's
        // lot data when this item has none.
        productLot.setText("");
        ControlUtil.setControlValue(listItemView, R.id.samplesListItemExpiry, "");
        expiryLabel.setText("");

        if(currentSample.DosageFormLotId != null) {
            productLot.setText(String.format("Lot: %s", currentSample.LotNumber));
            ControlUtil.setControlValue(listItemView, R.id.samplesListItemExpiry, DateUtil.formatUIDate(currentSample.ExpiryDate));
            expiryLabel.setText("Expiry: ");
        }

        // Formatted with the default locale, so a quantity of 12 shows "Quantity: 12".
        quantity.setText(String.format(Locale.getDefault(), "Quantity: %d", currentSample.Quantity));

        if(currentSample.isSample) image.setImageResource(R.drawable.sample_icon);
        else image.setImageResource(R.drawable.marketing_material);

        removeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position and item captured at bind time are passed to the fragment together.
                fragment.removeSample(position, currentSample);
            }
        });

        // inCall is fixed for the adapter's life, so every row in one list gets the same
        // remove-icon setting.
        if(!inCall) removeItem.setVisibility(View.GONE);

        return listItemView;
    }
}
