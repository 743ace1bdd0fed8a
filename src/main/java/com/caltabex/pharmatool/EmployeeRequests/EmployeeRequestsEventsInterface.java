/*
 * Callbacks the hosting screen implements; the list adapter, filter dialog and sort dialog call
 * them to report row clicks and filter or sort changes.
 */
package com.caltabex.pharmatool.EmployeeRequests;

import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeRequest;

public interface EmployeeRequestsEventsInterface {
	public void onDeleteClick(VW_EmployeeRequest item);

	public void onEditClick(VW_EmployeeRequest item);

	public void onApplyFilter(EmployeeReqFilterOptions filterOptions);

	public void onClearFilter();

	public void onApplySort(EmployeeReqSortOptions filterOptions);

	public void onEmployeeReqAdded();

	public void onClearSort();

	public void onworkFlowDetailsClicked(VW_EmployeeRequest vw_EmployeeRequest);
}
