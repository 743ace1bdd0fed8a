/*
 * Holds one lot of a dosage form: its lot number, its expiry date and audit fields, keyed by
 * DosageFormLotId. toString builds the display text from the lot number and the formatted expiry
 * date.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.util.DateUtil;

import java.util.Date;

public class DosageFormLot extends EntObject {

    /**
     * The stored name spells LOT in capitals, while the Java field is named DosageFormLotId.
     */
    @DBName(dbname = "DosageFormLOTId")
    @PK
    public Integer DosageFormLotId;

    @DBName(dbname = "FK_DosageFormId")
    public Integer FK_DosageFormId;

    @DBName(dbname = "LotNumber")
    public String LotNumber;

    @DBName(dbname = "ExpiryDate")
    public Date ExpiryDate;

    @DBName(dbname = "DateAdded")
    public Date DateAdded;

    @DBName(dbname = "FK_AddedByID")
    public Integer FK_AddedByID;

    @DBName(dbname = "DateModified")
    public Date DateModified;

    @DBName(dbname = "FK_ModifiedByID")
    public Integer FK_ModifiedByID;

    @Override
    public String toString() {
        // The bracketed date is added only when ExpiryDate is set. A lot "L7" with no expiry
        // prints as "L7", and a null LotNumber prints as the text "null".
        return LotNumber+(ExpiryDate==null?"":(" ["+ DateUtil.formatUIDate(ExpiryDate)+"]"));
    }
}
