/*
 * Holds one note written by an employee about an organization, optionally tied to a call through
 * FK_CallID, with photo bytes and photo URLs. OrganizationNoteID is a String key, not a number.
 */
package com.caltabex.pharmatool.DAL.Objects;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.Date;

public class OrganizationNote extends EntObject implements Serializable {

	private static final long serialVersionUID = 4142553590455604644L;
	
	@PK
	@DBName(dbname = "OrganizationNoteID")
	public String             OrganizationNoteID;

	@DBName(dbname = "FK_OrganizationID")
	public Integer            FKOrganizationID;

	@DBName(dbname = "FK_EmployeeID")
	public Integer            FKEmployeeID;

	public String EmployeeName;
	
	@DBName(dbname = "Note")
	public String             Note;

	@DBName(dbname = "DateAdded")
	public java.util.Date               DateAdded;

	@DBName(dbname = "DateModified")
	public java.util.Date               DateModified;

	@DBName(dbname = "FK_AddedByID")
	public Integer            FKAddedByID;

	@DBName(dbname = "FK_ModifiedByID")
	public Integer            FKModifiedByID;

	@DBName(dbname = "ROW_STATE")
	public Integer            ROWSTATE;	
	
	/**
	 * Boxed Byte elements, not a primitive byte array, so each element can be null.
	 */
	@DBName(dbname = "Photo")
	public Byte[] Photo;
	
	public Bitmap NoteImage; 

	@DBName(dbname = "FK_CallID")
	public String FK_CallID;
    
    @DBName(dbname = "PhotoUrl")
	public String PhotoUrl;
    
    @DBName(dbname = "PathUrl")
	public String PathUrl;

}
