/*
 * Holds monthly counts of planned and unplanned items per year, read from the
 * VW_PlannedVsUnplanned view or built by the four-argument constructor. A month name is derived
 * from the month number.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.text.DateFormatSymbols;

public class VW_PlannedVsUnplanned extends EntObject {
    @DBName(dbname = "Month")
    public Integer Month;
    @DBName(dbname = "Unplanned")
    public Integer Unplanned;
    @DBName(dbname = "Planned")
    public Integer Planned;
    @DBName(dbname = "Year")
    public Integer Year;

    public String MonthName;

    public String getMonthName() {
        // Month 1 reads index 0, the default locale's first month name; Month 0 throws
        // ArrayIndexOutOfBoundsException.
        return new DateFormatSymbols().getMonths()[Month - 1];
    }

    @Override
    public String getTableName() {
        // Names the view explicitly as the source of rows.
        return "VW_PlannedVsUnplanned";
    }

    public VW_PlannedVsUnplanned(){
    }
    /**
     * Argument order is year, month, planned, unplanned; MonthName is set at once so rows built in
     * code carry it like converted rows.
     */
    public VW_PlannedVsUnplanned(Integer year, Integer month, Integer planned,  Integer unplanned ){
        Unplanned = unplanned;
        Month = month;
        Planned = planned;
        Year = year;
        MonthName = new DateFormatSymbols().getMonths()[Month - 1];
    }

    @Override
    public VW_PlannedVsUnplanned convToEnt(ContentValues values) {
        VW_PlannedVsUnplanned object = (VW_PlannedVsUnplanned) super.convToEnt(values);
        // Reads object.Month, the value just loaded, so each converted row gets its own month's
        // name.
        object.MonthName = new DateFormatSymbols().getMonths()[object.Month - 1];

        return object;
    }

    /**
     * getMonth and getPlanned return int, so a null Month or Planned throws NullPointerException
     * on unboxing; getUnplanned returns Integer and passes null through.
     */
    public int getMonth() {
        return Month;
    }

    public int getPlanned() {
        return Planned;
    }


    public Integer getUnplanned() {
        return Unplanned;
    }

    public void setUnplanned(Integer unplanned) {
        Unplanned = unplanned;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public void setPlanned(int planned) {
        Planned = planned;
    }

}
