/*
 * Shows a dialog with a spinner for choosing one doctor of a given organization, or all of them,
 * and reports the choice to a callback. The constructor stores the organization ID and the
 * callback. onCreateDialog builds the list from DoctorDAL: one entry per doctor ID, sorted by
 * name, with an "all" entry first. Apply turns the spinner position into a doctor ID, or null for
 * "all", and passes it to refreshList. Close only dismisses the dialog.
 */
package com.caltabex.pharmatool.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.caltabex.pharmatool.DAL.DoctorDAL;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.MessagesModule.MessagePopupFragment;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class FilterOrganizationDoctors extends DialogFragment {

    /**
     * Receives the chosen doctor ID when Apply is pressed.
     */
    doctorFltersDone context;

    private View dialogView;
    Spinner doctorsSpinner;

    /**
     * Raw organization rows from DoctorDAL. One doctor can appear in more than one row.
     */
    SmartList<DoctorOrganization> doctors;
    ArrayList<Doctor> doctorsList;


    /**
     * Backs the spinner. Index 0 is the "all" entry, so index n is the (n-1)th doctor by name.
     */
    ArrayList<UserObject> userObjects;
    /**
     * Maps doctor ID to name so that each doctor appears only once.
     */
    HashMap<Integer, String> users;

    Integer selectedDoctorID;
    /**
     * Kept on the instance so the last applied position is restored if the dialog is built again.
     */
    Integer selectedDoctorPosition;
    Integer OrganizatioID;

    public FilterOrganizationDoctors(Integer OrganizationId, doctorFltersDone context) {
        this.context = context;
        this.OrganizatioID = OrganizationId;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_spinner, null);
        initUI(dialogView);
        builder
                .setTitle(R.string.doctors)
                .setView(dialogView)
                .setNegativeButton(R.string.close, createCloseListhner())
                .setPositiveButton(R.string.apply, createOKListener());
        return builder.create();


    }

    private void initUI(View view) {
        initDoctorsSpinner(view);
    }

    private void initDoctorsSpinner(View view) {

        doctorsSpinner = (Spinner) ControlUtil.findControl(view, R.id.spinnerDoctors);

        // The empty string is passed through unchanged as the second DAL argument.
        doctors = DoctorDAL.getDoctorsInOrganization(OrganizatioID, "");
        userObjects = new SmartList<>();
        users = new HashMap<>();
        // Rows with a null doctor ID are skipped. If an ID repeats, the later row's name replaces
        // the earlier one in the map.
        for (DoctorOrganization dco : doctors) {
            if (dco.FKDoctorID != null) {
                users.put(dco.FKDoctorID, dco.getDoctorName());
            }
        }
        for (Map.Entry<Integer, String> user : users.entrySet()) {
            userObjects.add(new UserObject(user.getKey(), user.getValue()));
        }
        // Sorting happens before the "all" entry is inserted, so that entry stays at index 0
        // whatever its text.
        Collections.sort(userObjects, new Comparator<UserObject>() {
            @Override
            public int compare(UserObject lhs, UserObject rhs) {
                return lhs.name.compareTo(rhs.name);
            }
        });

        userObjects.add(0, new UserObject(null, getString(R.string.all)));
        // ArrayAdapter shows each entry through UserObject.toString, which is the name.
        ArrayAdapter<UserObject> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, userObjects);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        doctorsSpinner.setAdapter(spinnerArrayAdapter);

        if (selectedDoctorPosition != null) {
            doctorsSpinner.setSelection(selectedDoctorPosition);
        }

    }

    private DialogInterface.OnClickListener createOKListener() {
        return new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Position 0 ("all") and -1 (nothing selected) both give a null ID. For example,
                // position 2 gives the ID of the second doctor by name.
                selectedDoctorPosition = doctorsSpinner.getSelectedItemPosition();
                if (selectedDoctorPosition > 0)
                    selectedDoctorID = userObjects.get(selectedDoctorPosition).id;
                else
                    selectedDoctorID = null;

                // The callback is told before dismiss, so it gets the result even though the
                // dialog closes right after.
                context.refreshList(selectedDoctorID);
                dismiss();
            }
        };
    }

    private DialogInterface.OnClickListener createCloseListhner() {
        return new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        };
    }

    /**
     * Callback for the chosen doctor. Null means no doctor filter.
     */
    public interface doctorFltersDone {
        void refreshList(Integer selectedDoctorId);
    }

    /**
     * Pairs a doctor ID with its display name. The "all" entry has a null ID.
     */
    class UserObject implements Comparable<MessagePopupFragment.UserObject> {
        final Integer id;
        final String name;


        public UserObject(Integer id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public int compareTo(MessagePopupFragment.UserObject o) {
            // Null names are mapped through StringUtil.nullToString before comparing.
            return StringUtil.nullToString(this.name).compareTo(StringUtil.nullToString(o.name));
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
