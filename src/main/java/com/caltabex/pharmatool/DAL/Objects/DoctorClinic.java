/*
 * Maps one row of the DoctorClinic table onto public annotated fields and adds a per-day view of
 * opening hours. Each weekday has three parallel fields: a working flag, a from-time and a
 * to-time. The static block finds these by reflection and stores them in three lists indexed
 * Sunday to Saturday, in the order of days. convToEnt lets the base class fill the fields from
 * ContentValues, then copies each working day's times into the hours array at slot day index plus
 * one. The string constructor fills the same per-day fields from tilde-separated text instead and
 * leaves hours untouched.
 */
package com.caltabex.pharmatool.DAL.Objects;

import android.content.ContentValues;

import com.caltabex.pharmatool.business.LocationObject;
import com.caltabex.pharmatool.util.DateUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class DoctorClinic extends EntObject implements Serializable, LocationObject {
    /**
     * Index order matters: position i here is position i in all three Field lists, so reordering
     * or inserting an entry shifts which fields each day reads and writes.
     */
    public static final String[] days = new String[]{"Sun", "Mon", "Tues", "Wed", "Thurs", "Fri", "Sat"};
    /**
     * Fixed explicitly, so the serialized form does not depend on the default value the JVM would
     * compute from the class shape.
     */
    private static final long serialVersionUID = -1055109820791377640L;
    /**
     * Separates one day's entry from the next in the text passed to the string constructor; inside
     * an entry a comma separates the from-time from the to-time.
     */
    private static final String WORKING_DAY_SEPARATOR = "~";
    /**
     * Holds one working-flag Field per entry in days, in the same order; it is filled once in the
     * static block and shared by all instances, as are fromFields and toFields.
     */
    private static ArrayList<Field> isWorkingFields = new ArrayList<>();
    private static ArrayList<Field> fromFields = new ArrayList<>();
    private static ArrayList<Field> toFields = new ArrayList<>();

    // Per-day working fields are resolved by name, so they must stay public
    static {
        try {
            for (String day : days) {
                // getField sees only public fields, and each built name must match a declared
                // field exactly, for example "Working" + "Tues" gives WorkingTues. A failed lookup
                // ends the loop, so the lists then hold only the days before it.
                isWorkingFields.add(DoctorClinic.class.getField("Working" + day));
                fromFields.add(DoctorClinic.class.getField("WorkingFromTime" + day));
                toFields.add(DoctorClinic.class.getField("WorkingToTime" + day));
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Primary key column for this table.
     */
    @PK
    @DBName(dbname = "DoctorClinicID")
    public Integer DoctorClinicID;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
    @DBName(dbname = "FK_DoctorID")
    public Integer FKDoctorID;
    @DBName(dbname = "FK_GeographicalAreaID")
    public Integer FKGeographicalAreaID;
    @DBName(dbname = "Address")
    public String Address;
    @DBName(dbname = "City")
    public String City;
    @DBName(dbname = "PostalCode")
    public String PostalCode;
    @DBName(dbname = "Telephone1")
    public String Telephone1;
    @DBName(dbname = "Telephone2")
    public String Telephone2;
    @DBName(dbname = "Fax")
    public String Fax;
    @DBName(dbname = "Email")
    public String Email;
    @DBName(dbname = "WebAddress")
    public String WebAddress;
    @DBName(dbname = "AppointmentOnly")
    public Integer AppointmentOnly;
    /**
     * The string constructor sets these flags to 0 or 1; setWorkingDayHours treats null and 0 as
     * closed and any other value as open.
     */
    @DBName(dbname = "WorkingSun")
    public Integer WorkingSun;
    @DBName(dbname = "WorkingFromTimeSun")
    public Date WorkingFromTimeSun;
    @DBName(dbname = "WorkingToTimeSun")
    public Date WorkingToTimeSun;
    @DBName(dbname = "WorkingMon")
    public Integer WorkingMon;
    @DBName(dbname = "WorkingFromTimeMon")
    public Date WorkingFromTimeMon;
    @DBName(dbname = "WorkingToTimeMon")
    public Date WorkingToTimeMon;
    @DBName(dbname = "WorkingTues")
    public Integer WorkingTues;
    @DBName(dbname = "WorkingFromTimeTues")
    public Date WorkingFromTimeTues;
    @DBName(dbname = "WorkingToTimeTues")
    public Date WorkingToTimeTues;
    @DBName(dbname = "WorkingWed")
    public Integer WorkingWed;
    @DBName(dbname = "WorkingFromTimeWed")
    public Date WorkingFromTimeWed;
    @DBName(dbname = "WorkingToTimeWed")
    public Date WorkingToTimeWed;
    @DBName(dbname = "WorkingThurs")
    public Integer WorkingThurs;
    @DBName(dbname = "WorkingFromTimeThurs")
    public Date WorkingFromTimeThurs;
    @DBName(dbname = "WorkingToTimeThurs")
    public Date WorkingToTimeThurs;
    @DBName(dbname = "WorkingFri")
    public Integer WorkingFri;
    @DBName(dbname = "WorkingFromTimeFri")
    public Date WorkingFromTimeFri;
    @DBName(dbname = "WorkingToTimeFri")
    public Date WorkingToTimeFri;
    @DBName(dbname = "WorkingSat")
    public Integer WorkingSat;
    @DBName(dbname = "WorkingFromTimeSat")
    public Date WorkingFromTimeSat;
    @DBName(dbname = "WorkingToTimeSat")
    public Date WorkingToTimeSat;


    @DBName(dbname = "FK_AddedByID")
    public Integer FKAddedByID;
    @DBName(dbname = "DateAdded")
    public Date DateAdded;
    @DBName(dbname = "FK_ModifiedByID")
    public Integer FKModifiedByID;
    @DBName(dbname = "DateModified")
    public Date DateModified;

    @DBName(dbname = "Status")
    public Boolean Status;

    @DBName(dbname = "Latitude")
    public Double Latitude;
    @DBName(dbname = "Longitude")
    public Double Longitude;

    @DBName(dbname = "IsDeleted")
    public Boolean IsDeleted;
    @DBName(dbname = "IsInserted")
    public Boolean IsInserted;
    @DBName(dbname = "IsUpdated")
    public Boolean IsUpdated;
    @DBName(dbname = "PrimaryClinic")
    public Integer PrimaryClinic;
    @DBName(dbname = "Notes")
    public String Notes;
    @DBName(dbname = "PracticeSize")
    public Integer PracticeSize;
    @DBName(dbname = "DefaultGeoFenceRadius")
    public Double DefaultGeoFenceRadius;
    @DBName(dbname = "FK_ClassificationId")
    public Integer FK_ClassificationId;
    @DBName(dbname = "FK_ClinicGroupID")
    public Integer FK_ClinicGroupID;
    @DBName(dbname = "PracticeLicenseNumber")
    public String PracticeLicenseNumber;
    @DBName(dbname = "PracticeLicenseIssueDate")
    public Date PracticeLicenseIssueDate;
    @DBName(dbname = "PracticeLicenseExpiryDate")
    public Date PracticeLicenseExpiryDate;
    @DBName(dbname = "PatientsPerDay")
    public Integer PatientsPerDay;
    @DBName(dbname = "ContactPerson1Name")
    public String ContactPerson1Name;
    @DBName(dbname = "ContactPerson1Title")
    public String ContactPerson1Title;
    @DBName(dbname = "ContactPerson1Mobile")
    public String ContactPerson1Mobile;
    @DBName(dbname = "ContactPerson1Email")
    public String ContactPerson1Email;
    @DBName(dbname = "ContactPerson2Name")
    public String ContactPerson2Name;
    @DBName(dbname = "ContactPerson2Title")
    public String ContactPerson2Title;
    @DBName(dbname = "ContactPerson2Mobile")
    public String ContactPerson2Mobile;
    @DBName(dbname = "ContactPerson2Email")
    public String ContactPerson2Email;
    @DBName(dbname = "Facebook")
    public String Facebook;
    @DBName(dbname = "Twitter")
    public String Twitter;
    @DBName(dbname = "LinkedIn")
    public String LinkedIn;
    @DBName(dbname = "Accreditation")
    public String Accreditation;
    @DBName(dbname = "AccreditationAgency")
    public String AccreditationAgency;
    @DBName(dbname = "AccreditationIssueDate")
    public Date AccreditationIssueDate;
    @DBName(dbname = "AccreditationExpiryDate")
    public Date AccreditationExpiryDate;
    @DBName(dbname="EstablishmentDate")
    public Date EstablishmentDate;

    /**
     * Slot 0 is never written: convToEnt stores Sunday at 1 through Saturday at 7, and days
     * without work stay null.
     */
    public DoctorClinic.WorkingDayHours[] hours = new DoctorClinic.WorkingDayHours[8];


    public DoctorClinic() {

    }

    /**
     * Each tilde-separated entry maps by position to a day, starting with Sunday. For "a,b~~c,d",
     * Sunday gets flag 1 with times parsed from a and b, Monday's empty entry gets flag 0, and
     * Tuesday gets c and d. Days past the last entry keep null, since split drops trailing empty
     * entries, so "a,b~~" sets Sunday only.
     */
    public DoctorClinic(String workingDays) {
        String[] isWorkingArray = workingDays.split(WORKING_DAY_SEPARATOR);
        for (int i = 0; i < isWorkingArray.length; i++) {
            Field startField = fromFields.get(i);
            Field endField = toFields.get(i);

            Field isWorkingField = isWorkingFields.get(i);
            try {
                // Fields are set one after another, so if a later step throws, earlier ones stay
                // set. An entry "a" with no comma sets flag 1 and the from-time, then reading
                // workingTime[1] throws and the to-time stays null. All three caught exceptions
                // are swallowed and the loop moves on to the next day.
                String[] workingTime = isWorkingArray[i].split(",");
                // A day counts as working when its from-time text is non-blank; the to-time text
                // is not checked.
                isWorkingField.set(this, (workingTime[0] != null && workingTime[0].trim().length() > 0) ? 1 : 0);
                startField.set(this, DateUtil.parseDBDate(workingTime[0], DateUtil.SIMPLE_TIME_FORMAT));
                endField.set(this, DateUtil.parseDBDate(workingTime[1], DateUtil.SIMPLE_TIME_FORMAT));
            } catch (IllegalAccessException e) {
            } catch (IllegalArgumentException e) {
            } catch (ArrayIndexOutOfBoundsException e) {

            }


        }
    }

    /**
     * After the base class fills the annotated fields of the clinic it returns, rebuilds that
     * clinic's hours table from the per-day fields. It must run after super.convToEnt, or it would
     * read unset values.
     */
    @Override
    public DoctorClinic convToEnt(ContentValues cv) {
        // The base class builds the instance, so clinic, not this, is the object whose fields are
        // read and whose hours are filled.
        DoctorClinic clinic = super.convToEnt(cv);
        for (int i = 0; i < DoctorClinic.days.length; i++) {
            try {
                // Passing i + 1 puts Sunday, index 0 in days, into hours[1]; the casts match the
                // declared Integer and Date field types. A closed day leaves its slot as it was.
                clinic.setWorkingDayHours(i + 1,
                        (Integer) isWorkingFields.get(i).get(clinic),
                        (Date) fromFields.get(i).get(clinic),
                        (Date) toFields.get(i).get(clinic));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return clinic;
    }


    @Override
    public Double getLatitude() {
        return Latitude;
    }

    @Override
    public Double getLongitude() {
        return Longitude;
    }

    /**
     * Reports DefaultGeoFenceRadius as the LocationObject size value; it may be null.
     */
    @Override
    public java.lang.Double getPhysicalSizeCategoryValue() {
        return DefaultGeoFenceRadius;
    }

    /**
     * day indexes hours directly, so valid values are 0 to 7, and anything else throws
     * ArrayIndexOutOfBoundsException when the day is working. A null or zero flag returns without
     * clearing the slot, so an earlier entry for that day survives.
     */
    protected void setWorkingDayHours(int day, Integer isWorking, Date from, Date to) {
        if (isWorking == null || isWorking.equals(0)) {
            return;
        }
        // times[0] is the from-time and times[1] the to-time; either may be null.
        hours[day] = new WorkingDayHours(new Date[]{from, to});
    }

    @Override
    public String toString() {
        // Arrays.toString prints null for empty hours slots and the default Object form for filled
        // ones, since WorkingDayHours does not override toString.
        return "DoctorClinic{" +
                "Address='" + Address + '\'' +
                ", AppointmentOnly=" + AppointmentOnly +
                ", City='" + City + '\'' +
                ", ContactPerson1Email='" + ContactPerson1Email + '\'' +
                ", ContactPerson1Mobile='" + ContactPerson1Mobile + '\'' +
                ", ContactPerson1Name='" + ContactPerson1Name + '\'' +
                ", ContactPerson1Title='" + ContactPerson1Title + '\'' +
                ", DateAdded=" + DateAdded +
                ", DateModified=" + DateModified +
                ", DoctorClinicID=" + DoctorClinicID +
                ", Email='" + Email + '\'' +
                ", Fax='" + Fax + '\'' +
                ", FKAddedByID=" + FKAddedByID +
                ", FKDoctorID=" + FKDoctorID +
                ", FKGeographicalAreaID=" + FKGeographicalAreaID +
                ", FKModifiedByID=" + FKModifiedByID +
                ", DefaultGeoFenceRadius=" + DefaultGeoFenceRadius +
                ", FK_ClassificationId=" + FK_ClassificationId +
                ", hours=" + Arrays.toString(hours) +
                ", IsDeleted=" + IsDeleted +
                ", IsInserted=" + IsInserted +
                ", IsUpdated=" + IsUpdated +
                ", Latitude=" + Latitude +
                ", Longitude=" + Longitude +
                ", Notes='" + Notes + '\'' +
                ", PatientsPerDay=" + PatientsPerDay +
                ", PostalCode='" + PostalCode + '\'' +
                ", PracticeLicenseExpiryDate=" + PracticeLicenseExpiryDate +
                ", PracticeLicenseIssueDate=" + PracticeLicenseIssueDate +
                ", PracticeLicenseNumber='" + PracticeLicenseNumber + '\'' +
                ", PracticeSize=" + PracticeSize +
                ", ROW_STATE=" + ROW_STATE +
                ", Status=" + Status +
                ", Telephone1='" + Telephone1 + '\'' +
                ", Telephone2='" + Telephone2 + '\'' +
                ", WebAddress='" + WebAddress + '\'' +
                ", WorkingFri=" + WorkingFri +
                ", WorkingFromTimeFri=" + WorkingFromTimeFri +
                ", WorkingFromTimeMon=" + WorkingFromTimeMon +
                ", WorkingFromTimeSat=" + WorkingFromTimeSat +
                ", WorkingFromTimeSun=" + WorkingFromTimeSun +
                ", WorkingFromTimeThurs=" + WorkingFromTimeThurs +
                ", WorkingFromTimeTues=" + WorkingFromTimeTues +
                ", WorkingFromTimeWed=" + WorkingFromTimeWed +
                ", PrimaryClinic=" + PrimaryClinic +
                ", WorkingMon=" + WorkingMon +
                ", WorkingSat=" + WorkingSat +
                ", WorkingSun=" + WorkingSun +
                ", WorkingThurs=" + WorkingThurs +
                ", WorkingToTimeFri=" + WorkingToTimeFri +
                ", WorkingToTimeMon=" + WorkingToTimeMon +
                ", WorkingToTimeSat=" + WorkingToTimeSat +
                ", WorkingToTimeSun=" + WorkingToTimeSun +
                ", WorkingToTimeThurs=" + WorkingToTimeThurs +
                ", WorkingToTimeTues=" + WorkingToTimeTues +
                ", WorkingToTimeWed=" + WorkingToTimeWed +
                ", WorkingTues=" + WorkingTues +
                ", WorkingWed=" + WorkingWed +
                ", FK_ClinicGroupID=" + FK_ClinicGroupID +
                ", ContactPerson2Name='" + ContactPerson2Name + '\'' +
                ", ContactPerson2Title='" + ContactPerson2Title + '\'' +
                ", ContactPerson2Mobile='" + ContactPerson2Mobile + '\'' +
                ", ContactPerson2Email='" + ContactPerson2Email + '\'' +
                ", Facebook='" + Facebook + '\'' +
                ", Twitter='" + Twitter + '\'' +
                ", LinkedIn='" + LinkedIn + '\'' +
                ", Accreditation='" + Accreditation + '\'' +
                ", AccreditationAgency='" + AccreditationAgency + '\'' +
                ", AccreditationIssueDate=" + AccreditationIssueDate +
                ", AccreditationExpiryDate=" + AccreditationExpiryDate+
                ", EstablishmentDate="+EstablishmentDate+
                 '}';
    }

    @Override
    public String getTableName() {
        return "DoctorClinic";
    }

    /**
     * An inner, non-static class, so each instance holds a reference to its DoctorClinic, which is
     * serialized along with it.
     */
    public class WorkingDayHours implements Serializable {
        public Date[] times;

        public WorkingDayHours(Date[] times) {


            // The given array is kept, not copied, so later changes to it show through.
            this.times = times;
        }
    }
}
