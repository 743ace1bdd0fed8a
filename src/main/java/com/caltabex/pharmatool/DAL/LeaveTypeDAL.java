/*
 * Loads leave types. The IsNonWorkingTime flag splits them into leave types (1) and activity types
 * (0), each sorted by name, and a type can also be loaded by ID.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.LeaveType;

import java.util.ArrayList;

public class LeaveTypeDAL {

	public static ArrayList<LeaveType> getAllLeaveTypeNames() {
		return new LeaveType().loadAllNamesOnly();
	}
	
	public static ArrayList<LeaveType> getAllLeaveTypes() {
		return new LeaveType().loadByQuery("IsNonWorkingTime = 1",null,"LeaveTypeName");
	}
	
	public static ArrayList<LeaveType> getAllActivityTypes() {
		return new LeaveType().loadByQuery("IsNonWorkingTime = 0",null,"LeaveTypeName");
	}

	/**
	 * The Integer overload uses loadByPrimaryKey2 and the String overload uses loadByPrimaryKey.
	 * Both return null for a null ID, and otherwise return the instance as it was filled.
	 */
	public static LeaveType getLeaveTypeByID(Integer LeaveTypeID) {
		
		if (LeaveTypeID == null)
			return null;
		LeaveType leaveType = new LeaveType();
		leaveType.loadByPrimaryKey2(LeaveTypeID);
		return	leaveType;
	}
	public static LeaveType getLeaveTypeByID(String LeaveTypeID) {
		
		if (LeaveTypeID == null)
			return null;
		LeaveType leaveType = new LeaveType();
		leaveType.loadByPrimaryKey(LeaveTypeID);
		return	leaveType;
	}

}
