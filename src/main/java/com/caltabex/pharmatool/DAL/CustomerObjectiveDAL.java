/*
 * Loads customer objectives from the VW_CustomerObjective view, filtered and sorted according to
 * screen options. Besides the text, type and date-added filters, it also filters on a target-date
 * range and on approval status. objectiveType picks the key column that filterVal is compared
 * with. Type 5 adds no key condition, so only the filter options apply. The assembled SQL is read
 * through a raw cursor, mapped into view objects, and then the adapter is closed.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.caltabex.pharmatool.CustomerRequestCommentObjective.CustomerObjectiveFilterOptions;
import com.caltabex.pharmatool.CustomerRequestCommentObjective.CustomerSortOptions;
import com.caltabex.pharmatool.DAL.Objects.CustomerObjective;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerObjective;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;

public class CustomerObjectiveDAL {

    /**
     * Types 0 and 1 use FK_CallID. Type 2 uses FK_DoctorID with a clinic. Type 3 uses
     * FK_OrganizationID. Type 5 uses no key. Any other value, including 4, returns an empty list
     * without querying.
     */
    public static ArrayList<VW_CustomerObjective> getCustomerObjectives(CustomerSortOptions sortOptions, CustomerObjectiveFilterOptions filterOptions,
                                                                        String filterVal,
                                                                        Integer clinicID, int objectiveType)
    {
        switch (objectiveType) {
            case 0:
                return getAllObjectivesInnerUse(sortOptions, filterOptions, "FK_CallID", filterVal, null);
            case 1:
                return getAllObjectivesInnerUse(sortOptions, filterOptions, "FK_CallID", filterVal, null);
            case 2:
                return getAllObjectivesInnerUse(sortOptions, filterOptions, "FK_DoctorID", filterVal,clinicID);
            case 3:
                return getAllObjectivesInnerUse(sortOptions, filterOptions, "FK_OrganizationID", filterVal,null);
            case 5:
                return getAllObjectivesInnerUse(sortOptions, filterOptions, null, null,null);
            default:
                return new ArrayList<VW_CustomerObjective>();
        }
    }

    /**
     * sortOptions must be non-null, because the ORDER BY clause is always appended. The cursor is
     * fully mapped before the adapter is closed.
     */
    private static ArrayList<VW_CustomerObjective> getAllObjectivesInnerUse(CustomerSortOptions sortOptions, CustomerObjectiveFilterOptions filterOptions,
                                                                                String colName, String filterVal,
                                                                                Integer clinicID)
    {

        String query = "select * from VW_CustomerObjective " +
                getWhereClause(filterOptions, colName, filterVal, clinicID) + getSortOrderQuery(sortOptions);

        SmartList<VW_CustomerObjective> callsessions;
        Cursor cr = DBAdapter.getDatabase().rawQuery(query, null);
        Log.i("resssss", query);
        callsessions = EntObject.cursorToList(cr, VW_CustomerObjective.class);
        DBAdapter.getInstance().close();
        return callsessions;
    }


    /**
     * Conditions are joined with " where " for the first and " and " after that. A null
     * filterOptions returns an empty clause at once, ignoring filterVal and clinicID.
     */
    private static String getWhereClause(CustomerObjectiveFilterOptions filterOptions, String colName,
                                                                                String filterVal, Integer clinicID){
        String whereClause = "";

        if (filterOptions == null){
            return "";
        }

        if (filterOptions.description != null && !filterOptions.description.isEmpty()){
            // ObjectiveText like '%filterOptions.description%'
            if (whereClause.contains("where")){
                whereClause = whereClause+" and ";
            }else{
                whereClause = whereClause+" where ";
            }
            // Doubling single quotes keeps the text inside the quoted LIKE pattern on
            // ObjectiveText.
            whereClause = whereClause + " ObjectiveText like '%"+ filterOptions.description.replace("'", "''") +"%' ";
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
            // Date-added bounds compare whole local-time days and are inclusive.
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
        // DeliveryDate
        if (filterOptions.targetDelviryDateFrom != null){
            if (whereClause.contains("where")){
                whereClause = whereClause+" and ";
            }else{
                whereClause = whereClause+" where ";
            }
            // Target-date bounds work the same way on TargetDate.
            whereClause = whereClause + " date(TargetDate,'localTime') >= date('" +DateUtil.formatDBDate(filterOptions.targetDelviryDateFrom) +"')";
        }
        // date(TargetDate,'localTime') <= date('filterOptions.targetDelviryDateTo')
        if (filterOptions.targetDelviryDateTo != null){
            if (whereClause.contains("where")){
                whereClause = whereClause+" and ";
            }else{
                whereClause = whereClause+" where ";
            }
            whereClause = whereClause + " date(TargetDate,'localTime') <= date('" +DateUtil.formatDBDate(filterOptions.targetDelviryDateTo) +"')";
        }

        if (filterOptions.approvalStatus != null){
            if (whereClause.contains("where")){
                whereClause = whereClause+" and ";
            }else{
                whereClause = whereClause+" where ";
            }
            // The status value is concatenated directly as a number.
            whereClause = whereClause + " Status = " +filterOptions.approvalStatus ;
        }

        if (filterVal != null){
            if (whereClause.contains("where")){
                whereClause = whereClause+" and ";
            }else{
                whereClause = whereClause+" where ";
            }
            // Opens two parentheses that are closed with the null-clinic branch below. With
            // filterVal '12' and clinicID 4 the result is ((FK_DoctorID = '12' and
            // FK_DoctorClinicID = '4') or (FK_DoctorClinicID is null and FK_DoctorID = '12')).
            // Without a clinic, both branches reduce to key = value.
            whereClause = whereClause + " ((" + colName +"  = " + DatabaseUtils.sqlEscapeString(filterVal);
        }

        // With no filterVal, the clinic is added as a plain ANDed condition outside any group.
        if (clinicID != null){
            if (!whereClause.contains("where")){
                whereClause = whereClause+" where ";
            }else {
                whereClause = whereClause+" and ";
            }
            whereClause = whereClause + " FK_DoctorClinicID  = '" + clinicID + "'";
        }

        // also rows without a clinic that match the filter value
        if (filterVal != null){
            // WHERE was already added with filterVal, so this closes the first inner group and
            // starts the null-clinic alternative.
            if (whereClause.contains("where")){
                whereClause = whereClause+" ) or " ;
            }else{
                whereClause = whereClause+" where ";
            }
            whereClause = whereClause + "( FK_DoctorClinicID  is null and "+ colName +"  = " + DatabaseUtils.sqlEscapeString(filterVal) +"))";
        }

        return  whereClause;
    }

    private static String getSortOrderQuery(CustomerSortOptions sortOptions){
        String sortType = " desc ";

        // A sortDirection of 0 sorts ascending; any other value sorts descending. sortBy indexes
        // fieldsCustomerObjective, and an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        if (sortOptions.sortDirection == 0) {
            sortType = " asc ";
        } else {
            sortType = " desc ";
        }

        String result = " order by " + CustomerSortOptions.fieldsCustomerObjective[sortOptions.sortBy] + sortType;
        return result;
    }

    public  static ArrayList<CustomerObjective> getCustomerObjectivesByCallID(String callID){
        // The bound ID is compared with LIKE, so it matches the whole value, with SQLite's default
        // ASCII case folding, and any % or _ in callID act as wildcards.
        String query = "FK_CallID like ?" ;
        return new CustomerObjective().loadByQuery(query, new Object[]{callID});
    }
}
