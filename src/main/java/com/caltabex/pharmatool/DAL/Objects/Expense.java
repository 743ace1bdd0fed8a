/*
 * An employee expense with its date, item, amount, vendor and type, an integer status, and date
 * and by-id pairs for adding, approving, cancelling and rejecting. ExpenseTypeName is not a stored
 * column. adjustExpenseRecord fills it by looking up the type name through ExpenseTypeDAL, and
 * adjustExpenseList does the same for every element of a list. toString shows only DateAdded and
 * ExpenseID.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.DAL.ExpenseTypeDAL;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class Expense extends EntObject implements Serializable {


	private static final long serialVersionUID = -5517247716228360278L;

	@DBName(dbname = "ExpenseID")
	@PK
	public UUID ExpenseID;

	@DBName(dbname = "ExpenseDate")
    public Date ExpenseDate;

	@DBName(dbname = "ExpenseItem")
	public String ExpenseItem;

	@DBName(dbname = "ExpenseDescription")
	public String ExpenseDescription;

	@DBName(dbname = "ExpenseAmount")
	public Double ExpenseAmount;

	@DBName(dbname = "ExpenseVendor")
	public String ExpenseVendor;



	@DBName(dbname = "FK_ExpenseTypeID")
	public Integer FKExpenseTypeID;

    @DBName(dbname = "ExpenseStatus")
    public Integer ExpenseStatus;

    @DBName(dbname = "DateAdded")
    public Date DateAdded;

    @DBName(dbname = "DateApproved")
    public Date DateApproved;

    @DBName(dbname = "DateCancelled")
    public Date DateCancelled;

    @DBName(dbname = "DateRejected")
    public Date DateRejected;

    @DBName(dbname = "FK_AddedByID")
    public Integer FKAddedByID;

    @DBName(dbname = "FK_ApprovedByID")
    public Integer FKApprovedByID;

    @DBName(dbname = "FK_CanceledByID")
    public Integer FK_CanceledByID;

    @DBName(dbname = "FK_EmployeeID")
    public Integer FK_EmployeeID;

    @DBName(dbname = "FK_RejectedByID")
    public Integer FKRejectedByID;
    
    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
    
    @DBName(dbname = "isDeleted")
    public Integer isDeleted;
    
    @DBName(dbname = "isUpdated")
    public Integer isUpdated;
    
    @DBName(dbname = "IsInserted")
    public Integer IsInserted;
    
    public String ExpenseTypeName;
    
    @Override
    public String toString(){
    	// Only DateAdded and ExpenseID appear in the text, so two expenses with equal values for
    	// both print the same.
    	return "Expense{DateAdded=" + DateAdded + ", ExpenseID=" + ExpenseID + "}";
    }
    
    public static Expense adjustExpenseRecord(Expense e){
    	// The name is reset to "" first, so an expense with no type id ends with "" rather than a
    	// name left over from earlier.
    	e.ExpenseTypeName = "";
    	if (e.FKExpenseTypeID != null){
    		e.ExpenseTypeName = ExpenseTypeDAL.getExpenseTypeByID(e.FKExpenseTypeID.toString());
    	}
            
    	return e;
    }
    
    /**
     * Each expense is changed in place and the same list is returned, so an empty list comes back
     * unchanged, and a null list or null element throws NullPointerException.
     */
    public static ArrayList<Expense> adjustExpenseList(ArrayList<Expense> list){
    	for (Expense expense : list) {
			adjustExpenseRecord(expense);
		}
    	
    	return list;
    }

	@Override
	public String getTableName() {
		return "Expense";
	}
    
}
