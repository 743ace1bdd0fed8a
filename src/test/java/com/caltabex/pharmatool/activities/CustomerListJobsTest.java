package com.caltabex.pharmatool.activities;

import static com.caltabex.pharmatool.JobTestSupport.home;
import static com.caltabex.pharmatool.JobTestSupport.openTile;
import static com.caltabex.pharmatool.JobTestSupport.signedIn;
import static com.caltabex.pharmatool.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.pharmatool.CustomerRequestCommentObjective.AddEditCustomerFieldsDilaog;
import com.caltabex.pharmatool.CustomerRequestCommentObjective.CustomerReqCommentObjFragment;
import com.caltabex.pharmatool.DAL.Objects.CustomerObjective;
import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;
import com.caltabex.pharmatool.DAL.Objects.DoctorRequest;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeCustomerPeriod;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.add_customer.activity.AddNewCustomerActivity;
import com.caltabex.pharmatool.customerdetails.CustomerDetailsActivity;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsPrescriptionFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsPrescriptionTableFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorCustomerObjectives;
import com.caltabex.pharmatool.dialogActivities.PharmacyCall;
import com.caltabex.pharmatool.views.DynamicEntListView;
import com.eclipsesource.json.JsonObject;
import com.google.android.material.textfield.TextInputLayout;
import com.tiper.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;

import companyserver.CompanyServer;

