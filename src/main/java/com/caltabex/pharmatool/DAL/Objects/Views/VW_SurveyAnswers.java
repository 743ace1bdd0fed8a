/*
 * Holds one survey answer row with its question, answer, survey, doctor, employee and call date,
 * each field tied to a column by its DBName annotation.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.util.Date;

public class VW_SurveyAnswers extends EntObject {
	@DBName(dbname="Question")
	public String Question;
	@DBName(dbname="AnswerText")
	public String AnswerText;
	@DBName(dbname="DoctorName")
	public String DoctorName;
	/**
	 * The field name has no underscore, so the column is matched through the annotation value
	 * FK_DoctorID rather than the field name.
	 */
	@DBName(dbname="FK_DoctorID")
	public Integer FKDoctorID;
	@DBName(dbname="FK_AnswerID")
	public Integer FKAnswerID;
	@DBName(dbname="Survey")
	public String Survey;

	@DBName(dbname="CallDate")
	public Date CallDate;
	@DBName(dbname="Employee")
	public String Employee;

	@Override
	public String getTableName() {
		return "VW_SurveyAnswers";
	}

}
