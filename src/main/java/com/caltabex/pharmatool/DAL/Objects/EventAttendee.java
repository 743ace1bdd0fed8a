/*
 * Records one doctor's invitation to an event, the invited and attended adult and child counts,
 * and the response and registration details. save stores the row through the inherited save. Then,
 * when both a doctor and a response are set, it also inserts a DoctorEventResponse log built from
 * the current invitation fields. RequiresAnswer decides whether a response is still pending.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class EventAttendee extends EntObject implements Serializable {

	/**
	 * The InvitationResponse value that counts as undecided, so RequiresAnswer treats it like
	 * having no response at all.
	 */
	private static final int ResponseNotSure = 2;

	private static final long serialVersionUID = -5123193668045534762L;

	@DBName(dbname = "EventAttendeeID")
	@PK
	public Integer EventAttendeeID;

	@DBName(dbname = "FK_EventId")
	public Integer FKEventId;
	
	@DBName(dbname = "FK_DoctorId")
	public Integer FKDoctorId;

	@DBName(dbname = "InvitationDate")
	public Date InvitationDate;

	@DBName(dbname = "InvitationComment")
	public String InvitationComment;

	@DBName(dbname = "InvitedAdult")
	public Integer InvitedAdult;

	@DBName(dbname = "InvitedChildren")
	public Integer InvitedChildren;
	
	@DBName(dbname = "InvitationResponse")
	public Integer InvitationResponse;

	@DBName(dbname = "AttendedAdult")
	public Integer AttendedAdult;

	@DBName(dbname = "AttendedChildren")
	public Integer AttendedChildren;

	@DBName(dbname = "FK_InvitedById")
	public Integer FKInvitedById;

	@DBName(dbname = "FK_InvitedInCallId")
	public UUID FKInvitedInCallId;

	@DBName(dbname = "FK_RegisteredById")
	public Integer FKRegisteredById;

	@DBName(dbname = "AddedDate")
	public Date AddedDate;

	@DBName(dbname = "ModifiedDate")
	public Date ModifiedDate;

	@DBName(dbname = "FK_AddedById")
	public Integer FKAddedById;

	@DBName(dbname = "FK_ModifiedById")
	public Integer FKModifiedById;

	@DBName(dbname = "Planned")
	public Boolean Planned;

	@DBName(dbname = "CollectResponse")
	public Boolean CollectResponse;

	@DBName(dbname = "RegistrationDate")
	public Date RegistrationDate;

	@DBName(dbname = "RegistrationComment")
	public String RegistrationComment;
	
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

	public boolean adultNoError, childrenNoError;


	
	private DoctorEventResponse createLog(){
		DoctorEventResponse dr = new DoctorEventResponse();
		// The log's InvitationDate is the moment the log is built, not this attendee's
		// InvitationDate, so each save stamps the current time.
		dr.InvitationDate = new Date();
		dr.InvitationComment = this.InvitationComment;
		dr.InvitationResponse = this.InvitationResponse;
		dr.FKDoctorId = this.FKDoctorId;
		dr.FKEventId = this.FKEventId;
		dr.FK_InvitedById = this.FKInvitedById;
		// Left null when FKInvitedInCallId is null, since createLog runs on every save.
		dr.FK_InvitedInCallId = this.FKInvitedInCallId == null ? null : this.FKInvitedInCallId.toString();
		dr.setAll();
		return dr;
	}


	// An answer is still needed unless the doctor was invited and gave a definite response
	public boolean RequiresAnswer() {
		// The null check comes before the comparison with ResponseNotSure, so the Integer is only
		// unboxed when it is non-null and cannot throw here.
		return InvitationDate == null || InvitationResponse == null || InvitationResponse == ResponseNotSure;
	}


	public boolean save() {
		// The row is saved first, and the log is only inserted after that.
		boolean saved = super.save();
		DoctorEventResponse dr = createLog();
		if ((FKDoctorId != null) && (InvitationResponse != null)){
			// Insert is called before saved is checked, so the log is still written even when the
			// row save failed; the result is true only if both succeeded, and when no log is
			// inserted it is just the row save result.
			saved = dr.Insert() && saved;
		}
		return saved;
	}




}
