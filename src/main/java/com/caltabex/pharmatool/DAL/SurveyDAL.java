/*
 * Finds the surveys that apply to a call, either through the customer named by the call's own type
 * column or through its account (a doctor clinic if set, else an organization). Every lookup goes
 * through SurveyAttendee, which links surveys to customers. A survey counts as current when its
 * ActivationDate is null or already past and its ExpiryDate is null or still ahead, compared in
 * local time. Some methods use the entity loaders; others run raw SQL on DBAdapter's database and
 * close the adapter once the cursor has become a list.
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
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class SurveyDAL {
    /**
     * Returns the current survey assigned to the call's customer that has the earliest
     * ActivationDate. It returns null when the call is not for a doctor or when nothing matches.
     * The customer column from getCustTypeDBName() is spliced into the SQL, while the customer ID
     * is bound. The last two loader arguments ask for ActivationDate ascending and a single row.
     */
    public static Survey getNextSurvey(Call call)
    {
        Survey res = null;
        if(!call.IsForDoctor()) return res;
        boolean isForDoctor = call.IsForDoctor();

        Survey s = new Survey();
        List<Survey> surveys = s.loadByQuery("SurveyID in (select FK_SurveyID from SurveyAttendee where " + call.getCustTypeDBName() + " = ?) " +
                "AND (ExpiryDate is null OR datetime(ExpiryDate, 'localTime') > DATETIME('now', 'localTime'))  " +
                "AND (ActivationDate is null OR datetime(ActivationDate, 'localTime') <= DATETIME('now', 'localTime'))" ,
                new String[]{String.valueOf(call.getCustID())} ,  "ActivationDate ASC " , "1");

        if(surveys.size() > 0 )
        {
            return surveys.get(0);
        }
        return res;
    }

    /**
     * Same lookup as getNextSurvey, but keyed on the call's account: FK_DoctorClinicID when the
     * call has a clinic, otherwise FK_OrganizationID, so a clinic wins when both are set. There is
     * no doctor check, and the result is null when nothing matches.
     */
    public static Survey getNextSurveyOnAccount(Call call)
    {
        String ID = "FK_OrganizationID";
        Integer idForCustomer = call.FKOrganizationID;
        if (call.FKDoctorClinic != null)
        {
            ID = "FK_DoctorClinicID";
            idForCustomer = call.FKDoctorClinic;
        }

        Survey res = null;
        Survey s = new Survey();
        List<Survey> surveys = s.loadByQuery("SurveyID in (select FK_SurveyID from SurveyAttendee where "+ ID + " = ?) " +
                "AND (ExpiryDate is null OR datetime(ExpiryDate, 'localTime') > DATETIME('now', 'localTime'))  " +
                "AND (ActivationDate is null OR datetime(ActivationDate, 'localTime') <= DATETIME('now', 'localTime'))" ,
                new String[]{String.valueOf(idForCustomer)} ,  "ActivationDate ASC " , "1");

        if(surveys.size() > 0 )
            res = surveys.get(0);
        return res;
    }

    /**
     * Returns every current survey assigned to the call's customer, earliest activation first. It
     * returns null, not an empty list, both for a non-doctor call and when nothing matches, so
     * callers must check for null.
     */
    public static ArrayList<Survey> getAllSurveysPerCall(Call call)
    {
        ArrayList<Survey> res = null;
        if(!call.IsForDoctor()) return res;


        Survey s = new Survey();
        ArrayList<Survey> surveys = (ArrayList<Survey>) s.loadByQuery("SurveyID in (select FK_SurveyID from SurveyAttendee where " + call.getCustTypeDBName() + " = ?) " +
                "AND (ExpiryDate is null OR datetime(ExpiryDate, 'localTime') > DATETIME('now', 'localTime'))  " +
                        "AND (ActivationDate is null OR datetime(ActivationDate, 'localTime') <= DATETIME('now', 'localTime'))" ,
                new String[]{String.valueOf(call.getCustID())} ,  "ActivationDate ASC " );

        if(surveys.size() > 0 )
            res = surveys;
        return res;
    }

    /**
     * Account-level counterpart of getAllSurveysPerCall. It picks the clinic column over the
     * organization column and also returns null instead of an empty list.
     */
    public static ArrayList<Survey> getAllSurveysOnAccountPerCall(Call call)
    {
        String ID = "FK_OrganizationID";
        Integer idForCustomer = call.FKOrganizationID;
        if (call.FKDoctorClinic != null)
        {
            ID = "FK_DoctorClinicID";
            idForCustomer = call.FKDoctorClinic;
        }

        ArrayList<Survey> res = null;

        Survey s = new Survey();
        ArrayList<Survey> surveys = (ArrayList<Survey>) s.loadByQuery("SurveyID in (select FK_SurveyID from SurveyAttendee where "+ ID + " = ?) " +
                "AND (ExpiryDate is null OR datetime(ExpiryDate, 'localTime') > DATETIME('now', 'localTime'))  " +
                        "AND (ActivationDate is null OR datetime(ActivationDate, 'localTime') <= DATETIME('now', 'localTime'))" ,
                new String[]{String.valueOf(idForCustomer)} ,  "ActivationDate ASC " );

        if(surveys.size() > 0 )
            res = surveys;
        return res;
    }

    /**
     * Finds the survey answered in a call from its response history: the first history row gives a
     * question, and that question's FKSurveyID gives the survey. Only that first row is read. The
     * result is null when the call has no history or the question cannot be loaded.
     */
    public static Survey getSurvey(Call call)
    {
        Survey res = null;
        SurveyQuestionResponseHistory sqrh = new SurveyQuestionResponseHistory();
        SmartList<SurveyQuestionResponseHistory> smartList = sqrh.loadByQuery("FK_CallID = ?", new Object[]{call.CallID},null, "");
        if(smartList.size() > 0)
        {
            SurveyQuestion sq = (SurveyQuestion) new SurveyQuestion().loadByPrimaryKey2(smartList.get(0).FKSurveyQuestionID);
            if(sq != null)
            {
                res = (Survey) new Survey().loadByPrimaryKey2(sq.FKSurveyID);
            }
        }

        return res;
    }

    public static ArrayList<Survey> getAnswerdSurveysWhithinCall(Call call)
    {
        ArrayList<Survey> res = null;
        if(!call.IsForDoctor()) return res;


        String qurey = null;

        // Keeps surveys that own a question with a response-history row for this call and that are
        // also assigned to the call's customer. The call ID fills the single ? placeholder, while
        // the customer column and ID are written into the text.
        qurey = String.format("select * from Survey where SurveyID in " +
                " ( select DISTINCT (FK_SurveyID) from SurveyQuestion where SurveyQuestionID in " +
                " ( SELECT DISTINCT (FK_SurveyQuestionID) from SurveyQuestionResponseHistory where FK_CallID = ?  ) )" +
                "and SurveyID in (select FK_SurveyID from SurveyAttendee where " + call.getCustTypeDBName() + " = %s)" , call.getCustID());


        Log.i("surveyquery",qurey);
        SQLiteDatabase sqllite = DBAdapter.getDatabase();
        Cursor c = sqllite.rawQuery(qurey, new String[]{String.valueOf(call.CallID)});
        res = EntObject.cursorToList(c , Survey.class);
        // The adapter is closed only after cursorToList has read the cursor into the list.
        DBAdapter.getInstance().close();
        return res;
    }

    /**
     * Account-level version of the query above: the customer filter is on FK_DoctorClinicID when
     * the call has a clinic, otherwise on FK_OrganizationID, and there is no doctor check.
     */
    public static ArrayList<Survey> getAnswerdSurveysWhithinCallOnAccount(Call call)
    {

        String ID = "FK_OrganizationID";
        Integer idForCustomer = call.FKOrganizationID;
        if (call.FKDoctorClinic != null)
        {
            ID = "FK_DoctorClinicID";
            idForCustomer = call.FKDoctorClinic;
        }

        String qurey = String.format("select * from Survey where SurveyID in " +
                " ( select DISTINCT (FK_SurveyID) from SurveyQuestion where SurveyQuestionID in " +
                " ( SELECT DISTINCT (FK_SurveyQuestionID) from SurveyQuestionResponseHistory where FK_CallID = ?  ) ) " +
                "and SurveyID in (select FK_SurveyID from SurveyAttendee where " + ID + " = %s)" , idForCustomer);


        Log.i("surveyquery",qurey);
        SQLiteDatabase sqllite = DBAdapter.getDatabase();
        Cursor c = sqllite.rawQuery(qurey, new String[]{String.valueOf(call.CallID)});
        ArrayList<Survey> res = EntObject.cursorToList(c , Survey.class);
        DBAdapter.getInstance().close();
        return res;
    }

    public static Survey getSurveyAssignedAtDate(Call call){
        boolean isForDoctor = call.IsForDoctor();

        // First survey assigned to the customer that no finished, non-cancelled call before the call date has answered
        String queryAnsweredCallsOfTheCustomerDuringSpecificPeriod = String.format("SELECT DISTINCT survey.* FROM survey JOIN %s ON surveyid = %s.fk_surveyid " +
                "LEFT JOIN (SurveyQuestion JOIN surveyquestionresponse ON fk_SurveyQuestionid = SurveyQuestionid JOIN CALL ON fk_callid = callid " +
                        "AND DATETIME(calldate, 'localTime') < DATETIME('%s') AND endtime IS NOT NULL AND fk_cancelcallreasonid IS NULL AND call.%s = %d) ON " +
                        "%s.fk_surveyid = survey.surveyid WHERE CallDate is NULL AND %s.%s = %s LIMIT 1", "SurveyAttendee", "SurveyAttendee",
                DateUtil.formatDBDate(call.CallDate),call.getCustTypeDBName(), call.getCustID(),"SurveyQuestion", "SurveyAttendee",call.getCustTypeDBName(), call.getCustID());

        // The LEFT JOIN attaches qualifying earlier calls to each assigned survey, and CallDate is
        // NULL keeps only surveys with none. For example, if survey 3 has a response in a finished
        // earlier call and survey 8 has none, survey 3 gets a CallDate and is dropped, while
        // survey 8 is kept. With no ORDER BY, SQLite's row order decides which survivor LIMIT 1
        // returns. The %d slot needs getCustID() to return an integral type, or String.format
        // throws.
        SmartList<Survey> answeredSurveysDuringSpecificPeriod = EntObject.cursorToList(DBAdapter
                .getDatabase().rawQuery(queryAnsweredCallsOfTheCustomerDuringSpecificPeriod, null), Survey.class);
        DBAdapter.getInstance().close();
        return answeredSurveysDuringSpecificPeriod.first();
    }

}
