package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorNote;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.JobTestSupport;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.views.DynamicEntListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.UUID;

/**
 * The doctor's visits, events and notes tabs and the organization's visits tab, each hosted as
 * the details screen hosts them, on rows saved through the app's own entities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DoctorDetailsTabsTest {

    private Doctor doctor;

    @Before
    public void freshDatabase() throws Exception {
        JobTestSupport.freshDatabase();
        doctor = new Doctor();
        doctor.DoctorID = 7;
        doctor.save();
        Globals.currentEmployeeId = "3";
    }

    private static Call call(Integer doctorClinic, Integer organization, boolean planned) {
        Call c = new Call();
        c.CallID = UUID.randomUUID().toString();
        c.FKDoctorID = organization == null ? 7 : null;
        c.FKDoctorClinic = doctorClinic;
        c.FKOrganizationID = organization;
        c.CallDate = new Date();
        c.Status = 1;
        c.IsPlanned = planned;
        c.save();
        return c;
    }

    private static <F extends Fragment> F host(F fragment, Intent intent) {
        Activity activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static int rows(Fragment f, int listId) {
        return ((DynamicEntListView) f.getView().findViewById(listId)).getEntAdapter().getCount();
    }

    @Test
    public void visitsTabShowsTheCallsOfTheDoctorInTheClinicWithThePlannedColumn() {
        call(11, null, true);
        call(12, null, false);
        DoctorDetailsCallFragment tab = new DoctorDetailsCallFragment(doctor);
        tab.DoctorClinicID = 11;
        host(tab, new Intent());
        assertEquals(1, tab.records.size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.yes), tab.records.get(0).Planned);
        assertEquals(View.GONE, tab.getView().findViewById(R.id.doctorDetailsNoCallsTextView).getVisibility());
    }

    @Test
    public void organizationVisitsTabUsesTheOrganizationOfTheIntentAndShowsNoCallsWhenEmpty() {
        call(null, 20, false);
        OrganizationDetailsCallFragment tab = host(new OrganizationDetailsCallFragment(), new Intent().putExtra("OrganizationID", 20));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, tab.records.size());
        OrganizationDetailsCallFragment empty = host(new OrganizationDetailsCallFragment(), new Intent().putExtra("OrganizationID", 21));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, empty.getView().findViewById(R.id.doctorDetailsNoCallsTextView).getVisibility());
    }

    @Test
    public void eventsTabWithoutInvitationsShowsTheNoDataView() {
        DoctorDetailsEventsFragment tab = host(new DoctorDetailsEventsFragment(doctor), new Intent());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.doctorDetailsNoEventsTextView).getVisibility());
    }

    @Test
    public void aNoteWithTextIsSavedForSyncBackAndAnEmptyOneIsNot() {
        DoctorDetailsCommentsFragment tab = host(new DoctorDetailsCommentsFragment(doctor), new Intent());
        for (String text : new String[]{"  ", "Asked for samples"}) {
            tab.onOptionsItemSelected(new RoboMenuItem(R.id.itemAddComment));
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etNote)).setText(text);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        SmartList<DoctorNote> notes = new DoctorNote().loadByQuery("FK_DoctorID = ?", 7);
        assertEquals(1, notes.size());
        assertEquals("Asked for samples", notes.get(0).Note);
        // Inserted rows are what sync back sends (ROW_STATE not 0 or 4).
        assertEquals(Integer.valueOf(MyApplication.ROW_STATE.INSERTED.convert()), notes.get(0).ROW_STATE);
        assertEquals(1, rows(tab, R.id.lvNotes));
        assertTrue(tab.getView().findViewById(R.id.lvNotes).getVisibility() == View.VISIBLE);
    }
}
