/*
 * Shows a dialog with two date fields, both starting at today's date, and passes the parsed range
 * to a CalendarActivityEvents callback when Submit is pressed. onCreateDialog inflates the layout
 * and calls initUI before the dialog exists, so dialogView is set before any listener reads it.
 * The OK listener reads both fields, parses them into the two date fields and picks a hoster: the
 * one given to the constructor, or else the activity. Close only dismisses the dialog.
 */
package com.caltabex.pharmatool.calendar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.SpinnerUtil;

import java.text.ParseException;
import java.util.Date;

public class SubmitDialogCalendar extends DialogFragment {

    /**
     * Stays null for the no-argument constructor until the OK listener fills it from the activity.
     */
    private CalendarActivityEvents hoster = null;

    private View dialogView;

    /**
     * Hold the last parsed range; initUI sets both to now, so they have a value even if parsing
     * later fails.
     */
    private Date selectedFromDate, selectedTODate;

    /**
     * The hoster is only set by this constructor; an instance built with the no-argument one uses
     * the activity as hoster on submit when it implements CalendarActivityEvents.
     */
    public SubmitDialogCalendar(CalendarActivityEvents hoster) {
        this.hoster = hoster;
    }

    public SubmitDialogCalendar() {
    }

    private DialogInterface.OnClickListener createOKListener() {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    TextView textView = (TextView) ControlUtil.findControl(dialogView, R.id.DateFrom);
                    CharSequence fromDateText = textView.getText();
                    textView = (TextView) ControlUtil.findControl(dialogView, R.id.DateTo);
                    CharSequence toDateText = textView.getText();
                    // An empty field gives null rather than a parse error, so a caller can receive
                    // an open-ended range.
                    selectedFromDate = fromDateText.length() > 0 ? DateUtil.parseUIDateToDate(fromDateText.toString()) : null;
                    selectedTODate = toDateText.length() > 0 ? DateUtil.parseUIDateToDate(toDateText.toString()) : null;

                    Log.i("selectedDate", selectedFromDate + " sddsa" + selectedTODate);
                    // Only warns when the end is before the start; execution falls through and the
                    // range is still submitted.
                    if (selectedTODate != null
                            && selectedFromDate != null
                            && selectedTODate.getTime() < selectedFromDate.getTime()) {
                        Toast.makeText(getActivity(), "Wrong Date Range", Toast.LENGTH_LONG).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The activity is checked at click time because getActivity() is only reliable
                // while the fragment is attached.
                if (hoster == null && getActivity() instanceof CalendarActivityEvents) {
                    hoster = (CalendarActivityEvents) getActivity();
                }
                // With no hoster found, the dialog just closes without reporting the dates.
                if (hoster != null) {
                    hoster.onApplySubmit(selectedFromDate, selectedTODate);
                }
                dismiss();
            }
        };
    }

    private DialogInterface.OnClickListener createCloseListhner() {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SubmitDialogCalendar.this.dismiss();
            }
        };
    }

    /**
     * Attaches date pickers to both fields and fills them with today's date; formatting errors are
     * ignored and the fields keep their layout text.
     */
    private void initUI(View view) {
        TextView textView = (TextView) view.findViewById(R.id.DateFrom);
        SpinnerUtil.initDatePicker(textView);

        textView = (TextView) view.findViewById(R.id.DateTo);
        SpinnerUtil.initDatePicker(textView);

        try {
            ControlUtil.setControlValue(dialogView.findViewById(R.id.DateFrom), DateUtil.formatUIDate(new Date()));
        } catch (Exception e) {
        }
        ;
        try {
            ControlUtil.setControlValue(dialogView.findViewById(R.id.DateTo), DateUtil.formatUIDate(new Date()));
        } catch (Exception e) {
        }
        ;
        selectedFromDate = new Date();
        selectedTODate = new Date();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the dialog window exists; sizing it in onCreateDialog would be too early.
        getDialog().getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        dialogView = inflater.inflate(R.layout.dialog_submit_plan, null);
        initUI(dialogView);
        builder.setTitle(R.string.SubmitMyPlans)
                .setView(dialogView)
                .setPositiveButton(R.string.submit, createOKListener())
                .setNegativeButton(R.string.close, createCloseListhner());

        Dialog dialog = builder.create();
        // Only the buttons close the dialog, so a stray touch cannot drop the entered dates.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
