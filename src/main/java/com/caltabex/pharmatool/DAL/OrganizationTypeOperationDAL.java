/*
 * Answers whether a call-menu operation is configured and supported for an organization type, by
 * matching the type id and the enum's code against OrganizationTypeOperation rows.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.OrganizationTypeOperation;
import com.caltabex.pharmatool.db.Query;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;

import java.util.ArrayList;
import java.util.List;

public class OrganizationTypeOperationDAL {

    /**
     * A null type id returns null. Otherwise it returns the first row matching the type and
     * operation code, whether or not IsSupported is set.
     */
    public static OrganizationTypeOperation getOrganizationTypeOperationByID(Integer OrganizationTypeID, CallLeftMenuEnum operation) {
        if(OrganizationTypeID == null){
            return null;
        }
        return (OrganizationTypeOperation) new OrganizationTypeOperation().loadByQuery("FK_OrganizationTypeId = " + OrganizationTypeID + " And Operation = " + operation.code).first();
    }

    /**
     * The three column-value pairs given to Query form the where clause. The result is true when
     * at least one row has IsSupported 1.
     */
    public static boolean isOperationEnable(Integer OrganizationTypeID, CallLeftMenuEnum operation) {
        if(OrganizationTypeID == null){
            return false;
        }
        OrganizationTypeOperation organizationTypeOperation = new OrganizationTypeOperation();
        Query query = new Query();
        query.add("FK_OrganizationTypeId", OrganizationTypeID);
        query.add("Operation", operation.code);
        query.add("IsSupported", 1);
        List<OrganizationTypeOperation> operations = organizationTypeOperation.loadByQuery(query.toString());
        return operations.size()>0;
    }

    /**
     * Returns the supported operation rows for the type in OperationOrder, or an empty list for a
     * null id.
     */
    public static List<OrganizationTypeOperation> isOperationEnableByType(Integer OrganizationTypeID) {
        if(OrganizationTypeID == null){
            return new ArrayList<>();
        }
        OrganizationTypeOperation organizationTypeOperation = new OrganizationTypeOperation();
        Query query = new Query();
        query.add("FK_OrganizationTypeId", OrganizationTypeID);
        query.add("IsSupported", 1);
        return organizationTypeOperation.loadByQuery(query.toString(), new Object[]{}, "OperationOrder");
    }


}
