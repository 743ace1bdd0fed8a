/*
 * Maps one recorded answer to a survey question in the SurveyQuestionResponse table, holding free
 * text, a numeric value or a chosen answer id, and linking it to a doctor, call, clinic and
 * organization. A new instance already has a random UUID key, the current time as DateAdded and
 * the id from SystemUserDAL.getSystemUserID() as its creator, so callers only fill in the answer
 * and its links.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.DAL.SystemUserDAL;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class SurveyQuestionResponse extends EntObject implements Serializable {

	private static final long serialVersionUID = -8867345124571005184L;

	@Override
	public String getTableName(){	
		return "SurveyQuestionResponse";
	}

	@PK
	@DBName(dbname = "SurveyQuestionResponseID")
	public String SurveyQuestionResponseID = UUID.randomUUID().toString();

	@DBName(dbname = "FK_SurveyQuestionID")
	public Integer FKSurveyQuestionID;
			
	@DBName(dbname = "FreetextAnswer")
	public String FreetextAnswer;
	
	@DBName(dbname = "NumericAnswer")
	public Double NumericAnswer;
		
	@DBName(dbname = "FK_DoctorID")
	public Integer FKDoctorID;
	
	@DBName(dbname = "FK_AnswerID")
	public Integer FKAnswerID;
	
	@DBName(dbname = "FK_CallID")
	public String FKCallID;

	
	@DBName(dbname = "DateAdded")
	public Date DateAdded = new Date();
	
	@DBName(dbname = "DateModified")
	public Date DateModified;
	
	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID = SystemUserDAL.getSystemUserID();
	
	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

	@DBName(dbname = "FK_DoctorClinicID")
	public Integer FK_DoctorClinicID;

	@DBName(dbname = "FK_OrganizationID")
	public Integer FK_OrganizationID;

	/**
	 * Carries no DBName annotation, unlike the column fields; SurveyQuestionResponseHistory copies
	 * its own call into this field when it builds a response.
	 */
	public Call call;
	
	@DBName(dbname = "isInserted")
	public Boolean isInserted;
	@DBName(dbname = "isUpdated")
	public Boolean isUpdated;
	@DBName(dbname = "isDeleted")
	public Boolean isDeleted;

}
