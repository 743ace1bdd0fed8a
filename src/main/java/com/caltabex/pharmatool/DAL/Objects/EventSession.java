/*
 * A single timed session inside an event, tied to it by FKEventId. convToEnt extends the inherited
 * conversion from ContentValues by filling three display-only strings: formatted start and end
 * times and a combined multi-line description. getTableName returns "EventSession".
 */
package com.caltabex.pharmatool.DAL.Objects;

import android.content.ContentValues;

import com.caltabex.pharmatool.util.DateUtil;

import java.io.Serializable;
import java.util.Date;

public class EventSession extends EntObject implements Serializable{


	private static final long serialVersionUID = -4124568431979548915L;

	@DBName(dbname = "EventSessionId")
	@PK
	public Integer EventSessionId;

	@DBName(dbname = "SessionName")
	public String SessionName;

	@DBName(dbname = "SessionDescription")
	public String SessionDescription;

	@DBName(dbname = "Lecturer")
	public String Lecturer;

	@DBName(dbname = "Location")
	public String Location;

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

	@DBName(dbname = "FK_EventId")
	public Integer FKEventId;
	
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;
	
	public boolean HideDate = false;

	public String StartTime, EndTime, FullDescription;

	/**
	 * Display fields are built from the converted instance's dates and text, not from this
	 * object's.
	 */
	@Override
	public EventSession convToEnt(ContentValues cv){
		// The cast requires the inherited convToEnt to return an EventSession instance; any other
		// type throws ClassCastException.
		EventSession ev = (EventSession) super.convToEnt(cv);
		ev.StartTime = DateUtil.formatUITime(ev.StartDate);
		ev.EndTime = DateUtil.formatUITime(ev.EndDate);
		ev.FullDescription = "";
		if (ev.SessionName != null){
			// Each present part is prefixed with a newline, so SessionName "Intro" with Location
			// "Hall A" builds "\nIntro\nLocation: Hall A".
			ev.FullDescription += "\n" + ev.SessionName;
		}
		
		if (ev.SessionDescription != null){
			ev.FullDescription += "\n" + ev.SessionDescription;
		}
		
		if (ev.Lecturer != null){
			ev.FullDescription += "\nLecturer: " + ev.Lecturer;
		}
		
		if (ev.Location != null){
			ev.FullDescription += "\nLocation: " + ev.Location;
		}
		
		// trim removes the leading newline the first part added, so the example becomes
		// "Intro\nLocation: Hall A"; when all four parts are null the result is "".
		ev.FullDescription = ev.FullDescription.trim();
		return ev;
	}

	@Override
	public String getTableName() {
		return "EventSession";
	}
	
}
