/*
 * Loads an EventType by primary key into a new instance. A null ID returns null. Otherwise the
 * instance is returned whatever loadByPrimaryKey filled in.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.EventType;

public class EventTypeDAL {

	public static EventType getEventTypeById(Integer eventTypeId) {
		if (eventTypeId == null) {
			return null;
		}
		EventType type = new EventType();
		type.loadByPrimaryKey(eventTypeId);
		return type;
	}
}
