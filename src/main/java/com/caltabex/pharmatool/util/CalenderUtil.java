package com.caltabex.pharmatool.util;

import com.caltabex.pharmatool.DAL.ApplicationSettingDAL;

import java.util.Calendar;

public class CalenderUtil {

    //What is the max months back you can check.
    private final static int rangeOfMonthsThreshold = ApplicationSettingDAL.getCallMonthWindow();
    //What is the minimum year threshold you will check against.
    private final static int rangeOfMaxYearThreshold = 60;
    //What is the max year threshold you will check against.
    private final static int rangeOfMinYearThreshold = 20;


    //Returns the first day of the month at the start of the month window, in millis.
    public static Long getRemoveThresholdMonthsFromCurrentMillis()
    {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.DATE,1);

        // January to March may wrap into the previous year; a lenient Calendar rolls a negative
        // month back into the previous year.
        if((date.get(Calendar.MONTH) + 1) <= 3)
        {
            // Example with a window of 3 in February: 1 + 1 - 3 = -1, i.e. December
            // of last year (Calendar months start at 0).
            date.set(Calendar.MONTH, date.get(Calendar.MONTH) + 1 - rangeOfMonthsThreshold);
        }
        else
        {
            // Example with a window of 3 in June: 5 + 1 - 3 = 3, i.e. April of this year.
            date.set(Calendar.MONTH, date.get(Calendar.MONTH) + 1 - rangeOfMonthsThreshold);
        }
        return date.getTimeInMillis();
    }
    //Returns the min year as a long
    public static Long getMinYear()
    {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.DATE,1);
        // Month index 2 is March; time of day stays the current one.
        date.set(Calendar.MONTH, 2);
        date.set(Calendar.YEAR, date.get(Calendar.YEAR) - rangeOfMaxYearThreshold);
        return date.getTimeInMillis();
    }
    //Returns the max year as a long
    public static Long getMaxYear()
    {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.DATE,31);
        // Month index 13 is past December; a lenient Calendar rolls it into the next year before
        // the year is reduced.
        date.set(Calendar.MONTH, 13);
        date.set(Calendar.YEAR, date.get(Calendar.YEAR) - rangeOfMinYearThreshold);
        return date.getTimeInMillis();
    }
}
