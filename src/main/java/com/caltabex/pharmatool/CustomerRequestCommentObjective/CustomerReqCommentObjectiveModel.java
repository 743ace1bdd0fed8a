/*
 * Wraps one customer record, a request, comment or objective view row, behind one set of accessors
 * and actions for all three. Each constructor sets exactly one of the three view fields and leaves
 * the other two null. The instance methods take an entity ID and pick the matching field, so the
 * caller must pass the ID that matches the wrapped row, or a null field is dereferenced and
 * throws. A null ID also throws when it is unboxed. IDs outside 8, 9 and 10 fall through to
 * per-method defaults such as false, null, "", -1, "error" or true.
 */
package com.caltabex.pharmatool.CustomerRequestCommentObjective;

import com.caltabex.pharmatool.DAL.CustomerRequestProductDAL;
import com.caltabex.pharmatool.DAL.EmployeeDAL;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerComment;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerObjective;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerRequest;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerRequestProduct;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.DAL.WorkflowInstanceDal;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.CustomerBusiness;
import com.caltabex.pharmatool.business.PharmaConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

// entity IDs: 8 = customer request, 9 = customer comment, 10 = customer objective
public class CustomerReqCommentObjectiveModel extends EntObject implements Serializable {

    private static final long serialVersionUID = 3090200632368846037L;
    /**
     * Only one of these three is non-null in any instance.
     */
    public VW_CustomerComment vw_customerComment;
    public VW_CustomerObjective vw_customerObjective;
    public VW_CustomerRequest vw_customerRequest;

    public CustomerReqCommentObjectiveModel (VW_CustomerComment vw_customerComment) {
        this.vw_customerComment = vw_customerComment;
    }


    public CustomerReqCommentObjectiveModel (VW_CustomerRequest vw_customerRequest) {

        this.vw_customerRequest = vw_customerRequest;
    }

    public CustomerReqCommentObjectiveModel (VW_CustomerObjective vw_customerObjective) {

        this.vw_customerObjective = vw_customerObjective;
    }


    /**
     *
     * @param FK_EntityID comment or request entity id
     * @return true - if saved successfully, false - if not or the type is wrong
     */
    public boolean save(Integer FK_EntityID) {

        // An ID such as 7 matches no case and returns false without saving anything.
        switch (FK_EntityID) {

            case 8:
                return vw_customerRequest.save();

            case 9:
                return vw_customerComment.save();

            case 10:
                return vw_customerObjective.save();

        }

        return false;
    }

    /**
     * Returns the literal "error", not null, for an ID outside 8, 9 and 10.
     */
    public String getTypeName(Integer FK_EntityID) {

        switch (FK_EntityID) {

            case 8:
                return vw_customerRequest.TypeName;

            case 9:
                return vw_customerComment.TypeName;

            case 10:
                return vw_customerObjective.TypeName;

        }

        return "error";
    }

    public Integer getTypeID(Integer FK_EntityID) {

        switch (FK_EntityID) {

            case 8:
                return vw_customerRequest.FK_TypeID;

            case 9:
                return vw_customerComment.FK_TypeID;

            case 10:
                return vw_customerObjective.FK_TypeID;

        }

        return null;
    }

    /**
     * Comments carry no target date, so 9 yields null, just like an unknown ID.
     */
    public Date getTargetDate(Integer FK_EntityID) {

        switch (FK_EntityID) {

            case 8:
                return vw_customerRequest.TargetDate;

            case 9:
                return null;

            case 10:
                return vw_customerObjective.TargetDate;

        }

        return null;
    }

    /**
     * Ignores the entity ID; every type gets the same added-date title.
     */
    public static int getReqDateTitle(Integer FK_EntityID) {

        return R.string.addedDate;
    }

    public Date getAddedDate(Integer FK_EntityID) {

        switch (FK_EntityID) {

            case 8:
                return vw_customerRequest.DateAdded;

            case 9:
                return vw_customerComment.DateAdded;

            case 10:
                return vw_customerObjective.DateAdded;

        }

        return null;
    }

    /**
     * Each type keeps its text in a differently named field. An unknown ID gives an empty string,
     * not null.
     */
    public String getDescription(Integer FK_EntityID) {

        switch (FK_EntityID) {

            case 8:
                return vw_customerRequest.RequestDescription;

            case 9:
                return vw_customerComment.CommentText;

            case 10:
                return vw_customerObjective.ObjectiveText;

        }

        return "";
    }

    /**
     * Requests report ApprovalStatus and objectives report Status; both are unboxed to int, so a
     * null status throws. Comments have no status and get -1.
     */
    public int getStatus(Integer FK_EntityID) {

        switch (FK_EntityID) {

            case 8:
                return vw_customerRequest.ApprovalStatus;

            case 9:
                return -1;

            case 10:
                return vw_customerObjective.Status;

        }

        return -1;
    }

