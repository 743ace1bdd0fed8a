/*
 * Holds one unit-of-measure row for a dosage form: a name, a whole-number factor, a weight, a
 * ROW_STATE and audit fields, keyed by DosageFormUOMID.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class DosageFormUOM extends EntObject implements Serializable {
    private static final long serialVersionUID = 1579906132474343202L;
    @DBName(dbname = "DosageFormUOMID")
    @PK
    public Integer DosageFormUOMID;
    @DBName(dbname = "FK_DosageFormID")
    public Integer FK_DosageFormID;
    @DBName(dbname = "UOMName")
    public String UOMName;
    /**
     * UOMFactor is an Integer and UOMWeight is a Double; neither value is checked here for null,
     * zero or sign.
     */
    @DBName(dbname = "UOMFactor")
    public Integer UOMFactor;
    @DBName(dbname = "UOMWeight")
    public Double UOMWeight;
    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
@DBName(dbname = "DateAdded")
    public Date DateAdded;
@DBName(dbname = "FK_AddedByID")
    public Integer FK_AddedByID;
@DBName(dbname = "DateModified")
    public Date DateModified;
}
