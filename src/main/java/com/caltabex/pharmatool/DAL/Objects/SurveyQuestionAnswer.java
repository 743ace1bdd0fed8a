/*
 * Maps one answer option of the SurveyQuestionAnswer table, with a score and a text, tied to a
 * survey question through FK_SurveyQuestionID, plus audit columns and a row state.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class SurveyQuestionAnswer extends EntObject implements Serializable {

	private static final long serialVersionUID = 4851072400421108790L;

	@Override
	public String getTableName(){
		return "SurveyQuestionAnswer";
	}

	@PK
	@DBName(dbname = "SurveyQuestionAnswerID")
	public Integer SurveyQuestionAnswerID;

	/**
	 * The field name keeps the column's underscores, unlike FKSurveyQuestionID in the response
	 * classes.
	 */
	@DBName(dbname = "FK_SurveyQuestionID")
	public Integer FK_SurveyQuestionID;
	
	@DBName(dbname = "AnswerScore")
	public Double AnswerScore;

	@DBName(dbname = "AnswerText")
	public String AnswerText;

	@DBName(dbname = "DateAdded")
	public Date DateAdded;
	
	@DBName(dbname = "DateModified")
	public Date DateModified;
	
	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID;
	
	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

}
