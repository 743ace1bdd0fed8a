/*
 * Reads and writes the application-settings record, taking the first row from loadAll in every
 * method. The last sync date is cached in a static field, filled from the database when the class
 * is initialised. updateLastSyncDate refreshes both the row and that cache, while getLastSyncDate
 * only returns the cache. The plain getters cast and dereference the first row directly, so they
 * need a settings row to exist, whereas the methods that check for null do nothing when it is
 * absent.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.ApplicationSetting;

public class ApplicationSettingDAL {
	/**
	 * Evaluated once at class initialisation. After that only updateLastSyncDate changes it.
	 */
	private static java.util.Date lastSyncDate = getLastSyncDateFromDB();

	public static String getCompanyLogo() {
		ApplicationSetting appInfo = new ApplicationSetting();
		return ((ApplicationSetting) appInfo.loadAll().first()).CompanyLogo;
	}

	public static Boolean getGenerateDrCode() {
		ApplicationSetting appInfo = new ApplicationSetting();
		return ((ApplicationSetting) appInfo.loadAll().first()).GenerateDrCode;
	}

	public static void clearLastSyncDate(boolean withDate) {

		ApplicationSetting appInfo = new ApplicationSetting();

		ApplicationSetting res = (ApplicationSetting) appInfo.loadAll().first();

	}

	public static String getCurrencyCode() {
		ApplicationSetting appInfo = new ApplicationSetting();
		String res = ((ApplicationSetting) appInfo.loadAll().first()).CurrencyCode;
		// A null currency code is returned as an empty string, so callers never receive null.
		return res == null ? "" : res;
	}

	public static Integer getCallMonthWindow() {
		ApplicationSetting appInfo = new ApplicationSetting();
		Integer res = ((ApplicationSetting) appInfo.loadAll().first()).CallMonthWindow;
		// A null window is returned as 0.
		return res == null ? 0 : res;
	}

	public static java.util.Date getLastSyncDate() {
		return lastSyncDate;
	}

	private static java.util.Date getLastSyncDateFromDB(){
		ApplicationSetting applicationSetting = (ApplicationSetting) new ApplicationSetting().loadAll().first();
		java.util.Date d;
		// With no settings row the cached date starts as null.
		if(applicationSetting!=null) {
			d = applicationSetting.LastSyncDate;
		}else{
			d = null;
		}
		return d;
	}

	public static void updateLastSyncDate(){
		ApplicationSetting applicationSetting = (ApplicationSetting) new ApplicationSetting().loadAll().first();
		if(applicationSetting!=null) {
			// The row and the cache each get their own new Date, so they can differ by a few
			// milliseconds.
			applicationSetting.LastSyncDate = new java.util.Date();
			lastSyncDate = new java.util.Date();
			applicationSetting.save();
		}
	}

	public static void setTenantName(String tenantName){
		ApplicationSetting applicationSetting = (ApplicationSetting) new ApplicationSetting().loadAll().first();
		// Without a settings row the tenant name is not stored anywhere.
		if(applicationSetting!=null) {
			applicationSetting.TenantName = tenantName;
			applicationSetting.save();
		}
	}
	public static String getTenantName(){
		return ((ApplicationSetting) new ApplicationSetting().loadAll().first()).TenantName;
	}
}
