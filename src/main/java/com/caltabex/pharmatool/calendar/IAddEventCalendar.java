/*
 * Adds a calendar event from a customer period or from a target plan, returning a boolean result.
 */
package com.caltabex.pharmatool.calendar;

import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeCustomerPeriod;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_TargetEmployeeCustomerPeriod;

public interface IAddEventCalendar {
    boolean addEvent( VW_EmployeeCustomerPeriod period );
    boolean addEvent( VW_TargetEmployeeCustomerPeriod plan );
}
