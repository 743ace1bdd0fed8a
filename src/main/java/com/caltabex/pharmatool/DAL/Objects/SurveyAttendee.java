/*
 * Maps one survey-attendee row, keyed by a String ID, linking a survey to a doctor, an
 * organization and a doctor's clinic.
 */
package com.caltabex.pharmatool.DAL.Objects;

public class SurveyAttendee extends EntObject {

	@DBName(dbname = "SurveyAttendeeID")
	@PK
	public String SurveyAttendeeID ;
	
	@DBName(dbname = "FK_SurveyID")
	public Integer FKSurveyID ;
	
	@DBName(dbname = "FK_DoctorID")
	public Integer FK_DoctorID ;
	
	@DBName(dbname = "FK_OrganizationID")
	public Integer FKOrganizationID ;
	@DBName(dbname = "FK_DoctorClinicID")
	public Integer FK_DoctorClinicID ;
}
