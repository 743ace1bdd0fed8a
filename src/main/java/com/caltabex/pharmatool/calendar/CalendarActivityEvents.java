/*
 * Callback that receives the from and to dates of a submitted range.
 */
package com.caltabex.pharmatool.calendar;

import java.util.Date;

public interface CalendarActivityEvents {
    void onApplySubmit(Date fromDate, Date toDate);
}
