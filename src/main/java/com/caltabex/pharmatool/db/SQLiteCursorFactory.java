/*
 * Creates a plain SQLiteCursor for every query and, when debugging is on, first logs the query's
 * SQL at info level under the tag SQL.
 */
package com.caltabex.pharmatool.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.util.Log;

public class SQLiteCursorFactory implements SQLiteDatabase.CursorFactory
{
    private boolean debugQueries = false;


    /**
     * The no-argument constructor turns query logging on.
     */
    public SQLiteCursorFactory() {
        debugQueries = true;
    }

    public SQLiteCursorFactory(boolean shouldDebugQueries) {
        debugQueries = shouldDebugQueries;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable,
            SQLiteQuery query)
    {
        if (debugQueries) {
            Log.i("SQL", query.toString());
        }

        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