/**
 * Jobs 11 and 30 on the seed rep's data: the customer list from the home tile (filters, search,
 * count, a row to its details, there a hospital's doctors and its visit, a doctor's objectives)
 * and, from the list's menu item, a new doctor request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CustomerListJobsTest {

    private static final String[] TABLES = {"ApplicationSetting", "ApplicationFeature", "SystemUser", "Employee",
            "EmployeeLog", "Period", "EmployeeCustomers", "Doctor", "DoctorClinic", "Organization", "OrganizationType",
            "Speciality", "Classification", "GeographicalArea", "Call", "CallPlan", "DoctorType", "SocialStyle", "DoctorOrganization",
            "TypeLookup", "CustomerObjective", "Product", "DosageForm", "ProductDetailingSequence", "BI_Sales"};
    private CompanyServer server;

    @Before
    public void signedInRep() throws Exception {
        server = signedIn(TABLES);
    }

    @After
    public void stopServer() {
        server.stop();
        MyApplication.userCurrentLocation = null;
    }

    /** Opens the customer list the way the home tile does. */
    private CustomerListActivity2 openList() {
        return openTile(home(), 0, CustomerListActivity2.class);
    }

    private static int count(CustomerListActivity2 list) {
        int rows = ((ListView) list.findViewById(R.id.customerListListView)).getAdapter().getCount();
        assertTrue(((TextView) list.findViewById(R.id.tvCount)).getText().toString().endsWith(": " + rows));
        return rows;
    }

    private static void select(CustomerListActivity2 list, int spinner, int position) {
        ((MaterialSpinner) list.findViewById(spinner)).setSelection(position);
    }

    @Test
    public void listShowsTheRepsCustomersNarrowsAndOpensTheDetails() {
        CustomerListActivity2 list = openList();
        assertEquals(5, count(list));

        select(list, R.id.customerListTypeFilterSpinner, 1);
        assertEquals(3, count(list));
        ((SearchView) list.findViewById(R.id.svCust)).setQuery("lina", false);
        assertEquals(1, count(list));

        ListView rows = list.findViewById(R.id.customerListListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("DoctorClinicID", -1));
        assertEquals(2, details.getIntExtra("PeriodID", -1));
        assertEquals(2, details.getIntExtra("EmployeeID", -1));
    }

    @Test
    public void aDoctorsAndAnOrganizationsTabsEachOpenOnThatCustomer() {
        CustomerListActivity2 list = openList();
        // type entries: all, doctor, hospital, pharmacy
        for (int type : new int[]{1, 3}) {
            select(list, R.id.customerListTypeFilterSpinner, type);
            ListView rows = list.findViewById(R.id.customerListListView);
            String name = ((VW_EmployeeCustomerPeriod) rows.getAdapter().getItem(0)).CustomerName;
            rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
            CustomerDetailsActivity details = Robolectric.buildActivity(CustomerDetailsActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup().get();
            assertTrue(details.getTitle().toString().contains(name));
            ListView tabs = details.findViewById(type == 1 ? R.id.sideTabs : R.id.sideOrgTabs);
            // the tab list beside the page; the other customer kind's takes no room
            assertEquals(View.GONE, details.findViewById(type == 1 ? R.id.sideOrgTabs : R.id.sideTabs).getVisibility());
            // a tab that fails to open leaves the previous one in place
            java.util.Set<android.app.Fragment> shown = new java.util.HashSet<>();
            for (int i = 0; i < tabs.getAdapter().getCount(); i++) {
                tabs.performItemClick(tabs.getAdapter().getView(i, null, tabs), i, i);
                details.getFragmentManager().executePendingTransactions();
                shadowOf(Looper.getMainLooper()).idle();
                android.app.Fragment tab = details.getFragmentManager().findFragmentById(R.id.mainContainer);
                assertNotNull(tab.getView());
                shown.add(tab);
            }
            assertEquals(tabs.getAdapter().getCount(), shown.size());
            assertTrue(tabs.getRight() <= details.findViewById(R.id.mainContainer).getLeft());
        }
    }

    @Test
    public void aHospitalsDoctorsTabListsItsDoctorsAndStartVisitsTheOnePicked() {
        CustomerListActivity2 list = openList();
        select(list, R.id.customerListTypeFilterSpinner, 2);
        ListView rows = list.findViewById(R.id.customerListListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        CustomerDetailsActivity details = Robolectric.buildActivity(CustomerDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ListView tabs = details.findViewById(R.id.sideOrgTabs);
        tabs.performItemClick(tabs.getAdapter().getView(1, null, tabs), 1, 1);
        details.getFragmentManager().executePendingTransactions();
        assertEquals(2, ((DynamicEntListView) details.findViewById(R.id.lvBranchDoctors)).getEntAdapter().getCount());

        shadowOf(details.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(details.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // the rep stands at the hospital
        MyApplication.userCurrentLocation = new Location(LocationManager.GPS_PROVIDER);
        MyApplication.userCurrentLocation.setLatitude(31.98);
        MyApplication.userCurrentLocation.setLongitude(35.84);
        shadowOf(details).clickMenuItem(R.id.itemStart);
        Intent pick = shadowOf(details).getNextStartedActivity();
        assertEquals(PharmacyCall.class.getName(), pick.getComponent().getClassName());
        PharmacyCall picker = Robolectric.buildActivity(PharmacyCall.class, pick).setup().get();
        ListView doctors = picker.findViewById(R.id.lvBranchDoctors);
        assertEquals(2, doctors.getAdapter().getCount());
        // the visit is with the doctor picked (by name: Dr. Faris Odeh first)
        doctors.getAdapter().getView(0, null, doctors).findViewById(R.id.lvCheckBox).performClick();
        picker.findViewById(R.id.okBtn).performClick();
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Intent visit = shadowOf(details).getNextStartedActivity();
        assertEquals(Integer.valueOf(2), ((DoctorOrganization) ((ArrayList<?>) visit.getSerializableExtra("CallDoctors")).get(0)).FKDoctorID);
    }

    /** Dr. Lina's details screen, opened from the list by her name, on the side tab of the title. */
    private org.robolectric.android.controller.ActivityController<CustomerDetailsActivity> linasDetailsOn(int tabTitle) {
        CustomerListActivity2 list = openList();
        ((SearchView) list.findViewById(R.id.svCust)).setQuery("lina", false);
        ListView rows = list.findViewById(R.id.customerListListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        org.robolectric.android.controller.ActivityController<CustomerDetailsActivity> screen =
                Robolectric.buildActivity(CustomerDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        ListView tabs = screen.get().findViewById(R.id.sideTabs);
        for (int i = 0; i < tabs.getAdapter().getCount(); i++)
            if (screen.get().getString(tabTitle).equals(String.valueOf(tabs.getAdapter().getItem(i))))
                tabs.performItemClick(tabs.getAdapter().getView(i, null, tabs), i, i);
        screen.get().getFragmentManager().executePendingTransactions();
        return screen;
    }

    @Test
    public void aDoctorsPrescriptionsFollowTheClinicPickedInTheFilterAndSurviveARotation() {
        // Dr. Lina was detailed Cardiomax at her clinic and at a second one
        android.database.sqlite.SQLiteDatabase db = com.caltabex.pharmatool.db.DBAdapter.getDatabaseForWrite();
        db.execSQL("INSERT INTO DoctorClinic (DoctorClinicID, FK_DoctorID, Address) VALUES (9, 1, '5 Garden St')");
        db.execSQL("INSERT INTO Call (CallID, CallDate, EndTime, FK_DoctorID, FK_DoctorClinic, FK_EmployeeID)"
                + " VALUES ('C9', datetime('now', '-5 days'), datetime('now', '-5 days'), 1, 9, 2)");
        db.execSQL("INSERT INTO LoyaltyLevel (LoyaltyLevelID, LoyaltyLevelName, LoyaltyWeight) VALUES (1, 'Prescriber', 3)");
        db.execSQL("INSERT INTO CallProduct (CallProductID, FK_CallID, FK_ProductID, FK_LoyaltyLevelID) VALUES"
                + " ('CP1', '5b2e1d3f-0002-4a6b-8c00-000000000001', 1, 1), ('CP9', 'C9', 1, 1)");
        com.caltabex.pharmatool.db.DBAdapter.getInstance().close();
        org.robolectric.android.controller.ActivityController<CustomerDetailsActivity> screen = linasDetailsOn(R.string.Prescription);
        shadowOf(Looper.getMainLooper()).idle();
        DoctorDetailsPrescriptionFragment prescriptions = (DoctorDetailsPrescriptionFragment) screen.get().getFragmentManager().findFragmentById(R.id.mainContainer);
        // all clinics, then the second one
        for (String clinic : new String[]{"-1", "9"}) {
            prescriptions.processFilterSelectionEnhanced(new android.util.SparseBooleanArray(), clinic);
            shadowOf(Looper.getMainLooper()).idle();
            for (android.app.Fragment page : prescriptions.getChildFragmentManager().getFragments())
                if (page instanceof DoctorDetailsPrescriptionTableFragment)
                    assertEquals(clinic.equals("9") ? 1 : 2, ((DynamicEntListView) page.getView().findViewById(R.id.lvCallProducts)).getEntAdapter().getCount());
        }
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDoctorsClinicsShowWhichTakeAppointmentsOnlyAndAClinicsMapSurvivesARotation() {
        com.caltabex.pharmatool.db.DBAdapter.getDatabaseForWrite().execSQL(
                "INSERT INTO DoctorClinic (DoctorClinicID, FK_DoctorID, Address, AppointmentOnly) VALUES (9, 1, '5 Garden St', 1)");
        com.caltabex.pharmatool.db.DBAdapter.getInstance().close();
        org.robolectric.android.controller.ActivityController<CustomerDetailsActivity> screen = linasDetailsOn(R.string.accounts);
        // the primary clinic (12 Mecca St) first, then the new one; a row reused for the first clears its "yes"
        ListView clinics = screen.get().findViewById(R.id.ListViewDoctorClinics);
        View row = clinics.getAdapter().getView(1, null, clinics);
        assertEquals(screen.get().getString(R.string.yes), ((TextView) row.findViewById(R.id.appointementOnlyText)).getText().toString());
        row = clinics.getAdapter().getView(0, row, clinics);
        assertEquals("", ((TextView) row.findViewById(R.id.appointementOnlyText)).getText().toString());

        row.findViewById(R.id.ivMap).performClick();
        screen.get().getFragmentManager().executePendingTransactions();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Fragment map = screen.get().getFragmentManager().findFragmentByTag("ClinicMapPopupFragment");
        assertEquals("12 Mecca St\n31.97, 35.86", ((TextView) ((android.view.ViewGroup) map.getView()).getChildAt(0)).getText().toString());
    }

    @Test
    public void aDoctorsObjectivesTabShowsHerObjectiveAndSavesANewOneWithAType() {
        CustomerListActivity2 list = openList();
        ((SearchView) list.findViewById(R.id.svCust)).setQuery("lina", false);
        ListView rows = list.findViewById(R.id.customerListListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        CustomerDetailsActivity details = Robolectric.buildActivity(CustomerDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ListView tabs = details.findViewById(R.id.sideTabs);
        for (int i = 0; !(details.getFragmentManager().findFragmentById(R.id.mainContainer) instanceof DoctorCustomerObjectives); i++) {
            tabs.performItemClick(tabs.getAdapter().getView(i, null, tabs), i, i);
            details.getFragmentManager().executePendingTransactions();
        }
        shadowOf(Looper.getMainLooper()).idle();
        CustomerReqCommentObjFragment objectives = (CustomerReqCommentObjFragment) details.getFragmentManager()
                .findFragmentById(R.id.mainContainer).getChildFragmentManager().findFragmentById(R.id.singleFragmentContainer);
        // the card, bound with who added the objective
        assertEquals(1, ((RecyclerView) objectives.getView().findViewById(R.id.RV)).getChildCount());

        objectives.onOptionsItemSelected(new RoboMenuItem(R.id.itemNewEmpReq));
        objectives.getFragmentManager().executePendingTransactions();
        View form = objectives.getFragmentManager().findFragmentByTag(AddEditCustomerFieldsDilaog.class.getSimpleName()).getView();
        ((EditText) form.findViewById(R.id.textViewDesc)).setText("Listing in the hospital formulary");
        // "Select type", then the seed's objective types by name
        ((Spinner) form.findViewById(R.id.spinnerType)).setSelection(1);
        form.findViewById(R.id.saveButton).performClick();
        CustomerObjective saved = (CustomerObjective) new CustomerObjective().loadByQuery("ObjectiveText = ?",
                new Object[]{"Listing in the hospital formulary"}).first();
        assertEquals(Integer.valueOf(8), saved.FK_TypeID);
    }

    @Test
    public void aNoteAddedOnADoctorsDetailsIsSyncedBack() throws Exception {
        CustomerListActivity2 list = openList();
        select(list, R.id.customerListTypeFilterSpinner, 1);
        ListView rows = list.findViewById(R.id.customerListListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        CustomerDetailsActivity details = Robolectric.buildActivity(CustomerDetailsActivity.class, opened).setup().get();
        com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsCommentsFragment notes =
                new com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsCommentsFragment(
                        com.caltabex.pharmatool.DAL.DoctorDAL.getDoctorByDoctorClinc(opened.getIntExtra("DoctorClinicID", -1)));
        details.getFragmentManager().beginTransaction().replace(R.id.mainContainer, notes).commitNow();
        notes.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.itemAddComment));
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.etNote)).setText("Asked for samples");
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> {
            for (JsonObject row : server.store().rows("DoctorNote"))
                if ("Asked for samples".equals(row.getString("Note", null)))
                    return true;
            return false;
        });
    }

    @Test
    public void aDoctorsSalesAndCostingTabShowsTheSeedSalesWithTheirDetails() {
        // the seed sale is five days back, before the default range's first day early in a month
        com.caltabex.pharmatool.db.DBAdapter.getDatabase().execSQL("UPDATE BI_Sales SET SalesDate = datetime('now') WHERE BI_SalesID = 1");
        CustomerListActivity2 list = openList();
        ((SearchView) list.findViewById(R.id.svCust)).setQuery("lina", false);
        ListView rows = list.findViewById(R.id.customerListListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        CustomerDetailsActivity details = Robolectric.buildActivity(CustomerDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ListView tabs = details.findViewById(R.id.sideTabs);
        int tab = ((android.widget.ArrayAdapter<String>) tabs.getAdapter()).getPosition(details.getString(R.string.SalesAndCosting));
        tabs.performItemClick(tabs.getAdapter().getView(tab, null, tabs), tab, tab);
        details.getFragmentManager().executePendingTransactions();
        com.caltabex.pharmatool.views.DynamicEntListView figures = details.findViewById(R.id.lv);
        android.view.ViewGroup row = (android.view.ViewGroup) figures.getEntAdapter().getView(0, null, figures);
        assertEquals("Cardiolex", ((TextView) row.getChildAt(0)).getText().toString());
        android.view.ViewGroup sales = (android.view.ViewGroup) row.getChildAt(1);
        assertEquals("1,250", ((TextView) sales.getChildAt(0)).getText().toString());
        sales.getChildAt(1).performClick();
        details.getFragmentManager().executePendingTransactions();
        assertNotNull(details.getFragmentManager().findFragmentByTag("SalesDetailsDialogFragment1"));
    }

    @Test
    public void filtersMatchTheirRows() {
        CustomerListActivity2 list = openList();
        select(list, R.id.customerListStateFilterSpinner, 1);
        assertEquals(2, count(list));
        select(list, R.id.customerListStateFilterSpinner, 2);
        assertEquals(3, count(list));
        select(list, R.id.customerListStateFilterSpinner, 0);

        // entries: all, doctor, then the organization types (hospital, pharmacy)
        select(list, R.id.customerListTypeFilterSpinner, 3);
        assertEquals("Green Cross Pharmacy", ((VW_EmployeeCustomerPeriod) ((ListView) list.findViewById(R.id.customerListListView)).getAdapter().getItem(0)).CustomerName);
        assertEquals(1, count(list));
        select(list, R.id.customerListTypeFilterSpinner, 0);

        // an area takes in its sub-areas; Irbid holds none of the rep's customers
        select(list, R.id.areaSpinner, 1);
        assertEquals(5, count(list));
        select(list, R.id.areaSpinner, 2);
        assertEquals(0, count(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.CustomerListNoEntries).getVisibility());
    }

    @Test
    public void periodSwitchOffKeepsTheDaysPlannedOrVisitedCustomers() {
        CustomerListActivity2 list = openList();
        ((Switch) list.findViewById(R.id.switchPeriod)).setChecked(false);
        assertEquals(2, count(list));
    }

    private AddNewCustomerActivity openAddCustomer() {
        CustomerListActivity2 list = openList();
        shadowOf(list).clickMenuItem(Menu.FIRST);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(AddNewCustomerActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AddNewCustomerActivity.class, started).setup().get();
    }

    private static void fill(AddNewCustomerActivity add, int field, String text) {
        ((AutoCompleteTextView) add.findViewById(field)).setText(text);
    }

    @Test
    public void completeDoctorRequestIsSavedAndSyncedBack() throws Exception {
        AddNewCustomerActivity add = openAddCustomer();
        fill(add, R.id.spinner_type, "Specialist");
        fill(add, R.id.spinner_specialty, "Pediatrics");
        fill(add, R.id.spinner_classification, "B");
        fill(add, R.id.spinner_personality, "Driver");
        fill(add, R.id.spinner_gender, add.getResources().getStringArray(R.array.gender)[1]);
        shadowOf(add).clickMenuItem(Menu.FIRST);

        DoctorRequest saved = (DoctorRequest) new DoctorRequest().loadAll().first();
        assertNotNull(saved);
        assertEquals(Integer.valueOf(2), saved.FK_DoctorTypeID);
        assertEquals(Integer.valueOf(3), saved.FK_SpecialityID);
        assertEquals(Integer.valueOf(2), saved.FK_ClassificationID);
        assertEquals(Integer.valueOf(2), saved.FK_SocialStyleID);
        assertEquals(Boolean.TRUE, saved.Gender);
        assertTrue(add.isFinishing());
        waitFor(() -> server.store().find("DoctorRequest", "DoctorRequestID", saved.DoctorRequestID) != null);
    }

    @Test
    public void missingMandatoryFieldShowsItsErrorAndIsNotSaved() {
        AddNewCustomerActivity add = openAddCustomer();
        fill(add, R.id.spinner_type, "Specialist");
        fill(add, R.id.spinner_specialty, "Pediatrics");
        fill(add, R.id.spinner_classification, "B");
        shadowOf(add).clickMenuItem(Menu.FIRST);

        assertEquals(add.getString(R.string.error_mandatory_gender), ((TextInputLayout) add.findViewById(R.id.text_input_layout_gender)).getError().toString());
        assertNull(new DoctorRequest().loadAll().first());
    }
}
