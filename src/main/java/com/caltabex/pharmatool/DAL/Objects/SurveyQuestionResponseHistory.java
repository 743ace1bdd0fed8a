/*
 * Keeps a history row for an answer to a survey question and, on a non-cascading save, also
 * rewrites the matching answer in SurveyQuestionResponse. save first takes the clinic and
 * organization from the attached call, if any. It then calls DeleteEnhanced on every loaded
 * response for the same question, doctor, organization and clinic, and saves a fresh copy built by
 * CreateFinalAnswer. Last, it saves the history row itself through the superclass.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.DAL.SystemUserDAL;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class SurveyQuestionResponseHistory extends EntObject implements Serializable {

    private static final long serialVersionUID = -8867345124571005184L;

    @DBName(dbname = "FK_OrganizationID")
    public Integer FK_OrganizationID;


    @Override
    public String getTableName() {
        return "SurveyQuestionResponseHistory";
    }

    @PK
    @DBName(dbname = "SurveyQuestionResponseHistoryID")
    public String SurveyQuestionResponseHistoryID = UUID.randomUUID().toString();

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

    public Call call;

    @DBName(dbname = "isInserted")
    public Boolean isInserted;
    @DBName(dbname = "isUpdated")
    public Boolean isUpdated;
    @DBName(dbname = "isDeleted")
    public Boolean isDeleted;

    /**
     * Gives the copy its own new UUID, so it never shares a key with this history row. It copies
     * the answer values, links, call and audit fields, but leaves ROW_STATE and the isInserted,
     * isUpdated and isDeleted flags at their defaults. DateAdded and FKAddedByID replace the
     * values the response constructor set.
     */
    private SurveyQuestionResponse CreateFinalAnswer(){
        SurveyQuestionResponse surveyQuestionResponse = new SurveyQuestionResponse();
        surveyQuestionResponse.SurveyQuestionResponseID = UUID.randomUUID().toString();
        surveyQuestionResponse.DateAdded = this.DateAdded;
        surveyQuestionResponse.DateModified = this.DateModified;
        surveyQuestionResponse.FKAddedByID = this.FKAddedByID;
        surveyQuestionResponse.FK_DoctorClinicID = this.FK_DoctorClinicID;
        surveyQuestionResponse.call = this.call;
        surveyQuestionResponse.FKDoctorID = this.FKDoctorID;
        surveyQuestionResponse.FKAnswerID = this.FKAnswerID;
        surveyQuestionResponse.FK_OrganizationID = this.FK_OrganizationID;
        surveyQuestionResponse.NumericAnswer = this.NumericAnswer;
        surveyQuestionResponse.FreetextAnswer = this.FreetextAnswer;
        surveyQuestionResponse.FKSurveyQuestionID = this.FKSurveyQuestionID;
        surveyQuestionResponse.FKModifiedByID = this.FKModifiedByID;
        surveyQuestionResponse.FKCallID = this.FKCallID;

        return surveyQuestionResponse;
    }

    @Override
    public boolean save(boolean cascadeSave){

        // Setting the clinic and organization from the call before the filter is built means the
        // delete query and the copied response both use the call's values.
        if(this.call != null)
        {
            this.FK_DoctorClinicID = this.call.FKDoctorClinic;
            this.FK_OrganizationID = this.call.FKOrganizationID;
        }
        // With cascadeSave true, the response table is not touched and only the history row is
        // saved.
        if(!cascadeSave) {

            // replace earlier final answers for the same question, doctor, organization and clinic
            String whereStatement = " FK_SurveyQuestionID = ? ";
            // Each filter matches null when its value is null.
            if(this.FKDoctorID != null)
                whereStatement += " and FK_DoctorID = " + this.FKDoctorID;
            else
                whereStatement += " and FK_DoctorID is null";
            if(this.FK_OrganizationID != null)
                whereStatement += " and FK_OrganizationID = " + this.FK_OrganizationID;
            else
                whereStatement += " and FK_OrganizationID is null";
            if(this.FK_DoctorClinicID != null)
                whereStatement += " and FK_DoctorClinicID = " + this.FK_DoctorClinicID;
            else
                whereStatement += " and FK_DoctorClinicID is null";

            // Only the question id is a bound parameter; the other three values are written into
            // the text. For doctor 12, no organization and clinic 5, the condition reads
            // FK_SurveyQuestionID = ? and FK_DoctorID = 12 and FK_OrganizationID is null and
            // FK_DoctorClinicID = 5.
            ArrayList<SurveyQuestionResponse> surveyQuestionResponses = new SurveyQuestionResponse().loadByQuery(whereStatement, new Object[]{this.FKSurveyQuestionID});
            // A null result is treated like an empty list, so nothing is deleted.
            if (surveyQuestionResponses != null)
                for (SurveyQuestionResponse surveyQuestionResponse : surveyQuestionResponses) {
                    surveyQuestionResponse.DeleteEnhanced();
                }
            SurveyQuestionResponse surveyQuestionResponse = CreateFinalAnswer();
            surveyQuestionResponse.save();
        }
        // Runs in both branches. The returned value comes only from this history row's save; the
        // result of the response copy's save is not checked.
        return super.save();
    }
}
