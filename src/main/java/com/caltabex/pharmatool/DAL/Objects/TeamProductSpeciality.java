/*
 * Maps a TeamProductSpeciality row that links a rep team to a product across a range from one
 * period id to another, with a row state and audit columns.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class TeamProductSpeciality extends EntObject  implements Serializable {

	private static final long serialVersionUID = -3074293784728168865L;

	@Override
	public String getTableName(){	
		return "TeamProductSpeciality";
	}

	/**
	 * The field and its column keep the RepTeam prefix, although the table name returned above
	 * does not have it.
	 */
	@PK
	@DBName(dbname = "RepTeamProductSpecialityID")
	public Integer RepTeamProductSpecialityID;

	@DBName(dbname = "FK_RepTeamID")
	public Integer FKRepTeamID;

	@DBName(dbname = "FK_ProductID")
	public Integer FKProductID;

	@DBName(dbname = "FK_FromPeriodID")
	public Integer FKFromPeriodID;

	@DBName(dbname = "FK_ToPeriodID")
	public Integer FKToPeriodID;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID;

	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID;

	@DBName(dbname = "DateAdded")
	public Date DateAdded;

	@DBName(dbname = "DateModified")
	public Date DateModified;


}
