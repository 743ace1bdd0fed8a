/*
 * Holds four independent dates, sales from/to and cost from/to, each bound to a tappable layout, a
 * label and a Calendar. The constructor sets both from dates to the first of the current month and
 * both to dates to today. setView then finds the views, fills the labels and attaches touch
 * listeners. A tap records the touched button in currentCalenderView and opens a date picker; that
 * field routes the chosen date to the matching Calendar, label and Date, and then the
 * OnDateChanged callback fires. setActivity and setOnGetDate must be called before the user picks
 * a date.
 */
package com.caltabex.pharmatool.calendar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.CalenderUtil;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class FilterByCalender {

    private Activity activity = null;
    private View parentView;
    private OnDateChanged onDateChanged;

    private LinearLayout salesFromDateBtn;
    private LinearLayout salesToDateBtn;
    private LinearLayout costFromDateBtn;
    private LinearLayout costToDateBtn;

    private TextView salesFromDateTxt;
    private TextView salesToDateTxt;
    private TextView costFromDateTxt;
    private TextView costToDateTxt;

    /**
     * Calendar.getInstance gives the current date and time; only year, month and day are ever read
     * from these.
     */
    private Calendar salesFromCalendar = Calendar.getInstance();
    private Calendar salesToCalendar = Calendar.getInstance();
    private Calendar costFromCalendar = Calendar.getInstance();
    private Calendar costToCalendar = Calendar.getInstance();

    /**
     * Date values returned by the getters, built from year, 1-based month and day only.
     */
    private Date salesFromDate;
    private Date salesToDate;
    private Date costFromDate;
    private Date costToDate;

    /**
     * Scratch calendar that the picker callback writes and then clones into the selected target,
     * so the four Calendars never share one instance.
     */
    private final Calendar currentCalender = Calendar.getInstance();

    private DatePickerDialog.OnDateSetListener date;
    /**
     * The button whose tap opened the current picker. The three update methods compare against it
     * with equals to choose the target field.
     */
    private View currentCalenderView;


    /**
     * initDefaultCalender must run before initDate, because the Date fields are derived from the
     * Calendars.
     */
    public FilterByCalender(){
        initDefaultCalender();
        initDate();
    }

    public void setActivity(Activity activity){
        this.activity = activity;
    }

    /**
     * The view must contain the four buttons and four labels; otherwise the lookups leave null
     * fields that the init steps then use.
     */
    public void setView(View view) {
        this.parentView = view;
        initDateViews();
    }

    public void setOnGetDate(OnDateChanged onDateChanged){
        this.onDateChanged = onDateChanged;
    }

    public interface OnDateChanged{
        void onChange();
    }

    public Date getSalesFromDate() {
        return salesFromDate;
    }

    public Date getSalesToDate() {
        return salesToDate;
    }
    public Date getCostFromDate() {
        return costFromDate;
    }

    public Date getCostToDate() {
        return costToDate;
    }

    private void initDateViews() {
        salesFromDateBtn = parentView.findViewById(R.id.sales_from_date_btn);
        salesToDateBtn = parentView.findViewById(R.id.sales_to_date_btn);
        costFromDateBtn = parentView.findViewById(R.id.cost_from_date_btn);
        costToDateBtn = parentView.findViewById(R.id.cost_to_date_btn);

        salesFromDateTxt = parentView.findViewById(R.id.sales_from_date_txt);
        salesToDateTxt = parentView.findViewById(R.id.sales_to_date_txt);
        costFromDateTxt = parentView.findViewById(R.id.cost_from_date_txt);
        costToDateTxt = parentView.findViewById(R.id.cost_to_date_txt);

        initUiValue();
        initCalenderClickListener();
        initDateButtonsClickListeners();
    }

    /**
     * Labels take month + 1 because Calendar.MONTH is 0-based.
     */
    private void initUiValue() {
        salesFromDateTxt.setText(DateUtil.formatUIDate(salesFromCalendar.get(Calendar.YEAR),
                salesFromCalendar.get(Calendar.MONTH) + 1, salesFromCalendar.get(Calendar.DAY_OF_MONTH)));
        salesToDateTxt.setText(DateUtil.formatUIDate(salesToCalendar.get(Calendar.YEAR),
                salesToCalendar.get(Calendar.MONTH) + 1, salesToCalendar.get(Calendar.DAY_OF_MONTH)));
        costFromDateTxt.setText(DateUtil.formatUIDate(costFromCalendar.get(Calendar.YEAR),
                costFromCalendar.get(Calendar.MONTH) + 1, costFromCalendar.get(Calendar.DAY_OF_MONTH)));
        costToDateTxt.setText(DateUtil.formatUIDate(costToCalendar.get(Calendar.YEAR),
                costToCalendar.get(Calendar.MONTH) + 1, costToCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    private void initCalenderClickListener() {
        // Picker months are 0-based: picking March gives monthOfYear 2. The Calendar takes that
        // value as is, while labels and Dates get 3.
        date = (view, year, monthOfYear, dayOfMonth) -> {
            // Acts only while the picker view is shown. It stores the Calendar, then the label,
            // then the Date, and then notifies the listener, which is called without a null check.
            if (view.isShown()) {
                currentCalender.set(Calendar.YEAR, year);
                currentCalender.set(Calendar.MONTH, monthOfYear);
                currentCalender.set(Calendar.DATE, dayOfMonth);
                updateCalenderValues();
                updateUiOfDate(year, monthOfYear, dayOfMonth);
                UpdateDateValues(year, monthOfYear, dayOfMonth);
                onDateChanged.onChange();
            }
        };
    }

    /**
     * Clones the scratch calendar, because later picks mutate currentCalender again and must not
     * change an already stored Calendar.
     */
    private void updateCalenderValues() {
        if(currentCalenderView.equals(salesFromDateBtn))
            salesFromCalendar = (Calendar) currentCalender.clone();
        else if(currentCalenderView.equals(salesToDateBtn))
            salesToCalendar = (Calendar) currentCalender.clone();
        else if(currentCalenderView.equals(costFromDateBtn))
            costFromCalendar = (Calendar) currentCalender.clone();
        else if(currentCalenderView.equals(costToDateBtn))
            costToCalendar = (Calendar) currentCalender.clone();
    }

    /**
     * Dates go through DateUtil.constructDate with a 1-based month, matching initDate.
     */
    private void UpdateDateValues(int year, int monthOfYear, int dayOfMonth) {
        if(currentCalenderView.equals(salesFromDateBtn))
            salesFromDate = DateUtil.constructDate(year, monthOfYear + 1, dayOfMonth);
        else if(currentCalenderView.equals(salesToDateBtn))
            salesToDate = DateUtil.constructDate(year, monthOfYear + 1, dayOfMonth);
        else if(currentCalenderView.equals(costFromDateBtn))
            costFromDate = DateUtil.constructDate(year, monthOfYear + 1, dayOfMonth);
        else if(currentCalenderView.equals(costToDateBtn))
            costToDate = DateUtil.constructDate(year, monthOfYear + 1, dayOfMonth);
    }

    private void updateUiOfDate(int year, int monthOfYear, int dayOfMonth) {
        if(currentCalenderView.equals(salesFromDateBtn))
            salesFromDateTxt.setText(DateUtil.formatUIDate(year, monthOfYear + 1, dayOfMonth));
        else if(currentCalenderView.equals(salesToDateBtn))
            salesToDateTxt.setText(DateUtil.formatUIDate(year, monthOfYear + 1, dayOfMonth));
        else if(currentCalenderView.equals(costFromDateBtn))
            costFromDateTxt.setText(DateUtil.formatUIDate(year, monthOfYear + 1, dayOfMonth));
        else if(currentCalenderView.equals(costToDateBtn))
            costToDateTxt.setText(DateUtil.formatUIDate(year, monthOfYear + 1, dayOfMonth));
    }

    private void initDefaultCalender() {
        // Only the from calendars move to day 1. The to calendars keep today, so the default range
        // runs from the first of this month to today.
        salesFromCalendar.set(Calendar.DATE, 1);
        costFromCalendar.set(Calendar.DATE, 1);
    }

    private void initDate() {
        salesFromDate = DateUtil.constructDate(salesFromCalendar.get(Calendar.YEAR),
                salesFromCalendar.get(Calendar.MONTH) + 1, salesFromCalendar.get(Calendar.DAY_OF_MONTH));
        salesToDate = DateUtil.constructDate(salesToCalendar.get(Calendar.YEAR),
                salesToCalendar.get(Calendar.MONTH) + 1, salesToCalendar.get(Calendar.DAY_OF_MONTH));

        costFromDate = DateUtil.constructDate(costFromCalendar.get(Calendar.YEAR),
                costFromCalendar.get(Calendar.MONTH) + 1, costFromCalendar.get(Calendar.DAY_OF_MONTH));
        costToDate = DateUtil.constructDate(costToCalendar.get(Calendar.YEAR),
                costToCalendar.get(Calendar.MONTH) + 1, costToCalendar.get(Calendar.DAY_OF_MONTH));
    }

    private void initDateButtonsClickListeners() {
        // Acting on ACTION_UP opens one picker per tap; returning false leaves the touch
        // unconsumed.
        salesFromDateBtn.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                currentCalenderView = salesFromDateBtn;
                showCalender(salesFromCalendar);
            }
            return false;
        });

        salesToDateBtn.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                currentCalenderView = salesToDateBtn;
                showCalender(salesToCalendar);
            }
            return false;
        });

        costFromDateBtn.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                currentCalenderView = costFromDateBtn;
                showCalender(costFromCalendar);
            }
            return false;
        });

        costToDateBtn.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                currentCalenderView = costToDateBtn;
                showCalender(costToCalendar);
            }
            return false;
        });
    }

    private void showCalender( Calendar calender ) {
        DatePickerDialog datePickerDialog;

        // Above API 23 the picker is built from the context alone and its listener is set
        // afterwards. Older versions take the listener in the constructor with zero fields, which
        // updateDate overwrites before the dialog is shown.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            datePickerDialog = new DatePickerDialog(activity);
            datePickerDialog.setOnDateSetListener(date);
        } else {
            datePickerDialog = new DatePickerDialog(activity, date, 0, 0, 0);
        }

        // The selectable range runs from a lower bound given by CalenderUtil up to now, so future
        // dates cannot be chosen.
        datePickerDialog.getDatePicker().setMinDate(CalenderUtil.getRemoveThresholdMonthsFromCurrentMillis());
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        // Opens the picker on the stored date of the tapped field, passing the 0-based month
        // directly.
        datePickerDialog.updateDate(calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }
}
