/*
 * Plain value holder for a shift and its start and end dates. toString shows only the shift and
 * the start date.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.util.Date;

public class AvailableSlot {
    public Shift shift;
    public Date startDate;
    public Date endDate;

    @Override
    public String toString() {
        return "AvailableSlot{" +
                "shift=" + shift +
                ", startDate=" + startDate +
                '}';
    }

    public AvailableSlot(Shift shift, Date startDate, Date endDate) {
        this.shift = shift;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
