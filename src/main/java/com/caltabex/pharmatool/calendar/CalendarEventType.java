/*
 * Kinds of calendar entry; PharmaEvent stores one and CustomDayCell sorts on it.
 */
package com.caltabex.pharmatool.calendar;

public enum CalendarEventType {
    Event, Holiday, NFA_Activity, NFA_Leave, Shift, CoachPlan
}
