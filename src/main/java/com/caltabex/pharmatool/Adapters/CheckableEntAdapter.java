/*
 * Extends EntAdapter so that its rows can be checked. Every bound row is given the same checkedIds
 * set and its item's primary key as an int, and a tap toggles the row through Checkable.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.views.CheckableLinearLayout;

import java.util.HashSet;
import java.util.List;

public class CheckableEntAdapter<T extends EntObject> extends EntAdapter<T> implements ICheckableEntAdapter {
    private final HashSet<Integer> checkedIds = new HashSet<>();

    /**
     * Package-private, so only classes in this package can build one without an initial list.
     */
    CheckableEntAdapter(int layoutId, String[] columnMembers, int[] fieldIds, Context context) {
        super(layoutId, columnMembers, fieldIds, context);
    }

    public CheckableEntAdapter(List<T> objects, int layoutId, String[] columnMembers, int[] fieldIds, Context context) {
        super(objects, layoutId, columnMembers, fieldIds, context);
    }

    @Override
    public HashSet<Integer> getCheckedItems() {
        return checkedIds;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        // Re-run on every bind, so a recycled row is tied to the item now at this position.
        initCheckableListItem(convertView, position);
        return convertView;
    }

    @Override
    public void initCheckableListItem(View convertView, int positionInList) {
        // A tap toggles the row. setFields then gives it the shared set and the key parsed with
        // parseInt, which fails on a key that is not a number.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Checkable) convertView).toggle();
            }
        });
        ((CheckableLinearLayout) convertView).setFields(checkedIds, Integer.parseInt(((EntObject) this.getItem(positionInList)).getPKString()));
    }
}
