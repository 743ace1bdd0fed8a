/*
 * Loads events by date relative to a given day or the current time, and by a call's doctor through
 * an inner join with EventAttendee. Stored dates are shifted with 'localTime' before SQLite
 * compares them. Date arguments are formatted by DateUtil.formatDBDate. The joined queries put the
 * key column name into the selection with MessageFormat, keep only rows with Planned = 1, return
 * an empty list for a null key, and close the shared adapter after reading the cursor.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.DateUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventDAL {

	public static List<Event> getAllEvents() {
		return new Event().loadAll();
	}

	public static List<Event> getAllFutureEvents(Date date) {
		// Compares days only, so an event starting later on the given day still counts as future.
		return new Event().loadByQuery("date(StartDate,'localTime') >= date(?) ", new String[] { DateUtil.formatDBDate(date) });
	}
	public static List<Event> getAllCurrentEvents(Date date)
	{
		// Treats an event as current when the given day lies between its start and end days,
		// inclusive. The same formatted date is bound once for each placeholder.
		return new Event().loadByQuery("date(StartDate,'localTime') <= date(?) and date(EndDate,'localTime') >= date(?) ", new String[] { DateUtil.formatDBDate(date),DateUtil.formatDBDate(date) });
	}
	public static List<Event> getAllPastEvents(Date date) {
		// Uses a strict comparison, so these results never overlap with getAllFutureEvents for the
		// same day.
		return new Event().loadByQuery("date(StartDate,'localTime') < date(?) ", new String[] { DateUtil.formatDBDate(date) });
	}

	public static List<Event> getEventsAtTimeOfCall(Call call) {
		return getEventsAtTimeOfCall(call, "FK_DoctorID", call.FKDoctorID);
	}

	/**
	 * MessageFormat drops the single quotes around quoted text and turns each doubled quote into
	 * one. So datetime('?') reaches SQLite as datetime(?) and ''localTime'' as 'localTime'. The
	 * three bound arguments are the call date, the call date again and the key. An event matches
	 * when the call date falls inside its invitation window.
	 */
	private static List<Event> getEventsAtTimeOfCall(Call call,
			String fkColumnCallID, Integer fkIDcallID) {
		if(fkIDcallID == null)
		{
			return new ArrayList<Event>();
		}

		List<Event> lst = null;
		Cursor cursor = DBAdapter.getDatabase().query(
				"Event INNER JOIN EventAttendee ON EventId = FK_EventId",
				new String[] { "Event.*" },
				MessageFormat
						.format("datetime('?') >= datetime(InvitationStartDate, ''localTime'') And datetime('?') <= datetime(InvitationEndDate, ''localTime'') AND {0} = ? AND Planned = 1 ",
								fkColumnCallID),
				new String[] { DateUtil.formatDBDate(call.CallDate), DateUtil.formatDBDate(call.CallDate),fkIDcallID.toString()  }, null, null, null);
		lst = EntObject.cursorToList(cursor, Event.class);
		DBAdapter.getInstance().close();
		return lst;
	}

	public static List<Event> getFutureCallEvents(Call call) {
		// Keys the lookup on the call's FKDoctorID.
		return getFutureDoctorEvents(call);
	}

	private static List<Event> getFutureDoctorEvents(Call call) {
		return getFutureEvents("FK_DoctorID", call.FKDoctorID);
	}

	/**
	 * Matches events whose start time, in local time, is still after the current time, for the
	 * given key.
	 */
	private static List<Event> getFutureEventsOld(String fkColumnCallID, Integer fkIDcallID) {
		if(fkIDcallID == null)
		{
			return new ArrayList<Event>();
		}
		List<Event> lst = null;
		Cursor cursor = DBAdapter.getDatabase().query(
				"Event INNER JOIN EventAttendee ON EventId = FK_EventId",
				new String[] { "Event.*" },
				MessageFormat
						.format("datetime(StartDate, 'localTime') >= datetime(''now'') AND {0} = ? AND Planned = 1 ",
								fkColumnCallID),
				new String[] { fkIDcallID.toString() }, null, null, null);
		lst = EntObject.cursorToList(cursor, Event.class);
		DBAdapter.getInstance().close();
		return lst;
	}

	/**
	 * Matches events whose invitation window has opened and whose end date has not yet passed,
	 * both measured against the current local time. So an event already running but not yet
	 * finished is still returned.
	 */
	private static List<Event> getFutureEvents(String fkColumnCallID, Integer fkIDcallID) {
		if(fkIDcallID == null)
		{
			return new ArrayList<Event>();
		}
		List<Event> lst = null;
		String selection = MessageFormat
				.format("datetime(''now'',''localtime'') >= datetime(InvitationStartDate, ''localTime'') And  datetime(''now'',''localtime'') <= datetime(EndDate,''localtime'')  AND {0} = ? AND Planned = 1 ",
						fkColumnCallID);
		Log.i("selection",selection);
		Cursor cursor = DBAdapter.getDatabase().query("Event INNER JOIN EventAttendee ON EventId = FK_EventId",
				new String[] { "Event.*" },
				selection,
				new String[] { fkIDcallID.toString() }, null, null, null);
		lst = EntObject.cursorToList(cursor, Event.class);
		DBAdapter.getInstance().close();
		return lst;
	}

	private static List<Event> getFutureOrganizationEvents(Call call) {
		// Uses the same time window as getFutureEvents, keyed on the call's FKOrganizationID.
		return getFutureEvents("FK_OrganizationID",
				call.FKOrganizationID);
	}

}
