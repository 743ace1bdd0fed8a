/*
 * Holds one organization type with a code, English and Arabic names, an icon, a geofence radius
 * and a minimum visit duration. getCorrectNames picks which name to use from the app locale, and
 * toString returns that chosen name.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.MyApplication;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class OrganizationType extends EntObject implements Serializable, ITranslatable{

	private static final long serialVersionUID = -9047761329038871181L;
	
	@PK
	@DBName(dbname = "OrganizationTypeID")
	public Integer  OrganizationTypeID;
	
	@DBName(dbname = "OrganizationTypeCode")
	public String   OrganizationTypeCode;
	
	@DBName(dbname = "OrganizationTypeName")
	public String   OrganizationTypeName;

	@DBName(dbname = "ArabicOrganizationTypeName")
	public String   ArabicOrganizationTypeName;
	
	@DBName(dbname = "OrganizationTypeIcon")
	public String   OrganizationTypeIcon;
	
	@DBName(dbname = "SinglePractice")
	public Boolean  SinglePractice;

	@DBName(dbname = "DefaultGeoFenceRadius")
	public Double DefaultGeoFenceRadius;

	@DBName(dbname = "MinVisitDuration")
	public Integer MinVisitDuration;

	@DBName(dbname = "DateAdded")
	public java.util.Date DateAdded;
	
	@DBName(dbname = "DateModified")
	public java.util.Date DateModified;

	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID;

	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

	/**
	 * Starts from the English name and replaces it with the Arabic one only when the app language
	 * is not "en" and ArabicOrganizationTypeName is neither null nor empty. For example, language
	 * "ar" with an Arabic name set gives the Arabic name; "ar" with an empty Arabic name keeps the
	 * English one; "en" always keeps the English one.
	 */
	@Override
	public HashMap<String, String> getCorrectNames() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("OrganizationTypeName", OrganizationTypeName);
		if (!MyApplication.locale.getLanguage().equalsIgnoreCase("en")) {
			if (ArabicOrganizationTypeName != null && !ArabicOrganizationTypeName.equals(""))
				map.put("OrganizationTypeName", ArabicOrganizationTypeName);
		}
		return map;
	}
	
	/**
	 * Returns the chosen name, which is null when the chosen field is null.
	 */
	@Override
	public String toString(){
		return getCorrectNames().get("OrganizationTypeName");
	}
	
	@Override
	public String getTableName() {
		return "OrganizationType";
	}
}
