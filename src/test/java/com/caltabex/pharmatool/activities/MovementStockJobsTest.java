package com.caltabex.pharmatool.activities;

import static com.caltabex.pharmatool.JobTestSupport.openFromHome;
import static com.caltabex.pharmatool.JobTestSupport.signedIn;
import static com.caltabex.pharmatool.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;

import com.caltabex.pharmatool.DAL.Objects.RoadAPIRequest;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockWithLot;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_SampleTransactionItem;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.db.DBAdapter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

import companyserver.CompanyServer;

/**
 * Jobs 32 and 33 on the seed rep's data: the movement log draws the day's plans, and for the day
 * with seed positions the visit's marker and the route snapped through /RoadAPI; the stock screen
 * lists the rep's balance by type, and a row opens the item's movements.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MovementStockJobsTest {

    private static final String[] TABLES = {"ApplicationSetting", "ApplicationFeature", "SystemUser", "Employee",
            "EmployeeLog", "Period", "Shift", "UserLocation", "Call", "CallPlan", "Doctor", "DoctorClinic", "ClinicGroup",
            "Organization", "OrganizationType", "Product", "DosageForm", "DosageFormUOM", "DosageFormLot",
            "PromotionalMaterial", "RepStock", "SampleTransaction", "SampleTransactionItem"};
    private CompanyServer server;

    @Before
    public void signedInRep() throws Exception {
        server = signedIn(TABLES);
        // the device holds the signed-in rep's rows only
        DBAdapter.getDatabase().execSQL("DELETE FROM RepStock WHERE FK_EmployeeID <> 2");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> mapItems(MovementLogActivity log, String name) throws Exception {
        Field map = MovementLogActivity.class.getDeclaredField("map");
        map.setAccessible(true);
        Field items = GoogleMap.class.getDeclaredField(name);
        items.setAccessible(true);
        return (List<T>) items.get(map.get(log));
    }

    private static int visitMarkers(MovementLogActivity log) throws Exception {
        int n = 0;
        for (Marker m : MovementStockJobsTest.<Marker>mapItems(log, "markers"))
            if ("VisitLocation".equals(m.getTag()))
                n++;
        return n;
    }

    @Test
    public void movementLogDrawsPlansVisitsAndTheSnappedRoute() throws Exception {
        // the device has Google Maps, which the screen requires
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
        MovementLogActivity log = openFromHome(MovementLogActivity.class);

        // today: the two seed plans, no visit yet
        waitFor(() -> {
            try {
                return visitMarkers(log) == 2;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        // yesterday: the seed visit with its three positions
        log.findViewById(R.id.pickDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !new RoadAPIRequest().loadAll().isEmpty());
        waitFor(() -> {
            try {
                for (Polyline line : MovementStockJobsTest.<Polyline>mapItems(log, "polylines"))
                    if (line.getPoints().size() == 3)
                        return true;
                return false;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals(1, visitMarkers(log));
        ListView visits = log.findViewById(R.id.listViewCalls);
        assertEquals(1, visits.getAdapter().getCount());
        assertEquals(0, DBAdapter.getDatabase().rawQuery("SELECT 1 FROM UserLocation WHERE IsSnapped = 0", null).getCount());
    }

    @Test
    public void stockListsTheBalanceByTypeAndARowOpensItsMovements() throws Exception {
        StockActivity stock = openFromHome(StockActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ListView balance = stock.findViewById(R.id.lvSamples);
        assertNotNull(balance);
        // the header row, then the rep's three samples and one promotional item
        assertEquals(5, balance.getAdapter().getCount());
        VW_CurrentRepStockWithLot first = (VW_CurrentRepStockWithLot) balance.getAdapter().getItem(1);
        boolean material = false;
        for (int i = 1; i < balance.getAdapter().getCount(); i++)
            material |= stock.getString(R.string.material).equals(((VW_CurrentRepStockWithLot) balance.getAdapter().getItem(i)).ItemType);
        assertTrue(material);

        balance.performItemClick(balance.getAdapter().getView(1, null, balance), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView movements = stock.findViewById(R.id.lvMovement);
        assertNotNull(movements);
        assertEquals(first.ItemName, ((android.widget.TextView) stock.findViewById(R.id.productName)).getText().toString());
        int rows = 0;
        for (int i = 0; i < movements.getAdapter().getCount(); i++)
            if (movements.getAdapter().getItem(i) instanceof VW_SampleTransactionItem) {
                assertEquals(first.ItemName, ((VW_SampleTransactionItem) movements.getAdapter().getItem(i)).ProductName);
                rows++;
            }
        assertTrue(rows > 0);
    }
}
