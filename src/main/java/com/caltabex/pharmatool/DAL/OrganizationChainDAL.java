/*
 * Looks up organization chains by primary key and turns an optional chain id into a display name.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.OrganizationChain;

public class OrganizationChainDAL {

    public static OrganizationChain getOrganizationChainByOrganizationChainID(Object OrganizationChainID) {
        return (OrganizationChain) new OrganizationChain().loadByPrimaryKey2(OrganizationChainID);
    }

    /**
     * Returns an empty string for a null id or a missing chain, so callers get text instead of
     * null.
     */
    public static String getOrganizationChainName(Integer organizationChainId){
        if(organizationChainId==null){
            return "";
        }
        OrganizationChain organizationChain = getOrganizationChainByOrganizationChainID(organizationChainId);
        if (organizationChain==null){
            return "";
        }
        return organizationChain.CustomerName;
    }
}
