/*
 * Holds one customer objective: its text, its target, a type, and the employee and customer it
 * belongs to. Status sits beside separate cancel and complete dates and user ids, so each way of
 * closing the objective records its own time and actor. Its key is a String.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class CustomerObjective extends EntObject implements Serializable {

	private static final long serialVersionUID = 3090200632368846037L;
	
	
	@PK
	@DBName(dbname = "CustomerObjectiveID")
	public String CustomerObjectiveID;
	

	@DBName(dbname = "FK_EmployeeID")
	public Integer FK_EmployeeID;

	@DBName(dbname = "FK_DoctorID")
	public Integer FK_DoctorID;

	@DBName(dbname = "FK_OrganizationID")
	public Integer FK_OrganizationID;

	@DBName(dbname = "FK_DoctorClinicID")
	public Integer FK_DoctorClinicID;

	@DBName(dbname = "ObjectiveText")
	public String ObjectiveText;
	
	@DBName(dbname = "FK_CallID")
	public String FK_CallID;
	
	@DBName(dbname = "FK_TypeID")
	public Integer FK_TypeID;
	
	/**
	 * Pairs with DateCanceled/FK_CanceledByID and DateCompleted/FK_CompletedByID, which should be
	 * filled to match whichever status is set.
	 */
	@DBName(dbname = "Status")
	public Integer Status;
	
	@DBName(dbname = "TargetDate")
	public Date TargetDate;
	
	@DBName(dbname = "DateAdded")
	public Date DateAdded;
	
	@DBName(dbname = "DateCanceled")
	public Date DateCanceled;
	
	@DBName(dbname = "DateCompleted")
	public Date DateCompleted;
	
	@DBName(dbname = "FK_AddedByID")
	public Integer FK_AddedByID;
	
	@DBName(dbname = "FK_CanceledByID")
	public Integer FK_CanceledByID;
	
	@DBName(dbname = "FK_CompletedByID")
	public Integer FK_CompletedByID;
	
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

}
