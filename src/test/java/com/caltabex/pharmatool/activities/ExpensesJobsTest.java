package com.caltabex.pharmatool.activities;

import static com.caltabex.pharmatool.JobTestSupport.copyRows;
import static com.caltabex.pharmatool.JobTestSupport.freshDatabase;
import static com.caltabex.pharmatool.JobTestSupport.home;
import static com.caltabex.pharmatool.JobTestSupport.openTile;
import static com.caltabex.pharmatool.JobTestSupport.signInRep;
import static com.caltabex.pharmatool.JobTestSupport.startServer;
import static com.caltabex.pharmatool.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;

import com.caltabex.pharmatool.DAL.Objects.EntityAttachment;
import com.caltabex.pharmatool.DAL.Objects.Expense;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.UploadUtil;
import com.caltabex.pharmatool.views.AttachmentsControllerView;
import com.caltabex.pharmatool.views.DynamicEntListView;
import com.eclipsesource.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import companyserver.CompanyServer;

/**
 * Job 34, expenses, from the home tile: an expense with two photo attachments added, listed under
 * Pending and submitted to the server replacement, with a message to the manager; an empty amount refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ExpensesJobsTest {

    private static final String[] TABLES = {"ApplicationSetting", "ApplicationFeature", "SystemUser", "Employee",
            "EmployeeLog", "Period", "Expense", "ExpenseType", "MessageTemplate", "Entity"};
    private CompanyServer server;

    @Before
    public void signedInRep() throws Exception {
        server = startServer();
        freshDatabase();
        new File(UploadUtil.uploadFolderPath).mkdirs(); // the app's external files folder, which Android makes
        copyRows(server, TABLES);
        signInRep();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Tile 6 of the home screen (every seed feature is on), then the add item. */
    private ExpensesActivity openAddDialog() {
        ExpensesActivity expenses = openTile(home(), 6, ExpensesActivity.class);
        shadowOf(expenses).clickMenuItem(1);
        return expenses;
    }

    /** Picks a photo from the gallery through the attachments grid's add tile. */
    private static void attachPhoto(ExpensesActivity activity, AttachmentsControllerView grid, String name) throws Exception {
        File photo = new File(activity.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        grid.adapter.itemClicked(grid.adapter.getCount() - 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The open add-expense dialog with a type, the amount and the vendor filled in. */
    private static Dialog fillNewExpense(String amount, String vendor) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinnerType)).setSelection(2);
        ((EditText) dialog.findViewById(R.id.textViewAmount)).setText(amount);
        ((EditText) dialog.findViewById(R.id.textViewVendor)).setText(vendor);
        return dialog;
    }

    @Test
    public void expenseWithTwoAttachmentsIsListedAsPendingAndSubmitted() throws Exception {
        ExpensesActivity expenses = openAddDialog();
        Dialog dialog = fillNewExpense("12.75", "City Parking");
        AttachmentsControllerView grid = dialog.findViewById(R.id.attachmentsControllerView);
        attachPhoto(expenses, grid, "receipt1.jpg");
        attachPhoto(expenses, grid, "receipt2.jpg");
        dialog.findViewById(R.id.submitButton).performClick();

        Expense added = (Expense) new Expense().loadByQuery("ExpenseVendor = ?", new Object[]{"City Parking"}).first();
        assertEquals(Integer.valueOf(0), added.ExpenseStatus);
        assertEquals(Integer.valueOf(2), added.FKExpenseTypeID);
        String id = added.ExpenseID.toString();
        assertEquals(2, new EntityAttachment().loadByQuery("EntityInstanceID = ?", new Object[]{id}).size());
        DynamicEntListView list = expenses.findViewById(R.id.lvExpenses);
        assertEquals(added.ExpenseID, ((Expense) list.getItemAtPosition(list.getHeaderViewsCount())).ExpenseID);

        waitFor(() -> server.store().find("Expense", "ExpenseID", id) != null);
        int attachments = 0;
        for (JsonObject a : server.store().rows("EntityAttachment"))
            if (id.equalsIgnoreCase(a.getString("EntityInstanceID", "")))
                attachments++;
        assertEquals(2, attachments);
        // the manager is told, in the company's template
        waitFor(() -> {
            for (JsonObject m : server.store().rows("Message"))
                if (m.getString("Body", "").startsWith("Sara Nasser submitted an expense of 12.75 dated"))
                    return true;
            return false;
        });
    }

    @Test
    public void photoFromTheCameraIsSavedAsAnAttachment() throws Exception {
        // a camera app on the device
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ExpensesActivity expenses = openAddDialog();
        Dialog dialog = fillNewExpense("4", "Taxi");
        AttachmentsControllerView grid = dialog.findViewById(R.id.attachmentsControllerView);
        grid.adapter.itemClicked(grid.adapter.getCount() - 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent capture = shadowOf(expenses).getNextStartedActivityForResult().intent;
        // the camera app writes the photo to the URI it is given
        try (OutputStream out = expenses.getContentResolver().openOutputStream(capture.getParcelableExtra("output"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(expenses).receiveResult(capture, Activity.RESULT_OK, null);
        dialog.findViewById(R.id.saveButton).performClick();

        Expense added = (Expense) new Expense().loadByQuery("ExpenseVendor = ?", new Object[]{"Taxi"}).first();
        assertEquals(1, new EntityAttachment().loadByQuery("EntityInstanceID = ?", new Object[]{added.ExpenseID.toString()}).size());
    }

    @Test
    public void emptyAmountIsRefused() {
        ExpensesActivity expenses = openAddDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinnerType)).setSelection(1);
        dialog.findViewById(R.id.saveButton).performClick();
        assertEquals(expenses.getString(R.string.checkOnMandatoryFields), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(1, new Expense().loadAll().size());
    }
}
