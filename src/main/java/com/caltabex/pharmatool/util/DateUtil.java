package com.caltabex.pharmatool.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formats and calendar arithmetic shared by the app.
 * <p>
 * Database format: "yyyy-MM-dd HH:mm:ss". formatDBDate writes local time, which the queries compare
 * with stored UTC columns shifted by 'localTime'; parseDBDate reads that text back. Text from the
 * server (parseStringToDate) is UTC. The UI date format is "dd-MM-yyyy" (as
 * Globals.shortDateOnlyFormat), parsed back by parseUIDateToDate. Numeric formats use Locale.US
 * digits so they parse whatever the app language; month and day names follow the default locale.
 */
public final class DateUtil {

    private static final String DB_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DB_TIME_FORMAT = "HH:mm:ss";
    /** Clinic working times ("from,to" entries of WorkingTimes) and Shift time strings. */
    public static final String SIMPLE_TIME_FORMAT = "HH:mm";
    private static final String UI_DATE_FORMAT = "dd-MM-yyyy";
    private static final String UI_DATE_SHORT_FORMAT = "dd-MM";
    private static final String UI_TIME_FORMAT = "hh:mm a";
    private static final String UI_DATE_TIME_FORMAT = UI_DATE_FORMAT + " " + UI_TIME_FORMAT;
    private static final String UI_DATE_FULL_NO_TIME_FORMAT = "EEE dd MMM yyyy";
    private static final String UI_DATE_FULL_FORMAT = UI_DATE_FULL_NO_TIME_FORMAT + " " + UI_TIME_FORMAT;
    private static final String UI_MONTH_FORMAT = "MMMM yyyy";

    private DateUtil() {
    }

    private static SimpleDateFormat numeric(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        return format;
    }

    private static String format(SimpleDateFormat format, Date date) {
        return date == null ? "" : format.format(date);
    }

    private static String textual(String pattern, Date date) {
        return format(new SimpleDateFormat(pattern, Locale.getDefault()), date);
    }

    // ---- database format

    /** Null stays null. */
    public static String formatDBDate(Date date) {
        return date == null ? null : numeric(DB_DATE_FORMAT).format(date);
    }

    public static String formatDBDate(Calendar calendar) {
        return calendar == null ? null : formatDBDate(calendar.getTime());
    }

    /** Midnight of the given day; the month starts at 1. */
    public static String formatDBDate(int year, int month, int day) {
        return formatDBDate(constructDate(year, month, day));
    }

    /** Local time of day, as SQLite's time() compares it. */
    public static String formatDBDateHours(Date date) {
        return date == null ? null : numeric(DB_TIME_FORMAT).format(date);
    }

    /**
     * Reads the database format in local time. A 'T' between date and time, a date alone, and
     * trailing fractions of a second are accepted too. Returns null for null or unreadable text.
     */
    public static Date parseDBDate(String text) {
        return parseDB(text, TimeZone.getDefault());
    }

