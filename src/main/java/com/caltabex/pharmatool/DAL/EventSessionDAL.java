/*
 * Loads an event's sessions in ascending start order. It sets HideDate on every session that
 * starts on the same day as the session before it, so only the first session of each day keeps
 * HideDate unset. The loop starts at 1 because the first session has no predecessor. It relies on
 * the sort putting same-day sessions next to each other.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.EventSession;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.List;

public class EventSessionDAL {

	public static List<EventSession> getAllEventSessionsByEventId(
			Integer fkEventId) {
		SmartList<EventSession> lst = new EventSession().loadByQuery(
				"FK_EventId = ?", new Object[] { fkEventId }, "StartDate ASC");
		
		for (int i = 1; i < lst.size(); i++) {
			EventSession item = lst.get(i);
			if (DateUtil.sameDay(item.StartDate, lst.get(i - 1).StartDate)) {
				lst.get(i).HideDate = true;
			}

		}
		return lst;
	}
}
