/*
 * Extends DynamicEntAdapter with a row layout whose first child is a check field, and keeps the
 * checked rows' primary keys in one set shared by all rows. addViews gives the check field the
 * first weight and adds a column for each later source member. getView binds each row's
 * CheckableLinearLayout to the set and to its item's key, and a tap on the row toggles it.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.CheckableLinearLayout;

import java.util.HashSet;
import java.util.List;

public class CheckableDynamicEntAdapter<T extends EntObject> extends DynamicEntAdapter<T> implements ICheckableEntAdapter {
    private final HashSet<Integer> checkedIds = new HashSet<>();

    public CheckableDynamicEntAdapter(Class<T> clz, String[] sourceMembers, Context context, Double[] weights) {
        super(clz, R.layout.checkable_list_item, sourceMembers, context, weights);
    }

    public CheckableDynamicEntAdapter(List<T> objects, String[] sourceMembers, Context context, Double[] weights) {
        super(objects, R.layout.checkable_list_item, sourceMembers, context, weights);
    }

    @Override
    protected void addViews(LayoutInflater inflater, ViewGroup viewGroup) {
        // The check field takes the place of column 0, so columns are built only from index 1
        // onward.
        View checkField = viewGroup.getChildAt(0);
        if (checkField == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkField.getLayoutParams();
        // weights must hold at least one entry, which is the weight for the check field.
        layoutParams.weight = weights[0].floatValue();
        checkField.setLayoutParams(layoutParams);

        for (int i = 1; i < getSourceMembers().length; i++) {
            View view = createViewOfColumn(inflater, viewGroup, i);
            layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            // Columns beyond the weights array get weight 1, so 2 weights and 4 members give
            // columns 2 and 3 a weight of 1.
            layoutParams.weight = (float) (i < weights.length ? weights[i].doubleValue() : 1);
            viewGroup.addView(view);
        }
    }

    @Override
    public HashSet<Integer> getCheckedItems() {
        // Returns the live set, not a copy.
        return checkedIds;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        initCheckableListItem(convertView, position);
        return convertView;
    }

    @Override
    public void initCheckableListItem(View convertView, int positionInList) {
        // A tap toggles the row. setFields then hands it the shared set and the item's key parsed
        // as an int, so the key string must be an integer.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Checkable) convertView).toggle();
            }
        });
        ((CheckableLinearLayout) convertView).setFields(checkedIds, Integer.parseInt(((EntObject) this.getItem(positionInList)).getPKString()));
    }
}
