/*
 * Reads customer requests for list screens from the VW_CustomerRequest view, and plain
 * CustomerRequest rows for one call. getCustomerRequests turns a page code into a key column.
 * getAllCustomerRequestsInnerUse then joins a select from getWhereClause and getSortOrderQuery,
 * runs it on the shared DBAdapter database and maps the cursor to objects before closing the
 * adapter. Every filter value is written into the SQL text rather than bound as a parameter.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.caltabex.pharmatool.CustomerRequestCommentObjective.CustomerReqFilterOptions;
import com.caltabex.pharmatool.CustomerRequestCommentObjective.CustomerSortOptions;
import com.caltabex.pharmatool.DAL.Objects.CustomerRequest;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerRequest;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;

public class CustomerRequestDAL {

	/**
	 * Returns the sorted, filtered requests for one screen. keyValue is the ID matched against the
	 * column that pageCode picks, and keyValueDoctorClinic is used only on page 2.
	 */
	public static ArrayList<VW_CustomerRequest> getCustomerRequests(
			CustomerSortOptions sortOptions, CustomerReqFilterOptions filter,
			final String keyValue, final Integer keyValueDoctorClinic,
			int pageCode) {

		// pageCode selects the column the requests are filtered by
		switch (pageCode) {
		// Pages 0 and 1 both filter by call.
		case 0:
		case 1:
			return getAllCustomerRequestsInnerUse(sortOptions, filter,
					"FK_CallID", keyValue, null);

		case 3:
			return getAllCustomerRequestsInnerUse(sortOptions, filter,
					"FK_OrganizationID", keyValue, null);

		// Page 2 also passes the clinic ID, which adds FK_DoctorClinicID conditions to the where
		// clause.
		case 2:
			return getAllCustomerRequestsInnerUse(sortOptions, filter,
					"FK_DoctorID", keyValue,
					keyValueDoctorClinic);

		// Page 5 passes no key column, so only the filter options and the sort apply.
		case 5:
			return getAllCustomerRequestsInnerUse(sortOptions, filter, null,
					null, null);

		}

		// Any other code, such as 4, returns an empty list without touching the database.
		return new ArrayList<VW_CustomerRequest>();
	}

	/**
	 * Builds and runs the full query; with field and fieldID null, no key condition is added. sort
	 * must be non-null because the order-by is always built. Any exception is rethrown unchanged,
	 * so callers see every query or mapping failure.
	 */
	private static ArrayList<VW_CustomerRequest> getAllCustomerRequestsInnerUse(
			CustomerSortOptions sort, CustomerReqFilterOptions filterOptions,
			String field, String fieldID, Integer doctorClinicID) {
		Cursor c;
		try {

			// The where text is either empty or starts with a space, and the order-by starts with
			// a space, so both join straight after the view name.
			String sqlStr = "select * from "
					+ "VW_CustomerRequest"
					+ " "
					+ getWhereClause(filterOptions, field, fieldID,
							doctorClinicID) + getSortOrderQuery(sort);
			SQLiteDatabase db = DBAdapter.getDatabase();
			c = db.rawQuery(sqlStr, null);
			Log.i("resssss", sqlStr);

			SmartList<VW_CustomerRequest> ls = EntObject.cursorToList(c,
					VW_CustomerRequest.class);

			// The adapter is closed only after cursorToList has built the list from the cursor.
			DBAdapter.getInstance().close();
			return ls;

		} catch (Exception e) {

			throw e;
		}

	}

	/**
	 * Appends one condition per non-null option, and each checks whether "where" is already in the
	 * text to pick " where " or " and ". Example: description "a'b" and TypeID 3 give " where
	 * RequestDescription like '%a''b%'  and   FK_TypeID = 3".
	 */
	private static String getWhereClause(
			CustomerReqFilterOptions filterOptions, String field,
			String fieldID, Integer doctorClinicID) {

		String where = "";

		// Without filter options nothing is built, so even the key column chosen by pageCode is
		// not applied.
		if (filterOptions == null)
			return "";

		// An empty description adds no condition, and single quotes are doubled so the text stays
		// inside the like pattern.
		if (filterOptions.description != null
				&& !filterOptions.description.isEmpty()) {
			where = " where " + "RequestDescription"
					+ " like '%" + filterOptions.description.replace("'", "''") + "%' ";
		}

		if (filterOptions.typeLookup != null) {
			where += (where.contains("where") ? " and " : " where ") + "  "
					+ "FK_TypeID" + " = "
					+ filterOptions.typeLookup.TypeID;
		}

		if (filterOptions.budgetryCost != null) {
			where += (where.contains("where") ? " and " : " where ") + " "
					+ "BudgetaryCost" + " = "
					+ filterOptions.budgetryCost + " ";
		}

		// The Boolean is written as 1 or 0.
		if (filterOptions.isRequestedByCustomer != null) {
			where += (where.contains("where") ? " and " : " where ") + " "
					+ "RequestedByCustomer" + " = "
					+ (filterOptions.isRequestedByCustomer ? "1" : "0") + " ";
		}

		// Date bounds compare only the calendar day of DateAdded converted to local time, and both
		// ends are inclusive.
		if (filterOptions.reqDateFrom != null) {
			where += (where.contains("where") ? " and " : " where ")
					+ " date("
					+ "DateAdded"
					+ ",'localTime') >= date('"
					+ DateUtil.formatDBDate(filterOptions.reqDateFrom)
					+ "')";
		}

		if (filterOptions.reqDateTo != null) {
			where += (where.contains("where") ? " and " : " where ")
					+ " date("
					+ "DateAdded"
					+ ",'localTime') <= date('"
					+ DateUtil.formatDBDate(filterOptions.reqDateTo)
					+ "')";
		}

		// Uses the same inclusive day comparison on TargetDate for the delivery window.
		if (filterOptions.targetDelviryDateFrom != null) {
			where += (where.contains("where") ? " and " : " where ")
					+ " date("
					+ "TargetDate"
					+ ",'localTime') >= date('"
					+ DateUtil.formatDBDate(filterOptions.targetDelviryDateFrom)
					+ "')";
		}

		if (filterOptions.targetDelviryDateTo != null) {
			where += (where.contains("where") ? " and " : " where ")
					+ " date("
					+ "TargetDate"
					+ ",'localTime') <= date('"
					+ DateUtil.formatDBDate(filterOptions.targetDelviryDateTo)
					+ "')";
		}

		if (filterOptions.approvalStatus != null) {
			where += (where.contains("where") ? " and " : " where ") + " "
					+ "ApprovalStatus" + " = "
					+ filterOptions.approvalStatus;

		}

		// The key value goes through sqlEscapeString, which quotes it and doubles any inner
		// quotes.
		if (fieldID != null) {
			where += (where.contains("where") ? " and " : " where ") + " "
					+ field + "  = " + DatabaseUtils.sqlEscapeString(fieldID);
		}

		if (doctorClinicID != null && fieldID != null) {
			where += (where.contains("where") ? " and " : " where ")
					+ "( FK_DoctorClinicID  is null or " + field + "  = "
					+ DatabaseUtils.sqlEscapeString(fieldID) + ")";
		}

		// A clinic ID narrows rows to that clinic and is written as a quoted string literal.
		if (doctorClinicID != null) {
			where += (where.contains("where") ? " and " : " where ")
					+ " FK_DoctorClinicID  = '" + doctorClinicID + "'";
		}

		return where;
	}

	/**
	 * sort.sortBy indexes CustomerSortOptions.fieldsCustomerReq, so it must be a valid index.
	 * sortDirection 0 sorts ascending and any other value sorts descending; for example, direction
	 * 1 gives " order by <field> desc ".
	 */
	private static String getSortOrderQuery(CustomerSortOptions sort) {
		String f = CustomerSortOptions.fieldsCustomerReq[sort.sortBy];
		String s = sort.sortDirection == 0 ? " asc " : " desc ";
		return " order by " + f + s;
	}

	public static ArrayList<CustomerRequest> getCustomerRequestsByCallID(
			String callID) {
		// Binds callID to a like match. With no % or _ in the ID, this matches the whole value,
		// case-insensitively for ASCII letters as SQLite LIKE does by default.
		return new CustomerRequest()
				.loadByQuery("FK_CallID" + " like ?",
						new Object[] { callID });
	}

}
