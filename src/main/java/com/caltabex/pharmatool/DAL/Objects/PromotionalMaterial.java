/*
 * Holds one promotional material row: an ID, a promotion name and description, and added and
 * modified audit fields. getTableName returns the literal "PromotionalMaterial".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

/**
 * @(#)PromotionalMaterial.java
 */

public class PromotionalMaterial extends EntObject implements Serializable {

    private static final long serialVersionUID = -3173972405126769929L;

    @DBName(dbname = "PromotionalMaterialID")
    @PK
    public Integer PromotionalMaterialID;

    @DBName(dbname = "PromotionName")

    public String PromotionName;

    @DBName(dbname = "PromotionDescription")

    public String PromotionDescription;

    @DBName(dbname = "DateAdded")

    public Date DateAdded;

    @DBName(dbname = "FK_AddedByID")

    public Integer FKAddedByID;

    @DBName(dbname = "DateModified")

    public Date DateModified;

    @DBName(dbname = "FK_ModifiedByID")

    public Integer FKModifiedByID;

    @DBName(dbname = "ROW_STATE")

    public Integer ROW_STATE;

    @Override
    public String getTableName() {
        return "PromotionalMaterial";
    }
}
