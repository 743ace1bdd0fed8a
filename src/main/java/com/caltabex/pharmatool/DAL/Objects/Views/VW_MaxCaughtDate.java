/*
 * Holds a single MaxDate value from the MaxDate column, a one-field result row with no methods of
 * its own.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.io.Serializable;
import java.util.Date;

public class VW_MaxCaughtDate extends EntObject implements Serializable {
    private static final long serialVersionUID = 1670291458765843393L;
    @DBName(dbname = "MaxDate")
    public Date MaxDate;
}
