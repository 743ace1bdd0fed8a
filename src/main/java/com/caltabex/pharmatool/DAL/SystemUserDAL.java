/*
 * Works with the locally stored SystemUser rows: reads the user's URL, name and IDs (copying the
 * IDs into Globals), hashes and checks passwords, and writes profile changes. Lookups use the
 * table's first row, the row for Globals.userName, or the row for Globals.currentEmployeeId, so
 * the matching global must be set first.
 */
package com.caltabex.pharmatool.DAL;

import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.Objects.SystemUser;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.Globals;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SystemUserDAL {

    private static Integer TenantId = -1;

    public static String getSystemUserUrl() {
        return ((SystemUser)new SystemUser().loadAll().first()).PathUrl;
    }

    /**
     * When no user row exists, returns null and reports a RuntimeException to Crashlytics.
     * Otherwise it caches the employee ID in Globals.EmployeeId as text and parses it back.
     */
    public static Integer getEmployeeID()
    {
        SystemUser user = (SystemUser) new SystemUser().loadAll().first();
        if(user == null)  {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("ErrorInGetUser"));
            FirebaseCrashlytics.getInstance().log("LoggingfromgetEmployeeID");
            return null;
        }
        Globals.EmployeeId = user.FKEmployeeID.toString();
        return Globals.EmployeeId != null ? Integer.valueOf(Globals.EmployeeId) : null;
    }

    /**
     * Returns the password key of the user named by Globals.userName, lowercased, or null if that
     * user or key is missing.
     */
    private static String getPwdKey()
    {
        SystemUser systemUser = ((SystemUser)  new SystemUser().loadByQuery("username = ?", new String[]{Globals.userName}).first());
        return (systemUser != null && systemUser.PasswordKey != null) ? systemUser.PasswordKey.toLowerCase() : null;
    }

    public static SystemUser getSystemUserByEmployeeId(Integer empId)
    {
        return (SystemUser) new SystemUser().loadByQuery("FK_EmployeeID = ?", new Object[]{empId}).first();
    }

    /**
     * Any exception thrown while loading the first user yields an empty string.
     */
    public static String getSystemUserFullName()
    {
        try {
            return ((SystemUser) new SystemUser().loadAll().first()).FullName;
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Works like getEmployeeID but for the user named by Globals.userName, and caches the UserID
     * in Globals.userID.
     */
    public static Integer getSystemUserID()
    {
        SystemUser user = ((SystemUser)  new SystemUser().loadByQuery("username = ?", new String[]{Globals.userName}).first());
        if(user == null)  {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("ErrorInGetUser"));
            FirebaseCrashlytics.getInstance().log("ErrorInGetUser");
            return null;
        }
        Globals.userID = user.UserID.toString();
        return Globals.userID != null ? Integer.valueOf(Globals.userID) : null;
    }

    /**
     * SHA-256 hex hash of the given string combined with the current user's password key
     */
    public static String Hash(String value)
    {
        StringBuilder sb = new StringBuilder();

        String pwdKey = getPwdKey();
        if(pwdKey == null)
            pwdKey = "";

        // For value "abc" and key "k", the hashed text is "abc.k.1000"; a missing key gives
        // "abc..1000".
        value = String.format("%s.%s.1000", value, pwdKey);
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(value.getBytes());

            for (byte b : md.digest()) {
                // Adding 0x100 forces three hex digits, and substring(1) drops the first, which
                // keeps a leading zero. For example, byte 0x0A gives "10a" and then "0a", so the
                // result is 64 characters.
                sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Returns an empty string if SHA-256 is unavailable.
        String res = sb.toString();
        return res;
    }

    public static boolean isCorrectPwd(String pwd)
    {
        return isCorrectPwd(getSystemUserByEmployeeId(Integer.parseInt(Globals.currentEmployeeId)), pwd);
    }

    /**
     * The stored Password must equal a hash salted with the key of Globals.userName, while the
     * user itself is found through Globals.currentEmployeeId.
     */
    private static boolean isCorrectPwd(SystemUser user, String pwd)
    {
        String pwdHashed = Hash(pwd);
        return  pwdHashed.compareTo(user.Password) == 0;
    }

    public static void updatePwd(String pwd)
    {
        updatePwd(pwd, getSystemUserByEmployeeId(Integer.parseInt(Globals.currentEmployeeId)));
    }

    private static void updatePwd(String pwd, SystemUser user)
    {
        String pwdHashed = Hash(pwd);
        user.Password = pwdHashed;
        user.save();
    }

    public static void UpdateSystemUser(SystemUser systemUser){
        // FullName and Email are bound parameters, while the UserID is concatenated into the
        // statement.
        String sql = "UPDATE SystemUser SET FullName = ? , Email = ? ,ROW_STATE = 2 WHERE  UserID = " + systemUser.UserID ;
        SQLiteDatabase db = DBAdapter.getDatabaseForWrite();
        db.execSQL(sql, new Object[]{systemUser.FullName, systemUser.Email});
        DBAdapter.getInstance().close();
    }

    public static void removeAvatar(SystemUser systemUser){
        // Clears both photo URL columns, so getSystemUserUrl returns null afterwards if this is
        // the first user row.
        String sql = "UPDATE SystemUser SET PathUrl = null , ProfilePhotoUrl = null ,ROW_STATE = 2 WHERE  UserID = " + systemUser.UserID ;
        SQLiteDatabase db = DBAdapter.getDatabaseForWrite();
        db.execSQL(sql);
        DBAdapter.getInstance().close();
    }

}
