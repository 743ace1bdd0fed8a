/*
 * Deletes an expense together with its attachments, and lists non-deleted expenses by status,
 * newest first. ExpenseStatus defines the integer codes stored in the ExpenseStatus column.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.Expense;
import com.caltabex.pharmatool.DAL.Objects.ExpenseAttachment;
import com.caltabex.pharmatool.util.EnumUtil;

import java.util.ArrayList;
import java.util.UUID;

public class ExpenseDAL {

	public static void deleteExpense(UUID expenseID) {
		Expense expense = new Expense();
		// Loads the expense first so that Delete runs on the loaded row. The attachments whose
		// FK_ExpenseId equals the same ID are then deleted one by one.
		Expense result = (Expense) expense.loadByPrimaryKey2(expenseID);
		result.Delete();
		ArrayList<ExpenseAttachment> lst = new ExpenseAttachment().loadByQuery(
				"FK_ExpenseId = ?", new Object[] { expenseID });
		for (ExpenseAttachment expenseAttachment : lst) {
			expenseAttachment.Delete();
		}

	}

	public static ArrayList<Expense> getExpenseByExpenseStatus(int expenseStatus) {
		return new Expense()
				.loadByQuery("coalesce(IsDeleted,0) = 0 AND ExpenseStatus = ?",
						new Object[] { expenseStatus }, "DateAdded Desc");
	}

	/**
	 * The codes are not declaration order: Pending is 0, Cancelled 1, Approved 2, Rejected 3.
	 */
	public enum ExpenseStatus implements EnumUtil.EnumConverter {
		Approved(2), Cancelled(1), Pending(0), Rejected(3),;

		final private int code;

		ExpenseStatus(int code) {
			this.code = code;
		}

		@Override
		public int convert() {
			return code;
		}
	}
}
