/*
 * Lists all expense types, and looks up an expense type's name by its ID with raw SQL.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;

import com.caltabex.pharmatool.DAL.Objects.ExpenseType;
import com.caltabex.pharmatool.db.DBAdapter;

import java.util.ArrayList;

public class ExpenseTypeDAL {

	public static ArrayList<ExpenseType> getAllExpenseTypes() {
		return new ExpenseType().loadAll();
	}

	/**
	 * Returns null for a null ID or when no row matches. Otherwise it returns column 0 of the
	 * first row, which is ExpenseTypeName because it is the only selected column.
	 */
	public static String getExpenseTypeByID(String ExpenseTypeID) {

		if (ExpenseTypeID == null)
			return null;
		String strSQL = "select ExpenseTypeName from ExpenseType where  ExpenseTypeID = ?";
		Cursor mCursor = DBAdapter.getDatabase().rawQuery(strSQL,
				new String[] { ExpenseTypeID });

		if (mCursor.getCount() == 0) {
			return null;
		}
		mCursor.moveToFirst();
		return mCursor.getString(0);
	}

}
