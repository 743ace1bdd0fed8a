/*
 * Turns a daily-call row into a Call subclass and then fills display-only fields that the row does
 * not supply. convToEnt first lets the parent convert the ContentValues. It then derives a
 * customer icon, a newline-separated product list, formatted start and end times, a customer
 * account label, an unplanned flag, a localized call-type label, a duration string and a status
 * string. Several of these steps query other DAL classes (organization types, calls, clinics,
 * organizations), so converting one row can trigger further database reads.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caltabex.pharmatool.DAL.CallDAL;
import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.OrganizationType;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.OrganizationTypeDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.UploadUtil;

public class VW_Daily extends Call {
    private static final long serialVersionUID = 5595322143862221505L;
    /**
     * Set in convToEnt from the organization type's stored icon, falling back to bundled
     * drawables; it has no DBName, so it is not read from the row.
     */
    public Bitmap customerICon;
    @DBName(dbname = "CallIsPlanned")
    public Boolean CallIsPlanned;
    @DBName(dbname = "FK_OrganizationTypeID")
    public Integer FKOrganizationTypeID;
    @DBName(dbname = "ProductNames")
    public String ProductNames;
    public String StartTimeFormatted;
    public String EndTimeFormatted;
    @DBName(dbname = "OrganizationName")
    public String OrganizationName;
    /**
     * Derived in convToEnt as the inverse of CallIsPlanned, with null counted as unplanned.
     */
    public Boolean Unplanned;
    @DBName(dbname = "DoctorName")
    public String DoctorName;
    public String CallType;
    @DBName(dbname = "DoctorNames")
    public String DoctorNames;
    @DBName(dbname = "SpotEmployeeName")
    public String SpotEmployeeName;
    @DBName(dbname = "SpecialityName")
    public String SpecialityName;
    @DBName(dbname = "OrganizationTypeName")
    public String OrganizationTypeName;
    public String durationUI;
    /**
     * EndTime minus StartTime in milliseconds; it stays unset if either time is missing, because
     * the exception is caught.
     */
    public Long CallDurationInMeliSecs;
    public String CallStatus;

    public boolean hideFields = false;


    @Override
    public VW_Daily convToEnt(ContentValues fields) {
        // The parent fills the DBName-annotated columns; the cast needs the parent to return a
        // VW_Daily.
        VW_Daily entObj = (VW_Daily) super.convToEnt(fields);
        this.customerICon = getCustomerIcon();
        // adjustProducsNames reads and rewrites ProductNames on this instance, so it must run
        // after the parent has filled that column.
        entObj.ProductNames = adjustProducsNames();
        entObj.StartTimeFormatted = DateUtil.formatUITime(entObj.StartTime);
        entObj.OrganizationName = getCustomerAccount();
        entObj.EndTimeFormatted = DateUtil.formatUITime(entObj.EndTime);
        // null gives true, true gives false, and false gives true.
        entObj.Unplanned = (this.CallIsPlanned == null) ? true : !this.CallIsPlanned;
        Resources res = MyApplication.getInstance().getResources();
        // IsSpotCall must be non-null here, since equals is called on it; a spot code gives the
        // "check" label, a coaching code gives "coach", and any other value gives "own".
        if (IsSpotCall.equals(PharmaConstants.MangerCallTypes.SpotCall.code)) {
            entObj.CallType = res.getString(R.string.check);

        } else if (IsSpotCall.equals(PharmaConstants.MangerCallTypes.CoachingCall.code)) {
            entObj.CallType = res.getString(R.string.coach);
        } else {
            entObj.CallType = res.getString(R.string.own);
        }

        try {

            // Example: start 09:00:00 and end 09:30:00 give 1,800,000 ms. intValue narrows to int,
            // which holds durations up to about 24.8 days.
            CallDurationInMeliSecs = EndTime.getTime() - StartTime.getTime();
            durationUI = DateUtil.convertDurationInMeliSeconds(CallDurationInMeliSecs.intValue());
        } catch (Exception e) {
        }

        try {
            // The status comes from the stored call looked up by CallID; any failure, such as no
            // matching call, leaves CallStatus unset.
            Call call = CallDAL.getCallByID(CallID);
            CallStatus = CallBusiness.getCallStatusAsString(call.Status);
        } catch (Exception e){
        }

        return entObj;
    }

    /**
     * Without an organization type, the doctor drawable is used. Otherwise the method scans every
     * type for a matching ID, and the last match wins. Its icon is used only if it is non-empty
     * and decodes; in every other case default_organization is returned.
     */
    private Bitmap getCustomerIcon() {
        if (FKOrganizationTypeID == null)
            return BitmapFactory.decodeResource(MyApplication.getAppContext().getResources(), R.drawable.doctor);
        SmartList<OrganizationType> types = OrganizationTypeDAL.getOrganizationType();
        OrganizationType type = null;
        for (OrganizationType orgType : types) {
            // OrganizationTypeID of each listed type must be non-null, since equals is called on
            // it.
            if (orgType.OrganizationTypeID.equals(FKOrganizationTypeID)) {
                type = orgType;
            }
        }

        if (type != null && type.OrganizationTypeIcon != null && !type.OrganizationTypeIcon.isEmpty()) {
            Bitmap bitmap = UploadUtil.getBitmap(type.OrganizationTypeIcon);
            if (bitmap != null)
                return bitmap;
        }
        return BitmapFactory.decodeResource(MyApplication.getAppContext().getResources(), R.drawable.default_organization);

    }

    /**
     * Example: "A,B,C" becomes "A\nB\nC". A null, empty or single-name value is returned
     * unchanged; otherwise the field is overwritten with the joined result.
     */
    private String adjustProducsNames() {
        if (ProductNames == null || ProductNames.isEmpty())
            return ProductNames;
        String[] names = ProductNames.split(",");
        if (names.length == 1)
            return ProductNames;
        ProductNames = "";
        for (int i = 0; i < names.length; i++) {
            if (i == names.length - 1)
                ProductNames += names[i];
            else
                ProductNames += names[i] + "\n";
        }
        return ProductNames;
    }

    /**
     * A clinic call yields the clinic group name, or the clinic address when the group name is
     * null. An organization call yields the organization name. An unknown call, or one with
     * neither link, yields an empty string.
     */
    private String getCustomerAccount() {
        Call call = CallDAL.getCallByID(CallID);
        String text = new String();
        if (call != null) {
            if (call.FKDoctorClinic != null) {
                // Each lookup result is dereferenced directly, so the linked clinic must exist.
                text = DoctorClinicDAL.getClinicGroupName(DoctorClinicDAL.getDoctorClinicByID(call.FKDoctorClinic).FK_ClinicGroupID);
                if (text == null)
                    text = DoctorClinicDAL.getDoctorClinicByID(call.FKDoctorClinic).Address;

            } else if (call.FKOrganizationID != null) {
                if (call.FKDoctorID != null) {
                    text = OrganizationDAL.getOrganizationByOrganizationID(call.FKOrganizationID).OrganizationName;
                } else {
                    text = OrganizationDAL.getOrganizationByOrganizationID(call.FKOrganizationID).OrganizationName;
                }
            }
        }
        return text;
    }
}
