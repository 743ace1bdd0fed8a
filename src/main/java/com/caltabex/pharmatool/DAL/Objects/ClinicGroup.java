/*
 * Holds one clinic group row, with five @DBName fields keyed by ClinicGroupID; toString shows the
 * group name, which is null when unset.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.util.Date;

public class ClinicGroup extends EntObject {

	@DBName(dbname = "ClinicGroupCode")
	public String ClinicGroupCode;
	@PK
	@DBName(dbname = "ClinicGroupID")
	public Integer ClinicGroupID;
	@DBName(dbname = "ClinicGroupName")
	public String ClinicGroupName;

	@DBName(dbname = "DateAdded")
	public Date DateAdded;
	@DBName(dbname = "FK_AddedByID")
	public Integer FK_AddedByID;
	
	@Override
	public String toString() {
		return ClinicGroupName;
	}
}
