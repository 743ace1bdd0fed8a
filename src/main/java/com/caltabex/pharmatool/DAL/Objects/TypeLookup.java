/*
 * Maps a named type tied to an entity through FK_EntityID, with a description, an added date and a
 * creator. toString returns TypeName, so the object shows as its name.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class TypeLookup extends EntObject implements Serializable {

	private static final long serialVersionUID = 3090200632368846037L;

	@PK
	@DBName(dbname = "TypeID")
	public Integer TypeID;

	@DBName(dbname = "FK_EntityID")
	public Integer FK_EntityID;

	@DBName(dbname = "TypeName")
	public String TypeName;

	@DBName(dbname = "TypeDescription")
	public String TypeDescription;

	@DBName(dbname = "AddedDate")
	public Date AddedDate;

	@DBName(dbname = "FK_AddedById")
	public Integer FK_AddedById;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

	@Override
	public String toString() {
		return TypeName;
	}

}
