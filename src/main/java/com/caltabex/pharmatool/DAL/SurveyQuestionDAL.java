/*
 * Loads survey questions by survey: either all of them in QuestionOrder sequence, or a single one
 * picked by survey and question.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.SurveyQuestion;

import java.util.List;

public class SurveyQuestionDAL {
    public static List<SurveyQuestion> getAllSurveyQuestionsOrdered(Integer surveyID)
    {
        SurveyQuestion sq = new SurveyQuestion();
        return sq.loadByQuery("FK_SurveyID = ? ", new Object[]{surveyID},  "QuestionOrder asc");

    }

    public static SurveyQuestion getSurveyQuestion(Integer surveyId, Integer questionOrder)
    {
        SurveyQuestion sq = new SurveyQuestion();
        // The questionOrder argument is matched against FK_QuestionID, and only the first hit is
        // returned.
        return (SurveyQuestion) sq.loadByQuery("FK_SurveyID = ? AND FK_QuestionID = ?", new Object[]{surveyId, questionOrder}).first();

    }
}
