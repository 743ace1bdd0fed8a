/*
 * Holds one return-reason row as @DBName-tagged public fields: an Integer @PK, a code, a name and
 * ROW_STATE, with no methods of its own.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

public class ReturnReason extends EntObject implements Serializable {

    private static final long serialVersionUID = -3380448551428466151L;

    @PK
    @DBName(dbname = "ReturnReasonID")
    public Integer ReturnReasonID;

    @DBName(dbname = "ReturnReasonCode")
    public String ReturnReasonCode;

    @DBName(dbname = "ReturnReasonName")
    public String ReturnReasonName;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
}
