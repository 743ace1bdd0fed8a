/*
 * Runs the same question-level response lookups against SurveyQuestionResponseHistory. It adds two
 * lookups that match calls by pattern: one scoped to a doctor, and one to an account with no
 * doctor.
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
import com.caltabex.pharmatool.DAL.Objects.SurveyQuestionResponseHistory;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.db.DBAdapter;

public class SurveyQuestionResponseHistoryDAL {
    /**
     * Returns null for a null question; otherwise returns this call's history rows for the
     * question.
     */
    public static SmartList<SurveyQuestionResponseHistory> getResponses(Survey suvrey, SurveyQuestion qu, Call call)
    {
        if(qu == null) return null;
        SurveyQuestionResponseHistory sqr = new SurveyQuestionResponseHistory();
        return sqr.loadByQuery("FK_SurveyQuestionID = ? and FK_CallID = ?",
                new Object[]{qu.SurveyQuestionID, call.CallID});

    }

    public static SmartList<SurveyQuestionResponseHistory> getLatestResponses(Survey suvrey, SurveyQuestion qu, Call call, boolean isForDoctor)
    {
        if(qu == null) return null;
        SmartList<SurveyQuestionResponseHistory> res;

        String qurey = null;
            // Takes the newest history row, by DateAdded, for this question from a call that is
            // neither Cancelled nor Rejected and that passes getRestOfQuery's filter. It then
            // returns every history row of that call for the question.
            qurey = String.format("select * from SurveyQuestionResponseHistory  where FK_CallID = (select  FK_CallID from " +
                    "SurveyQuestionResponseHistory inner join Call on CallID= FK_CallID  " +
                    "where Status != %s And  Status != %s and  FK_SurveyQuestionID = %s and  %s  " +
                    "order by SurveyQuestionResponseHistory.DateAdded desc LIMIT 1) and  FK_SurveyQuestionID = %s"
                    , PharmaConstants.CallStatus.Cancelled.code, PharmaConstants.CallStatus.Rejected.code , qu.SurveyQuestionID, getRestOfQuery(call, isForDoctor),qu.SurveyQuestionID);



        SQLiteDatabase sqllite = DBAdapter.getDatabase();
        Cursor c = sqllite.rawQuery(qurey, null);
        Log.i("resssss",qurey);
        res = EntObject.cursorToList(c , SurveyQuestionResponseHistory.class );
        DBAdapter.getInstance().close();

        return  res;
    }

    /**
     * Applies the same filter rules as the response DAL: clinic, else organization, when
     * isForDoctor is true, and the doctor column when it is false. For example, FKDoctorClinic 7
     * gives " FK_DoctorClinicID = 7".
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

    /**
     * Returns an empty list without querying when doctorID is null. callIdFilter is matched with
     * LIKE, so it may carry % or _ wildcards; without them it matches the call ID as text.
     */
    public static SmartList<SurveyQuestionResponseHistory> getResponsesByCallIDAndDoctor(String callIdFilter, Integer doctorID)
    {
        if(doctorID == null)
            return new SmartList<>();

        return new SurveyQuestionResponseHistory().loadByQuery("FK_CallID like ? AND FK_DoctorID = ?",
                new Object[]{callIdFilter, doctorID});

    };

    /**
     * Returns history rows for the call's account that carry no doctor. Here the organization
     * takes precedence over the clinic. An empty list comes back for a null call or when neither
     * account ID is set.
     */
    public static SmartList<SurveyQuestionResponseHistory> getResponsesByCallForAccount(Call call)
    {
        if(call == null)
            return new SmartList<>();
            String customerColumn = "";
        Integer customerID = null;

        if(call.FKOrganizationID != null) {
            customerID = call.FKOrganizationID;
            customerColumn = "FK_OrganizationID";
        }
        else if (call.FKDoctorClinic != null) {
            customerID = call.FKDoctorClinic;
            customerColumn = "FK_DoctorClinicID";
        }

        if(customerID == null)
            return new SmartList<>();
        // The column name is one of the two fixed strings chosen above, and only the values are
        // bound.
        return new SurveyQuestionResponseHistory()
                .loadByQuery(" FK_DoctorID IS NULL" +
                        " AND FK_CallID like ? AND "
                        + customerColumn + " = ?",
                        new Object[]{call.CallID, customerID});

    }

}
