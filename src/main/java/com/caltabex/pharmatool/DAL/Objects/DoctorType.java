/*
 * Holds one doctor type record: an Integer key marked @PK, a code, a name, audit dates and user
 * ids, and a ROW_STATE. Each field is tagged with @DBName, and getTableName returns "DoctorType".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class DoctorType extends EntObject implements Serializable {
    private static final long serialVersionUID = 4440506880090509305L;
    @DBName(dbname = "DoctorTypeID")
    @PK
    public Integer DoctorTypeID;

    @DBName(dbname = "DoctorTypeCode")
    public String DoctorTypeCode;

    @DBName(dbname = "DoctorTypeName")
    public String DoctorTypeName;
@DBName(dbname = "DateAdded")
    public Date DateAdded;
    @DBName(dbname = "DateModified")
    public Date DateModified;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

    /**
     * The Java names FKAddedByID and FKModifiedByID drop the underscore that appears in their
     * stored names, FK_AddedByID and FK_ModifiedByID.
     */
    @DBName(dbname = "FK_AddedByID")
    public Integer  FKAddedByID;
@DBName(dbname = "FK_ModifiedByID")
    public Integer  FKModifiedByID;
    @Override
    public String getTableName() {

        return "DoctorType";
    }

}
