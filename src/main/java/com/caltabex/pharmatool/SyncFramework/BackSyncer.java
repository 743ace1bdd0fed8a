/*
 * Pushes locally changed rows of SQLite tables back to a server in pages of up to 2500 rows,
 * reporting progress and errors along the way. Each sync loop reads a page of modified or deleted
 * records through DBAdapter, turns it into a JSON array of column-to-string objects, posts it with
 * the table name, and on success resets those rows locally. The server's message is kept in the
 * SyncTask's ErrorMSG field, and the append helpers copy it into the static
 * WebServiceUtil.resultString. Failures are also logged to Crashlytics and CallBusiness.
 */
package com.caltabex.pharmatool.SyncFramework;

import android.database.Cursor;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.StringUtil;
import com.caltabex.pharmatool.util.network.WebServiceUtil;

import java.io.InputStream;
import java.text.MessageFormat;

import org.json.JSONException;
import org.json.JSONObject;

class BackSyncer {

    /**
     * These prefixes are resolved when the object is built, so the application instance must
     * already exist before a BackSyncer is constructed.
     */
    private final String syncBackServerError = MyApplication.getInstance().getString(R.string.server_error);
    private final String syncBackServerWarning = MyApplication.getInstance().getString(R.string.server_warning);
    private final String syncBackTableError = MyApplication.getInstance().getString(R.string.error_syncing_back_table);

    /**
     * Deletions are pushed for these tables only, in this order.
     */
    private final String[] tablesToBeDeleted = new String[]{"CustomerRequestProduct", "CustomerRequest"};

    /**
     * Supplies the endpoint, the progress callback and the mutable ErrorMSG field that each server
     * call overwrites.
     */
    private final SyncTask syncTask;

    public BackSyncer(SyncTask syncTask) {
        this.syncTask = syncTask;
    }

    private void appendServerWarning() {

        // ErrorMSG holds whatever the most recent single-table call stored, so this reports the
        // message from the page just sent.
        if (!StringUtil.IsNullOrEmpty(syncTask.ErrorMSG))
            WebServiceUtil.resultString += MessageFormat.format("\n{0}{1}", syncBackServerWarning, syncTask.ErrorMSG);
    }

    private void appendServerError() {

        if (!StringUtil.IsNullOrEmpty(syncTask.ErrorMSG))
            WebServiceUtil.resultString += MessageFormat.format("\n{0}{1}", syncBackServerError, syncTask.ErrorMSG);
    }

    private void appendTableError(String tableName) {

        // Appended unconditionally, unlike the server messages, so a failing table is always named
        // even when the server gave no text.
        WebServiceUtil.resultString += MessageFormat.format("\n{0}{1}", syncBackTableError, tableName);
    }

    DBAdapter getDBAdapterInstance() {
        return DBAdapter.getInstance();
    }

