/*
 * Loads the answers stored for one survey question by binding its id into the SurveyQuestionAnswer
 * entity query. It then closes the shared DBAdapter instance before returning the list.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.SurveyQuestionAnswer;
import com.caltabex.pharmatool.db.DBAdapter;

import java.util.List;

public class AnswerDAL {

    public static List<SurveyQuestionAnswer> getAllQuestionAnswers(Integer id, Integer language){
        SurveyQuestionAnswer answer=new SurveyQuestionAnswer();
        List<SurveyQuestionAnswer> answers = answer.loadByQuery("FK_SurveyQuestionID=? ",new Object[] { id});
        DBAdapter.getInstance().close();
        return answers;
    }
}
