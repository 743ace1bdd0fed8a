/*
 * Represents a planned call for a doctor clinic or an organization, with its fields mapped to
 * columns through DBName annotations. convToEnt runs the inherited conversion and then adds the
 * doctor ID, which has no column here, by looking up the doctor clinic. The customer helpers load
 * the related entities on every call and return an empty string on any error. getImageStatus maps
 * a plan status code to an icon resource.
 */
package com.caltabex.pharmatool.DAL.Objects;

import android.content.ContentValues;
import android.util.Log;

import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.PharmaConstants;

import java.util.Date;

public class CallPlan extends EntObject{
	//region Properties
	@PK
	@DBName(dbname = "CallPlanID")
	public String CallPlanID;

	@DBName(dbname = "CallDate")
	public Date CallDate;

	@DBName(dbname = "DateAdded")
	public Date DateAdded;

	@DBName(dbname = "DateModified")
	public Date DateModified;

	@DBName(dbname = "EndTime")
	public Date EndTime;

	@DBName(dbname = "IsSpotCall")
	public Integer IsSpotCall;

	@DBName(dbname = "StartTime")
	public Date StartTime;

	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID;

	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID;

	@DBName(dbname = "FK_DoctorClinic")
	public Integer FKDoctorClinic;

	@DBName(dbname = "FK_OrganizationID")
	public Integer FKOrganizationID;

	@DBName(dbname = "FK_PlanAssignedToID")
	public Integer FKPlanAssignedToID;

	/**
	 * The Java field is named ROWSTATE, but the annotation maps it to the ROW_STATE column.
	 */
	@DBName(dbname = "ROW_STATE")
	public Integer ROWSTATE;


	@DBName(dbname = "FK_ShiftID")
	public Integer FKShiftID;


  @DBName(dbname = "Status")
  public Integer Status;

  @DBName(dbname = "FK_SpotEmployeeID")
  public Integer FK_SpotEmployeeID;


  //endregionproperties


	public Integer FKDoctorID;

	@Override
	public CallPlan convToEnt(ContentValues values) {
		CallPlan ent = new CallPlan();
		ent = (CallPlan) super.convToEnt(values);
		try {
      // The doctor ID is looked up only when a clinic ID is set. On any exception the error is
      // printed and logged, and the entity is returned without a doctor ID.
      if(FKDoctorClinic != null){
        ent.FKDoctorID = DoctorClinicDAL.getDoctorClinicByID(FKDoctorClinic).FKDoctorID;
      }

		} catch (
						Exception e
				) {
			e.printStackTrace();
			Log.i("errrrrrrrorrcal", e.toString());
		}
		return ent;
	}


	@Override
	public String toString() {
		return "CallPlan{" +
						"CallDate=" + CallDate +
            ", EndTime=" + EndTime +
            ", StartTime="+StartTime+
						'}';
	}

	public String getCustAddress() {
		try {
			// Uses the organization's address first and otherwise the doctor clinic's address; any
			// exception gives an empty string.
			if (FKOrganizationID != null)
				return ((Organization) new Organization().loadByPrimaryKey2(FKOrganizationID)).Address;
			return ((DoctorClinic) new DoctorClinic().loadByPrimaryKey2(FKDoctorClinic)).Address;
		} catch (Exception e) {
			return "";
		}

	}


	public String getCustName() {
		try {
			String customerName;
			if (FKOrganizationID != null)
				customerName = ((Organization) new Organization().loadByPrimaryKey2(FKOrganizationID)).OrganizationName;
			else customerName = ((Doctor) new Doctor().loadByPrimaryKey2(FKDoctorID)).DoctorName;
			// Appends " @ " and the clinic group name when one exists, in the same way as
			// Call.getCustName.
			if (FKDoctorClinic != null) {
				String groupNanme = DoctorClinicDAL.getClinicGroupName(DoctorClinicDAL.getDoctorClinicByID(FKDoctorClinic).FK_ClinicGroupID);
				if (groupNanme != null)
					customerName += " @ " + groupNanme;
			}
			if (customerName == null)
				customerName = MyApplication.getInstance().getString(R.string.unspecified);
			return customerName;
		} catch (Exception ex) {
			return "";
		}
	}

		public static Integer getImageStatus(Integer Status) {

		// Starts from the draft icon, so a status that matches none of the four codes below also
		// shows as a draft.
		Integer image = R.drawable.draft;

    if (Status == PharmaConstants.CallPlanStatus.Approved.code) {
			image = R.drawable.approved_icon;
		} else if (Status == PharmaConstants.CallPlanStatus.Draft.code) {
			image = R.drawable.draft;
		} else if (Status == PharmaConstants.CallPlanStatus.Rejected.code) {
			image = R.drawable.rejected_icon;
		} else if (Status == PharmaConstants.CallPlanStatus.Submitted.code) {
			image = R.drawable.pending;
		}
		return image;
	}

}
