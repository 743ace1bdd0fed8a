/*
 * A Doctor row joined to its primary clinic, so each doctor carries that clinic's Address;
 * getTableName returns the join in place of the plain Doctor table.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.Doctor;

public class VW_DoctorClinic extends Doctor{
	private static final long serialVersionUID = 4908382667590788177L;

	@DBName(dbname = "Address")
	public String Address;
	
	@Override
	public String getTableName() {
		// Being an inner join, it drops doctors that have no clinic marked PrimaryClinic = 1.
		return "Doctor"
        		+ " JOIN DoctorClinic on fk_doctorid = doctorid and PrimaryClinic = 1";
	}
}
