/*
 * Holds one record pairing the Integer Fk_DosageFormID and Fk_ReturnReasonID values under its own
 * DosageFormReturnReasonID key, plus a ROW_STATE.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

public class DosageFormReturnReason extends EntObject implements Serializable {
    private static final long serialVersionUID = -7589360003595306539L;
    @DBName(dbname = "DosageFormReturnReasonID")
    @PK
    public Integer DosageFormReturnReasonID;
    @DBName(dbname = "Fk_DosageFormID")
    public Integer Fk_DosageFormID;
    @DBName(dbname = "Fk_ReturnReasonID")
    public Integer Fk_ReturnReasonID;
@DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
}
