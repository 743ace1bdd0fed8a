/*
 * Shows a sort dialog for a list of customer requests, objectives or comments, and reports the
 * user's choice back to a host. The constructor gets the host, the current sort options and the
 * entity ID. onCreateDialog fills two spinners and preselects the stored field and direction.
 * Apply writes both spinner positions into the same CustomerSortOptions object and calls
 * onApplySort. Clear resets that object and calls onClearSort, and Close only dismisses. The
 * options object is changed in place, so a host that passed one in sees the new values through its
 * own reference.
 */
package com.caltabex.pharmatool.CustomerRequestCommentObjective;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;

public class CustomerFieldSortFragment extends DialogFragment {

    private CustomerFieldEventsInterface hoster;
    /**
     * Shared with the host and changed by Apply and Clear; never null after the three-argument
     * constructor.
     */
    private CustomerSortOptions sortOptions;
    private Integer FK_EntityID;
    /**
     * Set in onCreateDialog and read later by the button listeners, which only run once the dialog
     * has been built.
     */
    private View dialogView;

    /**
     * A null sortOptions becomes a fresh default (sortBy 0, sortDirection 1), so the listeners can
     * write to it without a null check.
     */
    public CustomerFieldSortFragment (CustomerFieldEventsInterface hoster, CustomerSortOptions sortOptions
    , Integer fK_EntityID) {

        if(sortOptions != null)
            this.sortOptions = sortOptions;
        else
            this.sortOptions = new CustomerSortOptions();

        FK_EntityID = fK_EntityID;
        this.hoster = hoster;
    }

    /**
     * Leaves every field null. A dialog built this way, as the system recreates it, closes in
     * onCreateDialog.
     */
    public CustomerFieldSortFragment () {


    }

    /**
     * Stores the selected positions as plain indexes: picking the third entry of the field spinner
     * sets sortBy to 2, a position in the label array that getSortOptionsArray chose.
     */
    private DialogInterface.OnClickListener createOKListener () {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                sortOptions.sortBy = ((Spinner)ControlUtil.findControl(dialogView, R.id.spinnerSort)).getSelectedItemPosition();
                sortOptions.sortDirection = ((Spinner)ControlUtil.findControl(dialogView, R.id.spinnerSortDirection)).getSelectedItemPosition();

                hoster.onApplySort(sortOptions);

                dismiss();
            }

        };
    }

    private DialogInterface.OnClickListener createCloseListhner () {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                dismiss();
            }

        };
    }

    private DialogInterface.OnClickListener createClearListhner () {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                // Same values as a new CustomerSortOptions. They are written before onClearSort so
                // that the host, and a later reopening of the dialog, see the reset values.
                sortOptions.sortDirection=1;
                sortOptions.sortBy=0;

                hoster.onClearSort();

                dismiss();
            }

        };
    }



    /**
     * Only fills the spinners; initUI applies the stored positions afterwards, once each adapter
     * holds its items.
     */
    private void initSortSpinner (View v) {

        Spinner sort = (Spinner) ControlUtil.findControl(v, R.id.spinnerSort);
        Spinner sortDirection = (Spinner) ControlUtil.findControl(v, R.id.spinnerSortDirection);

        // Create an ArrayAdapter using the string array and a default sortBy layout
        ArrayAdapter<String> sortAdapter = new ArrayAdapter<>(
                getActivity(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(getSortOptionsArray()));

        ArrayAdapter<String> sortDirectionAdapter = new ArrayAdapter<>(
                getActivity(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.messageSortDirection));

        // Apply the adapter to the spinner
        sort.setAdapter(sortAdapter);
        sortDirection.setAdapter(sortDirectionAdapter);


        sortAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        sortDirectionAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);



    }

    /**
     * The switch unboxes FK_EntityID, so a null ID would throw; onCreateDialog returns early
     * before that can happen. Any ID other than 8 or 10, for example 9, gets the comment labels.
     */
    private int getSortOptionsArray() {

        // entity IDs: 8 = customer request, 10 = customer objective, otherwise comment
        switch(FK_EntityID) {

            case 8:
                return R.array.customerReqSortOptions;

            case 10:
                return R.array.customerObjectivesOptions;

        }

        return R.array.customerCommentsSortOptions;

    }


    /**
     * Reads the spinners from dialogView rather than v; both are the same view, because
     * onCreateDialog passes dialogView in.
     */
    private void initUI (View v) {

        initSortSpinner(v);

        ((Spinner)ControlUtil.findControl(dialogView, R.id.spinnerSort)).
                setSelection(sortOptions.sortBy);

        ((Spinner)ControlUtil.findControl(dialogView, R.id.spinnerSortDirection)).
                setSelection(sortOptions.sortDirection);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Recreated by the system without the hoster and entity: nothing to sort, so close.
        if (hoster == null || FK_EntityID == null) {
            dismiss();
            // The method must still return a Dialog, so the default one is handed back while
            // dismiss closes the fragment.
            return super.onCreateDialog(savedInstanceState);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_messages_sort, null);
        initUI(dialogView);

        // Neutral is Clear, negative is Close and positive is Apply; each listener dismisses the
        // dialog itself after its work.
        builder
                .setTitle(R.string.sort)
                .setView(dialogView)
                .setNeutralButton(R.string.clear, createClearListhner())
                .setNegativeButton(R.string.close, createCloseListhner())
                .setPositiveButton(R.string.apply, createOKListener());

        return builder.create();

    }
}
