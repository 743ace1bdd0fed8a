/*
 * Shows items as a list of checkbox rows and keeps the chosen items in selectedEmployees, which
 * starts with the preSelected ones. Tapping the row or its text flips the checkbox by hand and
 * adds or removes the item. Tapping the checkbox lets Android flip it first, and then the item is
 * added or removed to match the new state. getSelectedData returns the live selection.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.interfaces.StringAndIdInterface;

import java.util.ArrayList;

public class CheckBoxAndStringAdapter<T extends StringAndIdInterface> extends ArrayAdapter<T> {
    ArrayList<T> arrayList;
    Context context;
    ArrayList<T> selectedEmployees;
    ArrayList<T> preSelected;

    public CheckBoxAndStringAdapter(Context context, ArrayList<T> objects, ArrayList<T> preSelected) {
        super(context, R.layout.checkbox_string, objects);
        this.arrayList = objects;
        this.context = context;
        this.preSelected = preSelected;
        this.selectedEmployees = new ArrayList<>();
        // Copies the preselected items into a list of its own, so later clicks do not change the
        // preSelected list.
        if (preSelected != null && preSelected.size() > 0) {
            selectedEmployees.addAll(preSelected);
        }
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.checkbox_string, parent, false);
        }
        final StringAndIdInterface eo = arrayList.get(position);
        TextView tv = ((TextView) convertView.findViewById(R.id.text));
        final CheckBox cb = (CheckBox) convertView.findViewById(R.id.checkbox);
        // The checked state is rebuilt from the selection on each bind, because a recycled row may
        // still carry another item's state.
        if (isSelected(eo)) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        tv.setText(eo.getName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClicked(cb, position);
            }
        });
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClicked(cb, position);

            }
        });
        // Selection changes only in the click handlers, so the setChecked calls made while binding
        // neither add nor remove items.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckClicked(cb, position);
            }
        });
        return convertView;
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public ArrayList<T> getSelectedData() {
        return this.selectedEmployees;
    }

    private void onRowClicked(CheckBox cb, int position) {
        if (cb.isChecked()) {
            cb.setChecked(false);
            selectedEmployees.remove(arrayList.get(position));
        } else {
            cb.setChecked(true);
            selectedEmployees.add(arrayList.get(position));
        }
    }

    /**
     * Android has already toggled the checkbox before onClick runs, so isChecked here is the new
     * state.
     */
    private void onCheckClicked(CheckBox cb, int position) {
        if (cb.isChecked()) {
            selectedEmployees.add(arrayList.get(position));
        } else {
            selectedEmployees.remove(arrayList.get(position));
        }
    }


    /**
     * Membership follows the items' equals, through ArrayList.contains.
     */
    public boolean isSelected(StringAndIdInterface eo) {
        if (selectedEmployees == null) {
            return false;
        }
        return this.selectedEmployees.contains(eo);
    }
}