    /** Parses with the given pattern (e.g. SIMPLE_TIME_FORMAT); null for null or unreadable text. */
    public static Date parseDBDate(String text, String pattern) {
        if (text == null)
            return null;
        try {
            return numeric(pattern).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Reads a date the server sends (database format, UTC); null for null or unreadable text. */
    public static Date parseStringToDate(String text) {
        return parseDB(text, TimeZone.getTimeZone("UTC"));
    }

    private static Date parseDB(String text, TimeZone zone) {
        if (text == null)
            return null;
        String s = text.trim();
        if (s.length() == 10)
            s += " 00:00:00";
        else if (s.length() > 10 && s.charAt(10) == 'T')
            s = s.substring(0, 10) + " " + s.substring(11);
        SimpleDateFormat format = numeric(DB_DATE_FORMAT);
        format.setTimeZone(zone);
        try {
            return format.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    // ---- UI formats

    public static String formatUIDate(Date date) {
        return format(numeric(UI_DATE_FORMAT), date);
    }

    public static String formatUIDate(Calendar calendar) {
        return calendar == null ? "" : formatUIDate(calendar.getTime());
    }

    /** The month starts at 1. */
    public static String formatUIDate(int year, int month, int day) {
        return formatUIDate(constructDate(year, month, day));
    }

    /** UI date text put in fields whose text is parsed back by parseUIDateToDate. */
    public static String formatUIDateForDatabase(Date date) {
        return formatUIDate(date);
    }

    public static String formatUIDateShort(Date date) {
        return format(numeric(UI_DATE_SHORT_FORMAT), date);
    }

    public static String formatUIDateTime(Date date) {
        return textual(UI_DATE_TIME_FORMAT, date);
    }

    public static String formatUIDateFull(Date date) {
        return textual(UI_DATE_FULL_FORMAT, date);
    }

    public static String formatUIDateFullWithNoTime(Date date) {
        return textual(UI_DATE_FULL_NO_TIME_FORMAT, date);
    }

    public static String formatUIMonth(Date date) {
        return textual(UI_MONTH_FORMAT, date);
    }

    public static String formatUITime(Date date) {
        return textual(UI_TIME_FORMAT, date);
    }

    public static String formatUITime(Calendar calendar) {
        return calendar == null ? "" : formatUITime(calendar.getTime());
    }

    public static DateFormat getUIDateFormatter() {
        return numeric(UI_DATE_FORMAT);
    }

    public static Date parseUIDateToDate(String text) throws ParseException {
        return numeric(UI_DATE_FORMAT).parse(text.trim());
    }

    public static Calendar parseUIDateToCalendar(String text) throws ParseException {
        return toCal(parseUIDateToDate(text));
    }

    /** "HH:mm"; null for a null time. */
    public static String toTimeString(Date date) {
        return date == null ? null : numeric(SIMPLE_TIME_FORMAT).format(date);
    }

    /** Milliseconds as "HH:mm:ss"; the hours are not wrapped at a day. */
    public static String convertDurationInMeliSeconds(int milliseconds) {
        long seconds = milliseconds / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    // ---- calendar arithmetic

    public static Date getCurrentDate() {
        return new Date();
    }

    public static Date getCurrentDateWithoutTime() {
        return removeTime(getCurrentDate());
    }

    /** Null stays null. */
    public static Calendar toCal(Date date) {
        if (date == null)
            return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static Calendar getCalendarInstance(Long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /** Local midnight of the given day; the month starts at 1. */
    public static Date constructDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }

    /** Sets the calendar to the midnight of its day, in place. */
    public static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static Date removeTime(Date date) {
        Calendar calendar = toCal(date);
        clearTime(calendar);
        return calendar.getTime();
    }

    public static Date atStartOfDay(Date date) {
        return removeTime(date);
    }

    public static Date atMidOfDay(Date date) {
        Calendar calendar = toCal(date);
        clearTime(calendar);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        return calendar.getTime();
    }

    /** 23:59:59.999 of the day. */
    public static Date atEndOfDay(Date date) {
        Calendar calendar = toCal(date);
        clearTime(calendar);
        calendar.add(Calendar.DATE, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    public static Date incrementMinutes(Date date, int minutes) {
        Calendar calendar = toCal(date);
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.getTime();
    }

    /** The day of the first date at the hour and minute of the second (seconds cleared). */
    public static Calendar getCal(Date day, Date time) {
        return getCal(Calendar.getInstance(), Calendar.getInstance(), day, time);
    }

    /**
     * Like getCal(Date, Date), using the two given calendars as scratch space; the first one is
     * returned.
     */
    public static Calendar getCal(Calendar calDate, Calendar calTime, Date day, Date time) {
        calDate.setTime(day);
        calTime.setTime(time);
        clearTime(calDate);
        calDate.set(Calendar.HOUR_OF_DAY, calTime.get(Calendar.HOUR_OF_DAY));
        calDate.set(Calendar.MINUTE, calTime.get(Calendar.MINUTE));
        return calDate;
    }

    /** The day of the first date at the full time of day (to the millisecond) of the second. */
    public static Calendar getCal2(Date day, Date time) {
        Calendar calTime = toCal(time);
        Calendar calendar = getCal(Calendar.getInstance(), calTime, day, time);
        calendar.set(Calendar.SECOND, calTime.get(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calTime.get(Calendar.MILLISECOND));
        return calendar;
    }

    /** Same local calendar day; false when either is null. */
    public static boolean sameDay(Date first, Date second) {
        return first != null && second != null && sameDay(toCal(first), toCal(second));
    }

    public static boolean sameDay(Calendar first, Calendar second) {
        return first != null && second != null
                && first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /** Compares the times of day only. */
    public static boolean timeIsBefore(Date first, Date second) {
        return millisOfDay(first) < millisOfDay(second);
    }

    private static long millisOfDay(Date date) {
        Calendar c = toCal(date);
        return ((c.get(Calendar.HOUR_OF_DAY) * 60L + c.get(Calendar.MINUTE)) * 60 + c.get(Calendar.SECOND)) * 1000
                + c.get(Calendar.MILLISECOND);
    }
}
