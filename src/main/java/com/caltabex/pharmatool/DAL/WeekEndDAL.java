/*
 * Reads the configured weekend days and counts how many of them fall between two dates by walking
 * the calendar one day at a time.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.WeekEnd;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class WeekEndDAL {
    public static ArrayList<WeekEnd> getAllWeekEnds() {
        WeekEnd objWeekEnd = new WeekEnd();
        ArrayList<WeekEnd> WeekEnd = objWeekEnd.loadAll();
        return WeekEnd;
    }

    /**
     * Counts the days from startDate inclusive to endDate exclusive, after truncating the gap to
     * whole days. For example, Thursday 00:00 to the next Thursday 00:00 is 7 days. With weekend
     * days 6 (Friday) and 7 (Saturday) stored, the result is 2.
     */
    public static Long getNoOfWeekendsBetweenTwoDates(Date startDate, Date endDate) {
        Long numberOfDaysBetweenTheTwoDates = TimeUnit.DAYS.convert(endDate.getTime() - startDate.getTime(), TimeUnit.MILLISECONDS);
        // Sized 8 so that the Calendar DAY_OF_WEEK values 1 to 7 can index it directly, leaving
        // slot 0 unused. A stored WeekEndDay outside 0 to 7 throws.
        boolean weekEndDays[] = new boolean[8];
        ArrayList<WeekEnd> weekEnds = getAllWeekEnds();
        for (WeekEnd weekEnd : weekEnds) {
            weekEndDays[weekEnd.WeekEndDay] = true;
        }
        Long noOfWeekendsBetweenTwoDates = 0L;
        Calendar c = Calendar.getInstance();
        c.setTime(startDate);
        for (int i = 0; i < numberOfDaysBetweenTheTwoDates; i++) {
            int day = c.get(Calendar.DAY_OF_WEEK);
            if (weekEndDays[day])
                noOfWeekendsBetweenTwoDates += 1;
            // Moves one calendar day forward each pass. Adding to the day of the month rolls over
            // into the next month or year.
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return noOfWeekendsBetweenTwoDates;
    }
}
