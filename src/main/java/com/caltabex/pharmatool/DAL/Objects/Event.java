/*
 * A scheduled event with its name, description, moderator, location and invitation window. It also
 * holds start and end dates and separate caps and costs for adults and children. toString shows
 * only the event name, and isPastEvent compares the end date with DateUtil's current date.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.util.DateUtil;

import java.io.Serializable;
import java.util.Date;

public class Event extends EntObject implements Serializable {

	private static final long serialVersionUID = 3090200632368846037L;

	@DBName(dbname = "EventId")
	@PK
	public Integer EventId;

	@DBName(dbname = "EventName")
	public String EventName;

	@DBName(dbname = "EventDescription")
	public String EventDescription;

	@DBName(dbname = "Moderator")
	public String Moderator;

	@DBName(dbname = "Location")
	public String Location;

	@DBName(dbname = "AllowChildren")
	public Boolean AllowChildren;

	@DBName(dbname = "AllowAdults")
	public Boolean AllowAdults;

	@DBName(dbname = "MaxChildren")
	public Integer MaxChildren;

	@DBName(dbname = "MaxAdult")
	public Integer MaxAdult;

	@DBName(dbname = "CostChildren")
	public Double CostChildren;

	@DBName(dbname = "CostAdult")
	public Double CostAdult;

	@DBName(dbname = "InvitationStartDate")
	public Date InvitationStartDate;

	@DBName(dbname = "InvitationEndDate")
	public Date InvitationEndDate;

	@DBName(dbname = "StartDate")
	public Date StartDate;
	
	@DBName(dbname = "EndDate")
	public Date EndDate;

	@DBName(dbname = "AddedDate")
	public Date AddedDate;

	@DBName(dbname = "ModifiedDate")
	public Date ModifiedDate;

	@DBName(dbname = "FK_AddedById")
	public Integer FKAddedById;

	
	@DBName(dbname = "FK_ModifiedById")
	public Integer FKModifiedById;

	
	@DBName(dbname = "FK_EventTypeId")
	public Integer FKEventTypeId;
	
	public String toString() {
        // Returns the name alone, which may be null when EventName was never set.
        return this.EventName;
    }

	public boolean isPastEvent() {
		// The comparison is strict on milliseconds, so an event whose EndDate equals the current
		// instant is not yet past; a null EndDate throws NullPointerException.
		return EndDate.getTime() < DateUtil.getCurrentDate().getTime();
	}




}
