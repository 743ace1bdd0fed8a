/*
 * Maps a record with a date-only added date and a row state to database columns through the shared
 * entity base.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class AAA extends EntObject implements Serializable {

    private static final long serialVersionUID = -5517247716228360278L;


    @DBName(dbname = "AddedDate")
    @TimeZone(timeZone = "DateOnly")
    public Date AddedDate;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
}
