/*
 * Reads user locations left-joined to their call, matching only ended, uncancelled calls; other
 * locations keep empty call columns.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.UserLocation;

public class VW_UserLocation extends UserLocation {


	private static final long serialVersionUID = -5110351571560995090L;

	public String getTableName(){
		return "UserLocation LEFT JOIN Call on FK_CallID = CallID AND EndTime is not NULL AND FK_CancelCallReasonID is null";
	}

}
