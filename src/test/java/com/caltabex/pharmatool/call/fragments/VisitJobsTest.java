package com.caltabex.pharmatool.call.fragments;

import static com.caltabex.pharmatool.JobTestSupport.copyRows;
import static com.caltabex.pharmatool.JobTestSupport.signedIn;
import static com.caltabex.pharmatool.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.caltabex.pharmatool.DAL.DoctorDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallProduct;
import com.caltabex.pharmatool.DAL.Objects.CallProductPresentation;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.SampleTransactionItem;
import com.caltabex.pharmatool.DAL.Objects.SurveyQuestionResponseHistory;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.call.CallActivity;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsCommentsFragment;
import com.caltabex.pharmatool.fragments.CallDetailsFragment;
import com.caltabex.pharmatool.fragments.OrganizationAboutFragment;
import com.caltabex.pharmatool.fragments.SideDoctorDetailsFragment;
import com.caltabex.pharmatool.fragments.SideOrganizationDetailsFragment;
import com.caltabex.pharmatool.products.fragments.newProductFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import companyserver.CompanyServer;

/**
 * Jobs 10, 14-18 and 21: a visit by the seed rep to Dr. Lina Khoury (doctor 1, clinic 1) on the
 * rows the server replacement serves, with its product, sample and survey pages, Done and Cancel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VisitJobsTest {

    private static final String[] TABLES = {"ApplicationSetting", "ApplicationFeature", "SystemUser", "Employee", "EmployeeLog", "EmployeeLogManagers",
            "Period", "Doctor", "DoctorClinic", "EmployeeCustomers", "Organization", "OrganizationType", "OrganizationTypeOperation",
            "Product", "ProductDetailingSequence", "LoyaltyLevel", "DosageForm", "RepStock", "PromotionalMaterial", "Survey", "SurveyQuestion",
            "SurveyQuestionAnswer", "SurveyAttendee", "CancelCallReason", "ProductPresentation", "DoctorNote"};
    private CompanyServer server;

    @Before
    public void seed() throws Exception {
        server = signedIn(TABLES);
        MyApplication.setting.CallRequireApproval = false;
        MyApplication.userCurrentLocation = null; // an earlier test's fix
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Call template() {
        Call call = new Call();
        call.FKEmployeeID = 2;
        call.FKPeriodID = 2;
        call.CallDate = new Date();
        call.StartTime = new Date();
        call.Status = PharmaConstants.CallStatus.Pending.code;
        return call;
    }

    /** Starts the visit as the customer's details screen does for a doctor at a clinic. */
    private static ActivityController<CallActivity> startVisit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallActivity.class)
                .putExtra("isOrganization", "0").putExtra("Doctor", DoctorDAL.getDoctorByID("1"))
                .putExtra("ClinicId", 1).putExtra("Call", template());
        return Robolectric.buildActivity(CallActivity.class, intent).setup();
    }

    @SuppressWarnings("unchecked")
    private static <T> T child(Activity visit, Class<? extends CallActivityFragment> page) {
        CallActivityFragment host = (CallActivityFragment) visit.getFragmentManager().findFragmentByTag(page.getName());
        return (T) host.getSingleFragments().get(0);
    }

    /** The first product's row, bound as the hidden products page's list binds it. */
    private static android.view.View firstProductRow(CallActivity visit) {
        productFragment.Page products = child(visit, productFragment.class);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) products.getView().findViewById(R.id.parentRecyclerViewer);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static Call savedCall(CallActivity visit) {
        return (Call) new Call().loadByQuery("CallID = ?", new Object[]{visit.calls.get(0).CallID}).first();
    }

    @Test
    public void startOpensTheVisitWithItsPagesAndSavesAnOpenCall() {
        CallActivity visit = startVisit().get();
        for (Class<?> page : new Class<?>[]{CallDetailsFragment.class, productFragment.class, SamplesFragment.class, SurveyFragment.class})
            assertNotNull(page.getSimpleName(), visit.getFragmentManager().findFragmentByTag(page.getName()));
        Call call = savedCall(visit);
        assertEquals(Integer.valueOf(1), call.FKDoctorID);
        assertNull(call.EndTime);
        // job 10: the open visit is found again at the next start
        assertEquals(call.CallID, CallBusiness.ThereIsNotEndedVisit().get(0).CallID);
    }

    @Test
    public void onlyACustomerAssignedInThePeriodMayBeVisited() {
        DoctorClinic assigned = new DoctorClinic();
        assigned.DoctorClinicID = 1;
        DoctorClinic other = new DoctorClinic();
        other.DoctorClinicID = 99;
        assertTrue(CallBusiness.CustomerIsAssign(assigned, null, 2, 2));
        assertFalse(CallBusiness.CustomerIsAssign(other, null, 2, 2));
        assertFalse(CallBusiness.CustomerIsAssign(assigned, null, 3, 2));
    }

    @Test
    public void feedbackSamplesSurveyAndCoachAreSavedAndDoneEndsTheVisit() {
        CallActivity visit = startVisit().get();
        android.view.View row = firstProductRow(visit);
        ((CheckBox) row.findViewById(R.id.productCheckBox)).setChecked(true);
        ((android.widget.Spinner) row.findViewById(R.id.feeedBackSpinner)).setSelection(1);
        ((EditText) row.findViewById(R.id.feedBackComment)).setText("Asked for studies");

        SingleSamplesFragment samples = child(visit, SamplesFragment.class);
        ((EditText) samples.getView().findViewById(R.id.samplesQuantityEditText)).setText("3");
        samples.getView().findViewById(R.id.samplesAddButton).performClick();

        SurveyFragment.Page survey = child(visit, SurveyFragment.class);
        LinearLayout box = (LinearLayout) ((LinearLayout) survey.getView().findViewById(R.id.surveyMainLayout)).getChildAt(0);
        ((RadioGroup) ((LinearLayout) box.getChildAt(1)).getChildAt(1)).check(1);
        ((EditText) ((LinearLayout) box.getChildAt(2)).getChildAt(1)).setText("25");

        // job 21: the rep's manager accompanies the visit
        android.widget.ListView coaches = (android.widget.ListView) visit.getFragmentManager()
                .findFragmentByTag(com.caltabex.pharmatool.fragments.CallCoachFragment.class.getName()).getView().findViewById(R.id.coachesListView);
        coaches.setItemChecked(0, true);

        visit.onOptionsItemSelected(new RoboMenuItem(R.id.itemDone));

        Call call = savedCall(visit);
        assertNotNull(call.EndTime);
        assertEquals(1, new com.caltabex.pharmatool.DAL.Objects.CallCoach().loadAll().size());
        assertEquals(Integer.valueOf(PharmaConstants.CallStatus.Approved.code), call.Status);
        CallProduct feedback = (CallProduct) new CallProduct().loadByQuery("FK_CallID = ?", new Object[]{call.CallID}).first();
        assertEquals("Asked for studies", feedback.Feedback);
        assertEquals(Integer.valueOf(3), ((SampleTransactionItem) new SampleTransactionItem().loadAll().first()).Quantity);
        assertEquals(2, new SurveyQuestionResponseHistory().loadByQuery("FK_CallID = ?", new Object[]{call.CallID}).size());
    }

    @Test
    public void aPresentationOpenedFromTheProductsSideListIsRecordedAndSyncedBack() throws Exception {
        DBAdapter.getDatabase().execSQL("DELETE FROM Survey");
        CallActivity visit = startVisit().visible().get();
        // job 16: the Products tab shows the side list of the visit's products; a tap shows a product's page
        android.widget.ListView menu = (android.widget.ListView) visit.findViewById(R.id.lvCallMenu);
        menu.performItemClick(null, 1, 0);
        assertEquals(android.view.View.VISIBLE, visit.findViewById(R.id.productListMenu).getVisibility());
        android.widget.ListView side = (android.widget.ListView) visit.findViewById(R.id.lvProductsPopupList);
        assertEquals(1, side.getAdapter().getCount());
        side.getAdapter().getView(0, null, side).findViewById(android.R.id.text1).performClick();
        ShadowLooper.idleMainLooper();

        newProductFragment product = (newProductFragment) visit.getFragmentManager().findFragmentById(R.id.productsRelativeLayout);
        assertEquals("Cardiolex", ((android.widget.TextView) product.getView().findViewById(R.id.tvProductName)).getText().toString());
        ((androidx.viewpager.widget.ViewPager) product.getView().findViewById(R.id.vpEvents)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        android.widget.ListView presentations = (android.widget.ListView) product.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vpEvents + ":3").getView().findViewById(R.id.lvPresentations);
        int first = presentations.getHeaderViewsCount();
        // a long press opens the presentation and records it in the call, greyed from then on
        presentations.getOnItemLongClickListener().onItemLongClick(presentations, null, first, 0);
        assertEquals(Intent.ACTION_VIEW, shadowOf(visit).getNextStartedActivity().getAction());
        CallProductPresentation shown = (CallProductPresentation) new CallProductPresentation().loadAll().first();
        assertEquals(Integer.valueOf(1), shown.FKProductPresentationID);
        android.graphics.drawable.ColorDrawable grey = (android.graphics.drawable.ColorDrawable) presentations.getAdapter().getView(first, null, presentations).getBackground();
        assertEquals(visit.getResources().getColor(R.color.gray), grey.getColor());

        // the product shown is detailed: Done asks for its feedback and keeps the presentation
        visit.onOptionsItemSelected(new RoboMenuItem(R.id.itemDone));
        assertEquals("Cardiolex is missing feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new CallProductPresentation().loadAll().size());
        // with the product's feedback, Done syncs it back
        android.view.View row = firstProductRow(visit);
        assertTrue(((CheckBox) row.findViewById(R.id.productCheckBox)).isChecked());
        ((android.widget.Spinner) row.findViewById(R.id.feeedBackSpinner)).setSelection(1);
        visit.onOptionsItemSelected(new RoboMenuItem(R.id.itemDone));
        waitFor(() -> server.store().find("CallProductPresentation", "FK_CallProductID", shown.FKCallProductID) != null);
    }

    @Test
    public void visitRulesRefuseBadInput() {
        CallActivity visit = startVisit().get();
        // a checked product without a level stops Done, even with a comment
        android.view.View row = firstProductRow(visit);
        ((CheckBox) row.findViewById(R.id.productCheckBox)).setChecked(true);
        ((EditText) row.findViewById(R.id.feedBackComment)).setText("Asked for studies");
        visit.onOptionsItemSelected(new RoboMenuItem(R.id.itemDone));
        assertEquals("Cardiolex is missing feedback", ShadowToast.getTextOfLatestToast());
        assertNull(savedCall(visit).EndTime);
        // a mandatory survey question left empty is invalid
        SurveyFragment survey = (SurveyFragment) visit.getFragmentManager().findFragmentByTag(SurveyFragment.class.getName());
        assertFalse(survey.areQuestionsAnsweresValid(false));
        // no more samples than the rep holds (at most 100 of any item)
        SingleSamplesFragment samples = child(visit, SamplesFragment.class);
        ((EditText) samples.getView().findViewById(R.id.samplesQuantityEditText)).setText("101");
        samples.getView().findViewById(R.id.samplesAddButton).performClick();
        assertEquals(0, ((android.widget.ListView) samples.getView().findViewById(R.id.samplesTransactionsListView)).getAdapter().getCount());
    }

    @Test
    public void doneBeforeTheMinimumDurationIsRefused() {
        DBAdapter.getDatabase().execSQL("UPDATE OrganizationType SET MinVisitDuration = 600");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallActivity.class)
                .putExtra("isOrganization", "1").putExtra("Organization", com.caltabex.pharmatool.DAL.OrganizationDAL.getOrganizationByOrganizationID(2))
                .putExtra("Call", template());
        CallActivity visit = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        visit.onOptionsItemSelected(new RoboMenuItem(R.id.itemDone));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(visit.getString(R.string.MinDuration)));
        assertNull(savedCall(visit).EndTime);
    }

    @Test
    public void cancelWithAReasonSavesACancelledCall() throws Exception {
        CallActivity visit = startVisit().get();
        java.lang.reflect.Method result = CallActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(visit, 0, Activity.RESULT_OK, new Intent().putExtra("ReasonId", 1));
        Call call = savedCall(visit);
        assertEquals(Integer.valueOf(PharmaConstants.CallStatus.Cancelled.code), call.Status);
        assertEquals(Integer.valueOf(1), call.FKCancelCallReasonID);
        assertNotNull(call.EndTime);
        assertTrue(CallBusiness.ThereIsNotEndedVisit().isEmpty());
    }

    /** GPS on, with a fix at the position, which the fused-location stand-in hands on. */
    private static void gpsFix(LocationManager manager, double latitude, double longitude) {
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    @Test
    public void aClinicsPositionIsSavedFromTheCurrentLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CallActivity visit = startVisit().get();
        android.view.Menu menu = new org.robolectric.fakes.RoboMenu(visit);
        visit.onCreateOptionsMenu(menu);
        android.view.MenuItem setLocation = menu.findItem(R.id.itemSetClinicLocation);
        assertTrue(setLocation.isVisible());
        // with location off the rep is asked to turn it on, and nothing is saved
        visit.onOptionsItemSelected(setLocation);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(com.caltabex.pharmatool.DAL.DoctorClinicDAL.getDoctorClinicByID(1).IsUpdated);

        gpsFix(manager, 31.95, 35.93);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        visit.onOptionsItemSelected(setLocation);
        assertEquals("Location Set", ShadowToast.getTextOfLatestToast());
        DoctorClinic clinic = com.caltabex.pharmatool.DAL.DoctorClinicDAL.getDoctorClinicByID(1);
        assertEquals(31.95, clinic.Latitude, 1e-9);
        assertEquals(35.93, clinic.Longitude, 1e-9);
        assertTrue(clinic.IsUpdated);
    }

    /** The visit's options menu as Android builds it: the activity's items, then its shown pages'. */
    private static android.view.Menu menu(Activity visit) {
        android.view.Menu menu = new org.robolectric.fakes.RoboMenu(visit);
        visit.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, menu);
        visit.onPreparePanel(android.view.Window.FEATURE_OPTIONS_PANEL, null, menu);
        return menu;
    }

    private static boolean shown(Activity visit, Class<?> fragment) {
        return visit.getFragmentManager().findFragmentByTag(fragment.getName()).isVisible();
    }

    @Test
    public void doctorDetailsOpenTheDoctorsNotesAndVisitDetailsComesBack() {
        CallActivity visit = startVisit().get();
        android.view.Menu menu = menu(visit);
        assertTrue(menu.findItem(R.id.itemDoctorDetails).isVisible() && menu.findItem(R.id.itemSetClinicLocation).isVisible());
        assertFalse(menu.findItem(R.id.itemOrganizationDetails).isVisible() || menu.findItem(R.id.itemSetOrganizationLocation).isVisible());
        visit.onOptionsItemSelected(menu.findItem(R.id.itemDoctorDetails));
        visit.getFragmentManager().executePendingTransactions();
        assertFalse(shown(visit, CallDetailsFragment.class));
        android.widget.ListView tabs = visit.getFragmentManager().findFragmentByTag(SideDoctorDetailsFragment.class.getName()).getView().findViewById(R.id.lvMenu);
        tabs.performItemClick(null, 7, 7);
        visit.getFragmentManager().executePendingTransactions();
        DoctorDetailsCommentsFragment notes = (DoctorDetailsCommentsFragment) visit.getFragmentManager().findFragmentById(R.id.mainBodyRelativeLayout);
        assertEquals(1, ((com.caltabex.pharmatool.views.DynamicEntListView) notes.getView().findViewById(R.id.lvNotes)).getEntAdapter().getCount());

        visit.onOptionsItemSelected(menu(visit).findItem(R.id.itemVisitDetails));
        visit.getFragmentManager().executePendingTransactions();
        assertTrue(shown(visit, CallDetailsFragment.class));
        assertFalse(shown(visit, SideDoctorDetailsFragment.class));
    }

    @Test
    public void anOrganizationVisitOffersItsDetailsAndSavesItsPosition() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        gpsFix((LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE), 32.01, 35.87);
        // as CustomerDetailsActivity.startOrganizationCall starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallActivity.class).putExtra("isOrganization", "1")
                .putExtra("Organization", com.caltabex.pharmatool.DAL.OrganizationDAL.getOrganizationByOrganizationID(2))
                .putExtra("OrganizationID", 2).putExtra("Call", template());
        CallActivity visit = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        android.view.Menu menu = menu(visit);
        assertTrue(menu.findItem(R.id.itemOrganizationDetails).isVisible() && menu.findItem(R.id.itemSetOrganizationLocation).isVisible());
        assertFalse(menu.findItem(R.id.itemDoctorDetails).isVisible() || menu.findItem(R.id.itemSetClinicLocation).isVisible());
        visit.onOptionsItemSelected(menu.findItem(R.id.itemOrganizationDetails));
        visit.getFragmentManager().executePendingTransactions();
        assertTrue(shown(visit, SideOrganizationDetailsFragment.class));
        // its first tab opens beside it
        assertTrue(visit.getFragmentManager().findFragmentById(R.id.mainBodyRelativeLayout) instanceof OrganizationAboutFragment);

        visit.onOptionsItemSelected(menu.findItem(R.id.itemSetOrganizationLocation));
        assertEquals("Location Set", ShadowToast.getTextOfLatestToast());
        com.caltabex.pharmatool.DAL.Objects.Organization organization = com.caltabex.pharmatool.DAL.OrganizationDAL.getOrganizationByOrganizationID(2);
        assertEquals(32.01, organization.Latitude, 1e-9);
        assertEquals(35.87, organization.Longitude, 1e-9);
    }

    private static int menuRows(Activity visit) {
        return ((android.widget.ListView) visit.findViewById(R.id.lvCallMenu)).getAdapter().getCount();
    }

    @Test
    public void aHospitalVisitsSideMenuKeepsItsRowsWhenRebuiltForAnotherCall() {
        // a hospital's operations include surveys, which Dr. Faris and the hospital each have
        com.caltabex.pharmatool.DAL.Objects.DoctorOrganization faris = new com.caltabex.pharmatool.DAL.Objects.DoctorOrganization();
        faris.DoctorID = 2;
        faris.FKDoctorID = 2;
        faris.FK_OrganizationID = 1;
        faris.DoctorName = "Dr. Faris Odeh";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallActivity.class).putExtra("isOrganization", "1")
                .putExtra("CallDoctors", new java.util.ArrayList<>(java.util.Collections.singletonList(faris)))
                .putExtra("Organization", com.caltabex.pharmatool.DAL.OrganizationDAL.getOrganizationByOrganizationID(1))
                .putExtra("OrganizationID", 1).putExtra("Call", template());
        CallActivity hospital = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        int rows = menuRows(hospital);
        ((LeftCallMenuFragment) hospital.getFragmentManager().findFragmentByTag(LeftCallMenuFragment.class.getName()))
                .notifyDoctorChanged(hospital.calls.get(0));
        assertEquals(rows, menuRows(hospital));
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void theEventsCardFillsTheEventsListAndAClosedInvitationCannotBeChanged() {
        copyRows(server, "Event", "EventAttendee");
        // the invitation to the cardiology update closed yesterday; the event is still ahead
        DBAdapter.getDatabaseForWrite().execSQL("UPDATE Event SET InvitationEndDate = datetime('now', '-1 day') WHERE EventId = 1");
        CallActivity visit = startVisit().get();
        android.widget.ListView pages = visit.findViewById(R.id.lvCallMenu);
        for (int i = 0; i < pages.getAdapter().getCount(); i++)
            if (visit.getString(R.string.events).equals(String.valueOf(pages.getAdapter().getItem(i))))
                pages.performItemClick(null, i, i);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView events = ((android.app.Fragment) child(visit, CallEventsFragment.class)).getView().findViewById(R.id.eventsRecyclerViewer);
        android.view.View card = events.getChildAt(0);
        assertEquals(events.getWidth() - events.getPaddingLeft() - events.getPaddingRight(), card.getWidth());
        assertEquals("Cardiology Update", ((android.widget.TextView) card.findViewById(R.id.EventName)).getText().toString());
        assertFalse(card.findViewById(R.id.eventsInvitationCommentEditText).isEnabled());
        assertFalse(card.findViewById(R.id.adultNumber).isEnabled());
    }

    @Test
    public void aPastVisitOpensReadOnlyWithWhatWasRecorded() {
        Call past = template();
        past.CallID = java.util.UUID.randomUUID().toString();
        past.FKDoctorID = 1;
        past.FKDoctorClinic = 1;
        past.EndTime = new Date();
        past.Status = PharmaConstants.CallStatus.Approved.code;
        past.save();
        SurveyQuestionResponseHistory answer = new SurveyQuestionResponseHistory();
        answer.FKCallID = past.CallID;
        answer.FKDoctorID = 1;
        answer.FKSurveyQuestionID = 2;
        answer.NumericAnswer = 25.0;
        answer.save(true);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.caltabex.pharmatool.call.details.CallDetailsActivity.class).putExtra("Call", past);
        Activity details = Robolectric.buildActivity(com.caltabex.pharmatool.call.details.CallDetailsActivity.class, intent).setup().get();
        SurveyFragment.Page survey = child(details, SurveyFragment.class);
        LinearLayout box = (LinearLayout) ((LinearLayout) survey.getView().findViewById(R.id.surveyMainLayout)).getChildAt(0);
        EditText patients = (EditText) ((LinearLayout) box.getChildAt(2)).getChildAt(1);
        assertEquals("25.0", patients.getText().toString());
        assertFalse(patients.isEnabled());
    }
}
