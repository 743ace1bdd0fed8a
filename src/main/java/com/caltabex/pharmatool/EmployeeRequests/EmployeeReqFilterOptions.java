/*
 * Filter criteria filled in by the filter dialog: empty dates and the placeholder type or status
 * are stored as null, and the two positions restore spinner selections.
 */
package com.caltabex.pharmatool.EmployeeRequests;

import com.caltabex.pharmatool.DAL.Objects.TypeLookup;

import java.util.Date;

public class EmployeeReqFilterOptions {
	public Date reqDateFrom = null;
	public Date reqDateTo = null;
	public Date targetDelviryDateFrom = null;
	public Date targetDelviryDateTo = null;

	public String description = null;

	public TypeLookup typeLookup = null;
	public int  typeLookupPos = 0;

	public Integer  approvalStatus = null;
	public int   approvalStatusPos=0;
}
