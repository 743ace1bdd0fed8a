/*
 * Shares one SQLite database across the app through a reference-counted SQLiteOpenHelper
 * singleton. Each getter call raises mOpenCounter under lock, and close lowers it, closing the
 * real connection only at zero, so each open needs one matching close. The schema comes from an
 * asset script when the file is created. A stored version other than DATABASE_VERSION is not
 * migrated: onUpgrade or onDowngrade throws, and the getters then copy the file to ".old", delete
 * it and open a fresh one.
 */
package com.caltabex.pharmatool.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.SyncFramework.SyncTask;
import com.caltabex.pharmatool.util.DBUtil;
import com.caltabex.pharmatool.util.file.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public class DBAdapter extends SQLiteOpenHelper {
    /**
     * Changing this value sends every existing file through the rebuild path in the getters,
     * because no migration runs.
     */
    private static final int DATABASE_VERSION = 560;
    private static final String DB_SQL_NAME = "PharmaTools_struct.txt";
    public static String DB_PATH = "PharmaTools.db";
    private static DBAdapter singleInstance = null;
    public static SyncTask runningTask;
    /**
     * Counts getter calls that close has not yet matched; close never takes it below zero.
     */
    private final AtomicInteger mOpenCounter = new AtomicInteger();
    private final Integer lock = 0;
    HashSet<String> callers = new HashSet<>();
    private File dbFile = null;

    public static Context getContext() {
        return MyApplication.getInstance() != null ?
                MyApplication.getInstance().getApplicationContext() : null;
    }

    public static SQLiteDatabase getDatabase() throws SQLException {
        return getInstance().getReadableDatabase();
    }

    public static SQLiteDatabase getDatabaseForWrite() {
        SQLiteDatabase db = getInstance().getWritableDatabase();
        // When this thread holds the lock, waiting could never end, so the state is only logged
        // and the handle is returned either way.
        if (db.isDbLockedByCurrentThread()) {
            Log.i("LockDB", "isIntran :" + db.inTransaction() + " " + "isOpen" + db.isOpen() + " ");
        }
        return db;
    }

    public static synchronized DBAdapter getInstance() {
        if (singleInstance == null) {
            singleInstance = MyApplication.getInstance() != null ?
                    new DBAdapter(MyApplication.getInstance().getApplicationContext(), "PharmaTools.db")
                    : null;
        }
        return singleInstance;
    }

    /**
     * Queries an in-memory database, so the result is the SQLite library version; it is empty if
     * no row comes back.
     */
    public static String getVersion() {
        SQLiteDatabase sql = SQLiteDatabase.openOrCreateDatabase(":memory:", null);
        Cursor cur = sql.rawQuery("select sqlite_version() AS sqlite_version", null);
        String result = "";
        if (cur.moveToNext()) {
            result = cur.getString(0);
        }
        cur.close();
        return result;

    }

    /**
     * Android transactions belong to the calling thread, so begin, commit and end must run on one
     * thread. commitTransaction only marks success, and endTransaction then commits or rolls back.
     */
    public static void openTransaction() {
        getDatabaseForWrite().beginTransaction();
    }

    public static void commitTransaction() {
        getDatabaseForWrite().setTransactionSuccessful();
    }

    /**
     * The count is zeroed first so that later close calls return early. closeConnection then
     * closes the helper no matter how many holders remain.
     */
    public static void deleteDatabase() {
        DBAdapter dbAdapter = DBAdapter.getInstance();
        dbAdapter.mOpenCounter.set(0);
        dbAdapter.closeConnection();

        SQLiteDatabase.deleteDatabase(dbAdapter.dbFile);
    }

    public static void endTransaction() {
        getDatabaseForWrite().endTransaction();
    }

    private void closeConnection() {
        synchronized (lock) {
            super.close();
        }
    }

    /**
     * The name given to the helper is a full path under FileUtil.getAvailableDirectory. dbFile is
     * resolved from that name for the copy and delete done in the getters.
     */
    protected DBAdapter(Context context, String dbName) {
        super(context, FileUtil.getAvailableDirectory(context).getPath() + "/" + dbName, new SQLiteCursorFactory(), DATABASE_VERSION);
        dbFile = context.getDatabasePath(getDatabaseName());
        DB_PATH = getDatabaseName();
    }

    public void ClearTable(String tableName) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "delete from " + tableName;
        db.execSQL(sql);
        close();
    }

    /**
     * For example, two getter calls raise the count to 2. The first close drops it to 1 and keeps
     * the connection, the second reaches 0 and closes it, and a third returns at once.
     */
    @Override
    public synchronized void close() {
        synchronized (lock) {
            if (mOpenCounter.get() <= 0) {
                return;
            }
            if (mOpenCounter.decrementAndGet() == 0) {
                super.close();
            }
        }
    }

    /**
     * Blank pieces, such as whatever follows the script's last ';', are skipped. Errors whose
     * message contains "already", as when an existing table is created again, are silent.
     */
    private void execSQL(SQLiteDatabase db, String SQL) {
        try {
            if (SQL != null && !SQL.trim().equalsIgnoreCase(""))
                db.execSQL(SQL);
        } catch (SQLException e) {
            if (!e.getMessage().contains("already"))
                e.printStackTrace();
        }
    }


    /**
     * Returns false on SQLException. close runs in finally, so the count stays balanced on both
     * outcomes.
     */
    public boolean executeSQL(String sql) {
        try {
            getWritableDatabase().execSQL(sql);
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } finally {
            close();
        }
        return true;
    }

    /**
     * Neither this method nor getDeletedRecords calls close, so the open count stays raised after
     * the cursor is returned.
     */
    public Cursor getModifiedRecords(String table, String _conditions) {
        return DBUtil.getModifiedRecords(getReadableDatabase(), table, _conditions);
    }

    public Cursor getDeletedRecords(String table, String _conditions) {
        return DBUtil.getDeletedRecords(getReadableDatabase(), table, _conditions);
    }

    /**
     * The version exceptions come from onUpgrade and onDowngrade while the file is opening. The
     * count is reset to 0, and after the copy and delete the retry builds a new file through
     * onCreate.
     */
    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        synchronized (lock) {
            SQLiteDatabase db;
            try {
                mOpenCounter.incrementAndGet();
                db = super.getReadableDatabase();
            } catch (SQLiteUpgradeRequiredException | SQLiteDowngradeFailedException e) {
                FileUtil.copy(dbFile, new File(dbFile.getPath() + ".old"));
                dbFile.delete();
                mOpenCounter.set(0);
                db = super.getReadableDatabase();
            }
            return db;
        }
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        synchronized (lock) {
            SQLiteDatabase db;
            try {
                mOpenCounter.incrementAndGet();
                db = super.getWritableDatabase();
            } catch (SQLiteUpgradeRequiredException | SQLiteDowngradeFailedException e) {
                // The old file is copied to ".old" before deletion so BackupDBAdapter can still
                // read unsynced rows.
                FileUtil.copy(dbFile, new File(dbFile.getPath() + ".old"));
                dbFile.delete();
                db = super.getWritableDatabase();
            }
            return db;
        }
    }

    /**
     * The whole script is split on ';' and run five times, so a statement that failed because a
     * later one had not yet run is tried again. Repeats that hit existing objects fail with
     * "already" messages, which execSQL keeps quiet.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(getContext().getAssets().open(DB_SQL_NAME)));
            StringBuilder queries = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                queries.append(line).append('\n');
            }
            reader.close();
            for (int i = 0; i < 5; i++)
                singleLoop(db, queries);

        } catch (IOException e) {
            if (!e.getMessage().contains("already"))
                e.printStackTrace();
        }
    }

    /**
     * For example, a stored version of 561 against 560 throws here, and a stored 559 throws in
     * onUpgrade. Both are caught by the getters, which rebuild the file.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion > newVersion) {
            throw new SQLiteDowngradeFailedException();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < newVersion) {
            throw new SQLiteUpgradeRequiredException();
        }
    }

    /**
     * Deletes rows marked DELETED. It then sets ROW_STATE to MyApplication.dbsyncedBackRowState on
     * each row whose state is non-null and neither SyncedBack nor UNCHANGED. If the delete fails
     * it returns false and skips the update.
     */
    public boolean Reset(String tableName, String primarykeyColumns) {
        if (!executeSQL("delete from " + tableName + " where ROW_STATE =  " + MyApplication.ROW_STATE.DELETED.convert()))
            return false;
        String CheckRowState = " ROW_STATE  is not Null AND ROW_STATE <> " + MyApplication.ROW_STATE.SyncedBack.convert() + " AND ROW_STATE <> " + MyApplication.ROW_STATE.UNCHANGED.convert();
        return executeSQL("Update " + tableName + " set ROW_STATE =  " + MyApplication.dbsyncedBackRowState + " WHERE ROWID IN " + " ( " + " SELECT ROWID FROM " + tableName + " WHERE " + CheckRowState + " ORDER BY " + primarykeyColumns + " ) ");

    }

    /**
     * Runs only the delete step of Reset.
     */
    public boolean ResetAfterDeletion(String tableName, String primarykeyColumns) {
        if (!executeSQL("delete from " + tableName + " where ROW_STATE =  " + MyApplication.ROW_STATE.DELETED.convert()))
            return false;
        return true;
    }

    private void singleLoop(SQLiteDatabase db, StringBuilder queries) {
        String[] splited = queries.toString().split(";");
        for (String x : splited) try {
            execSQL(db, x);
        } catch (SQLException e) {
            if (!e.getMessage().contains("already"))
                e.printStackTrace();
        }
    }

    /**
     * Returns the cursor from a readable handle without closing it. On any exception it logs,
     * reports to Crashlytics and returns null.
     */
    public Cursor selectRecordsFromDB(String query, String[] args) {
        Cursor cursor;
        SQLiteDatabase db;
        try {
            Log.i("selectRecordsFromDB", query);
            db = getReadableDatabase();
            cursor = db.rawQuery(query, args);
            return cursor;
        } catch (Exception e) {
            Log.e("selectRecordsFromDB", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }

}
