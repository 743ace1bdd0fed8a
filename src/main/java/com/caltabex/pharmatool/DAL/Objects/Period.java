/*
 * Holds one period row as public fields, each tagged with a @DBName string and the ID marked @PK.
 * It shows a period by its name and sorts periods by their start date. getTableName supplies the
 * literal "Period".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

/**
 * @(#)Period.java
 */

public class Period extends EntObject implements Serializable, Comparable<Period> {

    private static final long serialVersionUID = -6204881860048396540L;

    @DBName(dbname = "PeriodID")
    @PK
    public Integer PeriodID;

    @DBName(dbname = "PeriodName")

    public String PeriodName;

    @DBName(dbname = "FromDate")

    public Date FromDate;

    @DBName(dbname = "ToDate")

    public Date ToDate;

    @DBName(dbname = "DateAdded")

    public Date DateAdded;

    @DBName(dbname = "FK_AddedByID")

    public Integer FKAddedByID;

    @DBName(dbname = "DateModified")

    public Date DateModified;

    @DBName(dbname = "FK_ModifiedByID")

    public Integer FKModifiedByID;

    @DBName(dbname = "Year")

    public Integer Year;

    @DBName(dbname = "PeriodCode")

    public String PeriodCode;

    @DBName(dbname = "ROW_STATE")

    public Integer ROW_STATE;

    /**
     * Returns PeriodName as it is, so a period with no name prints as null.
     */
    @Override
    public String toString() {
        return PeriodName;
    }

    /**
     * Sorts by FromDate, earliest first. A null FromDate on either period throws
     * NullPointerException, because Date.compareTo neither accepts nor handles null.
     */
    @Override
    public int compareTo(Period another) {

        return this.FromDate.compareTo(another.FromDate);

    }

    @Override
    public String getTableName() {
        return "Period";
    }
}
