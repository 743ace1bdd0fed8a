/*
 * Loads customer comments from the VW_CustomerComment view, filtered and sorted according to
 * screen options. objectiveType picks the key column that filterVal is compared with. Types 0 and
 * 1 use FK_CallID. Type 2 uses FK_DoctorID plus the clinic. Type 3 uses FK_OrganizationID. Any
 * other type returns an empty list without querying. The WHERE and ORDER BY fragments are
 * concatenated into raw SQL, mapped from the cursor, and then the adapter is closed.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.caltabex.pharmatool.CustomerRequestCommentObjective.CustomerCommentFilterOptions;
import com.caltabex.pharmatool.CustomerRequestCommentObjective.CustomerSortOptions;
import com.caltabex.pharmatool.DAL.Objects.CustomerComment;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerComment;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;

public class CustomerCommentDAL {

    public static ArrayList<VW_CustomerComment> getCustomerComments(CustomerSortOptions sortOptions, CustomerCommentFilterOptions filterOptions,
                                                               String filterVal,
                                                               Integer clinicID, int objectiveType)
    {
        switch (objectiveType) {
            case 0:
                return getAllCommentsInnerUse(sortOptions, filterOptions, "FK_CallID", filterVal, null);
            case 1:
                return getAllCommentsInnerUse(sortOptions, filterOptions, "FK_CallID", filterVal, null);
            case 2:
                return getAllCommentsInnerUse(sortOptions, filterOptions, "FK_DoctorID", filterVal,clinicID);
            case 3:
                return getAllCommentsInnerUse(sortOptions, filterOptions, "FK_OrganizationID", filterVal,null);
            default:
                return new ArrayList<VW_CustomerComment>();
        }
    }

    /**
     * sortOptions must be non-null, because the ORDER BY clause is always built. The cursor is
     * fully mapped before the adapter is closed.
     */
    public static ArrayList<VW_CustomerComment> getAllCommentsInnerUse(CustomerSortOptions sortOptions, CustomerCommentFilterOptions filterOptions,
                                                                String colName, String filterVal,
                                                                Integer clinicID)
    {

        String query = "select * from VW_CustomerComment " +
                getWhereClause(filterOptions, colName, filterVal, clinicID) + getSortOrderQuery(sortOptions);
        SmartList<VW_CustomerComment> callsessions;
        Cursor cr = DBAdapter.getDatabase().rawQuery(query, null);
        Log.i("resssss", query);
        callsessions = EntObject.cursorToList(cr, VW_CustomerComment.class);
        DBAdapter.getInstance().close();
        return callsessions;
    }


    /**
     * Each condition is prefixed with " where " if it is the first one and with " and " after
     * that; whether the text already contains "where" decides which. A null filterOptions returns
     * an empty clause immediately, which also drops filterVal and clinicID.
     */
    private static String getWhereClause(CustomerCommentFilterOptions filterOptions, String colName,
                                         String filterVal, Integer clinicID){
        String whereClause = "";

        if (filterOptions == null){
            return "";
        }

        if (filterOptions.CommentText != null && !filterOptions.CommentText.isEmpty()){
            // CommentText like '%filterOptions.CommentText%'
            if (whereClause.contains("where")){
                whereClause = whereClause+" and ";
            }else{
                whereClause = whereClause+" where ";
            }
            // Single quotes are doubled so the text stays inside the quoted LIKE pattern, which
            // matches the text anywhere in CommentText.
            whereClause = whereClause + " CommentText like '%"+ filterOptions.CommentText.replace("'", "''") +"%' ";
        }
        // FK_TypeID = filterOptions.typeLookup.TypeID
        if (filterOptions.typeLookup != null){
            if (whereClause.contains("where")){
                whereClause = whereClause+" and ";
            }else{
                whereClause = whereClause+" where ";
            }
            whereClause = whereClause + "  FK_TypeID = " + filterOptions.typeLookup.TypeID ;
        }
        // date(DateAdded,'localTime') >= date('filterOptions.reqDateFrom')
        if (filterOptions.reqDateFrom != null){
            if (whereClause.contains("where")){
                whereClause = whereClause+" and ";
            }else{
                whereClause = whereClause+" where ";
            }
            // Both date bounds compare whole days in local time and are inclusive.
            whereClause = whereClause + " date(DateAdded,'localTime') >= date('" + DateUtil.formatDBDate(filterOptions.reqDateFrom) +"')";
        }
        // date(DateAdded,'localTime') <= date('filterOptions.reqDateTo')
        if (filterOptions.reqDateTo != null){
            if (whereClause.contains("where")){
                whereClause = whereClause+" and ";
            }else{
                whereClause = whereClause+" where ";
            }
            whereClause = whereClause + " date(DateAdded,'localTime') <= date('" + DateUtil.formatDBDate(filterOptions.reqDateTo) +"')";
        }

        if (filterVal != null){
            if (whereClause.contains("where")){
                whereClause = whereClause+" and ";
            }else{
                whereClause = whereClause+" where ";
            }
            // sqlEscapeString wraps the value in quotes and doubles any embedded quotes.
            whereClause = whereClause + " " + colName +"  = " + DatabaseUtils.sqlEscapeString(filterVal);
        }

        if (clinicID != null){
            if (!whereClause.contains("where")){
                whereClause = whereClause+" where ";
            }else {
                whereClause = whereClause+" and ";
            }
            // Opens a parenthesis that is closed at the end. The clinic match and the null-clinic
            // alternative therefore form one group, ANDed with the earlier conditions. Example
            // with filterVal '12', clinicID 4 and type 2: FK_DoctorID = '12' and (
            // FK_DoctorClinicID = '4' or ( FK_DoctorClinicID is null and FK_DoctorID = '12') ).
            whereClause = whereClause + " ( FK_DoctorClinicID  = '" + clinicID + "'";
        }

        // also rows without a clinic that match the filter value
        if (filterVal != null && clinicID != null){
            if (whereClause.contains("where")){
                whereClause = whereClause+" or " ;
            }else{
                whereClause = whereClause+" where ";
            }
            whereClause = whereClause + "( FK_DoctorClinicID  is null and "+ colName +"  = " + DatabaseUtils.sqlEscapeString(filterVal) +")";
        }
        if (clinicID != null){
            whereClause = whereClause + " )";
        }

        return  whereClause;
    }

    private static String getSortOrderQuery(CustomerSortOptions sortOptions){
        String sortType = " desc ";

        // A sortDirection of 0 sorts ascending; any other value sorts descending. sortBy indexes
        // fieldsCustomerComment, and an out-of-range index throws ArrayIndexOutOfBoundsException.
        if (sortOptions.sortDirection == 0) {
            sortType = " asc ";
        } else {
            sortType = " desc ";
        }

        String result = " order by " + CustomerSortOptions.fieldsCustomerComment[sortOptions.sortBy] + sortType;
        return result;
    }

    public static ArrayList<CustomerComment> getCustomerCommentsByCallID(String callID){
        // The ID is bound to LIKE. Without wildcards it matches the whole value, though SQLite's
        // LIKE ignores ASCII case by default, and any % or _ in callID act as wildcards.
        String query = "FK_CallID like ?" ;
        return new CustomerComment().loadByQuery(query, new Object[]{callID});
    }
}
