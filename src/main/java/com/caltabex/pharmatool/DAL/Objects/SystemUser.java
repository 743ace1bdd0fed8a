/*
 * Maps one login account in the SystemUser table, keyed by UserID. It holds the names, credential
 * fields, a secure token with its expiry, email, an admin flag, a role link, profile photo details
 * and audit columns.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class SystemUser extends EntObject implements Serializable {

	private static final long serialVersionUID = -6630358296042465516L;

	@Override
	public String getTableName(){
		return "SystemUser";
	}

	@PK
	@DBName(dbname = "UserID")
	public Integer UserID;

	@DBName(dbname = "FK_EmployeeID")
	public Integer FKEmployeeID;

	@DBName(dbname = "FullName")
	public String FullName;

	@DBName(dbname = "UserName")
	public String UserName;

	@DBName(dbname = "Password")
	public String Password;
	
	@DBName(dbname = "PasswordKey")
	public String PasswordKey;
	
	@DBName(dbname = "SecureToken")
	public String SecureToken;
	
	@DBName(dbname = "SecureTokenExpiryTime")
	public Date SecureTokenExpiryTime;

	@DBName(dbname = "Email")
	public String Email;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

	@DBName(dbname = "IsAdmin")
	public Boolean IsAdmin;

	@DBName(dbname = "ProfilePhotoExtension")
	public String ProfilePhotoExtension; 

	@DBName(dbname = "ProfilePhotoUrl")
	public String ProfilePhotoUrl;

	@DBName(dbname = "CreationDate")
	public Date CreationDate;

	@DBName(dbname = "PathUrl")
	public String PathUrl;
	
	@DBName(dbname = "LastModifiedDate")
	public Date LastModifiedDate;

	/**
	 * The audit links here are FK_AddedBy and FK_LastModifiedBy, not the FK_AddedByID and
	 * FK_ModifiedByID used by the survey classes.
	 */
	@DBName(dbname = "FK_AddedBy")
	public Integer FKAddedBy;
	
	@DBName(dbname = "FK_LastModifiedBy")
	public Integer FKLastModifiedBy;
	
	@DBName(dbname = "FK_RoleId")
	public Integer FKRoleId;
	
	@DBName(dbname = "Active")
	public Boolean Active;
	
	/**
	 * Has a fixed default and no DBName annotation, so unlike the column fields it names no column
	 * of the table.
	 */
	public String AppName = "PharmaVee";

}
