/*
 * Holds one row that links a product to a competition product, with free-text Advantages and
 * Disadvantages and the usual audit fields. getTableName returns "ProductCompetitionProduct".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

/**
 * @(#)ProductCompetitionProduct.java
 */

public class ProductCompetitionProduct extends EntObject implements Serializable {


    private static final long serialVersionUID = 9206608991308505460L;
    @DBName(dbname = "ProductCompetitionProductId")
    @PK
    public Integer ProductCompetitionProductId;

    @DBName(dbname = "FK_ProductId")

    public Integer FKProductId;

    @DBName(dbname = "FK_CompetitionProductId")

    public Integer FKCompetitionProductId;

    /**
     * Advantages and Disadvantages are unbounded Strings here; no length or null rule is applied.
     */
    @DBName(dbname = "Advantages")

    public String Advantages;

    @DBName(dbname = "Disadvantages")

    public String Disadvantages;

    @DBName(dbname = "DateAdded")

    public Date DateAdded;

    @DBName(dbname = "FK_AddedById")

    public Integer FKAddedById;

    @DBName(dbname = "DateModified")

    public Date DateModified;

    @DBName(dbname = "FK_ModifiedById")

    public Integer FKModifiedById;

    @DBName(dbname = "ROW_STATE")

    public Integer ROW_STATE;

    @Override
    public String getTableName() {
        return "ProductCompetitionProduct";
    }
}
