/*
 * Extends the CoachPlan record with one extra column, EmployeeName, which is read from the view
 * and bound by its DBName annotation.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.CoachPlan;
import com.caltabex.pharmatool.DAL.Objects.DBName;

import java.io.Serializable;

public class VW_CoachPlan extends CoachPlan implements Serializable {
	private static final long serialVersionUID = 2032302639099465527L;
	@DBName(dbname = "EmployeeName")
	public String EmployeeName;
}
