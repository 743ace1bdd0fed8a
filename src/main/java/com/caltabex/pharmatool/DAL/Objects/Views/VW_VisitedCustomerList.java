/*
 * Extends the customer list row with two more columns: whether the visit was planned, and its call
 * date.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;

import java.util.Date;

public class VW_VisitedCustomerList extends VW_CustomerList {

	@DBName(dbname="IsPlanned")
	public Integer IsPlanned;

	@DBName(dbname="CallDate")
	public Date  CallDate;
}