    /**
     * Requests and objectives use different status enums, so a status code only has meaning
     * together with its entity ID. Comments break out and, like unknown IDs, get "".
     */
    public String getStatusAsString(Integer FK_EntityID) {

        switch (FK_EntityID) {

            case 8: //request is the only one with a workflow
                return MyApplication.getStringRes(PharmaConstants.CustomerFieldStatus.
                        fromCode(vw_customerRequest.ApprovalStatus).getStringValue());

            case 9:

                break;
            case 10:
                return MyApplication.getStringRes(PharmaConstants.CustomerObjectiveStatus.
                        fromCode(vw_customerObjective.Status).getStringValue());

        }

        return "";
    }

    public String getInstanceID(Integer FK_EntityID) {

        switch (FK_EntityID) {

            case 8:
                return vw_customerRequest.CustomerRequestID;

            case 9:
                return vw_customerComment.CustomerCommentID;

            case 10:
                return vw_customerObjective.CustomerObjectiveID;


        }

        return null;
    }

    /**
     * Only requests and objectives change state. Comments and unknown IDs return true without
     * doing anything.
     */
    public boolean cancel(Integer FK_EntityID) {

        switch (FK_EntityID) {

            case 8:

                return vw_customerRequest.changeStatus(PharmaConstants.CustomerFieldStatus.Cancelled.code);

            case 10:

                return vw_customerObjective.changeStatus(PharmaConstants.CustomerObjectiveStatus.Cancelled.code);


        }

        return true;
    }

    /**
     * Objectives are checked against their own Cancelled code. Every other ID goes through
     * getStatus and the request Cancelled code, so for a comment the value -1 is compared against
     * it.
     */
    public boolean isCancelled(Integer FK_EntityID){

        if(FK_EntityID == 10){

            if(PharmaConstants.CustomerObjectiveStatus.Cancelled.code ==
                    vw_customerObjective.Status)
                return true;
            else
                return false;
        }

        if(PharmaConstants.CustomerFieldStatus.Cancelled.code ==
                getStatus(FK_EntityID))
            return true;
        else
            return false;
    }

    /**
     * Only objectives have a completed state; any other ID returns true with no change.
     * makeStatusOpen follows the same pattern.
     */
    public boolean makeStatusCompleted(Integer FK_EntityID) {

        if(FK_EntityID == 10) {

            return vw_customerObjective.changeStatus
                    (PharmaConstants.CustomerObjectiveStatus.Completed.code);
        }

        return true;
    }

    public boolean makeStatusOpen(Integer FK_EntityID) {

        if(FK_EntityID == 10) {

            return vw_customerObjective.changeStatus
                    (PharmaConstants.CustomerObjectiveStatus.Open.code);
        }

        return true;
    }

    /**
     * Only an objective can be not done; every other ID counts as done.
     */
    public boolean isDone(Integer FK_EntityID){

        if(FK_EntityID == 10)
            if(PharmaConstants.CustomerObjectiveStatus.Completed.code !=
                    vw_customerObjective.Status.intValue())
                return false;

        return true;
    }

    /**
     * A request may be cancelled only while Pending or Approved. An objective may be cancelled
     * only if it is not already cancelled and the current system user added it. Comments and
     * unknown IDs never may.
     */
    public boolean isAllowedToBeCancelled(Integer FK_EntityID){

        if(FK_EntityID == 8){

            if(vw_customerRequest.ApprovalStatus.intValue() ==
                    PharmaConstants.CustomerFieldStatus.Pending.code ||
                    vw_customerRequest.ApprovalStatus.intValue() ==
                    PharmaConstants.CustomerFieldStatus.Approved.code
                    )
               return true;

            return false;

        }

        if(FK_EntityID == 10 &&
                vw_customerObjective.Status != PharmaConstants.CustomerObjectiveStatus.Cancelled.code &&
                vw_customerObjective.FK_AddedByID.equals(SystemUserDAL.getSystemUserID())) //if the owner of objective
                    return true;


        return false;
    }

    /**
     * Applies to objectives only: true while the status is anything but Completed, so a completed
     * objective is not completed again.
     */
    public boolean isAllowedToBeDone(Integer FK_EntityID) {

        if (FK_EntityID == 10 &&
                vw_customerObjective.Status != PharmaConstants.CustomerObjectiveStatus.Completed.code)
            return true;

        return false;
    }

    /**
     * Same rule against Open, so a completed or a cancelled objective can both be reopened.
     */
    public boolean isAllowedToBeObened(Integer FK_EntityID) {

        if (FK_EntityID == 10 &&
                vw_customerObjective.Status != PharmaConstants.CustomerObjectiveStatus.Open.code)
            return true;

        return false;
    }

