/*
 * Opens the ".old" database file that DBAdapter's version-mismatch recovery copies aside, and
 * checks it for rows still to sync back. Unlike DBAdapter it keeps one cached handle in database
 * with no open count. The getters return that handle once it is open, and close drops it so the
 * next getter reopens the file.
 */
package com.caltabex.pharmatool.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.util.DBUtil;

import java.io.File;

public class BackupDBAdapter extends DBAdapter {
    private static BackupDBAdapter singleInstance = null;
    private SQLiteDatabase database = null;

    /**
     * Stays null while MyApplication has no instance, and is tried again on the next call.
     */
    public static synchronized BackupDBAdapter getInstance() {
        if (singleInstance == null) {
            singleInstance = MyApplication.getInstance() != null ?
                    new BackupDBAdapter(MyApplication.getInstance().getApplicationContext())
                    : null;
        }
        return singleInstance;
    }

    private BackupDBAdapter(Context context) {
        super(context, "PharmaTools.db.old");
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        if (database != null) return database;
        File dbFile = getContext().getDatabasePath(getDatabaseName());
        // Returns null instead of creating a file when no backup exists, which needsSyncBack
        // reports as false.
        if(dbFile.exists())
            database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), new SQLiteCursorFactory(),
                    SQLiteDatabase.OPEN_READWRITE);
        else return database=null;
        return database;
    }


    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        if (database != null) return database;
        // There is no existence check here, so a missing file makes openDatabase throw rather than
        // return null.
        database = SQLiteDatabase.openDatabase(getContext().getDatabasePath(getDatabaseName()).getAbsolutePath(), new SQLiteCursorFactory(),
                SQLiteDatabase.OPEN_READWRITE);
        return database;
    }


    public boolean needsSyncBack(String[] syncedTables) {
        SQLiteDatabase db = null;
        try {
            db = getReadableDatabase();
        } catch (Exception ignore) {
            ignore.printStackTrace();
            return false;
        }
        if (db == null) return false;

        boolean res = DBUtil.needsSyncBack(db, syncedTables);
        close();
        return res;

    }

    @Override
    public synchronized void close() {
        if (database == null) return;
        database.close();
        database = null;
    }
}
