/*
 * Reads Employee rows joined to CallCoach on the coach key, giving the employees who act as call
 * coaches.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.Employee;

public class VW_CallCoach extends Employee {

	private static final long	serialVersionUID	= 449455175222967758L;

	@Override
	public String getTableName() {
		return "Employee INNER JOIN CallCoach ON FK_CoachID = EmployeeID";
	}


}
