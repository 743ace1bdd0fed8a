package com.caltabex.pharmatool.SyncFramework;

import static com.caltabex.pharmatool.JobTestSupport.signedOut;
import static com.caltabex.pharmatool.JobTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;

import com.caltabex.pharmatool.Controllers.AttachmentsController.AttachmentItem;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.EntityAttachment;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.LandingActivity;
import com.caltabex.pharmatool.MainActivity;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.services.UploadFilesService;
import com.caltabex.pharmatool.util.UploadUtil;
import com.caltabex.pharmatool.util.network.WebServiceUtil;
import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import companyserver.CompanyServer;

/**
 * The sync jobs run by the app's RequestHandler and PharmaSyncTask against the company server
 * replacement, after the rep's first login: sync back and forward of a new row, the attachment
 * upload over SFTP, and the error reply and paging rules of the forward sync.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SyncJobsTest {

    private CompanyServer server;
    private LandingActivity home;

    @Before
    public void setUp() throws Exception {
        server = signedOut();

        // the rep's first login (a full sync), then the home screen hosts the syncs
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.widget.EditText) main.findViewById(R.id.username)).setText("rep");
        ((android.widget.EditText) main.findViewById(R.id.password)).setText("rep123");
        ((android.widget.EditText) main.findViewById(R.id.company_code)).setText("caltabex");
        main.findViewById(R.id.itemLogin).performClick();
        waitFor(main::isFinishing);
        home = Robolectric.buildActivity(LandingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (server != null)
            server.stop();
    }

    // ---- jobs ----

    @Test
    public void aNewRowSyncsBackIsMarkedSyncedAndComesBackOnTheNextSync() throws Exception {
        EntityAttachment row = new EntityAttachment("visit-1", 3, "note.txt", SystemUserDAL.getSystemUserID(), new Date());
        row.AttachmentUrl = "~/Uploads/GenericAttachmentsFolder/visit-1/note.txt";
        assertTrue(row.save());

        run(RequestHandler.syncBack(false, home, new String[]{"EntityAttachment"}));
        assertEquals(Integer.valueOf(4), local(row.EntityAttachmentID).ROW_STATE);
        assertEquals("note.txt", server.store().find("EntityAttachment", "EntityAttachmentID",
                row.EntityAttachmentID.toString()).getString("AttachmentName", null));

        // the forward sync empties each table and takes what the server holds
        run(RequestHandler.syncBoth(true, home, false, false));
        EntityAttachment back = local(row.EntityAttachmentID);
        assertNotNull("the server returns the row", back);
        assertEquals(Integer.valueOf(0), back.ROW_STATE);
        assertEquals("visit-1", back.EntityInstanceID);
    }

    @Test
    public void aQueuedAttachmentIsUploadedByUploadFilesServiceOverSftp() throws Exception {
        // the app's files folder on external storage, which a device has (UploadUtil reads it once
        // a process, and Robolectric gives each test another external storage)
        UploadUtil.uploadFolderPath = Environment.getExternalStorageDirectory() + "/Android/data/" + home.getPackageName() + "/files/";
        assertTrue(new File(UploadUtil.uploadFolderPath).mkdirs());
        // a photo taken for the attachment, where PhotoAttachmentsController puts it
        File picked = File.createTempFile("JPEG_", ".jpg", home.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        byte[] content = "a scanned page".getBytes(StandardCharsets.UTF_8);
        Files.write(picked.toPath(), content);
        EntityAttachment attachment = new EntityAttachment("visit-2", 3, picked.getName(), SystemUserDAL.getSystemUserID(), new Date());
        new AttachmentItem(picked.getPath(), picked.getPath()).saveToEntityAttachment("/Uploads/GenericAttachmentsFolder", attachment);

        // a sync back starts the upload service, as the app does
        run(RequestHandler.syncBack(false, home, new String[]{"EntityAttachment"}));
        Intent started = shadowOf(home).getNextStartedService();
        assertNotNull(started);
        assertEquals(UploadFilesService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(UploadFilesService.class, started).create().startCommand(0, 1);

        File uploaded = new File(server.files(), "Uploads/GenericAttachmentsFolder/visit-2/" + picked.getName());
        waitFor(() -> uploaded.isFile() && uploaded.length() == content.length);
        assertArrayEquals(content, Files.readAllBytes(uploaded.toPath()));
    }

    @Test
    public void theLoginRegistersTheDevicesPushTokenWithTheServer() throws Exception {
        waitFor(() -> !server.store().rows("SystemUserFirebaseToken").isEmpty());
        JsonObject row = server.store().rows("SystemUserFirebaseToken").get(0);
        assertEquals(String.valueOf(SystemUserDAL.getSystemUserID()), row.get("FK_UserId").toString().replace("\"", ""));
    }

    // ---- forward sync rules ----

    @Test
    public void anErrorReplyOnATableIsReportedAndTheOtherTablesStillSync() throws Exception {
        String doctorId = renameDoctorOnServer();
        DBAdapter.getDatabase().execSQL("INSERT INTO ProductOrder (FK_ProductID, SortOrder) VALUES (1, 1)");
        PharmaSyncTask task = RequestHandler.syncForward(false, home, new String[]{"ProductOrder", "Doctor"});
        // the task's message, read before its result reaches the home screen
        assertNull("a table's error does not fail the sync", task.get(120, TimeUnit.SECONDS));
        assertTrue(WebServiceUtil.resultString, WebServiceUtil.resultString.contains("Table name : ProductOrder\nServer Error : Unknown table ProductOrder"));
        run(task);
        assertTrue(task.success);
        assertEquals("Dr. Renamed", ((Doctor) new Doctor().loadByQuery("DoctorID = ?", new Object[]{doctorId}).first()).DoctorName);
        assertEquals("the failed table keeps its rows", 1, android.database.DatabaseUtils.queryNumEntries(DBAdapter.getDatabase(), "ProductOrder"));
    }

    @Test
    public void aFullPageOf2500RowsMakesTheAppAskForTheNextPage() throws Exception {
        JsonObject doctor = Json.parse(server.store().rows("Doctor").get(0).toString()).asObject();
        int seeded = server.store().rows("Doctor").size();
        for (int i = seeded; i < 2501; i++)
            server.store().put("Doctor", Json.parse(doctor.toString()).asObject()
                    .set("DoctorID", 100000 + i).set("DoctorName", "Dr. " + i));

        run(RequestHandler.syncForward(false, home, new String[]{"Doctor"}));
        assertEquals("page 0 held 2500 rows, page 1 the last", 2501, new Doctor().loadAll().size());
    }

    @Test
    public void aSyncBackOfMoreThanAPageSendsEveryChangedRow() throws Exception {
        // 2501 doctors added on the device: a page of 2500 and one more
        DBAdapter.getDatabaseForWrite().execSQL("WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 2501)"
                + " INSERT INTO Doctor (DoctorID, DoctorName, ROW_STATE) SELECT 100000 + i, 'Dr. ' || i, 1 FROM n");

        run(RequestHandler.syncBack(false, home, new String[]{"Doctor"}));
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(DBAdapter.getDatabase(), "Doctor", "ROW_STATE NOT IN (0, 4)"));
        assertNotNull(server.store().find("Doctor", "DoctorID", "102501"));
    }

    // ---- helpers ----

    /** Renames the server's first doctor; its id. */
    private String renameDoctorOnServer() {
        JsonObject doctor = Json.parse(server.store().rows("Doctor").get(0).toString()).asObject();
        server.store().put("Doctor", doctor.set("DoctorName", "Dr. Renamed"));
        return doctor.get("DoctorID").toString();
    }

    private static EntityAttachment local(UUID id) {
        return (EntityAttachment) new EntityAttachment().loadByQuery("EntityAttachmentID = ?", new Object[]{id.toString()}).first();
    }

    /** Waits for the sync task to finish and its result to reach the main thread. */
    private static void run(PharmaSyncTask task) throws InterruptedException {
        waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        DBAdapter.runningTask = null;
    }

}
