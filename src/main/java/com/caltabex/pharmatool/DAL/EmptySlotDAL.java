/*
 * Collects the markers shown on an otherwise empty calendar day: holidays, then events, then a
 * weekend marker, each an EmptySlot with a label, a type and a color resource. Holidays and events
 * are matched on StartDate only, by comparing UI-formatted dates, so an entry spanning several
 * days marks only its first day. Each call reloads all holidays, events and weekend days.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.EmptySlot;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.DAL.Objects.Holiday;
import com.caltabex.pharmatool.DAL.Objects.WeekEnd;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.EmptySlotType;

import java.util.ArrayList;
import java.util.Calendar;

public class EmptySlotDAL {

    public static ArrayList<EmptySlot> getWeekends(Calendar currentDate) {
        ArrayList<EmptySlot> resultItems = new ArrayList<EmptySlot>();

        // Indexed by WeekEndDay and read with Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to
        // 7 (Saturday), so a size of 8 covers every day and index 0 is never read.
        boolean[] weekEndDays = new boolean[8];

        for (WeekEnd weekEnd : WeekEndDAL.getAllWeekEnds()) {
            weekEndDays[weekEnd.WeekEndDay] = true;
        }

        // At most one weekend slot is added, however many WeekEnd rows name the same day.
        if (weekEndDays[currentDate.get(Calendar.DAY_OF_WEEK)])
            resultItems.add(new EmptySlot("WeekEnd", EmptySlotType.WeekEnd, R.color.Gray_400));

        return resultItems;
    }


    public static ArrayList<EmptySlot> getEmptySlotDAL(Calendar currentDate) {
        ArrayList<EmptySlot> resultItems = new ArrayList<EmptySlot>();

        //Add Items
        resultItems.addAll(getHoliday(currentDate));
        resultItems.addAll(getEvents(currentDate));
        resultItems.addAll(getWeekends(currentDate));

        return resultItems;
    }

    public static ArrayList<EmptySlot> getHoliday(Calendar currentDate) {
        ArrayList<EmptySlot> resultItems = new ArrayList<EmptySlot>();

        for (Holiday holiday : HolidayDAL.getAllHolidays()) {

            // Formatting both sides with formatUIDate compares the day and ignores the time of
            // day.
            if (DateUtil.formatUIDate(currentDate.getTime()).equals(DateUtil.formatUIDate(holiday.StartDate))) {
                resultItems.add(new EmptySlot(holiday.HolidayName, EmptySlotType.Holiday, R.color.gray));
            }

        }


        return resultItems;
    }

    public static ArrayList<EmptySlot> getEvents(Calendar currentDate) {
        ArrayList<EmptySlot> resultItems = new ArrayList<EmptySlot>();

        for (Event event : EventDAL.getAllEvents()) {

            if (DateUtil.formatUIDate(currentDate.getTime()).equals(DateUtil.formatUIDate(event.StartDate))) {
                resultItems.add(new EmptySlot(event.EventName, EmptySlotType.Event, R.color.Purple));
            }

        }

        return resultItems;
    }


}
