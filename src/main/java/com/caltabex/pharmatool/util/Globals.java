/*
 * Mutable static session state for the current user and tenant, shared across the app, plus a few
 * constants.
 */
package com.caltabex.pharmatool.util;

import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Globals {
    public static String EmployeeName = "";
    public static String userName = "";
    public static String TenantName = "";
    public static String encodedPassword = "";
    public static String currentEmployeeId = "";
    public static String EmployeeId = "";
    public static String companyCode = "";
    public static String plainPassword = "";
    public static int language = 0;

    public static String userID = "";
    public static boolean NewSeason = false;
    public static Integer TenantId = null;

    /**
     * Joins user, tenant, employee, company and both password fields as key:value pairs separated
     * by commas. It leaves out EmployeeName, userID, language, NewSeason and TenantId.
     */
    public static String printGlobalData() {

        return "userName:" + Globals.userName + ",TenantName:"
                + Globals.TenantName + ",encodedPassword:" + Globals.encodedPassword
                + ",currentEmployeeId:" + Globals.currentEmployeeId + ",EmployeeId:"
                + Globals.EmployeeId + ",companyCode:" + Globals.companyCode
                + ",plainPassword:" + Globals.plainPassword;

    }

    public static final String Doctor = "Doctor";
    /**
     * Computed once when the class loads: the external storage root followed by /Images/.
     */
    public static final String ExpenseImagesDirectory = Environment.getExternalStorageDirectory().getPath() + "/Images/";
    public static final SimpleDateFormat shortDateOnlyFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    /**
     * 1,048,576 bytes, visible only within this package.
     */
    final static int MEGABYTE = 1024 * 1024;

}
