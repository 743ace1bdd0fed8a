/*
 * Callbacks a list screen implements so that row actions can refresh it. They cover a refresh
 * after a delete and a refresh at a position after a call plan status change, optionally with a
 * date and customer targets. They also cover updating the missed count.
 */
package com.caltabex.pharmatool.Adapters;

import com.caltabex.pharmatool.DAL.Objects.Views.VW_TargetEmployeeCustomerPeriod;
import com.caltabex.pharmatool.business.PharmaConstants.CallPlanStatus;
import com.caltabex.pharmatool.business.PharmaConstants.RefreshCutomerList;

import java.util.ArrayList;
import java.util.Calendar;

public interface IRefreshList {

	public void refreshListAfterDelete();

	public void refreshList(int position, CallPlanStatus MissedCall, RefreshCutomerList typeOfList);
	public void refreshList(int position, CallPlanStatus MissedCall, RefreshCutomerList typeOfList, Calendar date);
    public void refreshList(int position, CallPlanStatus MissedCall, RefreshCutomerList typeOfList, Calendar date, ArrayList<VW_TargetEmployeeCustomerPeriod> CustomersTarget);
    /**
     * Receives the new missed count to display.
     */
    public void updateListCount(int Missedcount);

}
