/*
 * Groups column-name string constants by table or view in nested classes. Each constant's value is
 * the column name as it appears in the database, which does not always match the constant's own
 * name.
 */
package com.caltabex.pharmatool.DAL.Objects;

public class Tables {
	
	public class Doctor {
		public static final String DoctorName = "DoctorName";
	}

	public class Shift {
		public static final String ShiftName = "ShiftName";
	}
	
	public class VW_SurveyAnswers {
		/**
		 * The constant is named Doctor, but its value is the DoctorName column.
		 */
		public static final String Doctor = "DoctorName";
		public static final String AnswerText = "AnswerText";
		public static final String CallDate = "CallDate";
		public static final String Employee = "Employee";
		public static final String Question = "Question";
		public static final String Survey = "Survey";
	}
	
	public class CallPlan {
		public static final String CallDate = "CallDate";
	}

	/**
	 * Call and CallPlan each declare their own CallDate constant, with the same value.
	 */
	public class Call {
		public static final String CallDate = "CallDate";
	}
	
	public class EmployeeLeave {
		public static final String StartDate = "StartDate";
		public static final String EndDate = "EndDate";
	}
	
	public class OrganizationNote {
		public static final String Note = "Note";
		public static final String DateAdded = "DateAdded";
	}
	
	public class Employee {
		public static final String EmployeeName = "EmployeeName";
	} 
	
}
