/*
 * Finds the employees who may coach the current employee's calls and reads coach assignments for a
 * call. getAvailableCoaches climbs the management chain through EmployeeLogDAL, keeping each
 * manager whose current title is not a field trainer. It then appends the active rows of the
 * FeildTrainer table. The raw-query methods map cursors into CallCoach or Employee lists with
 * EntObject.cursorToList and close the shared adapter afterwards.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallCoach;
import com.caltabex.pharmatool.DAL.Objects.Employee;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLogManagers;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Title;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CallCoach;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.Globals;

import java.util.ArrayList;

public class CallCoachDAL {

	public static ArrayList<Employee> getAvailableCoaches() {
		ArrayList<Employee> result = new ArrayList<>();
		// The climb starts at Globals.currentEmployeeId. If that employee is not found the loop
		// never runs and only field trainers are returned.
		Employee e = new Employee().loadByPrimaryKey2(Globals.currentEmployeeId);
		ArrayList<Employee> directManagers = new ArrayList<>();
		ArrayList<Employee> fieldTrainers = getFieldTrainers();

		while (e != null) {
			// Each pass moves e one level up, and the loop ends when no manager is found. A
			// field-trainer manager is skipped by continue after e has already moved up, so the
			// climb carries on past them. For example, a chain of A (normal), B (field trainer)
			// and C (normal) gives directManagers [A, C].
			e = EmployeeLogDAL.getCurrentManagerForCoaches(e.EmployeeID);
			if (e == null)
				break;

			EmployeeLogManagers employeeLog = EmployeeLogDAL.getCurrentEmployeeLog(e.EmployeeID);
			if (employeeLog != null) {
				Title t = new Title().loadByPrimaryKey2(employeeLog.FKTitleID);
				if (t != null && t.IsFieldTrainer)
					continue;
			}

			if (e != null)
				directManagers.add(e);
		}
		// Managers come first, nearest first, followed by the field trainers.
		result.addAll(directManagers);

		result.addAll(fieldTrainers);
		return result;
	}

	public static ArrayList<Employee> getCallCoaches(Call call) {
		VW_CallCoach vw_callCoach = new VW_CallCoach();
		// Coaches assigned to the call are read from the call-coach view and sorted by
		// EmployeeName.
		return vw_callCoach.loadByQuery("FK_CallID = ?", new Object[]{call.CallID}, "EmployeeName");
	}

	public static ArrayList<CallCoach> getCallCoaches_CallCoaches(String id) {

		try {

			String callQuery =  "Select * from CallCoach where FK_CallID = ?";
			Log.i("xxx",callQuery);
			// The call id is bound as a parameter.
			Cursor cursorCall = DBAdapter.getDatabase().rawQuery(callQuery, new String[]{id});
			SmartList<CallCoach> result = EntObject.cursorToList(cursorCall, CallCoach.class);
			DBAdapter.getInstance().close();
			return result;
		}catch (Exception ex){

			// Any failure, including in the query or the mapping, yields an empty list instead of
			// an exception.
			ArrayList<CallCoach> c = new ArrayList<>();
			Log.i("xxxx","fail");
			return c;

		}





	}

	public static CallCoach getCallCoacheByID(String id,Integer employeeID) {

		try {

			String callQuery =  "Select * from CallCoach where FK_CallID = ? And FK_CoachID = ?" ;
			Log.i("queryyyyyysucc",callQuery);
			// The coach id is converted to text so both values can be bound as string arguments.
			Cursor cursorCall = DBAdapter.getDatabase().rawQuery(callQuery, new String[]{id, String.valueOf(employeeID)});
			SmartList<CallCoach> result = EntObject.cursorToList(cursorCall, CallCoach.class);
			DBAdapter.getInstance().close();
			// Only the first matching row is returned, and any exception yields null.
			return result.first();
		}catch (Exception ex){

			Log.i("queryyyyyy","fail");
			return null;

		}




	}
	private static ArrayList<Employee> getFieldTrainers() {
		// Only rows with IsActive = 1 are mapped to Employee objects.
		String myPath = "SELECT  * FROM FeildTrainer where IsActive =1 ";
		SQLiteDatabase db = DBAdapter.getDatabase();
		Cursor cursor = db.rawQuery(myPath, null);
		SmartList<Employee> ret = EntObject.cursorToList(cursor, Employee.class);
		DBAdapter.getInstance().close();
		return ret;
	}


}
