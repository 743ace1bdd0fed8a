package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

/**
 * Expense category that an Expense refers to by FK_ExpenseTypeID.
 */
public class ExpenseType extends EntObject implements Serializable {

    private static final long serialVersionUID = -5232380764519431082L;

    @PK
    @DBName(dbname = "ExpenseTypeID")
    public Integer ExpenseTypeID;

    @DBName(dbname = "ExpenseTypeName")
    public String ExpenseTypeName;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
}
