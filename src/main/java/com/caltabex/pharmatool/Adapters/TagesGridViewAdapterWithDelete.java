/*
 * Shows the name of each StringAndIdInterface item as a tag, and reuses a recycled view when one
 * is passed in. Tapping a tag's text removes that item from the list and refreshes the view. A
 * null list counts as zero rows.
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
import com.caltabex.pharmatool.interfaces.StringAndIdInterface;

import java.util.ArrayList;

public class TagesGridViewAdapterWithDelete extends ArrayAdapter<StringAndIdInterface> {

    /**
     * The list is the same one passed to ArrayAdapter, and the tap handler removes from it, so the
     * caller's list loses the tapped items.
     */
    ArrayList<StringAndIdInterface> arrayList;
    Context context;

    public TagesGridViewAdapterWithDelete(ArrayList<StringAndIdInterface> arrayList, Context context) {
        super(context, R.layout.item_row_tag_with_delete, arrayList);
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (arrayList == null) return 0;
        return arrayList.size();
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View v;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            v = inflater.inflate(R.layout.item_row_tag_with_delete, parent, false);
        else
            v = convertView;

        TextView name = (TextView) v.findViewById(R.id.text);

        name.setText(arrayList.get(position).getName());
        // tapping a tag removes it
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayList.remove(position);
                notifyDataSetChanged();
            }
        });


        return v;
    }
}
