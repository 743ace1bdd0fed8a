/*
 * Shows call objectives as rows with a text field and edit, save, cancel and delete buttons. Edit
 * enables the text field, save copies the text into the objective and persists it or deletes it
 * when empty, cancel restores the stored text, and delete removes the objective from the database,
 * from the new-ID list and from the shown list. Rows whose ID is not in newlyAddedObjectives lose
 * all four buttons; when that list is null every row keeps them.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;

import com.caltabex.pharmatool.DAL.Objects.CallObjective;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.db.Query;

import java.util.ArrayList;

/**
 * Adapter class for Next Objectives lists
 */
public class NextObjectivesAdapter extends ArrayAdapter<CallObjective> {
    private final Context context;
    private ArrayList<CallObjective> data;
    private int layout;
    /**
     * Same list object the caller passed in, so deletions made here are visible to the caller.
     */
    private ArrayList<String> newlyAddedObjectives;

    /**
     * Constructor takes the following parameters
     *
     * @param context                 Context
     * @param layout                  Layout to be displayed
     * @param data                    Objectives list
     * @param newlyAddedObjectives    IDs of newly added objectives
     */
    public NextObjectivesAdapter(Context context, int layout,
                                 ArrayList<CallObjective> data, ArrayList<String> newlyAddedObjectives) {
        // The base adapter gets the same list, so its count follows the removals done by save and
        // delete.
        super(context, layout, data);
        this.context = context;
        this.data = data;
        this.layout = layout;
        this.newlyAddedObjectives = newlyAddedObjectives;

    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Gets the list to be displayed
     * @return List of objectives to be displayed
     */
    public ArrayList<CallObjective> getData() {
        return data;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A fresh row is inflated on every call and convertView is not reused, so button
        // visibility always starts from the layout.
        final View rowView = View.inflate(context, layout, null);

        final EditText nextObjective = (EditText) rowView
                .findViewById(R.id.et_nextObjective);
        final ImageButton btnEdit = (ImageButton) rowView
                .findViewById(R.id.btn_edit);
        final ImageButton btnSave = (ImageButton) rowView
                .findViewById(R.id.btn_save);
        final ImageButton btnCancel = (ImageButton) rowView
                .findViewById(R.id.btn_cancel);
        final ImageButton btnDelete = (ImageButton) rowView
                .findViewById(R.id.btn_delete);

        nextObjective.setText(data.get(position).ObjectiveText);

        // Only newly added objectives can be edited or deleted
        if (newlyAddedObjectives != null
                && !newlyAddedObjectives.contains(data.get(position).CallObjectiveID)) {
            // Hiding all four buttons leaves the row read only.
            btnEdit.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
        }

        // Switches the row into editing: edit hides, save and cancel appear, and the text field
        // accepts input.
        btnEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                btnEdit.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.VISIBLE);
                nextObjective.setEnabled(true);

            }
        });

        // Saving returns the row to read only, then copies the typed text into the objective
        // before deciding whether to persist or delete it.
        btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                btnEdit.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.GONE);
                btnSave.setVisibility(View.GONE);
                nextObjective.setEnabled(false);
                data.get(position).ObjectiveText = nextObjective.getText().toString();
                // A non-empty text is saved; an empty one such as "" deletes the record, removes
                // it from the list and refreshes the rows.
                if (data.get(position).ObjectiveText != null && !data.get(position).ObjectiveText.equals(""))
                    data.get(position).save();
                else {
                    // An empty objective is deleted
                    Query q = new Query();
                    // The query holds a single CallObjectiveID condition, and its string form is
                    // what deleteByQuery receives.
                    q.add("CallObjectiveID", data.get(position).CallObjectiveID);
                    data.get(position).deleteByQuery(q.toString());
                    data.remove(position);
                    notifyDataSetChanged();
                }

            }
        });

        // The objective text is only changed on save, so cancel can restore it from the object and
        // drop any typed edits.
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                nextObjective.setEnabled(false);
                btnCancel.setVisibility(View.GONE);
                btnSave.setVisibility(View.GONE);
                btnEdit.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.VISIBLE);
                nextObjective.setText(data.get(position).ObjectiveText);

            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The record is loaded by its ID and deleted before the ID and the object are
                // removed from the two lists.
                new CallObjective().loadByPrimaryKey2(data.get(position).CallObjectiveID).Delete();

                if (newlyAddedObjectives != null)
                    newlyAddedObjectives.remove(data.get(position).CallObjectiveID);

                if (data != null)
                    data.remove(position);

                // Refreshing rebuilds every row, so the positions captured by the listeners match
                // the shortened list again.
                notifyDataSetChanged();
            }
        });

        return rowView;
    }

}
