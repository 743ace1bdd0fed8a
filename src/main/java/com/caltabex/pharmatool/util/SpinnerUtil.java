/*
 * Fills spinners with plain text adapters built from a list or an array, and turns a TextView into
 * a date field that opens a DatePickerDialogFragment on click and writes the chosen date back.
 * Both date setups need an Activity behind the view to get a FragmentManager; without one they
 * return and leave the view as it was. The two private adapter builders are shared by all four
 * spinner overloads.
 */
package com.caltabex.pharmatool.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.caltabex.pharmatool.fragments.DatePickerDialogFragment;
import com.tiper.MaterialSpinner;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class SpinnerUtil {
    /**
     * The closed spinner uses the platform's simple item layout and the open list uses the
     * dropdown item layout; ArrayAdapter shows each element's toString().
     */
    private static <T> ArrayAdapter<T> constAdapter(Context context, List<T> list) {
        ArrayAdapter<T> spinnerArrayAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item,
                list);
        spinnerArrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        return spinnerArrayAdapter;
    }

    /**
     * ArrayAdapter wraps the array in a fixed-size list, so adding to or removing from this
     * adapter throws.
     */
    private static <T> ArrayAdapter<T> constAdapter(Context context, T[] list) {
        ArrayAdapter<T> spinnerArrayAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item,
                list);
        spinnerArrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        return spinnerArrayAdapter;
    }

    /**
     * Accepts an Activity context, or a ContextWrapper whose base context is an Activity, as a
     * view inflated with a themed wrapper has. Any other context returns early, so the view gets
     * no click listener. maxDate is handed on to the dialog fragment.
     */
    public static void initDatePicker(final TextView textView, final Date maxDate) {
        Context context = textView.getContext();
        FragmentManager fragmentManager;
        if (context instanceof Activity){
            fragmentManager = ((Activity)context).getFragmentManager();
        }else if (context instanceof ContextWrapper && ((ContextWrapper)context).getBaseContext() instanceof Activity){
            fragmentManager = ((Activity)
                    ((ContextWrapper)context).getBaseContext()).getFragmentManager();
        }else
            return;

        // The field starts out with today's date from formatUIDate, while a picked date goes
        // through formatUIDateForDatabase.
        textView.setText(DateUtil.formatUIDate(Calendar.getInstance()));
        // The copy is needed because the anonymous listener can only capture effectively final
        // locals, and fragmentManager is assigned on two branches.
        final FragmentManager finalFragmentManager = fragmentManager;

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new transaction and a new fragment; show() commits the
                // transaction, tagged with the fragment's simple class name.
                FragmentTransaction ft = finalFragmentManager.beginTransaction();
                DatePickerDialogFragment newFragment =
                        new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                // The date is applied only when no picker is passed or the picker
                                // is on screen; a callback from a picker that is not shown is
                                // ignored.
                                if (datePicker == null || datePicker.isShown()) {
                                    // A year of 0 stands for a cleared date and empties the field.
                                    if (year == 0){
                                        textView.setText("");
                                    } else {
                                        // GregorianCalendar takes a zero-based month, as
                                        // DatePickerDialog supplies it, so no adjustment is needed
                                        // (month 0 is January).
                                        Calendar calendar = new GregorianCalendar(year, month, day);

                                        textView.setText(DateUtil.formatUIDateForDatabase(calendar.getTime()));
                                    }
                                }
                            }
                        }, maxDate);

                newFragment.show(ft, DatePickerDialogFragment.class.getSimpleName());
            }
        });
    }

    /**
     * Same flow without a maximum date, but only a direct Activity context is accepted; a view
     * whose context is a ContextWrapper gets no listener from this overload.
     */
    public static void initDatePicker(final TextView textView) {
        FragmentManager fragmentManager;
        Context context = textView.getContext();
        if (context instanceof Activity)
            fragmentManager = ((Activity)context).getFragmentManager();
        else
            return;

        textView.setText(DateUtil.formatUIDate(Calendar.getInstance()));
        final FragmentManager finalFragmentManager = fragmentManager;

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = finalFragmentManager.beginTransaction();
                DatePickerDialogFragment newFragment =
                        new DatePickerDialogFragment(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                // Same filter as in the overload above: it ignores callbacks from
                                // a picker that is not shown.
                                if (datePicker == null || datePicker.isShown()) {
                                    if (year == 0){
                                        textView.setText("");
                                    } else {
                                        Calendar calendar = new GregorianCalendar(year, month, day);

                                        textView.setText(DateUtil.formatUIDateForDatabase(calendar.getTime()));
                                    }
                                }
                            }
                        });

                newFragment.show(ft,DatePickerDialogFragment.class.getSimpleName());
            }
        });
    }

    /**
     * Each overload builds its adapter from the spinner's own context, so the items follow that
     * context's theme.
     */
    public static <T> void initSimpleSpinner(Spinner spinner, List<T> list) {
        spinner.setAdapter(SpinnerUtil.constAdapter(spinner.getContext(), list));
    }

    public static <T> void initSimpleSpinner(MaterialSpinner spinner, List<T> list) {
        spinner.setAdapter(SpinnerUtil.constAdapter(spinner.getContext(), list));
    }

    public static <T> void initSimpleSpinner(Spinner spinner, T[] list) {
        spinner.setAdapter(SpinnerUtil.constAdapter(spinner.getContext(), list));
    }

    public static <T> void initSimpleSpinner(MaterialSpinner spinner, T[] list) {
        spinner.setAdapter(SpinnerUtil.constAdapter(spinner.getContext(), list));
    }
}
