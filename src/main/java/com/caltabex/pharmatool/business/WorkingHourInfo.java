/*
 * Describes one clinic's working hours for a single weekday and renders them as display text. The
 * constructor picks the day's active flag and from/to times from a DoctorClinic by index, 0 for
 * Sunday through 6 for Saturday, converting the times with DateUtil.toCal. toString then turns the
 * result into "Not Specified", "Non-Working Day", or a From/To phrase.
 */
package com.caltabex.pharmatool.business;

import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.Calendar;

public class WorkingHourInfo extends EntObject {
    /**
     * Starts at 0, so an index outside 0 to 6, which matches no case, leaves the day reading as
     * Non-Working Day.
     */
    public Integer active=0;
    public Calendar from;
    public Calendar to;

    public WorkingHourInfo(int dayOfWeek, DoctorClinic clinic) {
        switch (dayOfWeek) {
            case 0:
                setFields(clinic.WorkingSun, DateUtil.toCal(clinic.WorkingFromTimeSun), DateUtil.toCal(clinic.WorkingToTimeSun));
                break;
            case 1:
                setFields(clinic.WorkingMon, DateUtil.toCal(clinic.WorkingFromTimeMon), DateUtil.toCal(clinic.WorkingToTimeMon));
                break;
            case 2:
                setFields(clinic.WorkingTues, DateUtil.toCal(clinic.WorkingFromTimeTues), DateUtil.toCal(clinic.WorkingToTimeTues));
                break;
            case 3:
                setFields(clinic.WorkingWed, DateUtil.toCal(clinic.WorkingFromTimeWed), DateUtil.toCal(clinic.WorkingToTimeWed));
                break;
            case 4:
                setFields(clinic.WorkingThurs, DateUtil.toCal(clinic.WorkingFromTimeThurs), DateUtil.toCal(clinic.WorkingToTimeThurs));
                break;
            case 5:
                setFields(clinic.WorkingFri, DateUtil.toCal(clinic.WorkingFromTimeFri), DateUtil.toCal(clinic.WorkingToTimeFri));
                break;
            case 6:
                setFields(clinic.WorkingSat, DateUtil.toCal(clinic.WorkingFromTimeSat), DateUtil.toCal(clinic.WorkingToTimeSat));
                break;
        }
    }

    /**
     * The flag is copied even when it is null or 0, but the times are kept only for an active day,
     * so an inactive day keeps from and to null.
     */
    private void setFields(Integer active, Calendar from, Calendar to) {
        this.active = active;
        if (active == null || active == 0)
            return;
        this.from = from;
        this.to = to;
    }

    @Override
    public String toString() {
        // Order matters: null is checked before equals(0), which would otherwise be called on
        // null, and the flag is checked before the times.
        if (active == null){
            Log.i("sadasdasd","unknown");
            return "Not Specified";
        }
        if (active.equals(0)){
            return "Non-Working Day";
        }
        // An active day with neither time set renders as an empty string.
        if (from == null && to == null)
            return "";
        if (from != null && to != null)
            return String.format("From %s to %s", DateUtil.formatUITime(from), DateUtil.formatUITime(to));
        // When only one bound is set, the result is a half phrase, either "From" with the start
        // time or "To" with the end time.
        if (from != null)
            return String.format("From %s", DateUtil.formatUITime(from));
        return String.format("To %s", DateUtil.formatUITime(to));
    }
}
