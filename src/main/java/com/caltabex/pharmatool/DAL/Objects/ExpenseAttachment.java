/*
 * A file attached to an expense, linked to it by the UUID FKExpenseId and keyed by its own UUID.
 * It implements DownloadableTable, giving a fixed server path, a local folder per expense, and the
 * stored attachment name as the file name. getTableName returns "ExpenseAttachment".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class ExpenseAttachment extends EntObject implements Serializable, DownloadableTable {

    
	private static final long serialVersionUID = -2667355150457072535L;

	@DBName(dbname = "ExpenseAttachmentID")
	@PK
	public UUID ExpenseAttachmentID;
	
	@DBName(dbname = "FK_ExpenseId")
	public UUID FKExpenseId;
	
	@DBName(dbname = "ExpenseAttachmentName")
	public String ExpenseAttachmentName;
	
	@DBName(dbname = "ExpenseAttachmentUrl")
	public String ExpenseAttachmentUrl;
	
	@DBName(dbname = "DateAdded")
	public Date DateAdded;
	
	@DBName(dbname = "DateModified")
	public Date DateModified;
	
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;
	
	@DBName(dbname = "PathUrl")
	public String PathUrl;
	
	@DBName(dbname = "IsDeleted")
	public Integer IsDeleted;
    
	@DBName(dbname = "IsUpdated")
	public Integer IsUpdated;
    
	@DBName(dbname = "IsInserted")
	public Integer IsInserted;


    @Override
    public String getLocalPath() {
    	
    	// The folder is built from getTableName and the expense id, so an expense id of 1a2b gives
    	// "Android/data/com.caltabex.pharmatool/files/Uploads/ExpenseAttachment/1a2b"; a null
    	// FKExpenseId is joined as the text "null".
    	return "Android/data/com.caltabex.pharmatool/files/Uploads/" + getTableName() + "/" + FKExpenseId;
    }

	@Override
	public String getTableName() {
		return "ExpenseAttachment";
	}
	
	public String getFileName() {
		// Returns the stored ExpenseAttachmentName as it is, so the file name on disk depends on
		// that column alone.
		return this.ExpenseAttachmentName;
	}
	
	public boolean compareAndIncludeFile(DownloadableTable dt){
		return false;
	}

	@Override
	public String getDownloadUrl() {
		return "";
	}

	@Override
	public String getServerPath() {
		return "~/Uploads/Expenses";
	}

	


}
