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
 * The doctor's visits, events and notes tabs and the organization's visits and notes tabs, each hosted as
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

    @Test
    public void theAuthorEditsANoteAndDeletesItForTheSyncBack() {
        com.caltabex.pharmatool.DAL.Objects.SystemUser user = new com.caltabex.pharmatool.DAL.Objects.SystemUser();
        user.UserID = 5;
        user.FKEmployeeID = 3;
        user.save();
        DoctorNote note = new DoctorNote();
        note.DoctorNoteID = UUID.randomUUID().toString();
        note.FKDoctorID = 7;
        note.FKEmployeeID = 3;
        note.Note = "Asked for samples";
        note.save();
        com.caltabex.pharmatool.db.DBAdapter.getDatabase().execSQL("UPDATE DoctorNote SET ROW_STATE = 0"); // as the server sent it
        DoctorDetailsCommentsFragment tab = host(new DoctorDetailsCommentsFragment(doctor), new Intent());
        DynamicEntListView list = tab.getView().findViewById(R.id.lvNotes);
        for (int button : new int[]{DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE}) {
            list.performItemClick(null, 1, 1);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.tvNote)).setText("Asked for more samples");
            dialog.getButton(button).performClick();
            ShadowLooper.idleMainLooper();
            DoctorNote saved = (DoctorNote) new DoctorNote().loadByQuery("DoctorNoteID = ?", note.DoctorNoteID).first();
            // edited: UPDATED with the new text; deleted: DELETED until the sync back sends it, and off the list
            assertEquals(Integer.valueOf((button == DialogInterface.BUTTON_NEUTRAL ? MyApplication.ROW_STATE.UPDATED : MyApplication.ROW_STATE.DELETED).convert()), saved.ROW_STATE);
            assertEquals("Asked for more samples", saved.Note);
        }
        assertEquals(View.GONE, list.getVisibility());
    }

    /** The organization's Notes tab on its details screen: a note added with a photo, edited and deleted reaches the server. */
    @Test
    public void anOrganizationsNoteReachesTheServerAddedEditedAndDeleted() throws Exception {
        companyserver.CompanyServer server = JobTestSupport.signedIn("ApplicationSetting", "ApplicationFeature", "SystemUser", "Employee",
                "Period", "EmployeeCustomers", "Organization", "OrganizationType", "OrganizationNote");
        try {
            new java.io.File(com.caltabex.pharmatool.util.UploadUtil.uploadFolderPath).mkdirs(); // the app's external files folder, which Android makes
            Activity details = Robolectric.buildActivity(com.caltabex.pharmatool.customerdetails.CustomerDetailsActivity.class, new Intent()
                    .putExtra("OrganizationID", 2).putExtra("PeriodID", 2).putExtra("EmployeeID", 2)).setup().get();
            android.widget.ListView tabs = details.findViewById(R.id.sideOrgTabs);
            for (int i = 0; i < tabs.getAdapter().getCount(); i++)
                if (details.getString(R.string.Notes).equals(String.valueOf(tabs.getAdapter().getItem(i))))
                    tabs.performItemClick(null, i, i);
            details.getFragmentManager().executePendingTransactions();
            Fragment tab = details.getFragmentManager().findFragmentById(R.id.mainContainer);
            tab.onOptionsItemSelected(new RoboMenuItem(R.id.itemAddComment));
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etNote)).setText("Asked for a stand");
            android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
            tab.onActivityResult(1024, Activity.RESULT_OK, new Intent().putExtra("data", photo)); // the camera's thumbnail
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            JobTestSupport.waitFor(() -> serverNote(server) != null && serverNote(server).get("PhotoUrl").isString() && localNoteSynced());

            DynamicEntListView list = tab.getView().findViewById(R.id.lvNotes);
            list.performItemClick(null, rowOf(list), 0);
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((EditText) shown.findViewById(R.id.tvNote)).setText("Asked for two stands");
            shown.findViewById(R.id.EditBtn).performClick();
            JobTestSupport.waitFor(() -> "Asked for two stands".equals(serverNote(server).getString("Note", null)) && localNoteSynced());

            list.performItemClick(null, rowOf(list), 0);
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            JobTestSupport.waitFor(() -> serverNote(server) == null);
        } finally {
            server.stop();
        }
    }

    /** The server's copy of the note added on the device (the seed's note has another ID). */
    private static com.eclipsesource.json.JsonObject serverNote(companyserver.CompanyServer server) {
        for (com.eclipsesource.json.JsonObject row : server.store().rows("OrganizationNote"))
            if (row.getString("Note", "").startsWith("Asked for"))
                return row;
        return null;
    }

    /** The sync back has marked the device's note as sent, so a later change is sent again. */
    private static boolean localNoteSynced() {
        for (Object note : new com.caltabex.pharmatool.DAL.Objects.OrganizationNote().loadByQuery("Note LIKE 'Asked for%'"))
            return ((com.caltabex.pharmatool.DAL.Objects.OrganizationNote) note).ROWSTATE == MyApplication.ROW_STATE.SyncedBack.convert();
        return false;
    }

    private static int rowOf(DynamicEntListView list) {
        for (int i = 1; i < list.getAdapter().getCount(); i++)
            if (((com.caltabex.pharmatool.DAL.Objects.OrganizationNote) list.getAdapter().getItem(i)).Note.startsWith("Asked for"))
                return i;
        return -1;
    }
}
