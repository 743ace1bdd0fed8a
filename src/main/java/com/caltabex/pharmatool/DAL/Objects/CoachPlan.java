/*
 * Holds one coaching plan: a coached and a coaching employee on a shift and date, with start and
 * end times, plus audit fields and ROW_STATE. The no-arg constructor stamps the creator, the
 * creation date, Draft status and a random UUID string key. The full constructor chains to it
 * first, so those defaults are set before the plan details are stored.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.DAL.ShiftDAL;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.Date;
import java.util.UUID;

public class CoachPlan extends EntObject {

	@PK
	@DBName(dbname = "CoachPlanID")
	public String CoachPlanID;
	
	@DBName(dbname = "PlanDate")
	public Date PlanDate;
	

	@DBName(dbname = "FK_ShiftID")
	public Integer FKShiftID;

	@DBName(dbname = "FK_CoachedEmployeeID")
	public Integer FK_CoachedEmployeeID;

	@DBName(dbname = "FK_CoachingEmployeeID")
	public Integer FK_CoachingEmployeeID;
	
	@DBName(dbname = "Status")
	public Integer Status;
	
	@DBName(dbname = "StartTime")
	public Date StartTime;
	
	@DBName(dbname = "EndTime")
	public Date EndTime;
	
	
	
	@DBName(dbname = "FK_AddedByID")
	public Integer FK_AddedByID;
	
	@DBName(dbname = "DateAdded")
	public Date DateAdded;
	
	@DBName(dbname = "ROW_STATE")
	public Integer ROWSTATE;

	@DBName(dbname = "FK_ModifiedByID")
	public Integer FK_ModifiedByID;
	
	@DBName(dbname = "DateModified")
	public Date DateModified;
	
	/**
	 * Builds the key on the device from UUID.randomUUID, so a new plan gets a String ID without
	 * asking the database. It takes the current system user as creator and starts the status at
	 * the CallPlanStatus Draft code.
	 */
	public CoachPlan() {
		FK_AddedByID = SystemUserDAL.getSystemUserID();
		DateAdded = DateUtil.getCurrentDate();
		Status = PharmaConstants.CallPlanStatus.Draft.code;
		CoachPlanID = UUID.randomUUID().toString();
	}
	
	/**
	 * Stores the given dates and ids as they are, with no check that endTime comes after startTime
	 * or that the ids are non-null.
	 */
	public CoachPlan(Date planDate,Integer shiftID, Integer coachedEmployee,Integer coachingEmployee,Date startTime, Date endTime) {
		this();
		PlanDate = planDate;
		FKShiftID = shiftID;
		FK_CoachedEmployeeID = coachedEmployee;
		FK_CoachingEmployeeID = coachingEmployee;
		ShiftDAL.getShiftByID(shiftID);
		StartTime = startTime;
		EndTime = endTime;
	}
	
}
