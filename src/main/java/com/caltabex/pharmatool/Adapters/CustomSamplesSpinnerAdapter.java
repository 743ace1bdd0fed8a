/*
 * Spinner adapter over map entries whose values are stock items. The closed view and each
 * drop-down row come from the same builder. That builder inflates a new row on every call, sets
 * the item's name, and picks the sample icon when the item is a sample or the marketing-material
 * icon otherwise. Only the entry's value is read.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.objects.StockItem;

import java.util.ArrayList;
import java.util.Map;

public class CustomSamplesSpinnerAdapter extends ArrayAdapter<Map.Entry<String, StockItem>>
{
    private final Context activity;
    /**
     * This is the same list given to the superclass; positions index into it directly.
     */
    private final ArrayList<Map.Entry<String, StockItem>> data;
    private final LayoutInflater inflater;

    public CustomSamplesSpinnerAdapter(Context context, ArrayList<Map.Entry<String, StockItem>> data)
    {
        super(context, R.layout.samples_spinner_item, data);
        this.activity = context;
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private View getCustomView(int position, ViewGroup parent)
    {
        // convertView is never reused, so every bind, including each drop-down row, inflates a
        // fresh row.
        View row = inflater.inflate(R.layout.samples_spinner_item, parent, false);
        Map.Entry<String, StockItem> stockItem = data.get(position);

        TextView label = (TextView) row.findViewById(R.id.samplesSpinnerItemText);
        ImageView image = (ImageView) row.findViewById(R.id.samplesSpinnerItemImage);
        label.setText(stockItem.getValue().getName());

        if (stockItem.getValue().isSample())
        {
            image.setImageDrawable(activity.getResources().getDrawable(R.drawable.sample_icon));
        }
        else
        {
            image.setImageDrawable(activity.getResources().getDrawable(R.drawable.marketing_material));
        }

        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return getCustomView(position, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        return getCustomView(position, parent);
    }
}
