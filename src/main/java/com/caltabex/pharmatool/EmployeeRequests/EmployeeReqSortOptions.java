/*
 * Sort choice shared with the sort dialog: field position and direction position.
 */
package com.caltabex.pharmatool.EmployeeRequests;

public class EmployeeReqSortOptions {
	public int sortBy = 0;

	public static final String[] fields = {
		"DateAdded",
		"TargetDate",
		"TypeName",
		"RequestDescription"
	};


	public int sortDirection=1 ;
}
