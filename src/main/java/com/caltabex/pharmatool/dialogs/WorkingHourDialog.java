/*
 * Shows a read-only dialog with a clinic's address and a list of seven working-hour rows, one per
 * day index 0 to 6, built with AlertDialog.Builder. The clinic is passed through the constructor,
 * and the doctor is loaded from it by primary key at construction time. Only the OK button is
 * added, and it dismisses the fragment.
 */
package com.caltabex.pharmatool.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.WorkingHourInfo;
import com.caltabex.pharmatool.util.ControlUtil;

import java.util.ArrayList;

public class WorkingHourDialog extends DialogFragment {

    private final Doctor doctor;
    private final DoctorClinic clinic;

    /**
     * Used when the system recreates the dialog: it has no clinic or doctor then, and closes in
     * onCreateDialog.
     */
    public WorkingHourDialog() {
        this.clinic = null;
        this.doctor = null;
    }

    /**
     * Takes its data through the constructor rather than arguments.
     */
    public WorkingHourDialog(DoctorClinic clinic) {
        this.clinic = clinic;
        // The doctor record is loaded synchronously here through the clinic's FKDoctorID; passing
        // a null clinic throws NullPointerException.
        this.doctor = (Doctor) new Doctor().loadByPrimaryKey2(clinic.FKDoctorID);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Recreated by the system without the clinic: nothing to show, so close.
        if (clinic == null) {
            dismiss();
            // A Dialog must still be returned after dismiss(), so the base class's default dialog
            // is handed back.
            return super.onCreateDialog(savedInstanceState);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();

        // The layout is inflated with no parent, as AlertDialog.Builder's setView attaches it
        // itself.
        View contentView = inflater.inflate(R.layout.dialog_working_hours, null);

        ControlUtil.setControlValue(contentView, R.id.tvAddress, clinic.Address);

        initList(contentView);

        builder.setView(contentView)
                .setPositiveButton(R.string.OK, createOKListener());

        return builder.create();
    }

    private DialogInterface.OnClickListener createOKListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        };
    }

    private void initList(View view) {

        ListView lvHours = view.findViewById(R.id.lvHours);

        ArrayList<WorkingHourInfo> infoList = new ArrayList<>();

        // One entry per day of the week
        for (int i = 0; i < 7; i++) {

            // Each row receives its day index (0 to 6) and the same clinic, from which it builds
            // its own hours.
            infoList.add(new WorkingHourInfo(i, clinic));
        }

        // The three names are the fields each row of the list displays.
        lvHours.setAdapter(new DynamicEntAdapter(infoList, new String[]{"day", "fromTime", "toTime"}, getActivity()));
    }
}
