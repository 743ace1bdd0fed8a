/*
 * Holds a year, a month and a total for each row. The month name is derived from the month number
 * using the default locale's month names, both when the row is built in code and when it is
 * converted.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.io.Serializable;
import java.text.DateFormatSymbols;

public class VW_MissingDays extends EntObject implements Serializable {
    private static final long serialVersionUID = -7545328058847722873L;

    @DBName(dbname = "Year")
    public Integer Year;
    @DBName(dbname = "Month")
    public Integer Month;
    @DBName(dbname = "Total")
    public Double Total;
    public String MonthName;

    /**
     * Month is 1-based: month 3 reads index 2, the third name. A Month of 0 throws
     * ArrayIndexOutOfBoundsException, and a null Month throws NullPointerException on unboxing.
     */
    public String getMonthName() {
        return new DateFormatSymbols().getMonths()[Month - 1];
    }

    public VW_MissingDays() {

    }

    /**
     * Builds a row in code with Total 0.0 and MonthName already filled.
     */
    public VW_MissingDays(Integer year, Integer month) {
        Year = year;
        Month = month;
        Total = 0.0;
        MonthName = new DateFormatSymbols().getMonths()[Month - 1];
    }

    @Override
    public VW_MissingDays convToEnt(ContentValues values) {
        VW_MissingDays object = (VW_MissingDays) super.convToEnt(values);
        // MonthName is stored here, while getMonthName recomputes the name on each call instead of
        // reading this field.
        object.MonthName = new DateFormatSymbols().getMonths()[Month - 1];
        return object;
    }

    public Integer getYear() {
        return Year;
    }

    public Integer getMonth() {
        return Month;
    }

    public Double getTotal() {
        return Total;
    }

    public void setYear(Integer year) {
        Year = year;
    }

    public void setMonth(Integer month) {
        Month = month;
    }

    public void setTotal(Double total) {
        Total = total;
    }
}
