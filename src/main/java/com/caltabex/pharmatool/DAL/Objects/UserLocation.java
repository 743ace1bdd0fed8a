/*
 * Stores one recorded position of an employee in UserLocation, with longitude, latitude,
 * UserLocationDate, a snapped flag and a call link. Here the insert, update and delete markers are
 * Integer columns, whereas other entities in this package use Boolean flags.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class UserLocation extends EntObject implements Serializable{

	private static final long serialVersionUID = 3900516191136729135L;

	@Override
	public String getTableName(){	
		return "UserLocation";
	}

	@PK
	@DBName(dbname = "UserLocationID")
	public Integer UserLocationID;

	@DBName(dbname = "Longitude")
	public Double Longitude;

	@DBName(dbname = "Latitude")
	public Double Latitude;

	@DBName(dbname = "IsDeleted")
	public Integer IsDeleted;

	@DBName(dbname = "IsInserted")
	public Integer IsInserted;

	@DBName(dbname = "IsUpdated")
	public Integer IsUpdated;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

	@DBName(dbname = "IsSnapped")
	public Boolean IsSnapped;

	@DBName(dbname = "UserLocationDate")
	public Date UserLocationDate;

	@DBName(dbname = "FK_EmployeeID")
	public String FKEmployeeID;

	@DBName(dbname = "FK_CallID")
	public String FKCallID;

}
