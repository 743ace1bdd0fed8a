/*
 * Shows each string of a list as a tag in an item_row_tag view, and reuses a recycled view when
 * one is passed in. The count and the text come from the list field, which is the same list passed
 * to ArrayAdapter.
 */
package com.caltabex.pharmatool.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.caltabex.pharmatool.R;

import java.util.ArrayList;

public class TagesGridViewAdapter extends ArrayAdapter<String> {

    /**
     * Read directly by getCount and getView, so it must not be null.
     */
    ArrayList<String> arrayList;
    Context context;

    public TagesGridViewAdapter(ArrayList<String> arrayList, Context context) {
        super(context, R.layout.item_row_tag, arrayList);
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    /**
     * The lint warning is suppressed because findViewById runs on every call instead of a cached
     * holder.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View v;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            v = inflater.inflate(R.layout.item_row_tag, parent, false);
        else
            v = convertView;

        // R.id.text must be a TextView in item_row_tag, or the cast throws.
        TextView name = (TextView) v.findViewById(R.id.text);
        name.setText(arrayList.get(position));
        return v;
    }

}
