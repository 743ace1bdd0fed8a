/*
 * Represents one call record, a visit tied to a doctor through FKDoctorID or to an organization
 * through FKOrganizationID, with its column-mapped fields, a copy constructor and helpers that
 * resolve the customer behind the call. The customer helpers load the related Organization,
 * DoctorClinic or Doctor entity on every call through loadByPrimaryKey2 and DoctorClinicDAL, and
 * they turn any exception into an empty string. getCustTypeDBName reads the DBName annotation by
 * reflection to report which key column identifies the customer. IsDraft and IsForDoctor classify
 * the call from which fields are set.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class Call extends EntObject implements Serializable {
  //region Properties
  private static final long serialVersionUID = -5466758276931518987L;
  @PK
  @DBName(dbname = "CallID")
  public String CallID;

  @DBName(dbname = "ProductCheckListNum")
  public String ProductCheckListNum;

  @DBName(dbname = "CallDate")
  public Date CallDate;

  /**
   * Starts at 0 for a new object; the copy constructor overwrites it with the source's value.
   */
  @DBName(dbname = "IsSpotCall")
  public Integer IsSpotCall = 0;

  @DBName(dbname = "StartTime")
  public Date StartTime;

  @DBName(dbname = "EndTime")
  public Date EndTime;

  @DBName(dbname = "IsPlanned")
  public Boolean IsPlanned;

  @DBName(dbname = "DateAdded")
  public Date DateAdded;

  @DBName(dbname = "DateModified")
  public Date DateModified;

  @DBName(dbname = "FK_AddedByID")
  public Integer FKAddedByID;

  @DBName(dbname = "FK_ModifiedByID")
  public Integer FKModifiedByID;

  @DBName(dbname = "FK_EmployeeID")
  public Integer FKEmployeeID;

  @DBName(dbname = "FK_DoctorID")
  public Integer FKDoctorID;

  @DBName(dbname = "FK_OrganizationID")
  public Integer FKOrganizationID;

  @DBName(dbname = "FK_PeriodID")
  public Integer FKPeriodID;

  @DBName(dbname = "FK_CallPlanID")
  public String FK_CallPlanID;

  @DBName(dbname = "FK_DoctorClinic")
  public Integer FKDoctorClinic;

  @DBName(dbname = "LocationStatus")
  public Integer LocationStatus;

  @DBName(dbname = "SignatureUrl")
  public String SignatureUrl;

  @DBName(dbname = "PathUrl")
  public String PathUrl;

  @DBName(dbname = "LocationStatusError")
  public String LocationStatusError;

  @DBName(dbname = "Status")
  public Integer Status;

  @DBName(dbname = "GroupCallID")
  public UUID GroupCallID;

  @DBName(dbname = "FK_CancelCallReasonID")
  public Integer FKCancelCallReasonID;

  @DBName(dbname = "FK_SpotEmployeeID")
  public Integer FKSpotEmployeeID;

  @DBName(dbname = "PlatformType")
  public Integer PlatformType;

  @DBName(dbname = "PlatformDescription")
  public String PlatformDescription;

  @DBName(dbname = "BuildNumber")
  public String BuildNumber;

  @DBName(dbname = "IPAddress")
  public String IPAddress;

  @DBName(dbname = "ROW_STATE")
  public Integer ROW_STATE;

  @DBName(dbname = "FK_CoachPlanID")
  public String FK_CoachPlanID;


  //endregionproperties



  public Call() {

  }

  /**
   * Copies the fields one by one and creates new Date objects, so the copy and the source never
   * share a mutable date. CallID, ProductCheckListNum and ROW_STATE are not copied and stay null
   * in the copy.
   */
  public Call(Call call) {
    if (call.CallDate != null)
      this.CallDate = new Date(call.CallDate.getTime());
    if (call.StartTime != null)
      this.StartTime = new Date(call.StartTime.getTime());
    if (call.EndTime != null)
      this.EndTime = new Date(call.EndTime.getTime());
    this.IsPlanned = call.IsPlanned;
    if (call.DateAdded != null)
      this.DateAdded = new Date(call.DateAdded.getTime());
    if (call.DateModified != null)
      this.DateModified = new Date(call.DateModified.getTime());
    this.FKAddedByID = call.FKAddedByID;
    this.FKModifiedByID = call.FKModifiedByID;
    this.FKEmployeeID = call.FKEmployeeID;
    this.FKDoctorID = call.FKDoctorID;
    this.FKOrganizationID = call.FKOrganizationID;
    this.FKPeriodID = call.FKPeriodID;
    this.FK_CallPlanID = call.FK_CallPlanID;
    this.FKDoctorClinic = call.FKDoctorClinic;
    this.LocationStatus = call.LocationStatus;
    this.SignatureUrl = call.SignatureUrl;
    this.PathUrl = call.PathUrl;
    this.LocationStatusError = call.LocationStatusError;
    this.Status = call.Status;
    // Rebuilt from its string form; it stays null when the source has none.
    if (call.GroupCallID != null)
      this.GroupCallID = UUID.fromString(call.GroupCallID.toString());
    this.IsSpotCall = call.IsSpotCall;
    this.FKCancelCallReasonID = call.FKCancelCallReasonID;
    this.FKSpotEmployeeID = call.FKSpotEmployeeID;
    this.LocationStatusError = call.LocationStatusError;
    this.PlatformType = call.PlatformType;
    this.PlatformDescription = call.PlatformDescription;
    this.BuildNumber = call.BuildNumber;
    this.IPAddress = call.IPAddress;
    this.FK_CoachPlanID = call.FK_CoachPlanID;


  }

  //region not Properties
  public String getCustAddress() {

    try {
      // An organization takes precedence, and the clinic address is used only when
      // FKOrganizationID is null. Any exception during the load returns an empty string.
      if (FKOrganizationID != null)
        return ((Organization) new Organization().loadByPrimaryKey2(FKOrganizationID)).Address;
      return ((DoctorClinic) new DoctorClinic().loadByPrimaryKey2(FKDoctorClinic)).Address;
    } catch (Exception e) {
      return "";
    }

  }

  /**
   * Returns the doctor ID when one is set, otherwise the organization ID, and null when both are
   * null. The value alone does not tell the two kinds apart, so pair it with getCustTypeDBName or
   * IsForDoctor.
   */
  public Integer getCustID() {
    return FKDoctorID == null ? FKOrganizationID : FKDoctorID;
  }

  public String getCustName() {
    try {
      String customerName;
      // The organization name wins over the doctor name when both keys are set.
      if (FKOrganizationID != null)
        customerName = ((Organization) new Organization().loadByPrimaryKey2(FKOrganizationID)).OrganizationName;
      else
        customerName = ((Doctor) new Doctor().loadByPrimaryKey2(FKDoctorID)).DoctorName;
      // For a clinic-based call the clinic's group name is appended, so "Name" with group "North"
      // becomes "Name @ North"; a null group name adds nothing.
      if (FKDoctorClinic != null) {
        String groupNanme = DoctorClinicDAL.getClinicGroupName(DoctorClinicDAL.getDoctorClinicByID(FKDoctorClinic).FK_ClinicGroupID);
        if (groupNanme != null)
          customerName += " @ " + groupNanme;

      }
      // A null name falls back to the localized "unspecified" string from the app resources.
      if (customerName == null)
        customerName = MyApplication.getInstance().getString(R.string.unspecified);
      return customerName;
    } catch (Exception ex) {
      // Any exception in the lookups above gives an empty name instead of propagating.
      return "";
    }
  }


  //endregion

  //region custom methods

  public String getCustTypeDBName() {
    try {
      // The field names are passed as strings, so renaming FKDoctorID or FKOrganizationID makes
      // getField throw and the method return an empty string. With the current annotations it
      // returns "FK_DoctorID" or "FK_OrganizationID".
      if (FKDoctorID != null)
        return Call.class.getField("FKDoctorID").getAnnotation(DBName.class).dbname();
      else
        return Call.class.getField("FKOrganizationID").getAnnotation(DBName.class).dbname();
    } catch (NoSuchFieldException ex) {
      return "";
    }
  }

  public boolean IsDraft() {
    // A call is a draft only while it has neither an end time nor a cancel reason; setting either
    // one ends its draft status.
    return this.EndTime == null && this.FKCancelCallReasonID == null;
  }

  public boolean IsForDoctor() {
    // True whenever FKDoctorID is set, whatever FKOrganizationID holds.
    return this.FKDoctorID != null;
  }
  //endregion

}
