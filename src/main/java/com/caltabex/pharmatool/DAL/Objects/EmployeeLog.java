/*
 * A data record for one employee log row, with thirteen fields. Each field carries a @DBName
 * annotation naming its column, and EmployeeLogID is marked @PK as the key. Besides the key, it
 * holds the employee, title, team and manager links, a from and to period pair, and added and
 * modified stamps.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class EmployeeLog extends EntObject implements Serializable {


	private static final long serialVersionUID = -4308998064309134104L;


	/**
	 * The dbname string, not the Java field name, is what each annotation records, and for the FK_
	 * columns the two differ; for example, FKEmployeeID is tagged FK_EmployeeID, so the underscore
	 * lives only in the string.
	 */
	@DBName(dbname = "EmployeeLogID")
	@PK
	public Integer EmployeeLogID;
	
	@DBName(dbname = "FK_EmployeeID")
	public Integer FKEmployeeID;
	
	@DBName(dbname = "IsMedicalRep")
	public Boolean IsMedicalRep;
	

	@DBName(dbname = "FK_TitleID")
	public Integer FKTitleID;

	@DBName(dbname = "FK_RepTeamID")
	public Integer FKRepTeamID;

	@DBName(dbname = "FK_ManagerID")
	public Integer FKManagerID;

	@DBName(dbname = "FK_FromPeriodID")
	public Integer FKFromPeriodID;

	@DBName(dbname = "FK_ToPeriodID")
	public Integer FKToPeriodID;

	@DBName(dbname = "DateAdded")
	public Date DateAdded;

	@DBName(dbname = "DateModified")
	public Date DateModified;

	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID;

	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;
}
