/*
 * A lookup row for a kind of event, with a name, a description, an AllowExtraAttendee flag, and
 * added and modified stamps. getTableName fixes the table as "EventType".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class EventType extends EntObject implements Serializable {


	private static final long serialVersionUID = -4700409668096921815L;

	@DBName(dbname = "EventTypeID")
	@PK
	public Integer EventTypeID;

	@DBName(dbname = "EventTypeName")
	public String EventTypeName;
	
	@DBName(dbname = "EventTypeDescription")
	public String EventTypeDescription;
	
	@DBName(dbname = "AllowExtraAttendee")
	public Boolean AllowExtraAttendee;
	
	@DBName(dbname = "AddedDate")
	public Date AddedDate;
	
	@DBName(dbname = "ModifiedDate")
	public Date ModifiedDate;
	
	@DBName(dbname = "FK_AddedById")
	public Integer FKAddedById;
	
	@DBName(dbname = "FK_ModifiedById")
	public Integer FKModifiedById;
	
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

	@Override
	public String getTableName() {
		return "EventType";
	}


}
