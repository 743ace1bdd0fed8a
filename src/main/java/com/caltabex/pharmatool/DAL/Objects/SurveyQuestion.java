/*
 * Describes one question row of the SurveyQuestion table as a set of public fields, each tagged
 * with DBName to give its column, with SurveyQuestionID marked as the PK. getTableName supplies
 * the table name to the inherited EntObject code. Besides text, order, type and weight, the row
 * carries the limits for an answer: character bounds for text, a decimal-place limit and a numeric
 * min and max. It also holds mandatory, active and multi-line flags and audit fields.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class SurveyQuestion extends EntObject implements Serializable {

	private static final long serialVersionUID = 6720378717836057928L;

	@Override
	public String getTableName(){
		return "SurveyQuestion";
	}

	/**
	 * Integer key with no default here, so it stays null until it is assigned or loaded.
	 */
	@PK
	@DBName(dbname = "SurveyQuestionID")
	public Integer SurveyQuestionID;

	@DBName(dbname = "FK_SurveyID")	
	public Integer FKSurveyID;
	
	@DBName(dbname = "FK_QuestionID")
	public Integer FKQuestionID;
	
	@DBName(dbname = "QuestionText")
	public String QuestionText;
	
	@DBName(dbname = "QuestionOrder")
	public Integer QuestionOrder;
	
	@DBName(dbname = "QuestionType")
	public Integer QuestionType;
	
	@DBName(dbname = "QuestionWeight")
	public Double QuestionWeight;
	
	@DBName(dbname = "QuestionDescription")
	public String QuestionDescription;
	
	@DBName(dbname = "NumericUnit")
	public String NumericUnit;
	
	@DBName(dbname = "IsMandatory")
	public Boolean IsMandatory;
	
	@DBName(dbname = "IsActive")
	public Boolean IsActive;
	
	@DBName(dbname = "MinChars")
	public Integer MinChars;
	
	@DBName(dbname = "MaxChars")
	public Integer MaxChars;
	
	@DBName(dbname = "MaxDigitsAfterDecimalPoint")
	public Integer MaxDigitsAfterDecimalPoint;
	
	@DBName(dbname = "MinNumericValue")
	public Double MinNumericValue;
	
	@DBName(dbname = "MaxNumericValue")
	public Double MaxNumericValue;
	
	@DBName(dbname = "MultiLineText")	
	public Boolean MultiLineText;
	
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
