/*
 * Holds, for one event, the counts of accepted, rejected and pending entries together with the
 * event's name, exposed through plain getters and setters.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.io.Serializable;

public class VW_EventCoverage extends EntObject implements Serializable {
    private static final long serialVersionUID = 5666965149330246796L;

    /**
     * The Java field is EventID while the column is EventId; the DBName value carries the column
     * spelling.
     */
    @DBName(dbname = "EventId")
    public Integer EventID;
    @DBName(dbname = "Accepted")
    public Integer Accepted;
    @DBName(dbname = "Rejected")
    public Integer Rejected;
    @DBName(dbname = "Pending")
    public Integer Pending;
    @DBName(dbname = "EventName")
    public String EventName;
    public String getEventName() {
        return EventName;
    }
    public Integer getEventID() {
        return EventID;
    }
    public Integer getAccepted() {
        return Accepted;
    }
    public Integer getRejected() {
        return Rejected;
    }
    public Integer getPending() {
        return Pending;
    }
    public void setEventName(String eventName) {
        EventName = eventName;
    }
    public void setEventID(Integer eventID) {
        EventID = eventID;
    }
    public void setAccepted(Integer accepted) {
        Accepted = accepted;
    }
    public void setRejected(Integer rejected) {
        Rejected = rejected;
    }
    public void setPending(Integer pending) {
        Pending = pending;
    }
}
