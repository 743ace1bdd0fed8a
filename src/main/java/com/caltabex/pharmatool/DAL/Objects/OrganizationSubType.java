/*
 * Holds one organization subtype with a name and a description, keyed by OrganizationSubTypeID and
 * linked to its parent type through FK_OrganizationTypeID.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

public class OrganizationSubType extends EntObject implements Serializable {
    private static final long serialVersionUID = -5856785666772834916L;

    @PK
    @DBName(dbname = "OrganizationSubTypeID")
    public Integer OrganizationSubTypeID;

    @DBName(dbname = "OrganizationSubTypeName")
    public String OrganizationSubTypeName;

    @DBName(dbname = "OrganizationSubTypeDescription")
    public String OrganizationSubTypeDescription;

    @DBName(dbname = "FK_OrganizationTypeID")
    public Integer FK_OrganizationTypeID;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
}
