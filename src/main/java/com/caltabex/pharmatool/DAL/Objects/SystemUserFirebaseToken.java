/*
 * Records a token registered for a system user in the SystemUserFirebaseToken table, with its log
 * time and a log link. CreationDate defaults to DateUtil.getCurrentDate() when the object is
 * built.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.util.DateUtil;

import java.util.Date;

public class SystemUserFirebaseToken extends EntObject {


	private static final long serialVersionUID = -6630358296042465516L;

	@Override
	public String getTableName(){
		return "SystemUserFirebaseToken";
	}

	/**
	 * No field in this class carries the PK annotation, unlike the other entity classes shown.
	 */
	@DBName(dbname = "UserFirebaseTokenId")
	public String UserFirebaseTokenId;

	@DBName(dbname = "FK_UserId")
	public Integer FK_UserId;

	@DBName(dbname = "Token")
	public String Token;

	@DBName(dbname = "LogTime")
	public Date LogTime;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

	@DBName(dbname = "CreationDate")
	public Date CreationDate = DateUtil.getCurrentDate();

	@DBName(dbname = "FK_LogId")
	public Integer FK_LogId;

}