    /**
     * Comments and objectives may be edited only by the user who added them. Requests may be
     * edited only while in Draft, whoever added them. isAllowedToBeDeleted applies the same rules.
     */
    public boolean isAllowedToBeEdited(Integer FK_EntityID){

        if (FK_EntityID == 9)
            return vw_customerComment.FK_AddedByID.equals(SystemUserDAL.getSystemUserID());
        else if (FK_EntityID == 10)
            return vw_customerObjective.FK_AddedByID.equals(SystemUserDAL.getSystemUserID());
        else if (FK_EntityID == 8)
            return vw_customerRequest.ApprovalStatus.intValue() ==
                    PharmaConstants.CustomerFieldStatus.Draft.code;

        return false;
    }

    /**
     * Only requests query WorkflowInstanceDal; comments and objectives return false and an unknown
     * ID returns true.
     */
    public boolean hasWorkFlowDetails(Integer FK_EntityID){

        if (FK_EntityID == 9) {
            return false;
        } else if (FK_EntityID == 10) {
            return false;
        } else if (FK_EntityID == 8)
            return WorkflowInstanceDal.isThereWorkFlowInstance
                    (FK_EntityID,vw_customerRequest.CustomerRequestID );

        return true;
    }

    public boolean isAllowedToBeDeleted(Integer FK_EntityID){

        if (FK_EntityID == 9)
            return vw_customerComment.FK_AddedByID.equals(SystemUserDAL.getSystemUserID());
        else if (FK_EntityID == 10)
            return vw_customerObjective.FK_AddedByID.equals(SystemUserDAL.getSystemUserID());
        else if (FK_EntityID == 8)
            return vw_customerRequest.ApprovalStatus.intValue() ==
                    PharmaConstants.CustomerFieldStatus.Draft.code;

        return false;
    }

    /**
     * An unknown ID deletes nothing and raises no error.
     */
    public void delete(Integer FK_EntityID) {

        switch (FK_EntityID){

            case 8:
                vw_customerRequest.delete();

                break;

            case 10:
                vw_customerObjective.delete();

                break;

            case 9:
                vw_customerComment.delete();

                break;

        }
    }

    public Integer getDeleteMessage(Integer FK_EntityID) {

        switch (FK_EntityID){

            case 8:
                return R.string.deleteCusReq;

            case 10:
                return R.string.deleteCusObj;

            case 9:
                return R.string.deleteCusComm;

        }

        return R.string.error; //should not get here
    }

    /**
     * Returns a message for comments as well, although cancel leaves comments unchanged.
     */
    public Integer getCancelMessage(Integer FK_EntityID) {

        switch (FK_EntityID){

            case 8:
                return R.string.cancelCusReq;

            case 10:
                return R.string.cancelCusObj;

            case 9:
                return R.string.cancelCusComm;

        }

        return R.string.error; //should not get here
    }

    /**
     *
     * @param FK_EntityID = filed type (request,comment,objective)
     * @return the empployee name who wrote the object
     */
    public String getEmployeeName(Integer FK_EntityID) {

        // Stays null for an unknown ID or an unset employee; in that case no lookup is made.
        Integer id = null;
        switch (FK_EntityID){

            case 8:
                id = vw_customerRequest.FK_EmployeeID;

                break;

            case 10:
                id = vw_customerObjective.FK_EmployeeID;

                break;

            case 9:
                id = vw_customerComment.FK_EmployeeID;

                break;

        }

        if(id == null)
            return null;

        return EmployeeDAL.getEmployeeName(id);
    }

    /**
     *
     * @param FK_EntityID request,comment or objective
     * @return the doctor name or organization name
     */
    public String getCustomerName(Integer FK_EntityID) {

        // An unknown ID passes three nulls on. The call passes the keys in the order organization,
        // clinic, doctor.
        Integer orgID = null;
        Integer docID = null;
        Integer clinicID = null;

        switch (FK_EntityID){

            case 8:

                orgID = vw_customerRequest.FK_OrganizationID;
                docID = vw_customerRequest.FK_DoctorID;
                clinicID = vw_customerRequest.FK_DoctorClinicID;

                break;

            case 10:

                orgID = vw_customerObjective.FK_OrganizationID;
                docID = vw_customerObjective.FK_DoctorID;
                clinicID = vw_customerObjective.FK_DoctorClinicID;

                break;

            case 9:

                orgID = vw_customerComment.FK_OrganizationID;
                docID = vw_customerComment.FK_DoctorID;
                clinicID = vw_customerComment.FK_DoctorClinicID;

                break;

        }

        return CustomerBusiness.getCustName(orgID,clinicID,docID);
    }

