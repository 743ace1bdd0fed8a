/*
 * Reads stored survey responses for a question. It returns either those given in a specific call
 * or those of the most recent eligible call for the same customer. The latest-response SQL is
 * built with String.format, and its customer filter comes from getRestOfQuery.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Survey;
import com.caltabex.pharmatool.DAL.Objects.SurveyQuestion;
import com.caltabex.pharmatool.DAL.Objects.SurveyQuestionResponse;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.db.DBAdapter;

public class SurveyQuestionResponseDAL {

    /**
     * Returns null when the question is null; otherwise returns the responses to that question
     * recorded in this call.
     */
    public static SmartList<SurveyQuestionResponse> getResponses(Survey suvrey, SurveyQuestion qu, Call call)
    {
        if(qu == null) return null;
        SurveyQuestionResponse sqr = new SurveyQuestionResponse();
        return sqr.loadByQuery("FK_SurveyQuestionID = ? and FK_CallID = ?",
                new Object[]{qu.SurveyQuestionID, call.CallID});

    }

    public static SmartList<SurveyQuestionResponse> getLatestResponses(Survey suvrey, SurveyQuestion qu, Call call, boolean isForDoctor)
    {
        if(qu == null) return null;
        SmartList<SurveyQuestionResponse> res;

        String qurey = null;
            // The subquery takes the call of the newest response, by DateAdded, to this question
            // among calls that are neither Cancelled nor Rejected and that pass the customer
            // filter. The outer query then returns all of that call's responses to the same
            // question.
            qurey = String.format("select * from SurveyQuestionResponse  where FK_CallID = (select  FK_CallID from " +
                    "SurveyQuestionResponse inner join Call on CallID= FK_CallID  " +
                    "where Status != %s And  Status != %s and  FK_SurveyQuestionID = %s and  %s  " +
                    "order by SurveyQuestionResponse.DateAdded desc LIMIT 1) and  FK_SurveyQuestionID = %s"
                    , PharmaConstants.CallStatus.Cancelled.code, PharmaConstants.CallStatus.Rejected.code , qu.SurveyQuestionID, getRestOfQuery(call, isForDoctor),qu.SurveyQuestionID);



        SQLiteDatabase sqllite = DBAdapter.getDatabase();
        Cursor c = sqllite.rawQuery(qurey, null);
        Log.i("resssss",qurey);
        res = EntObject.cursorToList(c , SurveyQuestionResponse.class );
        DBAdapter.getInstance().close();

        return  res;
    }

    /**
     * Builds the customer filter. When isForDoctor is true it uses the clinic if the call has one,
     * else the organization. When it is false it uses the call's doctor, so FKDoctorID 42 gives "
     * Call.FK_DoctorID = 42 ".
     */
    private static String getRestOfQuery(Call call, boolean isForDoctor) {
        String res = "";
        if (isForDoctor)
        {
            if (call.FKDoctorClinic != null)
                res = String.format(" FK_DoctorClinicID = %S", call.FKDoctorClinic);
            else
                res = String.format("Call.FK_OrganizationID = %s", call.FKOrganizationID);
        }
        else
        {
            if(call.FKDoctorID == null)
                res = "";
            else
            res = String.format(" Call.FK_DoctorID = %s ", call.FKDoctorID);
        }

        return res;
    }
}
