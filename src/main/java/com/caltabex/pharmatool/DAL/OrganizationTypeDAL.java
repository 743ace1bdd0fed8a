/*
 * Serves organization types for single lookups, for a list of filter names, and for icon URLs,
 * either listed or keyed by type id.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.OrganizationType;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.UploadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganizationTypeDAL {

    /**
     * A null id returns null; otherwise a new instance is filled by loadByPrimaryKey.
     */
    public static OrganizationType getOrganizationTypeByID(Integer OrganizationTypeID) {
        if(OrganizationTypeID == null){
            return null;
        }
        OrganizationType organizationType=new OrganizationType();
        organizationType.loadByPrimaryKey(OrganizationTypeID);
        return organizationType;
    }

    /**
     * The first two entries are the localized "All" and doctor labels. The type at index i of
     * loadAll therefore appears at index i + 2, and a selected position maps back to a type by
     * subtracting 2.
     */
    public static List<String> getOrganizationTypeNames() {
        List<OrganizationType> organizationTypes = new OrganizationType().loadAll();
        List<String> organizationTypesNames = new ArrayList<>();
        organizationTypesNames.add(MyApplication.getStringRes(R.string.All));
        organizationTypesNames.add(MyApplication.getStringRes(R.string.doctor));
        for (OrganizationType organizationType : organizationTypes) {
            organizationTypesNames.add(organizationType.toString());
        }

        return organizationTypesNames;
    }

    public static SmartList<OrganizationType> getOrganizationType() {
        return new OrganizationType().loadAll();
    }

    /**
     * Includes only types that have an icon, each passed through UploadUtil.buildDownloadableUrl.
     */
    public static ArrayList<String> getOrganizationTypeURLs() {
        ArrayList<String> URLs = new ArrayList<>();
        SmartList<OrganizationType> organizationTypes = new OrganizationType().loadByQuery("OrganizationTypeIcon IS NOT NULL");
        for (OrganizationType organizationType : organizationTypes) {
            URLs.add(UploadUtil.buildDownloadableUrl(organizationType.OrganizationTypeIcon));
        }

        return URLs;
    }

    /**
     * Unlike the URL list, this loads every type and stores its raw icon value, which can be null,
     * under its OrganizationTypeID.
     */
    public static Map<Integer, String> getOrganizationTypeURLsMap() {
        Map<Integer, String> organizationTypesMap = new HashMap<>();
        SmartList<OrganizationType> organizationTypes = new OrganizationType().loadAll();
        for (OrganizationType organizationType : organizationTypes) {
            organizationTypesMap.put(organizationType.OrganizationTypeID, organizationType.OrganizationTypeIcon);
        }

        return organizationTypesMap;
    }

}
