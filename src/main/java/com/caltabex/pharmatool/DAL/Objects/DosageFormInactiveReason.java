/*
 * Holds one inactive reason record: an Integer key marked @PK, a name, a description, audit dates
 * and user ids, and a ROW_STATE, each tagged with @DBName.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class DosageFormInactiveReason extends EntObject implements Serializable {
    private static final long serialVersionUID = 7376907630780562505L;
    /**
     * Every field except ROW_STATE has package access, so code outside this package cannot read or
     * set them directly.
     */
    @DBName(dbname = "InactiveReasonId")
    @PK
    Integer InactiveReasonId;
    @DBName(dbname = "InactiveReasonName")
    String InactiveReasonName;

    @DBName(dbname = "DateModified")
    Date DateModified;
    @DBName(dbname = "DateAdded")
    Date DateAdded;

    @DBName(dbname = "FK_AddedById")
    Integer FK_AddedById;
    @DBName(dbname = "FK_ModifiedByID")
    Integer FK_ModifiedByID;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
    @DBName(dbname = "Description")
    String Description;

}
