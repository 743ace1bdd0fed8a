/*
 * Static helpers over the app's SQLite database, reached through DBAdapter. They bulk-insert
 * downloaded JSON rows into a table, read column names, decide from SystemUser whether a synced
 * database exists, find rows changed locally by their ROW_STATE for syncing back, and list or
 * empty all tables. Methods that fetch the database themselves close it before returning. The
 * cursor-returning query methods instead use a database passed in by the caller and leave it open.
 * Depending on the method, failures show up as text added to WebServiceUtil.resultString, null or
 * empty results, or rethrown exceptions.
 */
package com.caltabex.pharmatool.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.db.JSONResponse;
import com.caltabex.pharmatool.util.file.FileUtil;
import com.caltabex.pharmatool.util.network.WebServiceUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class DBUtil {
	
	/***
	 * Copy data to table
	 * **/
		public static boolean CopyTable(JSONResponse jsonResponse,String TableName) throws Exception{
			// Only a batch of exactly 2500 rows returns true: 2500 rows gives true, while 2499
			// rows or a null response gives false.
			boolean isAllData = false;
			if(TableName.contains("SurveyQuestionResponse")){
				Log.i("asas", "asaas");
			}

			// a full batch means more rows may follow
			if(jsonResponse != null && jsonResponse.d.size()==2500)
				isAllData = true;

			HashMap<String, Field> videoPdfFields = new HashMap<>();

			// A null response does not throw; it only appends a note to the shared sync result
			// text and returns false.
			if(jsonResponse ==null){
				WebServiceUtil.resultString = WebServiceUtil.resultString + "\n Parsing Issue";
				Log.i("copyTableJsonResponse",TableName+"json response is null");

			}
			else {

				Log.i("Sync CopyTable clm", TableName+" - size: " + jsonResponse.d.size());
				Log.i("copyTableJsonResponse",TableName+" - size: " + jsonResponse.d.size());
				if (jsonResponse.d != null && jsonResponse.d.size() > 0) {

					try {

						SQLiteDatabase DB = DBAdapter.getInstance().getWritableDatabase();

						for (EntObject row : jsonResponse.d) {

							long rowId = -1;
							try {
								// CONFLICT_REPLACE overwrites an existing row with the same
								// primary or unique key, so downloading a batch again replaces
								// rows instead of duplicating them; rowId is -1 if the insert
								// fails.
								rowId = DB.insertWithOnConflict(TableName, null, row.getCV(), SQLiteDatabase.CONFLICT_REPLACE);

								// Extract heavy fields to files
								FileUtil.extractHeavyFieldsToFiles(TableName, videoPdfFields, rowId);


							} catch (Exception e) {
								Log.i("copyTableError",TableName+ e.toString());
								// The table name is added to the result text only once per sync
								// text, so repeated failures do not duplicate the message. The
								// rethrow stops the loop and skips removeHeavyFields.
								if (WebServiceUtil.resultString != null && !WebServiceUtil.resultString.contains(TableName))
									WebServiceUtil.resultString = WebServiceUtil.resultString + "\nError occured in save " + TableName;
								e.printStackTrace();
								throw e;
							}


						}
					} finally {
						// Runs both on success and when an insert error is rethrown, so the
						// adapter is closed either way.
						DBAdapter.getInstance().close();
					}

					// Remove heavy fields
					FileUtil.removeHeavyFields(TableName, videoPdfFields);
				}
			}
			return isAllData;
		}
	
/***
 * BIND CURSOR VALUES TO CONTENTVALUES
 * */
public static void cursorRowToContentValues(Cursor cursor, ContentValues values) {

		String[] colNames = cursor.getColumnNames();
		for (int i = 0, length = colNames.length; i < length; i++) {
			// Every column is copied as text from the cursor's current row, so the caller must
			// position the cursor first.
			values.put(colNames[i], cursor.getString(i));
		}
	}

/***

RETURNS THE COLUMN NAMES OF A TABLE
 * */
	public static HashSet<String> GetColNames(String tableName){
		String querypart="1 = 1";
		Cursor mCursor=null;
		try {
			try{
				SQLiteDatabase db= DBAdapter.getDatabase();
				// The always-true selection with limit "1" fetches at most one row, which is
				// enough for the cursor to expose the column names even when the table is empty.
				mCursor= db.query(tableName, null, querypart, null, null, null, null,"1");

			}catch(SQLException e){
				e.printStackTrace();
				// A missing table or a bad query yields an empty set instead of an exception, and
				// the finally block still closes the adapter.
				return new HashSet<String>();
			}
			HashSet<String> existingColumns = new HashSet<String>(Arrays.asList(mCursor.getColumnNames()));
			mCursor.close();
			return existingColumns;
		}
		finally {
			DBAdapter.getInstance().close();
		}
	}
	
	
	/**
	 * Returns NoDB when SystemUser has no rows, DBExists otherwise, or null on error.
	 */
	public static MyApplication.AppState getCurrentState() {
		SQLiteDatabase db= DBAdapter.getDatabase();

		Cursor cursor = null;

		MyApplication.AppState currentState = null;

		try {
			try {
				cursor = db.rawQuery("SELECT * FROM SystemUser", null);

				boolean b = cursor.getCount() <= 0;

				//an empty SystemUser table means there is no synced database
				if (b) {
					currentState = MyApplication.AppState.NoDB;
				} else {
					currentState = MyApplication.AppState.DBExists;
				}
			} finally {
				DBAdapter.getInstance().close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, such as a missing SystemUser table, gives null, which stays distinct
			// from NoDB.
			currentState = null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}

			db.close();
		}

		return currentState;
	}

	public static Cursor getModifiedRecords(SQLiteDatabase db,String tableName, String orderBy) {
		Cursor cursor = null;

		try {
			// For UserLocation, a row also needs FK_CallID set to count as modified. In every
			// table, rows in state UNCHANGED or SyncedBack are excluded and any other state
			// counts. The caller must close the returned cursor.
			cursor = tableName.equals("UserLocation") ?
					db.query(tableName, null, "ROW_STATE not in(?,?) AND FK_CallID IS NOT NULL", new String[]{
							String.valueOf(MyApplication.ROW_STATE.UNCHANGED.convert()), String.valueOf(MyApplication.ROW_STATE.SyncedBack.convert())
					}, null, null, orderBy) :
					db.query(tableName, null, "ROW_STATE not in(?,?)", new String[]{
							String.valueOf(MyApplication.ROW_STATE.UNCHANGED.convert()),String.valueOf(MyApplication.ROW_STATE.SyncedBack.convert())
					}, null, null, orderBy);

		} catch (Exception e) {
			// Any query error returns null instead of throwing, for example when the table or the
			// ROW_STATE column is missing.
			return null;
		}

		return cursor;
	}

	public static Cursor getDeletedRecords(SQLiteDatabase db,String tableName, String orderBy) {
		Cursor cursor = null;

		try {
			// Selects the rows whose ROW_STATE marks them deleted. The caller closes the cursor,
			// and a query error gives null.
			cursor = db.query(tableName, null, "ROW_STATE = ? ", new String[]{
					String.valueOf(MyApplication.ROW_STATE.DELETED.convert())
			}, null, null, orderBy);
		} catch (Exception e) {
			return null;
		}

		return cursor;
	}

	private static boolean hasModifiedRecords(SQLiteDatabase db,String tableName) {
		Cursor c = getModifiedRecords(db,tableName, null);

		// A failed query counts as having no modified rows.
		if (c == null) {
			return false;
		}

		int len = c.getCount();
		c.close();

		return len > 0;
	}

	public static boolean needsSyncBack(SQLiteDatabase db,String... tableNames) {
		// Stops at the first table that has changes, and returns false when no table names are
		// given.
		for (String tableName: tableNames) {
			if (hasModifiedRecords(db,tableName)) {
				Log.v("TAGA", "hasModifiedTable:"+tableName);
				return true;
			}
		}

		return false;
	}
	public static List<String> getAllTablesName(){
		List<String> tablesName =new ArrayList<>();
		SQLiteDatabase db = DBAdapter.getDatabase();
		// sqlite_master has one row per schema object, and the filter keeps only tables, with each
		// name in column 0.
		Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
		if (c.moveToFirst())
		{
			while ( !c.isAfterLast() )
			{
				tablesName.add( c.getString( 0 ) );
				c.moveToNext();
			}
		}
		db.close();
		return tablesName;
	}
	/**
	 * Deletes all records from every table.
	 */
	public static void deleteAllTables() {
		for (String tableName:getAllTablesName()){
			// getAllTablesName closes the database, so each pass fetches it again from DBAdapter
			// and closes it after its DELETE. DELETE removes rows only and keeps each table's
			// structure.
			SQLiteDatabase db = DBAdapter.getDatabase();
			db.execSQL("DELETE FROM " + tableName);
			db.close();
		}
	}
	
	
}
