/*
 * Maps one survey-doctor row, keyed by an Integer ID, linking a survey to a doctor with a
 * CompletedSurvey flag.
 */
package com.caltabex.pharmatool.DAL.Objects;

public class SurveyDoctor extends EntObject {

	@DBName(dbname = "SurveyDoctorID")
	@PK
	public Integer SurveyDoctorID ;
	
	@DBName(dbname = "FK_DoctorID")
	public Integer FKDoctorID ;
	
	@DBName(dbname = "FK_SurveyID")
	public Integer FKSurveyID ;

	@DBName(dbname = "CompletedSurvey")
	public Boolean CompletedSurvey ;

}
