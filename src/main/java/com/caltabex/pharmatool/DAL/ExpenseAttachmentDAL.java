/*
 * Queries expense attachments, either the ones belonging to one expense or every stored PathUrl.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.ExpenseAttachment;

import java.util.ArrayList;

public class ExpenseAttachmentDAL {
	public static ArrayList<ExpenseAttachment> getExpenseAttachmentByExpenseId(
			String expenseID) {
		return new ExpenseAttachment().loadByQuery("FK_ExpenseId = ?",
				new Object[] { expenseID });
	}

	public static ArrayList<String> getExpenseAttachmentURLs() {
		ArrayList<String> uploadedFiles = new ArrayList<String>();
		// Skips attachments with no PathUrl and keeps the URLs in load order.
		ArrayList<ExpenseAttachment> lst = new ExpenseAttachment()
				.loadByQuery("PathUrl IS NOT NULL");
		for (ExpenseAttachment expenseAttachment : lst) {
			uploadedFiles.add(expenseAttachment.PathUrl);
		}
		return uploadedFiles;
	}

}
