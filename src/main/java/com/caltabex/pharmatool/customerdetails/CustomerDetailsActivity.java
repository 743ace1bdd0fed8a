/*
 * Shows one customer's details, either a doctor at a clinic or an organization, and starts a visit
 * for that customer. Which kind is shown depends only on whether the launching intent carries a
 * DoctorClinicID extra. A side list of tabs, filtered by enabled application features, swaps
 * fragments into the main container. Starting a visit runs a chain of steps: a clock check, a
 * period-assignment check, an optional visit-type dialog, a plan lookup, an optional GPS and
 * geo-range check, building the Call record, and then opening CallActivity directly or through a
 * doctor picker. A dialog can pause the chain, and startCallStatues records the step so
 * handleYesBtn can resume there, while location callbacks write the shared
 * MyApplication.userCurrentLocation that the geo check reads.
 */
package com.caltabex.pharmatool.customerdetails;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.Adapters.CustomArrayAddapterTextAndImage;
import com.caltabex.pharmatool.ApplicationControl.ApplicationFeaturesControlUnit;
import com.caltabex.pharmatool.DAL.CallDAL;
import com.caltabex.pharmatool.DAL.CallPlanDAL;
import com.caltabex.pharmatool.DAL.CoachPlanDal;
import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.DAL.DoctorDAL;
import com.caltabex.pharmatool.DAL.EmployeeDAL;
import com.caltabex.pharmatool.DAL.Objects.ApplicationFeature;
import com.caltabex.pharmatool.DAL.Objects.ApplicationSetting;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallPlan;
import com.caltabex.pharmatool.DAL.Objects.CoachPlan;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.SystemUser;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.PeriodDAL;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SimpleSyncingActivity;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.business.OrganizationBusiness;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.call.CallActivity;
import com.caltabex.pharmatool.call.fragments.SingleOrdersListCallFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationOrders;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.dialogActivities.PharmacyCall;
import com.caltabex.pharmatool.enums.DoctorDetailsEnum;
import com.caltabex.pharmatool.enums.OrganizationDetailsEnum;
import com.caltabex.pharmatool.util.DialogCreator;
import com.caltabex.pharmatool.util.DialogsCreatorListener;
import com.caltabex.pharmatool.util.DistanceUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.ListViewUtil;
import com.caltabex.pharmatool.util.androidOsVersionUtil;
import com.caltabex.pharmatool.util.network.IPAddress;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerDetailsActivity extends SimpleSyncingActivity implements DialogsCreatorListener {
    private static final int CLINIC_VISIT = 0;
    private static final int ORGANIZATION_VISIT = 1;
    private static final int PHARMACY_VISIT = 2;
    /**
     * currentCall is rebuilt by initCall each time a visit is started and is then handed to
     * CallActivity. prevCall holds the unfinished call found for this customer in onCreate.
     */
    private Call currentCall, prevCall;
    /**
     * callPlan is used for normal visits and callPlanSpot for spot visits. Both are loaded in
     * startCallAfterSpotCall and read by initCallPlanID and initSpotPlanID respectively.
     */
    private CallPlan callPlan, callPlanSpot;
    private Doctor doctor;
    /**
     * organization and doctorClinic are loaded once in onCreate by customerHasVisitNotEnded. The
     * tab builders and every visit-start step read them afterwards.
     */
    private Organization organization;
    private DoctorClinic doctorClinic;
    /**
     * This is the launch intent. Missing int extras (DoctorClinicID, OrganizationID, PeriodID,
     * EmployeeID) read back as -1.
     */
    private Intent mIntent;
    /**
     * employeeID comes from the EmployeeID extra, or -1 when absent. It feeds the assignment
     * check, the manager-call check and FKSpotEmployeeID on the call.
     */
    private Integer employeeID, periodID;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    /**
     * The update and fastest intervals are in milliseconds, giving 10 seconds requested and 2
     * seconds at most often, for the fused location request.
     */
    private long UPDATE_INTERVAL = 10 * 1000;
    private long FASTEST_INTERVAL = 2000;
    /**
     * startCallAfterCallPlan resets this at every start attempt. initCall then stores its ordinal
     * as the call's LocationStatus, so it must be set before initCall runs.
     */
    private DistanceUtil.LocationCalcResult locationResult;
    /**
     * Titles of the tabs currently shown. They sit index-for-index with the icon array and the
     * fragment class array built in the same pass.
     */
    private String[] sideTabNames;
    private Context context;
    /**
     * Fragment classes indexed by list position. The click listeners pick doctorFragmentArr or
     * organizationFragmentArr according to the customer kind.
     */
    private Class<?>[] doctorFragmentArr = {};
    private Class<?>[] organizationFragmentArr = {};
    private CoachPlan coachPlan;
    /**
     * Records the step at which a visit start stopped on a dialog: STOP, SPOTCALL or
     * WARNGEOCHECKING. handleYesBtn switches on it to continue.
     */
    private PharmaConstants.StartCallStatues startCallStatues;
    /**
     * Set per start attempt by CallBusiness.isSpotOrCheckCall. When true, the visit-type dialog is
     * shown and initCall copies isSpotCall and the spot employee onto the call.
     */
    private boolean coachOrSpotCall;
    /**
     * Starts as Normal and becomes SpotCall or CoachingCall only through the visit-type dialog. It
     * decides which plan lookup and which plan ID initCall uses.
     */
    private Integer isSpotCall = PharmaConstants.MangerCallTypes.Normal.code;

    /**
     * Tests only whether the extra exists, not its value, so an intent carrying DoctorClinicID
     * with any value takes the doctor path everywhere in this class.
     */
    private boolean custIsDoctor() {
        return mIntent.hasExtra("DoctorClinicID");
    }

    /**
     * Queries the DAL again on each call instead of caching. The extra's absence is passed on as
     * -1.
     */
    private Doctor getDoctor() {
        return DoctorDAL.getDoctorByDoctorClinc(mIntent.getIntExtra("DoctorClinicID", -1));
    }


    public DoctorClinic getDoctorClinic() {
        return DoctorClinicDAL.getDoctorClinicByID(mIntent.getIntExtra("DoctorClinicID", -1));
    }

    private Organization getOrganization() {
        return OrganizationDAL.getOrganizationByOrganizationID(mIntent.getIntExtra("OrganizationID", -1));
    }

    /**
     * Fills a new Call from global and intent state before CallActivity opens. Status starts as
     * Cancelled and the plan link is chosen by IsSpotCall. Integer.parseInt throws
     * NumberFormatException when Globals.currentEmployeeId is empty or not numeric; onCreate tries
     * to fill it first.
     */
    private void initCall(Doctor doctor, Organization organization) {
        currentCall = new Call();
        currentCall.FKEmployeeID = Integer.parseInt(
                Globals.currentEmployeeId
        );
        // The adding user is looked up from the employee id just parsed, and the user's UserID is
        // stored as FKAddedByID.
        currentCall.FKAddedByID =
                SystemUserDAL.getSystemUserByEmployeeId(currentCall.FKEmployeeID).UserID;
        currentCall.Status = PharmaConstants.CallStatus.Cancelled.code;//if the call did not finish
        currentCall.FKPeriodID = PeriodDAL.getCurrentPeriod().PeriodID;
        currentCall.PlatformType = 2;
        currentCall.BuildNumber = this.getResources().getString(R.string.VersionBuildNumber);
        currentCall.PlatformDescription = androidOsVersionUtil.getAndroidVersion() + "  " + androidOsVersionUtil.getDeviceName();
        currentCall.IPAddress = IPAddress.getIPAddress(true);
        // Stores the enum ordinal, so reordering LocationCalcResult constants would change what
        // saved calls mean.
        currentCall.LocationStatus = locationResult.ordinal();
        // For manager visits the chosen type and the intent's employee id are recorded. Other
        // visits are forced to Normal, whatever isSpotCall holds.
        if (coachOrSpotCall) {
            currentCall.IsSpotCall = isSpotCall;
            currentCall.FKSpotEmployeeID = employeeID;
        } else {
            currentCall.IsSpotCall = PharmaConstants.MangerCallTypes.Normal.code;
        }
        // MessageFormat turns the doubled single quotes into literal quotes. For example, an error
        // text of X is stored as 'X', quotes included.
        if (currentCall.LocationStatus == DistanceUtil.LocationCalcResult.RepError.ordinal())
            currentCall.LocationStatusError = MessageFormat.format("''{0}''", this.getResources().getString(R.string.dist_calc_error));

        // Three separate new Date() calls set CallDate, DateAdded and StartTime, so they can
        // differ by a few milliseconds.
        initCallDate();

        // The equals checks are null-safe. A CoachingCall links FK_CoachPlanID, a SpotCall links
        // FK_CallPlanID from the spot plan, and anything else links the normal plan.
        if (currentCall.IsSpotCall != null && currentCall.IsSpotCall.equals(PharmaConstants.MangerCallTypes.CoachingCall.code)) {
            initCoachPlanID();
        } else if (currentCall.IsSpotCall != null && currentCall.IsSpotCall.equals(PharmaConstants.MangerCallTypes.SpotCall.code)) {
            initSpotPlanID();
        } else {
            initCallPlanID();
        }
    }


    private void initCallDate() {
        currentCall.CallDate = new Date();
        currentCall.DateAdded = new Date();
        currentCall.StartTime = new Date();
    }

    /**
     * A plan counts unless its status is Rejected. With no usable plan the call is unplanned and
     * FK_CallPlanID is left unset.
     */
    private void initCallPlanID() {
        if (callPlan != null && callPlan.Status != PharmaConstants.CallPlanStatus.Rejected.code) {
            currentCall.FK_CallPlanID = callPlan.CallPlanID;
            currentCall.IsPlanned = true;
        } else {
            currentCall.IsPlanned = false;
        }
    }

    /**
     * Same rule as initCallPlanID, applied to the coach plan loaded by CoachPlanDal for the
     * intent's employee.
     */
    private void initCoachPlanID() {
        if (coachPlan != null && coachPlan.Status != PharmaConstants.CallPlanStatus.Rejected.code) {
            Log.i("CoachPlanID", coachPlan.CoachPlanID);
            currentCall.FK_CoachPlanID = coachPlan.CoachPlanID;
            currentCall.IsPlanned = true;
        } else {
            currentCall.IsPlanned = false;
        }
    }

    /**
     * Same rule again for the spot plan. It writes FK_CallPlanID, the same field a normal plan
     * uses, and is told apart only by IsSpotCall.
     */
    private void initSpotPlanID() {
        if (callPlanSpot != null && callPlanSpot.Status != PharmaConstants.CallPlanStatus.Rejected.code) {
            Log.i("callPlanSpot", callPlanSpot.CallPlanID);
            currentCall.FK_CallPlanID = callPlanSpot.CallPlanID;
            currentCall.IsPlanned = true;
        } else {
            currentCall.IsPlanned = false;
        }
    }

    /**
     * Builds either the doctor tab list or the organization tab list. Declared reflection
     * exceptions propagate to onCreate, which records them.
     */
    private void initializeSideTabs()
            throws InstantiationException, IllegalAccessException {

        if (custIsDoctor()) {
            initDoctorTabs();
        } else {
            initOrganizationTabs();
        }

    }


    /**
     * Shows the doctor list view, fills it from handelDoctorTapVisibility and wires clicks to
     * fragment swaps. It then clicks the first row so the first tab opens on entry.
     */
    private void initDoctorTabs() {
        ListView lstNav = (ListView) findViewById(R.id.sideTabs);
        lstNav.setVisibility(View.VISIBLE);
        Pair<int[], Pair<String[], Class<?>[]>> visibletabsName = handelDoctorTapVisibility();
        sideTabNames = visibletabsName.second.first;
        int[] icons = visibletabsName.first;
        doctorFragmentArr = visibletabsName.second.second;

        lstNav.setAdapter(new CustomArrayAddapterTextAndImage(this, sideTabNames, icons));
        lstNav.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    public void onItemClick(
                            AdapterView<?> parent, View view, int position, long id) {
                        Class<?> theFrag;
                        // Both listeners re-check the customer kind. The position indexes the same
                        // array that produced the adapter rows, so the indexes stay aligned.
                        if (custIsDoctor())
                            theFrag = doctorFragmentArr[position];
                        else
                            theFrag = organizationFragmentArr[position];

                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        Fragment currentFragment;
                        try {
                            // Doctor tab fragments need a public constructor taking a Doctor, and
                            // organization fragments a public no-arg one. If reflection fails, the
                            // exception goes to Crashlytics, the transaction commits with no
                            // replace, and the previous fragment stays.
                            currentFragment = (Fragment) (custIsDoctor() ? theFrag.getConstructor(Doctor.class).newInstance(getDoctor()) : theFrag.newInstance());
                            // The fragment is tagged with its class name, which is how
                            // onActivityResult finds the OrganizationOrders fragment later.
                            transaction.replace(R.id.mainContainer, currentFragment, theFrag.getName());
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        transaction.commit();
                    }
                });

        ListViewUtil.clickFirstRow(lstNav);
    }

    /**
     * Builds three parallel lists (icon, title and fragment class) in one pass and converts them
     * to arrays, so index i means the same tab in all three. About, Account and Visits are always
     * present. For example, with only ProductDetailing and SDM enabled, the result is six tabs and
     * position 4 is MarketShare.
     */
    private Pair<int[], Pair<String[], Class<?>[]>> handelDoctorTapVisibility() {

        List<Integer> DoctorDetailsIconsList = new ArrayList<>();
        List<String> doctorDetailsStrList = new ArrayList<>();
        List<Class<?>> doctorDetailsClassList = new ArrayList<>();

        DoctorDetailsIconsList.add(DoctorDetailsEnum.About.icon);
        doctorDetailsStrList.add(getResources().getString(DoctorDetailsEnum.About.str));
        doctorDetailsClassList.add(DoctorDetailsEnum.About.fragment);

        DoctorDetailsIconsList.add(DoctorDetailsEnum.Account.icon);
        doctorDetailsStrList.add(getResources().getString(DoctorDetailsEnum.Account.str));
        doctorDetailsClassList.add(DoctorDetailsEnum.Account.fragment);

        DoctorDetailsIconsList.add(DoctorDetailsEnum.Visits.icon);
        doctorDetailsStrList.add(getResources().getString(DoctorDetailsEnum.Visits.str));
        doctorDetailsClassList.add(DoctorDetailsEnum.Visits.fragment);

        // The order of these checks is the order of the tabs on screen and therefore the meaning
        // of each click position.
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.ProductDetailing)) {
            DoctorDetailsIconsList.add(DoctorDetailsEnum.prescription.icon);
            doctorDetailsStrList.add(getResources().getString(DoctorDetailsEnum.prescription.str));
            doctorDetailsClassList.add(DoctorDetailsEnum.prescription.fragment);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Giveaway)) {
            DoctorDetailsIconsList.add(DoctorDetailsEnum.GiveAway.icon);
            doctorDetailsStrList.add(getResources().getString(DoctorDetailsEnum.GiveAway.str));
            doctorDetailsClassList.add(DoctorDetailsEnum.GiveAway.fragment);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Event)) {
            DoctorDetailsIconsList.add(DoctorDetailsEnum.Event.icon);
            doctorDetailsStrList.add(getResources().getString(DoctorDetailsEnum.Event.str));
            doctorDetailsClassList.add(DoctorDetailsEnum.Event.fragment);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Survey)) {
            DoctorDetailsIconsList.add(DoctorDetailsEnum.Surveys.icon);
            doctorDetailsStrList.add(getResources().getString(DoctorDetailsEnum.Surveys.str));
            doctorDetailsClassList.add(DoctorDetailsEnum.Surveys.fragment);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerRequest)) {
            DoctorDetailsIconsList.add(DoctorDetailsEnum.Request.icon);
            doctorDetailsStrList.add(getResources().getString(DoctorDetailsEnum.Request.str));
            doctorDetailsClassList.add(DoctorDetailsEnum.Request.fragment);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerComment)) {
            DoctorDetailsIconsList.add(DoctorDetailsEnum.Comments.icon);
            doctorDetailsStrList.add(getResources().getString(DoctorDetailsEnum.Comments.str));
            doctorDetailsClassList.add(DoctorDetailsEnum.Comments.fragment);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerObjective)) {
            DoctorDetailsIconsList.add(DoctorDetailsEnum.Objectives.icon);
            doctorDetailsStrList.add(getResources().getString(DoctorDetailsEnum.Objectives.str));
            doctorDetailsClassList.add(DoctorDetailsEnum.Objectives.fragment);
        }

        // One SDM feature adds two tabs, MarketShare followed by SalesAndCost.
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.SDM)) {
            DoctorDetailsIconsList.add(DoctorDetailsEnum.MarketShare.icon);
            doctorDetailsStrList.add(getResources().getString(DoctorDetailsEnum.MarketShare.str));
            doctorDetailsClassList.add(DoctorDetailsEnum.MarketShare.fragment);

            DoctorDetailsIconsList.add(DoctorDetailsEnum.SalesAndCost.icon);
            doctorDetailsStrList.add(getResources().getString(DoctorDetailsEnum.SalesAndCost.str));
            doctorDetailsClassList.add(DoctorDetailsEnum.SalesAndCost.fragment);
        }

        // Unboxes the Integer icon ids into the int[] that the adapter takes.
        int[] iconsId = new int[DoctorDetailsIconsList.size()];

        for (int i = 0; i < DoctorDetailsIconsList.size(); i++) {
            iconsId[i] = DoctorDetailsIconsList.get(i);
        }

        String[] titles = new String[doctorDetailsStrList.size()];
        doctorDetailsStrList.toArray(titles);

        Class<?>[] theFragments = new Class<?>[doctorDetailsClassList.size()];
        for (int i = 0; i < doctorDetailsClassList.size(); i++) {
            theFragments[i] = doctorDetailsClassList.get(i);
        }
        // Packs icons first, then titles and classes as a nested Pair. Callers unpack them as
        // first, second.first and second.second.
        return new Pair<>(iconsId, new Pair<>(titles, theFragments));
    }

    /**
     * Organization counterpart of initDoctorTabs, using the sideOrgTabs list view and
     * organizationFragmentArr with the same click and first-row behaviour.
     */
    private void initOrganizationTabs()
            throws InstantiationException, IllegalAccessException {
        ListView lstNav = findViewById(R.id.sideOrgTabs);
        lstNav.setVisibility(View.VISIBLE);
        Pair<int[], Pair<String[], Class<?>[]>> visibletabsName = handelOrgTapVisibility();
        sideTabNames = visibletabsName.second.first;
        int[] icons = visibletabsName.first;
        organizationFragmentArr = visibletabsName.second.second;

        lstNav.setAdapter(new CustomArrayAddapterTextAndImage(this, sideTabNames, icons));
        lstNav.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> parent, View view, int position, long id) {
                        Class<?> theFrag;
                        if (custIsDoctor())
                            theFrag = doctorFragmentArr[position];
                        else
                            theFrag = organizationFragmentArr[position];

                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        Fragment currentFragment;
                        try {
                            currentFragment = (Fragment) (custIsDoctor() ? theFrag.getConstructor(Doctor.class).newInstance(getDoctor()) : theFrag.newInstance());
                            transaction.replace(R.id.mainContainer, currentFragment, theFrag.getName());
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        transaction.commit();
                    }
                });

        ListViewUtil.clickFirstRow(lstNav);
    }

    /**
     * Info, Doctor, Visits and Notes are always present, and the rest are feature-gated.
     * BasicSales gates TeamSalesSetting (also needs team-level credit settings), Order, Invoice
     * and StockRecording (also needs AllowStockRecording). For example, with BasicSales on,
     * team-level credit off and stock recording allowed: Info, Doctor, Visits, Notes, Order,
     * Invoice, StockRecording.
     */
    private Pair<int[], Pair<String[], Class<?>[]>> handelOrgTapVisibility() {

        List<Integer> OrganizationDetailsIconsList = new ArrayList<>();
        List<String> OrganizationDetailsStrList = new ArrayList<>();
        List<Class<?>> OrganizationDetailsClassList = new ArrayList<>();

        OrganizationDetailsIconsList.add(OrganizationDetailsEnum.Info.icon);
        OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.Info.str));
        OrganizationDetailsClassList.add(OrganizationDetailsEnum.Info.fragment);

        OrganizationDetailsIconsList.add(OrganizationDetailsEnum.Doctor.icon);
        OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.Doctor.str));
        OrganizationDetailsClassList.add(OrganizationDetailsEnum.Doctor.fragment);

        OrganizationDetailsIconsList.add(OrganizationDetailsEnum.Visits.icon);
        OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.Visits.str));
        OrganizationDetailsClassList.add(OrganizationDetailsEnum.Visits.fragment);

        OrganizationDetailsIconsList.add(OrganizationDetailsEnum.Notes.icon);
        OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.Notes.str));
        OrganizationDetailsClassList.add(OrganizationDetailsEnum.Notes.fragment);

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.ProductDetailing)) {
            OrganizationDetailsIconsList.add(OrganizationDetailsEnum.prescription.icon);
            OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.prescription.str));
            OrganizationDetailsClassList.add(OrganizationDetailsEnum.prescription.fragment);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Giveaway)) {
            OrganizationDetailsIconsList.add(OrganizationDetailsEnum.GiveAway.icon);
            OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.GiveAway.str));
            OrganizationDetailsClassList.add(OrganizationDetailsEnum.GiveAway.fragment);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Survey)) {
            OrganizationDetailsIconsList.add(OrganizationDetailsEnum.Surveys.icon);
            OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.Surveys.str));
            OrganizationDetailsClassList.add(OrganizationDetailsEnum.Surveys.fragment);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerRequest)) {
            OrganizationDetailsIconsList.add(OrganizationDetailsEnum.Request.icon);
            OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.Request.str));
            OrganizationDetailsClassList.add(OrganizationDetailsEnum.Request.fragment);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerComment)) {
            OrganizationDetailsIconsList.add(OrganizationDetailsEnum.Comments.icon);
            OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.Comments.str));
            OrganizationDetailsClassList.add(OrganizationDetailsEnum.Comments.fragment);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerObjective)) {
            OrganizationDetailsIconsList.add(OrganizationDetailsEnum.Objectives.icon);
            OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.Objectives.str));
            OrganizationDetailsClassList.add(OrganizationDetailsEnum.Objectives.fragment);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.BasicSales)) {

            // Reads MyApplication.setting directly, so that setting must already be loaded when
            // BasicSales is enabled.
            if (MyApplication.setting.CreditSettingsAtTeamLevel) {
                OrganizationDetailsIconsList.add(OrganizationDetailsEnum.TeamSalesSetting.icon);
                OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.TeamSalesSetting.str));
                OrganizationDetailsClassList.add(OrganizationDetailsEnum.TeamSalesSetting.fragment);
            }
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.BasicSales)) {
            OrganizationDetailsIconsList.add(OrganizationDetailsEnum.Order.icon);
            OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.Order.str));
            OrganizationDetailsClassList.add(OrganizationDetailsEnum.Order.fragment);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.BasicSales)) {
            OrganizationDetailsIconsList.add(OrganizationDetailsEnum.Invoice.icon);
            OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.Invoice.str));
            OrganizationDetailsClassList.add(OrganizationDetailsEnum.Invoice.fragment);
        }

        // Depends on the organization field, which onCreate loads before the tabs are built.
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.BasicSales) && organization.AllowStockRecording) {
            OrganizationDetailsIconsList.add(OrganizationDetailsEnum.StockRecording.icon);
            OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.StockRecording.str));
            OrganizationDetailsClassList.add(OrganizationDetailsEnum.StockRecording.fragment);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.SDM)) {
            OrganizationDetailsIconsList.add(OrganizationDetailsEnum.MarketShare.icon);
            OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.MarketShare.str));
            OrganizationDetailsClassList.add(OrganizationDetailsEnum.MarketShare.fragment);

            OrganizationDetailsIconsList.add(OrganizationDetailsEnum.SalesAndCost.icon);
            OrganizationDetailsStrList.add(getResources().getString(OrganizationDetailsEnum.SalesAndCost.str));
            OrganizationDetailsClassList.add(OrganizationDetailsEnum.SalesAndCost.fragment);
        }

        int[] iconsId = new int[OrganizationDetailsIconsList.size()];

        for (int i = 0; i < OrganizationDetailsIconsList.size(); i++) {
            iconsId[i] = OrganizationDetailsIconsList.get(i);
        }

        String[] titles = new String[OrganizationDetailsStrList.size()];
        OrganizationDetailsStrList.toArray(titles);

        Class<?>[] theFragments = new Class<?>[OrganizationDetailsClassList.size()];
        for (int i = 0; i < OrganizationDetailsClassList.size(); i++) {
            theFragments[i] = OrganizationDetailsClassList.get(i);
        }
        return new Pair<>(iconsId, new Pair<>(titles, theFragments));
    }

    /**
     * Handles two request codes. The void-reason result is forwarded to the OrganizationOrders
     * fragment only if it is found by its class-name tag and currently visible. Request 1 is the
     * doctor picker started by startOrganizationCall.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SingleOrdersListCallFragment.ChooseVoidReasonCode) {
            OrganizationOrders fragment = (OrganizationOrders) getFragmentManager().findFragmentByTag(OrganizationOrders.class.getName());

            if (fragment != null && fragment.isVisible()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
            return;
        }
        // Only RESULT_OK continues the visit, using the currentCall that initCall built before the
        // picker opened. A cancelled picker starts nothing.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Organization theOrganization = getOrganization();
                // The picker is expected to return the chosen doctors as a serializable ArrayList
                // under "Doctors". The data intent must be non-null here.
                ArrayList<Doctor> theDoctors = (ArrayList<Doctor>) data.getSerializableExtra("Doctors");
                startOrganizationCall(currentCall, theOrganization, theDoctors);
            }
        }
    }

    /**
     * The order matters: mIntent must be set before customerHasVisitNotEnded, which loads
     * organization and doctorClinic, and those must exist before the tabs and title are built.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.adjustLanguage(this);
        setContentView(R.layout.activity_customer_details);

        // Fills the global employee id from the current user when it is empty, because initCall
        // parses it later. If no user is found it stays empty.
        if (Globals.currentEmployeeId.equals("")) {
            SystemUser currentUser = EmployeeDAL.getCurrentUserID();
            if (currentUser != null) {
                Globals.currentEmployeeId = String.valueOf(currentUser.FKEmployeeID);
            }
        }

        context = this;
        mIntent = getIntent();

        // The update has no customer filter, so every call row with a null endtime is closed, with
        // endtime set equal to starttime. ROW_STATE stays 1 where it was 1 and becomes 2
        // otherwise.
        if (customerHasVisitNotEnded()) {
            DBAdapter.getDatabase().execSQL("update call set endtime = starttime,ROW_STATE = case when ROW_STATE <> 1 then  2 else 1 end  where endtime is null");
        }

        try {
            initializeSideTabs();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        setActivityTitle();

        // Only the first ApplicationSetting row is read. ShowAllMovement switches on location
        // tracking here and the GPS and geo checks at visit start.
        ApplicationSetting settings = (ApplicationSetting) new ApplicationSetting().loadAll().first();
        if (settings != null && settings.ShowAllMovement) {
            checkLocationAccuracy();
            // A second startLocationUpdates replaces the callback registered by
            // checkLocationAccuracy, so only one stays active.
            if (DistanceUtil.getCurrentLocation() == null)
                startLocationUpdates();
        }
    }

    /**
     * Beyond answering the question, this assigns the organization, doctorClinic and prevCall
     * fields that later steps depend on.
     */
    private boolean customerHasVisitNotEnded() {
        organization = getOrganization();
        doctorClinic = getDoctorClinic();
        prevCall = CallDAL.getNotEndedCall(organization, doctorClinic);
        if (prevCall != null) {
            return true;
        }
        return false;
    }

    /**
     * Calls startLocationUpdates up to three times and stops early once the shared location
     * reports an accuracy under 25 metres. Each call replaces the previous callback.
     */
    void checkLocationAccuracy() {
        int count = 0;
        while (count < 3) {
            startLocationUpdates();
            if (MyApplication.userCurrentLocation != null && MyApplication.userCurrentLocation.getAccuracy() < 25)
                break;
            count++;
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.customer, menu);
        return true;
    }

    /**
     * The parent class gets first refusal on every item. Returning false lets unhandled items fall
     * through to default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case R.id.itemStart:
                ApplicationSetting settings = (ApplicationSetting) new ApplicationSetting().loadAll().first();
                if (settings != null && settings.ShowAllMovement) {
                    // When neither fine nor coarse location is granted, permissions are requested
                    // with code 100 and no visit starts. onRequestPermissionsResult does not
                    // restart it, so the user taps Start again.
                    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
                    } else {
                        startLocationUpdates();
                        startCall();
                    }
                } else {
                    startCall();
                }
                return true;
            case R.id.itemAddCall:
                // Sets a process-wide flag read elsewhere, then runs the same start chain as
                // itemStart but skips the permission branch.
                MyApplication.isAddCustomCall = true;
                startCall();
                return true;
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

    /**
     * Forces the Start item visible each time the menu is prepared. onResume invalidates the menu
     * so this runs again on return.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.itemStart).setVisible(true);
        return true;
    }

    /**
     * After a restore, clicks the first row of the matching list again, so the first tab's
     * fragment is rebuilt and shown.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            if (custIsDoctor()) {
                ListView lstNav = (ListView) findViewById(R.id.sideTabs);
                ListViewUtil.clickFirstRow(lstNav);
            } else {
                ListView lstNav = (ListView) findViewById(R.id.sideOrgTabs);
                ListViewUtil.clickFirstRow(lstNav);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        invalidateOptionsMenu();
    }

    /**
     * Unregisters the single active location callback so fused updates stop with the activity.
     */
    @Override
    protected void onDestroy() {
        if (mLocationCallback != null) {
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(mLocationCallback);
            mLocationCallback = null;
        }
        super.onDestroy();
    }

    /**
     * Returns true only for the HOSPITALS and CONTRACTORS types as mapped by
     * OrgTypeEnum.orgToEnum.
     */
    private boolean orgMustHaveBranches(Organization selectedOrganization) {
        OrganizationBusiness.OrgTypeEnum ote = OrganizationBusiness.OrgTypeEnum.orgToEnum(selectedOrganization);
        return ote == OrganizationBusiness.OrgTypeEnum.HOSPITALS ||
                ote == OrganizationBusiness.OrgTypeEnum.CONTRACTORS;
    }

    /**
     * Appends the customer name in brackets to the current title. For example, a title of
     * "Customer" with name N becomes "Customer [N]". If there is no doctor and the organization
     * lookup throws, the title is left unchanged and the exception is recorded.
     */
    private void setActivityTitle() {
        Doctor theDoctor = getDoctor();

        try {
            setTitle(
                    MessageFormat.format(
                            "{0} [{1}]",
                            getTitle(),
                            theDoctor != null ? theDoctor.DoctorName : getOrganization().OrganizationName
                    )
            );
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Hides every fragment in dst and shows the one at index in a single transaction. index must
     * lie within the array.
     */
    private void showFragment(Fragment[] dst, int index) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Fragment aDst : dst) transaction.hide(aDst);
        transaction.show(dst[index]).commit();
    }

    /**
     * First stage of the start chain. Each later stage either continues synchronously or stops on
     * a dialog after saving startCallStatues. Exceptions thrown while this method runs
     * synchronously are recorded and their message is shown as a toast.
     */
    private void startCall() {
        try {
            if (MyApplication.setting != null) {
                if (MyApplication.setting.LastSyncDate != null) {
                    Date sysDate = new Date();
                    // Refuses to start when the device clock is earlier than the last sync time.
                    // For example, a sync at 10:00 followed by a clock reading of 09:30 shows the
                    // incorrect-time toast.
                    if (sysDate.getTime() < MyApplication.setting.LastSyncDate.getTime()) {
                        Toast.makeText(this, com.caltabex.pharmatool.R.string.incorrect_time_settings, Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
            doctor = getDoctor();
            periodID = getPeriod();
            employeeID = getEmployeeIDPassed();
            // The assignment check uses the current period from PeriodDAL, not the PeriodID extra,
            // together with the intent's employee id.
            if (!CallBusiness.CustomerIsAssign(doctorClinic, organization, PeriodDAL.getCurrentPeriod().PeriodID, employeeID)) {
                startCallStatues = PharmaConstants.StartCallStatues.STOP;
                new DialogCreator(getActivity(), "Period validation",
                        "You cannot start visit for a customer not assigned in current period", R.drawable.location_not_detected, 1);
                return;
            }
            // check first if this is coach call or spot call
            coachOrSpotCall = CallBusiness.isSpotOrCheckCall(employeeID);

            // For manager visits the chain pauses on a dialog, and startCallAfterSpotCall runs
            // only from its Ok button.
            if (coachOrSpotCall) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Select Visit Type");
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                View visitTypeDialog = inflater.inflate(R.layout.visit_type_dialog, null);
                final RadioButton spotVisitRB = (RadioButton) visitTypeDialog.findViewById(R.id.spotVisit);
                final RadioButton coachingVisitRB = (RadioButton) visitTypeDialog.findViewById(R.id.coachVisit);
                builder.setView(visitTypeDialog);
                builder.setPositiveButton("Ok", null);
                builder.setNegativeButton(R.string.cancel, null);
                final AlertDialog dialog = builder.create();

                // The Ok listener is attached in onShow, replacing the builder's default handler,
                // so tapping Ok with no choice shows a toast and keeps the dialog open instead of
                // closing it.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (!spotVisitRB.isChecked() && !coachingVisitRB.isChecked()) {
                                    Toast.makeText(getActivity(), "select visit type", Toast.LENGTH_LONG).show();
                                } else {
                                    if (spotVisitRB.isChecked()) {
                                        isSpotCall = PharmaConstants.MangerCallTypes.SpotCall.code;
                                    } else {
                                        isSpotCall = PharmaConstants.MangerCallTypes.CoachingCall.code;
                                    }
                                    // Continues the chain before dismissing, so any dialog raised
                                    // by later steps opens while this one is still on screen.
                                    startCallAfterSpotCall();
                                    dialog.dismiss();
                                }

                            }
                        });

                    }
                });
                dialog.show();
                startCallStatues = PharmaConstants.StartCallStatues.SPOTCALL;
                return;
            }

            startCallAfterSpotCall();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("StartCall", e.getMessage());
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads only the plan that matches isSpotCall: the normal plan for this customer, the coach
     * plan for the employee, or the spot plan for the customer and employee. It then moves on to
     * the location stage.
     */
    private void startCallAfterSpotCall() {
        if (isSpotCall != null && isSpotCall.equals(PharmaConstants.MangerCallTypes.Normal.code)) {
            callPlan = CallPlanDAL.getPlanOfDateNotRejected(organization, doctorClinic);
        }
        if (isSpotCall != null && isSpotCall.equals(PharmaConstants.MangerCallTypes.CoachingCall.code)) {
            coachPlan = CoachPlanDal.getPlanOfDateNotRejected(employeeID);
        }
        if (isSpotCall != null && isSpotCall.equals(PharmaConstants.MangerCallTypes.SpotCall.code)) {
            callPlanSpot = CallPlanDAL.getPlanSpotOfDateNotRejected(organization, doctorClinic, employeeID);
        }
        startCallAfterCallPlan();
    }

    /**
     * Skips all location checks unless ShowAllMovement is set. Otherwise GPS must be enabled, and
     * the shared current location is compared with the clinic when the clinic has an ID, or with
     * the organization when it does not.
     */
    private void startCallAfterCallPlan() {
        locationResult = DistanceUtil.LocationCalcResult.RefLocationMissing; //set to default
        ApplicationSetting settings = (ApplicationSetting) new ApplicationSetting().loadAll().first();
        if (settings != null && settings.ShowAllMovement) {
            LocationManager locManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            // With GPS off, the status becomes RepError, a toast is shown, the location settings
            // screen opens and the chain stops. The user must start again after enabling GPS.
            if (!locManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationResult = DistanceUtil.LocationCalcResult.RepError;
                Toast.makeText(this, "GPS is turned off, please turn on for start visit.", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
            }

            locationResult = CallBusiness.getLocationStatus(doctorClinic.DoctorClinicID != null ? doctorClinic : organization, MyApplication.userCurrentLocation);

            PharmaConstants.GeoCheckingCallStatues geoCheckingCallStatues = CallBusiness.checkGeoCheckingStat(locationResult);

            // A location within range continues. Out of range, STOP ends the attempt on an info
            // dialog, and WARN shows a yes/no style dialog whose yes resumes at
            // startCallAfterGeoChecking. Any other status falls through and starts the visit.
            if (locationResult != DistanceUtil.LocationCalcResult.PropertyWithinRange) {
                switch (geoCheckingCallStatues) {
                    case STOP:
                        String stopMSG = CallBusiness.getGeoStopMSG(locationResult);
                        startCallStatues = PharmaConstants.StartCallStatues.STOP;
                        new DialogCreator(getActivity(), "Location error", stopMSG, R.drawable.location_not_detected, 1);

                        return;
                    case WARN:
                        String msg = CallBusiness.getGeoWarnMSG(locationResult);
                        startCallStatues = PharmaConstants.StartCallStatues.WARNGEOCHECKING;
                        new DialogCreator(getActivity(), "Location error", msg, R.drawable.warning, 2);
                        return;
                }
            }
        }
        startCallAfterGeoChecking();
    }

    /**
     * Last stage: builds the Call, then opens the organization flow when there is no doctor and
     * the doctor flow otherwise.
     */
    private void startCallAfterGeoChecking() {
        initCall(doctor, organization);

        if (doctor == null) {
            startOrganizationCall(organization);
        } else {
            startDoctorCall();
        }
    }

    private int getPeriod() {
        return mIntent.getIntExtra("PeriodID", -1);
    }

    private int getEmployeeIDPassed() {
        return mIntent.getIntExtra("EmployeeID", -1);
    }

    /**
     * Opens CallActivity for a doctor visit. The "isOrganization" and "Organization" extras are
     * the string "0" here, unlike the organization path.
     */
    private void startDoctorCall(Call callObj, Doctor DoctorObj, int ClinicId) {

        Intent theIntent = new Intent(context, CallActivity.class);
        theIntent.putExtra("Doctor", DoctorObj);
        theIntent.putExtra("ClinicId", ClinicId);
        theIntent.putExtra("isOrganization", "0");
        theIntent.putExtra("Organization", "0");
        theIntent.putExtra("Call", callObj);

        startActivity(theIntent);
    }

    private void startDoctorCall() {
        // The clinic id comes straight from the intent, and is -1 when the extra is missing.
        int ClinicId = mIntent.getIntExtra("DoctorClinicID", -1);


        startDoctorCall(currentCall, doctor, ClinicId);
    }

    /**
     * Opens CallActivity for an organization visit. "isOrganization" is the string "1" and the
     * chosen doctors go under "CallDoctors", possibly as an empty list.
     */
    private void startOrganizationCall(Call CallObj, Organization OrganizationObj, ArrayList<Doctor> listDoctors) {
        Intent theIntent = new Intent(context, CallActivity.class);
        theIntent.putExtra("CallDoctors", listDoctors);
        theIntent.putExtra("isOrganization", "1");
        theIntent.putExtra("Organization", OrganizationObj);
        // the visit's organization tabs (e.g. Branches) read its ID as the details screen's do
        theIntent.putExtra("OrganizationID", OrganizationObj.OrganizationID.intValue());
        theIntent.putExtra("Call", CallObj);
        startActivity(theIntent);
    }

    /**
     * With doctors linked to the organization (queried with an empty filter string), the
     * PharmacyCall picker opens for request 1, and onActivityResult finishes the start. With none,
     * the visit opens at once with an empty doctor list.
     */
    private void startOrganizationCall(Organization OrganizationObj) {
        final ArrayList<?> theDoctors = DoctorDAL.getDoctorsInOrganization(OrganizationObj.OrganizationID, "");
        if (theDoctors != null && theDoctors.size() > 0) {
            Intent pharmacyCallIntent = new Intent(this, PharmacyCall.class);
            pharmacyCallIntent.putExtra("DoctorOrganization", OrganizationObj.OrganizationID);
            pharmacyCallIntent.putExtra("Organization", OrganizationObj);
            startActivityForResult(pharmacyCallIntent, 1);
        } else {
            startOrganizationCall(currentCall, OrganizationObj, new ArrayList<>());
        }
    }

    /**
     * Builds a high-accuracy request, asks the settings client to check it, and registers a fused
     * callback that writes each latest fix to the shared location. Without either location
     * permission it returns before registering anything.
     */
    public void startLocationUpdates() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        settingsClient.checkLocationSettings(locationSettingsRequest);

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Updates are delivered on the calling thread's looper. Each call replaces the previous
        // callback, and the last one is removed in onDestroy.
        if (mLocationCallback != null) {
            fusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
        }
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                onLocationChanged(locationResult.getLastLocation());
                MyApplication.userCurrentLocation = locationResult.getLastLocation();
            }
        };
        fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());

        // Seeds the shared location from the provider's last known fix when no fix has been
        // received yet.
        if (MyApplication.userCurrentLocation == null) {
            getLastLocation();
        }
    }

    /**
     * Stores the fix in the shared application field that the accuracy loop and the geo check
     * read.
     */
    public void onLocationChanged(Location location) {
        MyApplication.userCurrentLocation = location;
    }

    /**
     * Returns the shared location as it is at call time, because the last-location lookup
     * completes asynchronously and updates the field later. Without permission it returns null. A
     * null fix from the provider leaves the field unchanged.
     */
    public Location getLastLocation() {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        } else {
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        MyApplication.userCurrentLocation = location;
                        onLocationChanged(MyApplication.userCurrentLocation);
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    e.printStackTrace();
                }
            });

            return MyApplication.userCurrentLocation;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Shows the "permissions missing" toast when the result array is empty or its first entry
        // was denied. A grant triggers no further action here.
        if ((requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) || (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
        } else {
            Toast.makeText(this, "Required permissions missing", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void HandleOkBtn() {
        PharmaConstants.StartCallStatues statues = PharmaConstants.StartCallStatues.STOP;
    }

    /**
     * Resumes the start chain at the step saved in startCallStatues: plan lookup for SPOTCALL,
     * call creation for WARNGEOCHECKING, location stage for NOTAPPROVEDPLAN. Other values do
     * nothing, and a null value makes the switch throw NullPointerException.
     */
    @Override
    public void handleYesBtn() {

        switch (startCallStatues) {

            case SPOTCALL:
                startCallAfterSpotCall();
                break;
            case WARNGEOCHECKING:
                startCallAfterGeoChecking();
                break;
            case NOTAPPROVEDPLAN:
                startCallAfterCallPlan();
                break;
        }
    }
}
