/*
 * Wraps a Material date picker that is fully built in the constructor. The constructor first sets
 * the constraints and initial selection, then builds the picker, then registers this object as its
 * positive-button listener. When the user confirms, the selected millis are reduced to a year,
 * month and day Date and passed to the OnClickOk callback. setOnClickOk must be called before the
 * user confirms, because onPositiveButtonClick uses the callback field directly.
 */
package com.caltabex.pharmatool.add_customer;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.CalenderUtil;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CustomDatePicker implements MaterialPickerOnPositiveButtonClickListener {

    private final String title;
    private final Long minYearDate;
    private final Long maxYearDate;
    private OnClickOk onClickOk;
    private MaterialDatePicker<Long> picker;
    private CalendarConstraints calendarConstraints;

    private Long selection;


    public CustomDatePicker(String title, Long minYearDate, Long maxYearDate) {
        this.title = title;
        this.minYearDate = minYearDate;
        this.maxYearDate = maxYearDate;

        // The order matters: initPicker reads the selection and calendarConstraints that
        // initConstraint sets, and initListener needs the picker that initPicker builds.
        initConstraint();
        initPicker();
        initListener();
    }

    public void setOnClickOk(OnClickOk onClickOk) {
        this.onClickOk = onClickOk;
    }

    private void initConstraint() {

        // If either bound is null, the calendar has no range limits and the current time is
        // preselected. Otherwise the range runs from minYearDate to maxYearDate and the
        // preselection comes from CalenderUtil.getMaxYear.
        if (minYearDate == null || maxYearDate == null) {
            calendarConstraints = new CalendarConstraints.Builder().build();
            selection = Calendar.getInstance().getTimeInMillis();
        } else {
            CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
            builder.setStart(minYearDate);
            builder.setEnd(maxYearDate);
            calendarConstraints = builder.build();
           selection = CalenderUtil.getMaxYear();
        }


    }

    private void initPicker() {
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText(title);
        builder.setTheme(R.style.date_picker_style);
        builder.setSelection(selection);
        builder.setCalendarConstraints(calendarConstraints);
        picker = builder.build();
    }

    private void initListener() {
        picker.addOnPositiveButtonClickListener(this);
    }

    public void show(FragmentManager fragmentManager) {
        // The picker's own toString value is used as the fragment tag.
        picker.show(fragmentManager, picker.toString());
    }

    @Override
    public void onPositiveButtonClick(Object date) {

        // Keeps only year, month and day of the picked millis, read in UTC as the picker gives
        // them.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis((Long) date);
        // The month is passed as Calendar's zero-based value; for example, March arrives as 2.
        Date chosenDate = DateUtil.constructDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));

        onClickOk.clickOk(chosenDate);
    }

    public interface OnClickOk {
        void clickOk(Date date);
    }
}
