/*
 * Names groups of database tables per feature and starts sync tasks over them. Each sync entry
 * point hands PharmaSyncTask the progress flag, a SyncTask.TaskType and the table groups as a
 * String[][]; what each group position means is decided by PharmaSyncTask. getAllTables merges
 * every group into one list, and checkIfNeedsSyncBack asks DBUtil whether given tables hold data
 * to send back.
 */
package com.caltabex.pharmatool.db;

import android.database.sqlite.SQLiteDatabase;

import com.caltabex.pharmatool.DAL.ApplicationSettingDAL;
import com.caltabex.pharmatool.SyncFramework.PharmaSyncTask;
import com.caltabex.pharmatool.SyncFramework.RoadAPISyncer;
import com.caltabex.pharmatool.SyncFramework.SyncTask;
import com.caltabex.pharmatool.SyncFramework.SyncingActivity;
import com.caltabex.pharmatool.activities.MovementLogActivity;
import com.caltabex.pharmatool.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public class RequestHandler {
	public static final String[] backTableNames = {
		"SystemUser", "Message", "MessageRecipient", "Call", "CallProduct", "CallProductPresentation", "CallPlan", 
		"EmployeeLeave", "CallObjective", "CallComment", "CallCoach", "OrganizationNote", "SampleTransaction",
		"SampleTransactionItem", "SurveyQuestionResponseHistory", "SurveyQuestionResponse", "Expense", 
		"ExpenseAttachment", "EventAttendee", "DoctorEventResponse", "UserLocation", "DoctorNote",
		"CallCLMSlide", "RoadAPIRequest", "EmployeeRequest", "CustomerRequest", "CustomerRequestProduct",
		"CustomerObjective", "CustomerComment", "EntityAttachment", "SalesOrder", "Invoice", "InvoiceItem",
		"Receipt", "ReceiptItem", "SalesOrderItem", "StockRecording"};
	
	/**
	 * Private, so it reaches sync tasks only through syncBothPartial and the four-argument
	 * syncBoth.
	 */
	private static final String[] baseTableNames = {
			"SystemUser", "ApplicationSetting"};
	
	public static final String[] leaveTableRequest = {"EmployeeLeave", "EntityAttachment"};
	
	public static final String[] SystemUserInfo = {"SystemUser"};
	
	public static final String[] EmployeeExpenseReq = {"Expense", "EntityAttachment"};
	

	public static final String[] EmployeeRequest = {"EmployeeRequest", "EntityAttachment"};
	
	
	public static final String[] MessageTables = {"Message", "MessageRecipient"};
	
	public static final String[] CustomerRequest = {"CustomerRequest", "CustomerRequestProduct", "EntityAttachment"};
	
	public static final String[] CustomerObjective = {"CustomerObjective", "EntityAttachment"};
	
	public static final String[] CustomerComment = {"CustomerComment", "EntityAttachment"};
	
	public static final String[] DoctorNotesTable = {"DoctorNote"};

	public static final String[] OrganizationNote = {"OrganizationNote"};
	
	private static final String[] emptyTableNames = {
		"DoctorEventResponse"};
	
	/**
	 * Empty, yet still passed as its own group to keep group positions fixed.
	 */
	public static final String[] persTables =  {};
	
	public static final String[] newCustomerTables = {"DoctorRequest"};
	
	public static final String[] callTables = {
		"CallPlan", "Call", "CallProduct", "CallProductPresentation", "CallObjective", "CallComment",
		"CallCoach", "SampleTransaction", "SampleTransactionItem", "SurveyQuestionResponseHistory",
		"SurveyQuestionResponse", "EventAttendee", "DoctorEventResponse", "UserLocation",  "CallCLMSlide",
		"CustomerRequest", "CustomerRequestProduct", "CallCompetitionProduct", "CustomerObjective",
		"CustomerComment", "EntityAttachment", "Invoice", "Receipt", "ReceiptItem", "SalesOrder", "SalesOrderItem", "StockRecording"};

	public static final String[] partialTableNames = {"Call", "ExpenseAttachment", "ProductImage", 
		"ProductPresentation", "DoctorNote", "CallComment", "SystemUser", "ApplicationSetting"};
	
	public static final String[] syncBackTables = {"Expense", "ExpenseAttachment", "EmployeeLeave", "SystemUser", "DoctorNote"};

	/**
	 * Walks the groups in the listed order and keeps only the first occurrence of each name, so
	 * SystemUser appears once, at its place in backTableNames. Names found only in callTables or
	 * newCustomerTables, such as CallCompetitionProduct and DoctorRequest, are included.
	 * ApplicationSetting is removed last, so it is never in the result.
	 */
	public static String[] getAllTables() {
		List<String[]> tableList = new ArrayList<String[]>();
		tableList.add(backTableNames);
		tableList.add(baseTableNames);
		tableList.add(leaveTableRequest);
		tableList.add(SystemUserInfo);
		tableList.add(EmployeeExpenseReq);
		tableList.add(EmployeeRequest);
		tableList.add(MessageTables);
		tableList.add(CustomerRequest);
		tableList.add(CustomerObjective);
		tableList.add(CustomerComment);
		tableList.add(DoctorNotesTable);
		tableList.add(OrganizationNote);
		tableList.add(emptyTableNames);
		tableList.add(persTables);
		tableList.add(newCustomerTables);
		tableList.add(callTables);
		tableList.add(partialTableNames);

		List<String> allTables = new ArrayList<>();


		for(String[] tables: tableList){
			for (String table: tables)
				if (!allTables.contains(table))
					allTables.add(table);
		}

		allTables.remove("ApplicationSetting");
		return allTables.toArray(new String[allTables.size()]);
	}
	
	public static void syncBackCallPlan(SyncingActivity activity)
	{
		syncBack(false, activity, new String[] {"CallPlan"});
	}
	
	public static void syncBackCoachPlan(SyncingActivity activity)
	{
		syncBack(false, activity, new String[] {"CoachPlan"});
	}
	
	public static void syncBackUser(SyncingActivity activity)
	{
		syncBack(false, activity, new String[] {"SystemUser"});
	}
	
	/**
	 * The table groups arrive as one String[][] and are passed to execute as a single argument
	 * after showProgress and syncType.
	 */
	private static PharmaSyncTask sync(boolean showProgress, SyncingActivity activity, SyncTask.TaskType syncType, String[]... tables)
	{
		PharmaSyncTask task = (PharmaSyncTask)new PharmaSyncTask(activity).execute(showProgress, syncType, tables);
		return task;
	}

	public static void syncBack(boolean showProgress, SyncingActivity activity)
	{
		// Passes a null table array, so the task gets one group that is null.
		syncBack(showProgress, activity, null);
	}

	public static PharmaSyncTask syncBack(boolean showProgress, SyncingActivity activity, String[] tables)
	{
		// Wraps the single array into a one-element group list; a null array gives a group list
		// holding one null.
		return sync(showProgress, activity, SyncTask.TaskType.SyncBack, new String[][] {tables});
	}
	
	public static PharmaSyncTask syncForward(boolean showProgress, SyncingActivity activity, String[] tables)
	{
		return sync(showProgress, activity, SyncTask.TaskType.SyncForward, new String[][] {tables});
	}
	
	public static PharmaSyncTask syncBothPartial(boolean showProgress, SyncingActivity activity)
	{
		// partialTableNames fills both the first and second group positions.
		return sync(showProgress, activity, SyncTask.TaskType.SyncBoth, partialTableNames, partialTableNames, baseTableNames, emptyTableNames, persTables);
	}
	
	public static PharmaSyncTask syncBoth(SyncingActivity activity, String[] extraTables)
	{
		return sync(false, activity, SyncTask.TaskType.SyncBoth, new String[][] {extraTables});
	}
	
	public static void syncBoth(boolean shouldSync, SyncingActivity activity) {
		syncBoth(shouldSync, activity, false, false);
	}

	/**
	 * The last sync date is cleared according to shouldCleanSync before either branch. The first
	 * group is always null, the second holds partialTableNames only when partial is true, and a
	 * clean sync passes four groups, leaving out persTables.
	 */
	public static PharmaSyncTask syncBoth(boolean showProgress, SyncingActivity activity, boolean shouldCleanSync, boolean partial)
	{
		ApplicationSettingDAL.clearLastSyncDate(shouldCleanSync);
		if(!shouldCleanSync)
		{
			return sync(showProgress, activity, SyncTask.TaskType.SyncBoth, null , partial ? partialTableNames : null, baseTableNames, emptyTableNames, persTables);
		}
		else
			return sync(showProgress, activity, SyncTask.TaskType.SyncBoth, null, partial ? partialTableNames : null, baseTableNames, emptyTableNames);
	}
	
	/**
	 * Starts a LogAndBackup task with no progress display and no table groups.
	 */
	public static PharmaSyncTask LogAndBackup(SyncingActivity activity)
	{
		PharmaSyncTask task = (PharmaSyncTask)new PharmaSyncTask(activity).execute(false, SyncTask.TaskType.LogAndBackup);
		return task;
	}
	
	/**
	 * Starts a RoadAPISyncer with the request type and the coordinates as strings and returns it
	 * so the caller can keep a reference.
	 */
	public static RoadAPISyncer roadAPIRequest(MovementLogActivity activity, String requestType, String longitude, String latitude) {
		RoadAPISyncer syncer = new RoadAPISyncer(activity);
		syncer.execute(requestType, longitude, latitude);
		return syncer;
	}

	/**
	 * Returns false when the database cannot be opened or is null; otherwise the DBUtil answer is
	 * kept, the database is closed, and the answer is returned.
	 */
	public static boolean checkIfNeedsSyncBack(String[] tables)
	{
		SQLiteDatabase db;
		try
			{
				db = DBAdapter.getDatabase();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return false;
			}
			
		if(db == null)
			return false;
		
		boolean result = DBUtil.needsSyncBack(db, tables);
		db.close();
		return result;
	}
}
