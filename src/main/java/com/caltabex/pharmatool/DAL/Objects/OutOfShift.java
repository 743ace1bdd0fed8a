/*
 * Holds one out-of-shift time span; the Java fields From and To are stored under the names
 * StartTime and EndTime.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class OutOfShift extends EntObject implements Serializable {

	private static final long serialVersionUID = 4851072400421108790L;

	@DBName(dbname = "StartTime")
	public Date               From;

	@DBName(dbname = "EndTime")
	public Date               To;

	@Override
	public String getTableName() {
		return "OutOfShift";
	}
}
