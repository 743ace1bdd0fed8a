/*
 * Loads holidays, and counts holiday days over a date range with a single SQLite aggregate.
 */
package com.caltabex.pharmatool.DAL;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.Holiday;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;

public class HolidayDAL {

	public static ArrayList<Holiday> getAllHolidays() {
		return new Holiday().loadAll();
	}

	public static Long getNoOfHolidaysBetweenTwoDates(Date startDate,
			Date endDate) {
		
		// Counts only holidays whose StartDate falls within the range. Each holiday contributes
		// its inclusive day count, cut off at endDate. For example, a holiday from day 3 to day 5
		// with endDate on day 10 gives 5 - 3 + 1 = 3. With endDate on day 4 it gives 4 - 3 + 1 =
		// 2. The dates are written into the SQL text rather than bound as arguments.
		String query = "select sum( case " + 
				" when EndDate < Date('" + DateUtil.formatDBDate(endDate) + "') then "
				+ " julianday(EndDate) - julianday(StartDate) +1 "
				+ " ELSE "
				+ " julianday( Date('" +  DateUtil.formatDBDate(endDate)
				+ "')) - julianday(StartDate) +1 "
				+ " end ) "
				+ " from Holiday "
				+ " where StartDate BETWEEN ( Date('" + DateUtil.formatDBDate(startDate) + "') ) "
				+ " and ( Date('" + DateUtil.formatDBDate(endDate) + "')  ) ";
		Log.i("holidaysCount", query);
		long count = 0;
		SQLiteDatabase db = DBAdapter.getDatabase();
		count = DatabaseUtils.longForQuery(db, query , null);
		DBAdapter.getInstance().close();
		return count;
	}
}
