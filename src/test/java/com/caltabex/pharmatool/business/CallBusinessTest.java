package com.caltabex.pharmatool.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.caltabex.pharmatool.DAL.CallDAL;
import com.caltabex.pharmatool.DAL.CallPlanDAL;
import com.caltabex.pharmatool.DAL.Objects.ApplicationSetting;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallPlan;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.EmployeeCustomers;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.SystemUser;
import com.caltabex.pharmatool.business.PharmaConstants.CallPlanStatus;
import com.caltabex.pharmatool.business.PharmaConstants.CallStatus;
import com.caltabex.pharmatool.business.PharmaConstants.GeoCheckingCallStatues;
import com.caltabex.pharmatool.util.DistanceUtil.LocationCalcResult;
import com.caltabex.pharmatool.util.Globals;

import com.caltabex.pharmatool.JobTestSupport;
import com.caltabex.pharmatool.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

/**
 * The visit rules through CallBusiness as the visit screens call it, on the database DBAdapter
 * creates from the schema asset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CallBusinessTest {

    @Before
    public void freshDatabase() throws Exception {
        JobTestSupport.freshDatabase();
    }

    private static void assign(int employeeID, int periodID, Integer clinicID, Integer organizationID) {
        EmployeeCustomers customer = new EmployeeCustomers();
        customer.FK_EmployeeID = employeeID;
        customer.FK_PeriodID = periodID;
        customer.FKDoctorClinicID = clinicID;
        customer.FKOrganizationID = organizationID;
        assertTrue(customer.save());
    }

    private static Organization organization(Integer id) {
        Organization organization = new Organization();
        organization.OrganizationID = id;
        return organization;
    }

    private static DoctorClinic clinic(Integer id) {
        DoctorClinic clinic = new DoctorClinic();
        clinic.DoctorClinicID = id;
        return clinic;
    }

    @Test
    public void onlyACustomerAssignedToTheEmployeeInThePeriodCanBeVisited() {
        assign(7, 3, 11, null);
        assign(7, 3, null, 21);
        assign(8, 4, 12, null);

        assertTrue(CallBusiness.CustomerIsAssign(clinic(11), organization(null), 3, 7));
        assertFalse("another period", CallBusiness.CustomerIsAssign(clinic(11), organization(null), 4, 7));
        assertFalse("another employee's customer", CallBusiness.CustomerIsAssign(clinic(12), organization(null), 4, 7));
        // a clinic without an ID is an organization visit
        assertTrue(CallBusiness.CustomerIsAssign(clinic(null), organization(21), 3, 7));
        assertFalse(CallBusiness.CustomerIsAssign(clinic(null), organization(22), 3, 7));

        Globals.currentEmployeeId = "7";
        assertFalse(CallBusiness.isSpotOrCheckCall(7));
        assertTrue("a manager visiting a rep's customer", CallBusiness.isSpotOrCheckCall(8));
    }

    private static void doctor(int id, String name) {
        Doctor doctor = new Doctor();
        doctor.DoctorID = id;
        doctor.DoctorName = name;
        assertTrue(doctor.save());
    }

    private static Call template(int employeeID, Date start) {
        Call template = new Call();
        template.FKEmployeeID = employeeID;
        template.Status = CallStatus.Cancelled.code;
        template.CallDate = start;
        template.StartTime = start;
        return template;
    }

    @Test
    public void theNewestVisitWithoutEndTimeIsFoundWithItsGroupAndAnEndedOneIsNot() {
        Globals.currentEmployeeId = "7";
        doctor(1, "Zaki");
        doctor(2, "Adel");
        Date now = new Date();
        Date earlier = new Date(now.getTime() - 3600 * 1000);

        Call ended = CallBusiness.createSingleCall(template(7, earlier), null, 1, 11);
        ended.EndTime = earlier;
        assertTrue(ended.save());
        CallBusiness.createSingleCall(template(8, now), null, 2, 12);

        assertTrue(CallBusiness.ThereIsNotEndedVisit().isEmpty());

        // an organization visit with two doctors, grouped as the visit screen groups them
        Call visit = template(7, now);
        Call zaki = CallBusiness.createSingleCall(visit, 21, 1, null);
        zaki.GroupCallID = UUID.fromString(zaki.CallID);
        visit.GroupCallID = zaki.GroupCallID;
        assertTrue(zaki.save());
        Call adel = CallBusiness.createSingleCall(visit, 21, 2, null);

        ArrayList<Call> found = CallBusiness.ThereIsNotEndedVisit();
        assertEquals(2, found.size());
        assertEquals("ordered by doctor name", adel.CallID, found.get(0).CallID);
        assertEquals(zaki.CallID, found.get(1).CallID);
        assertEquals(CallStatus.Cancelled.code, found.get(0).Status.intValue());

        for (Call call : found) {
            call.EndTime = new Date();
            assertTrue(call.save());
        }
        assertTrue(CallBusiness.ThereIsNotEndedVisit().isEmpty());
    }

    private static ApplicationSetting setting(Double radius, Integer geoChecking) {
        ApplicationSetting setting = (ApplicationSetting) new ApplicationSetting().loadAll().first();
        if (setting == null)
            setting = new ApplicationSetting();
        setting.DefaultGeoFenceRadius = radius;
        setting.GeoChecking = geoChecking;
        assertTrue(setting.save());
        return setting;
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void geoCheckAnswersStopWarnOrContinueByDistanceAndSetting() {
        DoctorClinic clinic = clinic(11);
        clinic.Latitude = 30.0;
        clinic.Longitude = 31.0;
        Location near = at(30.0005, 31.0);   // about 55 m away
        Location far = at(30.01, 31.0);      // about 1.1 km away

        setting(100.0, 0);
        assertEquals(LocationCalcResult.PropertyWithinRange, CallBusiness.getLocationStatus(clinic, near));
        assertEquals(GeoCheckingCallStatues.CONTINUE, CallBusiness.checkGeoCheckingStat(LocationCalcResult.PropertyWithinRange));
        LocationCalcResult outside = CallBusiness.getLocationStatus(clinic, far);
        assertEquals(LocationCalcResult.OutOfRange, outside);
        assertEquals(GeoCheckingCallStatues.STOP, CallBusiness.checkGeoCheckingStat(outside));

        setting(100.0, 1);
        assertEquals(GeoCheckingCallStatues.WARN, CallBusiness.checkGeoCheckingStat(outside));
        setting(100.0, 2);
        assertEquals(GeoCheckingCallStatues.CONTINUE, CallBusiness.checkGeoCheckingStat(outside));
        setting(100.0, null);
        assertEquals("no geo-checking set", GeoCheckingCallStatues.CONTINUE, CallBusiness.checkGeoCheckingStat(outside));

        // the customer's own geo-fence radius wins over the setting's
        clinic.DefaultGeoFenceRadius = 2000.0;
        assertEquals(LocationCalcResult.PropertyWithinRange, CallBusiness.getLocationStatus(clinic, far));

        setting(100.0, 0);
        DoctorClinic noPosition = clinic(12);
        LocationCalcResult missing = CallBusiness.getLocationStatus(noPosition, near);
        assertEquals(LocationCalcResult.RefLocationMissing, missing);
        assertEquals(GeoCheckingCallStatues.STOP, CallBusiness.checkGeoCheckingStat(missing));
    }

    @Test
    public void aPlanStatusMovesByMonthAndOnlyANotRejectedPlanLinksAVisitWhoseCallStaysCancelledUntilConcluded() {
        Globals.currentEmployeeId = "7";
        SystemUser user = new SystemUser();
        user.UserID = 1;
        user.FKEmployeeID = 7;
        assertTrue(user.save());
        Calendar today = Calendar.getInstance();
        assertEquals("a month with no plan", CallPlanStatus.Draft, CallPlanDAL.getMonthStatus(today));

        CallPlan plan = new CallPlan();
        plan.CallDate = today.getTime();
        plan.FKPlanAssignedToID = 7;
        plan.FKDoctorClinic = 11;
        plan.Status = CallPlanStatus.Draft.code;
        assertTrue(plan.save());

        assertTrue(CallPlanDAL.setCallPlanStatus(today, CallPlanStatus.Submitted));
        assertEquals(CallPlanStatus.Submitted, CallPlanDAL.getMonthStatus(today));
        assertEquals(plan.CallPlanID, CallPlanDAL.getPlanOfDateNotRejected(organization(null), clinic(11)).CallPlanID);

        assertTrue(CallPlanDAL.setCallPlanStatus(today, CallPlanStatus.Rejected));
        assertEquals(CallPlanStatus.Rejected, CallPlanDAL.getMonthStatus(today));
        assertNull("a visit started now is unplanned", CallPlanDAL.getPlanOfDateNotRejected(organization(null), clinic(11)));

        Call call = CallBusiness.createSingleCall(template(7, new Date()), null, 1, 11);
        assertEquals("Cancelled", CallBusiness.getCallStatusAsString(CallDAL.getCallByID(call.CallID).Status));
        assertEquals("an unknown code reads as Pending", "Pending", CallBusiness.getCallStatusAsString(5));
    }
}
