/*
 * Lists DoctorOrganization entries one per row, using the platform's single-text row layout. Each
 * row shows the entry's Department, and the row count comes from the stored list.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;

import java.util.List;

public class DoctorOrganizationAdapter extends ArrayAdapter<DoctorOrganization> {

    List<DoctorOrganization> objects;
    Context context;

    public DoctorOrganizationAdapter(Context context, int resourceId, List<DoctorOrganization> objects) {
        super(context, resourceId, objects);
        this.objects = objects;
        this.context = context;
    }

    @Override
    public int getCount() {

        return objects.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }

        // A null entry leaves the row's text untouched, so a recycled row keeps its earlier text.
        DoctorOrganization entity = objects.get(position);
        if (entity != null) {
            // Both branches write Department as it is, so a null or empty department shows as a
            // blank row.
            if (entity.Department == null || entity.Department.isEmpty()) {
                ((TextView) view).setText(objects.get(position).Department);
            } else {
                ((TextView) view).setText(objects.get(position).Department);
            }
        }

        return view;
    }

}
