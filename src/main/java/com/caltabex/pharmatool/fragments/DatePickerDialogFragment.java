/*
 * Dialog fragment that opens a date picker set to today, optionally capped at a maximum date, and
 * passes the chosen date to the listener it was built with. It adds a Clear button that calls the
 * same listener with all-zero values, and a Cancel button that dismisses the dialog. Once the
 * dialog is shown, it gives every button a white background.
 */
package com.caltabex.pharmatool.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import com.caltabex.pharmatool.R;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialogFragment extends DialogFragment {

	private final DatePickerDialog.OnDateSetListener mDateSetListener;
	private Date maxDate = null;

	/**
	 * The listener is held only in a field and not in arguments, so it exists only in instances
	 * built through these constructors.
	 */
	public DatePickerDialogFragment(DatePickerDialog.OnDateSetListener ddsl) {
		this.mDateSetListener = ddsl;
	}

	public DatePickerDialogFragment(DatePickerDialog.OnDateSetListener ddsl, Date maxDate) {
		this.mDateSetListener = ddsl;
		this.maxDate = maxDate;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the current date as the default date in the picker
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, which is the form DatePickerDialog expects.
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		// Create a new instance of DatePickerDialog and return it
		DatePickerDialog dpd = new DatePickerDialog(getActivity(), mDateSetListener, year, month, day);
		if (this.maxDate != null) {
			// Limits the days that can be picked to those on or before maxDate's instant.
			dpd.getDatePicker().setMaxDate(maxDate.getTime());
		}
		dpd.setButton(DialogInterface.BUTTON_NEUTRAL, getActivity().getString(R.string.clear),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Clear sends a null picker and year, month and day all 0, so the listener
						// must treat that combination as "no date".
						mDateSetListener.onDateSet(null, 0, 0, 0);
					}
				});
		dpd.setButton(DialogInterface.BUTTON_NEGATIVE, getActivity().getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						DatePickerDialogFragment.this.dismiss();
					}
				});

		// AlertDialog creates its buttons only when shown, so they are recolored here; each null
		// check covers a button that was never set.
		dpd.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				AlertDialog d = (AlertDialog) dialog;
				Button negative = d.getButton(DialogInterface.BUTTON_NEGATIVE);
				if (negative != null) {
					negative.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
				}
				Button positive = d.getButton(DialogInterface.BUTTON_POSITIVE);
				if (positive != null) {
					positive.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
				}
				Button neutral = d.getButton(DialogInterface.BUTTON_NEUTRAL);
				if (neutral != null) {
					neutral.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
				}
			}
		});

		return dpd;

	}

}
