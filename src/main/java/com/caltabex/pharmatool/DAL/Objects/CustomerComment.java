/*
 * Holds one comment an employee records against a doctor, an organization or a doctor clinic, with
 * an optional call and comment type. Its key and FK_CallID are Strings, unlike the Integer keys of
 * the lookup entities.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class CustomerComment extends EntObject implements Serializable {

	private static final long serialVersionUID = 3090200632368846037L;
	
	
	/**
	 * Takes a String key rather than an auto-numbered Integer, so the caller must supply it.
	 */
	@PK
	@DBName(dbname = "CustomerCommentID")
	public String CustomerCommentID;
	

	@DBName(dbname = "FK_EmployeeID")
	public Integer FK_EmployeeID;

	@DBName(dbname = "FK_DoctorID")
	public Integer FK_DoctorID;

	@DBName(dbname = "FK_OrganizationID")
	public Integer FK_OrganizationID;

	@DBName(dbname = "FK_DoctorClinicID")
	public Integer FK_DoctorClinicID;

	@DBName(dbname = "CommentText")
	public String CommentText;
	
	@DBName(dbname = "FK_CallID")
	public String FK_CallID;
	
	@DBName(dbname = "FK_TypeID")
	public Integer FK_TypeID;
	
	@DBName(dbname = "FK_AddedByID")
	public Integer FK_AddedByID;
	
	@DBName(dbname = "DateAdded")
	public Date DateAdded;
	
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

}
