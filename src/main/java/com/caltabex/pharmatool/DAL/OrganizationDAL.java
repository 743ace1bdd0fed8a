/*
 * Reads organizations and their call history, and writes new map coordinates for an organization.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_DoctorCall;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.Date;

public class OrganizationDAL {

    /**
     * Java picks this overload for any argument not statically typed Integer; an Integer argument
     * goes to the overload below.
     */
    public static Organization getOrganizationByOrganizationID(Object OrganizationID) {
        return (Organization) new Organization().loadByPrimaryKey2(OrganizationID);
    }

    public static Organization getOrganizationByOrganizationID(Integer OrganizationID) {

        // -1 gives a blank Organization without querying the database.
        if (OrganizationID == -1) {
            return new Organization();
        }
        Organization organization = new Organization();
        organization.loadByPrimaryKey(OrganizationID);
        return organization;

    }

    /**
     * Keeps ungrouped calls (GroupCallID null) and the lead call of each group (CallID equal to
     * GroupCallID), so each group appears once. A zero count returns an empty list; otherwise the
     * rows are loaded newest first.
     */
    public static SmartList<VW_DoctorCall> getOrganizationDetailsCallData(Integer organizationID) {
        SmartList<VW_DoctorCall> doctorCalls = new SmartList<>();
        Object[] where = new Object[]{organizationID};
        long count = new VW_DoctorCall().countByQuery("FK_OrganizationID = ? AND ( CallID = GroupCallID OR GroupCallID IS NULL)", where);
        if (count <= 0) {
            return doctorCalls;
        }

        return new VW_DoctorCall().loadByQuery("FK_OrganizationID = ? AND ( CallID = GroupCallID OR GroupCallID IS NULL)",where, "CallDate DESC");
    }

    public static void updateOrganizationLocation(String organizationId, double latitude, double longitude) {
        String modifyDate = "'" + DateUtil.formatDBDate(new Date()) + "'";
        // Sets IsUpdated to 1 and stamps DateModified. The coordinates are written into the SQL as
        // numbers, and only the id is bound.
        String updateQuery = "UPDATE Organization SET IsUpdated = 1, Longitude   = " + longitude+ " " +
                ", Latitude   = " + latitude + " , DateModified = " + modifyDate +
                " WHERE  OrganizationID = ?";
        DBAdapter.getDatabaseForWrite().execSQL(updateQuery, new Object[]{organizationId});
        DBAdapter.getInstance().close();
    }
}
