/*
 * Lists EmptySlot entries, each as a row that shows the slot's name on a background taken from the
 * slot's color resource.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.EmptySlot;
import com.caltabex.pharmatool.R;

import java.util.List;

public class CalendarSlotsAdapter  extends BaseAdapter {
    Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Held by reference, so getCount and getView read the caller's list as it is now and change
     * once the caller notifies the adapter.
     */
    List<EmptySlot> objects;

    public CalendarSlotsAdapter(Context context, List<EmptySlot> objects) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.objects = objects;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Every slot reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            // Inflated against the parent without attaching, so the parent's layout params apply
            // and the list can add the row itself.
            convertView = layoutInflater.inflate(R.layout.slot_list_item,parent,false);
        }
        EmptySlot object = objects.get(position);
        TextView label = (TextView) convertView.findViewById(R.id.textViewLabel);
        label.setText(object.name);
        // The background is reset on every bind, so a recycled row always takes the current slot's
        // color.
        convertView.setBackgroundResource(object.color);

        return convertView;
    }
}