    /**
     * Posts one page and returns the server's "Res" flag; any thrown exception or a null response
     * stream yields false.
     */
    private boolean syncBackward(final String tableName, JsonArray setSize) {
        boolean result = false;
        InputStream is = null;
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("tblName", tableName);
            jObj.put("clientRecords", setSize);
            // The tenant key is left out entirely when no tenant is set.
            if (Globals.TenantId != null) {
                jObj.put("TenantId", Globals.TenantId);
            }
            // Pages of tables whose name contains "Call" are also logged whole before they are
            // sent.
            if (tableName.contains("Call")) {
                JSONObject crashObj = new JSONObject();
                crashObj.put(tableName, setSize);
                CallBusiness.logCalls(crashObj.toString());
            }
            is = WebServiceUtil.PostRequest(syncTask.getSyncBackEndpoint(), jObj, SyncTask.userToken);
            // Returning here skips the failure logging below, although the finally block still
            // runs.
            if (is == null) {
                return false;
            }
            jObj = new JSONObject(WebServiceUtil.convertStreamToString(is));
            result = jObj.getBoolean("Res");
            Log.i("UserLocaionnnn", jObj.toString());
            // If "ErrorMsg" is absent, getString throws and the catch below returns false even
            // when "Res" was true.
            syncTask.ErrorMSG = jObj.getString("ErrorMsg");
        } catch (Exception e) {
            try {
                JSONObject jObj = new JSONObject();
                jObj.put("CrashInApp", e.getStackTrace());
                jObj.put(tableName, setSize);
                FirebaseCrashlytics.getInstance().log("crashInSyncBack" + tableName);
                FirebaseCrashlytics.getInstance().log("crashInSyncBack" + tableName + jObj);
                CallBusiness.logDataError(jObj.toString());

            } catch (JSONException ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            e.printStackTrace();
            // The exception path adds a generic line to resultString itself; the callers then add
            // the table name and any server error.
            WebServiceUtil.resultString += "\n Sync Back unsuccessful";
            Log.i("UserLocaionnnn", e.toString());
            return false;
        } finally {
            // Errors while closing are ignored so that they cannot replace the result already
            // computed.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ex) {
                }
            }
        }
        // A clean response with Res false is logged together with the server's message and the
        // rejected rows.
        if (!result) {
            try {
                JSONObject jObj = new JSONObject();
                jObj.put("errorFromServer" , syncTask.ErrorMSG);
                jObj.put(tableName, setSize);
                CallBusiness.logDataError(jObj.toString());
                FirebaseCrashlytics.getInstance().log("errorInSyncBack" + tableName);
                FirebaseCrashlytics.getInstance().log("errorInSyncBack" + tableName + jObj);
            } catch (JSONException ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

        }
        return result;
    }

    /**
     * Pushes pending deletions for the fixed table list and returns false if any page could not be
     * sent or reset.
     */
    boolean syncBackwardDeletion(String[] toBeSyncedTables) {
        String[] tablesToBeDeleted = this.tablesToBeDeleted;
        boolean result = true;
        final DBAdapter dbAdapter = getDBAdapterInstance();
        String syncBack = MyApplication.getInstance().getResources().getString(R.string.syncing_back);
        int recordSize = 0;
        try {
            for (int i = 0; i < tablesToBeDeleted.length; i++) {
                int offset = 0;
                String table = tablesToBeDeleted[i];
                try {
                    // Pages of 2500 rows until a page comes back empty; a failed page skips the rest of the table
                    do {
                        int x = 2500;
                        int startingPosition = (offset * x);
                        // Builds the clause that orders rows by ROWID and pages through them; for
                        // example, offset 2 gives "ROWID LIMIT 2500 offset 5000".
                        String limit = "ROWID LIMIT " + x + " offset " + startingPosition;
                        Cursor cursor = dbAdapter.getDeletedRecords(table, limit);
                        if (cursor != null) {
                            recordSize = cursor.getCount();
                        }
                        if (cursor != null && cursor.getCount() > 0) {
                            // The percentage goes up per table rather than per page; with the two
                            // tables here it reports 50 and then 100.
                            syncTask.publish(syncBack + "Deletion of" + table + "...", String.valueOf(((i + 1) * 100) / tablesToBeDeleted.length));
                            if (cursor.moveToFirst()) {
                                // Short-circuit evaluation means the local reset runs only after
                                // the server accepted the page, so rejected rows stay pending.
                                if (!syncBackward(table, toJsonArray(cursor)) || !dbAdapter.ResetAfterDeletion(table, limit)) {
                                    appendTableError(table);
                                    appendServerError();
                                    result = false;
                                    break;
                                }
                                appendServerWarning();
                            }
                        }
                        ++offset;
                    } while (recordSize > 0);
                    // The adapter is closed after each table, including after a break, but not
                    // when an exception escapes the paging loop.
                    dbAdapter.close();
                } catch (Exception e1) {
                    // An exception here names the table in resultString but leaves result
                    // unchanged, and the next table is still processed.
                    appendTableError(table);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Pushes modified rows of each given table and returns false if a table other than
     * UserLocation failed.
     */
    boolean syncBackward(String[] toBeSyncedTables) {
        boolean result = true;
        final DBAdapter dbAdapter = getDBAdapterInstance();
        String syncBack = MyApplication.getInstance().getResources().getString(R.string.syncing_back);
        int recordSize = 0;
        try {
            for (int i = 0; i < toBeSyncedTables.length; i++) {
                int offset = 0;
                String table = toBeSyncedTables[i];
                try {
                    // Pages of 2500 rows; UserLocation failures do not stop the paging or fail the sync.
                    // A page that is sent is reset and drops out of the query, so the offset only
                    // moves past a page that stays modified.
                    do {
                        int x = 2500;
                        int startingPosition = (offset * x);
                        String limit = "ROWID LIMIT " + x + " offset " + startingPosition;
                        Cursor cursor = dbAdapter.getModifiedRecords(table, limit);
                        if (cursor != null) {
                            recordSize = cursor.getCount();
                        }
                        if (cursor != null && cursor.getCount() > 0) {
                            syncTask.publish(syncBack + table + "...", String.valueOf(((i + 1) * 100) / toBeSyncedTables.length));
                            if (cursor.moveToFirst()) {
                                // Reset runs only when the post succeeded, so a failed page
                                // remains marked as modified.
                                if (!syncBackward(table, toJsonArray(cursor)) || !dbAdapter.Reset(table, limit)) {
                                    appendTableError(table);
                                    appendServerError();
                                    // For UserLocation tables the error is reported but result
                                    // stays true, and advancing the offset skips the stuck page so
                                    // the remaining rows are still attempted.
                                    if (!table.contains("UserLocation")) {
                                        result = false;
                                        break;
                                    }
                                    ++offset;
                                }
                                appendServerWarning();
                            }
                        }
                    } while (recordSize > 0);
                    dbAdapter.close();
                } catch (Exception e1) {
                    appendTableError(table);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Expects the cursor to be on its first row already; the do-while reads that row before
     * advancing, and each column value is stored as a string under its column name.
     */
    private JsonArray toJsonArray(Cursor cursor) {
        JsonArray setSize = new JsonArray();

        do {
            JsonObject jObj = new JsonObject();
            for (int j = 0; j < cursor.getColumnCount(); j++)
                jObj.addProperty(cursor.getColumnName(j), cursor.getString(j));

            setSize.add(jObj);
        } while (cursor.moveToNext());

        return setSize;
    }
}
