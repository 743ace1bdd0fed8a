package com.caltabex.pharmatool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilTest {

    private TimeZone savedZone;

    @Before
    public void useCairoTime() {
        savedZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Africa/Cairo"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    private static Date local(int year, int month0, int day, int hour, int minute, int second) {
        return new GregorianCalendar(year, month0, day, hour, minute, second).getTime();
    }

    @Test
    public void databaseFormatIsLocalTextThatParsesBack() {
        Date d = local(2024, Calendar.MARCH, 5, 14, 7, 9);
        assertEquals("2024-03-05 14:07:09", DateUtil.formatDBDate(d));
        assertEquals(d, DateUtil.parseDBDate(DateUtil.formatDBDate(d)));
        assertEquals("2024-03-05 00:00:00", DateUtil.formatDBDate(2024, 3, 5));
        assertEquals("14:07:09", DateUtil.formatDBDateHours(d));
    }

    @Test
    public void databaseParsingTakesTheServerFormsAndGivesNullForBadText() {
        Date d = local(2024, Calendar.MAY, 1, 10, 0, 0);
        assertEquals(d, DateUtil.parseDBDate("2024-05-01T10:00:00"));
        assertEquals(d, DateUtil.parseDBDate("2024-05-01 10:00:00.123"));
        assertEquals(local(2024, Calendar.MAY, 1, 0, 0, 0), DateUtil.parseDBDate("2024-05-01"));
        // Server text is UTC: 10:00 UTC is 13:00 in Cairo (summer time).
        assertEquals(local(2024, Calendar.MAY, 1, 13, 0, 0), DateUtil.parseStringToDate("2024-05-01 10:00:00"));
        assertNull(DateUtil.parseDBDate("not a date"));
        assertNull(DateUtil.parseDBDate(null));
        // Clinic working times: a blank entry is a non-working day.
        assertNull(DateUtil.parseDBDate("", DateUtil.SIMPLE_TIME_FORMAT));
        assertEquals("08:30", DateUtil.toTimeString(DateUtil.parseDBDate("08:30", DateUtil.SIMPLE_TIME_FORMAT)));
    }

    @Test
    public void uiDateTextParsesBackAndRejectsOtherText() throws ParseException {
        Date d = local(2024, Calendar.DECEMBER, 31, 0, 0, 0);
        assertEquals("31-12-2024", DateUtil.formatUIDate(d));
        assertEquals("31-12-2024", DateUtil.formatUIDate(2024, 12, 31));
        assertEquals(d, DateUtil.parseUIDateToDate(DateUtil.formatUIDateForDatabase(d)));
        assertEquals(Calendar.DECEMBER, DateUtil.parseUIDateToCalendar("31-12-2024").get(Calendar.MONTH));
        try {
            DateUtil.parseUIDateToDate("2024-12-31");
            throw new AssertionError("parsed a database date as a UI date");
        } catch (ParseException expected) {
        }
        assertEquals("", DateUtil.formatUIDate((Date) null));
        assertEquals("00:45:30", DateUtil.convertDurationInMeliSeconds(2730000));
    }

    @Test
    public void dayAndMonthArithmeticAtTheEdges() {
        Date lateNight = local(2024, Calendar.FEBRUARY, 29, 23, 50, 0);
        assertEquals(local(2024, Calendar.MARCH, 1, 0, 20, 0), DateUtil.incrementMinutes(lateNight, 30));
        assertEquals(local(2024, Calendar.FEBRUARY, 29, 0, 0, 0), DateUtil.removeTime(lateNight));
        assertEquals(local(2024, Calendar.FEBRUARY, 29, 12, 0, 0), DateUtil.atMidOfDay(lateNight));
        assertEquals(local(2024, Calendar.MARCH, 1, 0, 0, 0).getTime() - 1, DateUtil.atEndOfDay(lateNight).getTime());
        // Month 12 is December; month 13 rolls into the next year like a lenient Calendar.
        assertEquals(local(2025, Calendar.JANUARY, 1, 0, 0, 0), DateUtil.constructDate(2024, 13, 1));

        assertTrue(DateUtil.sameDay(local(2024, Calendar.JUNE, 1, 0, 0, 0), local(2024, Calendar.JUNE, 1, 23, 59, 59)));
        assertFalse(DateUtil.sameDay(local(2024, Calendar.JUNE, 1, 23, 59, 59), local(2024, Calendar.JUNE, 2, 0, 0, 0)));
        assertFalse(DateUtil.sameDay(local(2023, Calendar.JUNE, 1, 9, 0, 0), local(2024, Calendar.JUNE, 1, 9, 0, 0)));
        assertFalse(DateUtil.sameDay((Date) null, new Date()));
    }

    @Test
    public void shiftTimesMoveOntoTheCallDay() {
        Date day = local(2024, Calendar.MARCH, 31, 18, 0, 0);
        Date shiftTime = local(1970, Calendar.JANUARY, 1, 8, 15, 42);
        assertEquals(local(2024, Calendar.MARCH, 31, 8, 15, 0), DateUtil.getCal(day, shiftTime).getTime());
        assertEquals(local(2024, Calendar.MARCH, 31, 8, 15, 42), DateUtil.getCal2(day, shiftTime).getTime());
        // Only the time of day counts, whatever the dates.
        assertTrue(DateUtil.timeIsBefore(local(2030, Calendar.JANUARY, 1, 8, 0, 0), local(2000, Calendar.JANUARY, 1, 9, 0, 0)));
        assertFalse(DateUtil.timeIsBefore(local(2000, Calendar.JANUARY, 1, 9, 0, 0), local(2030, Calendar.JANUARY, 1, 8, 0, 0)));
    }
}
