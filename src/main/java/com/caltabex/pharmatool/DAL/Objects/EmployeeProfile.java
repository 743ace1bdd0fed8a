/*
 * A profile record for one employee over a from and to period, held in eleven @DBName fields keyed
 * by the @PK EmployeeProfileID. Its column strings spell ids as "Id", for example
 * EmployeeProfileId and FK_EmployeeId, while the Java fields use "ID", so the two spellings must
 * not be mixed up.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class EmployeeProfile extends EntObject implements Serializable {

	private static final long serialVersionUID = -7080290595102557773L;
	
	@DBName(dbname = "EmployeeProfileId")
    @PK
    public Integer EmployeeProfileID;
    
   	@DBName(dbname = "FK_EmployeeId")
    public Integer FKEmployeeID;
    
   	@DBName(dbname = "FK_FromPeriodId")
    public Integer FKFromPeriodID;
    
   	@DBName(dbname = "FK_ToPeriodId")
    public Integer FKToPeriodID;
    
   	/**
   	 * This field is named FKRepTeamID, but its column string is FK_ProfileId, so anything that
   	 * reads or writes the FK_ProfileId column goes through this field.
   	 */
   	@DBName(dbname = "FK_ProfileId")
    public Integer FKRepTeamID;
    
   	@DBName(dbname = "ProfileCode")
    public String ProfileCode;
    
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
