/*
 * Loads employee request view rows through a raw SQL string built from optional filter options and
 * a required sort option. getWhereClause appends one condition for each filter that is set, and
 * getSortOrderQuery adds the order by. The cursor is turned into a list before the database is
 * closed.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeRequest;
import com.caltabex.pharmatool.EmployeeRequests.EmployeeReqFilterOptions;
import com.caltabex.pharmatool.EmployeeRequests.EmployeeReqSortOptions;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;

public class EmployeeRequestDAL {
    public static ArrayList<VW_EmployeeRequest> getAllEmployeeReq(EmployeeReqSortOptions sortOptions,
                                                                  EmployeeReqFilterOptions filterOptions) {

        String sql = "select * from VW_EmployeeRequest " + getWhereClause(filterOptions) + getSortOrderQuery(sortOptions);
        // No bind arguments are passed, because every filter value is already written into the SQL
        // string.
        Cursor cursor = DBAdapter.getDatabase().rawQuery(sql,null);
        Log.i("resssss",sql);
        // The cursor is read into the list before the close below, since closing the database
        // first would leave the cursor unable to read rows.
        SmartList<VW_EmployeeRequest> result = EntObject.cursorToList(cursor,VW_EmployeeRequest.class);
        DBAdapter.getInstance().close();
        return result;
    }

    private static String getWhereClause(EmployeeReqFilterOptions filterOptions) {
        // A null filter gives no where clause, so every request row is returned.
        if(filterOptions == null)
            return "";

        String whereClause = "";
        if (filterOptions.description != null && !filterOptions.description.isEmpty()) {
            // quotes are doubled so the text stays inside the SQL literal
            whereClause = " where RequestDescription like '%" + filterOptions.description.replace("'", "''") + "%' ";
        }
        // Each condition starts with " where " until a where has been written, and with " and "
        // after that. A description "abc" plus an approval status gives " where RequestDescription
        // like '%abc%'  and  ApprovalStatus = " followed by the status.
        String criteriaTypeClause = whereClause.contains("where") ? " and " : " where ";
        if (filterOptions.typeLookup != null) {
            whereClause += criteriaTypeClause + "  FK_TypeID = " + filterOptions.typeLookup.TypeID;
        }
        String criteriaCreatedDateFromClause = whereClause.contains("where") ? " and " : " where ";
        if (filterOptions.reqDateFrom != null) {
            // Date filters compare the day only, with the stored value shifted to local time and
            // the bound written as a quoted DB-formatted date.
            whereClause += criteriaCreatedDateFromClause + " date(DateAdded,'localTime') >= date('" + DateUtil.formatDBDate(filterOptions.reqDateFrom) + "')";
        }
        String criteriaCreatedDateToClause = whereClause.contains("where") ? " and " : " where ";
        if (filterOptions.reqDateTo != null) {
            whereClause += criteriaCreatedDateToClause + " date(DateAdded,'localTime') <= date('" + DateUtil.formatDBDate(filterOptions.reqDateTo) + "')";
        }

        String criteriaTargetDateFromClause = whereClause.contains("where") ? " and " : " where ";
        if (filterOptions.targetDelviryDateFrom != null) {
            whereClause += criteriaTargetDateFromClause + " date(TargetDate,'localTime') >= date('" + DateUtil.formatDBDate(filterOptions.targetDelviryDateFrom) + "')";
        }
        String criteriaTargetDateToClause = whereClause.contains("where") ? " and " : " where ";
        if (filterOptions.targetDelviryDateTo != null) {
            whereClause += criteriaTargetDateToClause + " date(TargetDate,'localTime') <= date('" + DateUtil.formatDBDate(filterOptions.targetDelviryDateTo) + "')";
        }

        String criteriaApprovalStatusClause = whereClause.contains("where") ? " and " : " where ";
        if (filterOptions.approvalStatus != null) {
            whereClause += criteriaApprovalStatusClause + " ApprovalStatus = " + filterOptions.approvalStatus;
        }

        return whereClause;
    }

    private static String getSortOrderQuery(EmployeeReqSortOptions sortOptions) {
        // A sortDirection of 0 sorts ascending and any other value sorts descending; sortOptions
        // must not be null, because it is read without a check.
        String orderByClause = sortOptions.sortDirection == 0 ? " asc " : " desc ";

        // sortBy indexes EmployeeReqSortOptions.fields, so a value outside the array throws
        // ArrayIndexOutOfBoundsException.
        String sortByField = EmployeeReqSortOptions.fields[sortOptions.sortBy];


        return " order by " + sortByField + orderByClause;
    }

}
