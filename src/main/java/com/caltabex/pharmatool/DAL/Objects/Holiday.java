package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

/**
 * Company holiday from StartDate to EndDate.
 */
public class Holiday extends EntObject implements Serializable {

    private static final long serialVersionUID = 2384562931046482273L;

    @PK
    @DBName(dbname = "HolidayID")
    public Integer HolidayID;

    @DBName(dbname = "HolidayName")
    public String HolidayName;

    @DBName(dbname = "StartDate")
    public Date StartDate;

    @DBName(dbname = "EndDate")
    public Date EndDate;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
}
