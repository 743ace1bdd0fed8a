/*
 * Holds the app's shared constants: folder and table names, numeric entity type ids, image source
 * flags, and enums that map status and type values to integer codes. Several enums also map each
 * value to a string resource shown in the UI. Each coded enum keeps its code in a field, and most
 * offer a static lookup from a code back to a constant. Every lookup scans values() in declaration
 * order and falls back to a fixed default instead of failing, so an unknown code silently becomes
 * that default. Enums implementing EnumUtil.EnumConverter expose their code through convert().
 */
package com.caltabex.pharmatool.business;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.EnumUtil;

import java.io.Serializable;

public class PharmaConstants {

    public static  String UserAvatarsFolder = "UserAvatars";

    public static  String EmplyeeAvatarsFolder = "EmployeeAvatars";


    public static  String EmployeeLeaveTable = "EmployeeLeave";
    /**
     * Codes 0 to 2 run from STOP to CONTINUE; there is no lookup from a code, so callers compare
     * getCode() or the constants directly.
     */
    public enum GeoCheckingCallStatues{
        STOP(0), WARN(1), CONTINUE(2);

        private final int code;
        GeoCheckingCallStatues(int code){
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Codes 0 to 4; like GeoCheckingCallStatues, it offers no lookup from a code.
     */
    public enum StartCallStatues{
        STOP(0), WARNGEOCHECKING(1), CONTINUE(2)  , SPOTCALL(3) , NOTAPPROVEDPLAN(4);
        ;

        private final int code;
        StartCallStatues(int code){
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public static final String ExpensesTable = "Expense";

    /**
     * str holds a string resource id and code holds the stored value; the constructor takes the
     * resource first, so Approved stores code 2 with R.string.approved.
     */
    public enum EmployeeReqStatus implements EnumUtil.EnumConverter , Serializable {
        Approved(R.string.approved , 2), Cancelled(R.string.cancelled, 1), Rejected(R.string.rejected, 3), Pending(R.string.pending, 0);

        public final int str;
        public final int code;
        EmployeeReqStatus(int value, int code){
            this.str = value;
            this.code = code;
        }


        @Override
        public int convert() {
            return code;
        }

        /**
         * Returns the first constant with that code; any code outside 0 to 3, for example 9, falls
         * back to Pending.
         */
        public static EmployeeReqStatus fromCode(int code) {
            for(EmployeeReqStatus s: EmployeeReqStatus.values()) {
                if(s.code == code) return s;
            }
            return Pending;
        }

        public int getStringValue(){
            return str;
        }
    }

    /**
     * Folder names for attachments; GenericAttachmentsFolder alone carries a leading path.
     */
    public static final String NFAAttahmentFolder = "NonFieldActivities";

    public static final String ExpenseAttahmentFolder  = "Expenses";
    public static final String GenericAttachmentsFolder  = "/Uploads/GenericAttachmentsFolder";
    /**
     * Codes run from Draft 0 up to Fulfilled 5; the constructor again takes the resource id first
     * and the code second.
     */
    public enum CustomerFieldStatus implements EnumUtil.EnumConverter , Serializable {
        Fulfilled(R.string.fulfilled ,5), Cancelled(R.string.cancelled, 4), Rejected(R.string.rejected, 3), Approved(R.string.approved, 2), Pending(R.string.pending, 1) , Draft(R.string.draft,0);
        public final int code;
        public final int str;

        CustomerFieldStatus(int value , int code){
            this.code = code;
            this.str = value;
        }

        @Override
        public int convert() {
            return code;
        }

        /**
         * An unknown code maps to Pending, code 1, not to Draft, even though Draft holds the
         * lowest code 0.
         */
        public static CustomerFieldStatus fromCode(int code) {
            for(CustomerFieldStatus s: CustomerFieldStatus.values()) {
                if(s.code == code) return s;
            }
            return Pending;
        }

        public int getStringValue(){
            return str;
        }
    }

    /**
     * Codes start at 1; no constant has code 0.
     */
    public enum SurveyQuestionTypes {
        Text(1), MultiChoice(2), SingleChoice(3), Numeric(4);
        public final int code;

        SurveyQuestionTypes(int code) {
            this.code = code;
        }

        /**
         * Any code without a match, including 0, comes back as Text.
         */
        public static SurveyQuestionTypes fromCode(int code) {
            for(SurveyQuestionTypes s: SurveyQuestionTypes.values()) {
                if(s.code == code) return s;
            }
            return Text;
        }

    }

    public enum StatusFilterDay {
        REMAINING(0),
        PLANNED(1),
        VISITED(2);

        private final int code;

        StatusFilterDay(int code){
            this.code = code;
        }

        /**
         * An unmatched code yields PLANNED, so 5 reads as the planned filter.
         */
        public static StatusFilterDay fromInt(int code){
            for(StatusFilterDay status: StatusFilterDay.values())
                if(status.getCode() == code)
                    return status;
            return PLANNED;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Codes 0 to 7, with ALL as code 0.
     */
    public enum StatusFilter {
        ALL(0),
        PLANNED(1),
        NOT_PLANNED(2),
        VISITED(3),
        NOT_VISITED(4),
        FULLY_COVERED(5),
        PARTIALLY_COVERED(6),
        Target(7);

        private final int code;

        StatusFilter(int code){
            this.code = code;
        }

        /**
         * The fallback for an unmatched code is PLANNED, not ALL.
         */
        public static StatusFilter fromInt(int code){
            for(StatusFilter status: StatusFilter.values())
                if(status.getCode() == code)
                    return status;
            return PLANNED;
        }

        public int getCode() {
            return code;
        }
    }
    /**
     * Codes are 0, 1, 2 and 4; no constant has code 3.
     */
    public enum WorkFlowActions implements EnumUtil.EnumConverter , Serializable  {
        Approved(R.string.approved, 0), Rejected(R.string.rejected , 1), Cancelled(R.string.cancel , 2), Intiated(R.string.Intiated , 4);

        public final int code ;
        public final int str ;
        WorkFlowActions(int str , int code)
        {this.code=code;
        this.str=str;}

        @Override
        public int convert() {
            return code;
        }

        /**
         * Any code without a match, 3 among them, maps to Intiated.
         */
        public static WorkFlowActions fromCode(int code) {
            for(WorkFlowActions s: WorkFlowActions.values()) {
                if(s.code == code) return s;
            }
            return Intiated;
        }
        public int getStringValue(WorkFlowActions action){
            switch (action){
                case Approved:
                    return str;
                case Rejected:
                    return str;
                case Intiated:
                    return str;
                case Cancelled:
                    return str;
                default:
                    return R.string.PendingApproval;
            }
        }

    }

    /**
     * Codes run Draft 0, Submitted 1, Approved 2, Rejected 3; unlike the other status enums, it
     * holds no string resource.
     */
    public enum CallPlanStatus implements EnumUtil.EnumConverter, Serializable {
        Approved(2), Draft(0), Rejected(3), Submitted(1);
        public final int code;

        CallPlanStatus(int code){
            this.code = code;
        }

        public int convert(){
            return code;
        }

        /**
         * Unmatched codes map to Draft.
         */
        public static CallPlanStatus fromCode(int code){
            for(CallPlanStatus s: CallPlanStatus.values()){
                if(s.code == code)
                    return s;
            }
            return Draft;
        }


    }
    /**
     * Numeric entity type ids from 4 to 10; each name pairs one kind of record with its number.
     */
    public static final int Leave_Entity = 4;
    public static final int Activity_Entity = 5;
    public static final int Expense_Entity = 6;
    public static final int EmployeeReqEntityID = 7;

    public static final int CustomerRequestEntity = 8;
    public static final int CustomerCommentEntity = 9;
    public static final int CustomerObjectiveEntity = 10;

    /**
     * Open is code 0, Completed 1 and Cancelled 2; the constructor takes the resource id first.
     */
    public enum CustomerObjectiveStatus implements EnumUtil.EnumConverter, Serializable {
        Completed(R.string.completed, 1), Cancelled(R.string.cancelled, 2), Open(R.string.openned ,0);
        public final int code;
        public final  int str;
        CustomerObjectiveStatus(int str,int code){
            this.code = code;
            this.str = str;
        }

        public int convert(){
            return code;
        }

        /**
         * Unmatched codes map to Open.
         */
        public static CustomerObjectiveStatus fromCode(int code){
            for(CustomerObjectiveStatus s: CustomerObjectiveStatus.values()){
                if(s.code == code)
                    return s;
            }
            return Open;
        }

        public int getStringValue(){
            return str;
        }
    }

    /**
     * Approved is 1 and Pending is 0, while Rejected and Cancelled use the negative codes -1 and
     * -2.
     */
    public enum CallStatus {
        Approved(1), Cancelled(-2), Pending(0), Rejected(-1);
        public final int code;
        CallStatus(int code){
            this.code = code;
        }

        public int convert(){
            return code;
        }

        /**
         * Unmatched codes map to Pending, code 0.
         */
        public static CallStatus fromCode(int code){
            for(CallStatus c: CallStatus.values()){
                if(c.code == code)
                    return c;
            }
            return Pending;
        }

        /**
         * The status name shown to the user, which is the constant's own name, e.g. "Approved".
         */
        public String getName(){
            return name();
        }
    }

    /**
     * Which customer list a refresh is for; the IRefreshList callbacks take it as their third
     * parameter.
     */
    public enum RefreshCutomerList {
    }

    public enum CustomerType {
        /**
         * Doctor has a null code, which convert() returns as it is. fromCode returns Doctor for any
         * code not matching Hospital 1 or Pharmacy 2.
         */
        Doctor(null) , Hospital(1),Pharmacy(2);

        public final Integer code;

        CustomerType(Integer code){
            this.code = code;
        }

        public Integer convert(){
            return  code;
        }


        public static CustomerType fromCode(int code){
            for(CustomerType s : CustomerType.values())
            {
                // Doctor has no code
                if (s.code != null && s.code==code)
                    return s;
            }
            return Doctor;
        }

    }

    /**
     * Normal is 0, SpotCall 1 and CoachingCall 2; convert() gives the code, but there is no
     * reverse lookup.
     */
    public enum MangerCallTypes{
        Normal(0) , SpotCall(1), CoachingCall(2);

    public final int code;
    MangerCallTypes(int code){
     this.code = code;
    }

        public int convert(){
            return code;
        }
    }

    public static final  String NFATable = "EmployeeLeave";

    /**
     * CameraOnly is 1 and GalleryOnly is 2; both are boxed Integers, so compare them to other
     * Integer objects with equals rather than ==.
     */
    public static Integer CameraOnly = 1;

    public static Integer GalleryOnly = 2;
}
