/*
 * Holds one row giving a SortOrder for a product under a team, customer type and speciality. It
 * has no @PK field. Several Java field names differ from their @DBName strings, so search by the
 * annotation value rather than the field name.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

/**
 * @(#)ProductDetailingSequence.java
 */

public class ProductDetailingSequence extends EntObject implements Serializable {


    private static final long serialVersionUID = 10931099402237538L;
    @DBName(dbname = "FK_RepTeamID")
    public Integer FK_TeamId;

    @DBName(dbname = "OrganizationTypeID")

    public Integer CustomerType;

    @DBName(dbname = "FK_SpecialityID")

    public Integer FKSpecialityID;

    @DBName(dbname = "ProductID")

    public Integer FKProductID;

    @DBName(dbname = "SortOrder")

    public Integer SortOrder;

    @DBName(dbname = "ROW_STATE")

    public Integer ROW_STATE;

    @Override
    public String getTableName() {
        return "ProductDetailingSequence";
    }
}