    /**
     * True exactly when the row's organization key is set; unknown IDs give false.
     */
    public boolean isForOrganization(Integer FK_EntityID) {

        switch (FK_EntityID){

            case 8:

                if(vw_customerRequest.FK_OrganizationID != null)
                    return true;

                return false;

            case 10:

                if(vw_customerObjective.FK_OrganizationID != null)
                    return true;

                return false;

            case 9:

                if(vw_customerComment.FK_OrganizationID != null)
                    return true;

                return false;

        }

        return false;
    }

    /**
     *
     * @param FK_EntityID field type
     * @return doctor object
     */
    public Doctor getDoctor(Integer FK_EntityID){

        // With no doctor key, an empty Doctor is returned instead of null.
        Integer docID = null;

        switch (FK_EntityID){

            case 8:

                docID = vw_customerRequest.FK_DoctorID;

                break;

            case 10:

                docID = vw_customerObjective.FK_DoctorID;

                break;

            case 9:

                docID = vw_customerComment.FK_DoctorID;

                break;

        }

        if(docID == null)
            return new Doctor();

        return (Doctor)(new Doctor().loadByPrimaryKey2(docID));
    }

    public Integer getDoctorClinicID(Integer FK_EntityID) {

        switch (FK_EntityID){

            case 8:

                return vw_customerRequest.FK_DoctorClinicID;

            case 10:

                return vw_customerObjective.FK_DoctorClinicID;

            case 9:

                return vw_customerComment.FK_DoctorClinicID;

        }

        return null;
    }
    /**
     *
     * @param FK_EntityID field type
     * @return Organization object
     */
    public Organization getOrganization(Integer FK_EntityID){

        // docID here holds the organization key; a missing key yields an empty Organization rather
        // than null.
        Integer docID = null;

        switch (FK_EntityID){

            case 8:

                docID = vw_customerRequest.FK_OrganizationID;

                break;

            case 10:

                docID = vw_customerObjective.FK_OrganizationID;

                break;

            case 9:

                docID = vw_customerComment.FK_OrganizationID;

                break;

        }

        if(docID == null)
            return new Organization();

        return (Organization)(new Organization().loadByPrimaryKey2(docID));
    }

    /**
     *
     * @param FK_EntityID field type
     * @return the doctor name
     */
    public String getSelectedDoctorName(Integer FK_EntityID) {

        // Looks up doctor-organization rows by doctor key and takes the first. Returns null when
        // there is no doctor key or no matching row.
        Integer doctorID=null;

        switch (FK_EntityID){

            case 8:

                doctorID = vw_customerRequest.FK_DoctorID;

                break;

            case 10:

                doctorID = vw_customerObjective.FK_DoctorID;

                break;

            case 9:

                doctorID = vw_customerComment.FK_DoctorID;

                break;

        }

        if(doctorID == null)
            return null;

        DoctorOrganization doctOrg = (DoctorOrganization)new DoctorOrganization().
                loadByQuery("FK_DoctorID = ? ", new Object[]{doctorID}).first();

        if(doctOrg != null)
            return doctOrg.DoctorName;

        return null;
    }

    /**
     *
     * @param FK_EntityID field type
     * @return organization
     */
    public DoctorOrganization getSelectedDoctorOrganization(Integer FK_EntityID) {

        // Same lookup as getSelectedDoctorName, but returns the whole first row, or null.
        Integer doctorID=null;

        switch (FK_EntityID){

            case 8:

                doctorID = vw_customerRequest.FK_DoctorID;

                break;

            case 10:

                doctorID = vw_customerObjective.FK_DoctorID;

                break;

            case 9:

                doctorID = vw_customerComment.FK_DoctorID;

                break;

        }

        if(doctorID == null)
            return null;

        DoctorOrganization doctOrg = (DoctorOrganization)new DoctorOrganization().
                loadByQuery("FK_DoctorID = ? ", new Object[]{doctorID}).first();

        if(doctOrg != null)
            return doctOrg;

        return null;
    }

    /**
     * Budgetary cost, actual cost, requested-by-customer and products exist only on requests.
     * Other IDs get null, and for products that means null rather than an empty list.
     */
    public Double getBudgetryCost(Integer FK_EntityID) {

        if(FK_EntityID == 8) {

                return vw_customerRequest.BudgetaryCost;
        }

        return null;
    }

    public Double getActualCost(Integer FK_EntityID) {

        if(FK_EntityID == 8) {

            return vw_customerRequest.ActualCost;
        }

        return null;
    }

    public Boolean getReqBycus(Integer FK_EntityID) {

        if(FK_EntityID == 8) {

            return vw_customerRequest.RequestedByCustomer;
        }

        return null;
    }

    public ArrayList<VW_CustomerRequestProduct> getReqProducts(Integer FK_EntityID) {

        if(FK_EntityID == 8) {

            return CustomerRequestProductDAL.getAllByCustomerRequestID(vw_customerRequest.CustomerRequestID);
        }

        return null;
    }




}
