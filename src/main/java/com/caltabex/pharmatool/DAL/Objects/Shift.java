/*
 * Maps one shift row, keyed by an Integer ShiftID, and orders shifts by StartTime through
 * DateUtil.timeIsBefore.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.util.DateUtil;

import java.io.Serializable;
import java.util.Date;

public class Shift extends EntObject implements Serializable {

	private static final long serialVersionUID = 3090200632368846037L;

	@DBName(dbname = "ShiftID")
	@PK
	public Integer ShiftID ;
	
	@DBName(dbname = "FK_AddedById")
	public Integer FKAddedById ;
	
	@DBName(dbname = "AddedDate")
	public Date AddedDate ;
	
	@DBName(dbname = "FK_ModifiedById")
	public Integer FKModifiedById ;
	
	@DBName(dbname = "ModifiedDate")
	public Date ModifiedDate ;
	
	@DBName(dbname = "EndTime")
	public Date EndTime ;
	
	@DBName(dbname = "ShiftName")
	public String ShiftName ;

	@DBName(dbname = "StartTime")
	public Date StartTime ;
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE ;



	/**
	 * Lists only the start, end, ID and name; the audit columns and ROW_STATE are left out.
	 */
	@Override
	public String toString() {
		return "Shift{" +
				"EndTime=" + EndTime +
				", ShiftID=" + ShiftID +
				", ShiftName='" + ShiftName + '\'' +
				", StartTime=" + StartTime +
				'}';
	}

	@Override
	public String getTableName() {
		return "Shift";
	}



	/**
	 * True when the other shift's StartTime is before this one's according to
	 * DateUtil.timeIsBefore; before is the same test with the operands swapped.
	 */
	public boolean after( Shift otherShift ) {
		return DateUtil.timeIsBefore( otherShift.StartTime, this.StartTime );

	}

	public boolean before( Shift otherShift ) {
		return DateUtil.timeIsBefore( StartTime , otherShift.StartTime );
	}
    /**
     * Returns EndTime as text from DateUtil.toTimeString, not the Date field itself; getStartTime
     * does the same for StartTime.
     */
    public String getEndTime() {
        return DateUtil.toTimeString(EndTime);
    }
    public String getStartTime() {
        return DateUtil.toTimeString(StartTime) ;
    }


}
