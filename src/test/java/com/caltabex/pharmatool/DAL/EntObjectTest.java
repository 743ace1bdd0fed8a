package com.caltabex.pharmatool.DAL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltabex.pharmatool.DAL.Objects.CallProduct;
import com.caltabex.pharmatool.DAL.Objects.CustomerRequestProduct;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DosageFormUOM;
import com.caltabex.pharmatool.DAL.Objects.EmployeeCustomers;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.LeaveType;
import com.caltabex.pharmatool.DAL.Objects.PriceListDosageForm;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.ProductImage;
import com.caltabex.pharmatool.DAL.Objects.RepStock;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Speciality;
import com.caltabex.pharmatool.DAL.Objects.TargetEmployeeCustomers;
import com.caltabex.pharmatool.DAL.Objects.VoidReason;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CallProduct;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerRequestProduct;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_SpecialityCount;
import com.caltabex.pharmatool.JobTestSupport;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.db.DBAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The ORM (EntObject) through the app's own DAL classes, on the database DBAdapter creates from
 * the schema asset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class EntObjectTest {

    @Before
    public void freshDatabase() throws Exception {
        JobTestSupport.freshDatabase();
    }

    private static int rowState(String table, String keyColumn, String key) {
        SQLiteDatabase db = DBAdapter.getDatabase();
        try (Cursor c = db.rawQuery("SELECT ROW_STATE FROM " + table + " WHERE " + keyColumn + " = ?", new String[]{key})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        } finally {
            DBAdapter.getInstance().close();
        }
    }

    private static Product product(int id, String name) {
        Product p = new Product();
        p.ProductID = id;
        p.ProductName = name;
        assertTrue(p.save());
        return p;
    }

    @Test
    public void databaseIsCreatedFromTheSchemaAsset() {
        SQLiteDatabase db = DBAdapter.getDatabase();
        try (Cursor c = db.rawQuery("SELECT * FROM VW_CallPlan LIMIT 0", null)) {
            // the view keeps SQLite's name for its second Address column, as VW_CallPlan maps it
            assertTrue(c.getColumnIndex("Address:1") >= 0);
        }
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE name IN ('Invoice', 'InvoiceItem', 'LeaveType', 'VW_NFASlot')", null)) {
            assertEquals(4, c.getCount());
        }
        // every view the script made can be read on this SQLite
        try (Cursor views = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'view'", null)) {
            assertTrue(views.getCount() >= 30);
            while (views.moveToNext())
                db.rawQuery("SELECT * FROM " + views.getString(0) + " LIMIT 1", null).close();
        } finally {
            DBAdapter.getInstance().close();
        }
    }

    @Test
    public void rowStateFollowsInsertUpdateDeleteAndReset() {
        CustomerRequestProduct rp = new CustomerRequestProduct();
        rp.FK_CustomerRequestId = "REQ-1";
        rp.FK_ProductId = 7;
        rp.save();
        // a text key left empty gets a new id
        assertNotNull(rp.CustomerRequestProductId);

        CustomerRequestProduct loaded = CustomerRequestProductDAL.getAllProductsByCustomerRequestID("REQ-1").get(0);
        assertEquals(rp.CustomerRequestProductId, loaded.CustomerRequestProductId);
        assertEquals(Integer.valueOf(MyApplication.ROW_STATE.INSERTED.convert()), loaded.ROW_STATE);

        assertTrue(DBAdapter.getInstance().Reset("CustomerRequestProduct", "CustomerRequestProductId"));
        assertEquals(MyApplication.ROW_STATE.SyncedBack.convert(),
                rowState("CustomerRequestProduct", "CustomerRequestProductId", rp.CustomerRequestProductId));

        loaded.FK_ProductId = 8;
        loaded.save();
        CustomerRequestProduct changed = CustomerRequestProductDAL.getAllProductsByCustomerRequestID("REQ-1").get(0);
        assertEquals(Integer.valueOf(8), changed.FK_ProductId);
        assertEquals(Integer.valueOf(MyApplication.ROW_STATE.UPDATED.convert()), changed.ROW_STATE);

        CustomerRequestProductDAL.deleteByCustomeReqID("REQ-1");
        assertEquals(MyApplication.ROW_STATE.DELETED.convert(),
                rowState("CustomerRequestProduct", "CustomerRequestProductId", rp.CustomerRequestProductId));

        assertTrue(DBAdapter.getInstance().Reset("CustomerRequestProduct", "CustomerRequestProductId"));
        assertEquals(-1, rowState("CustomerRequestProduct", "CustomerRequestProductId", rp.CustomerRequestProductId));
    }

    @Test
    public void rowsTheServerNeverSawStayInsertedAndAreDeletedOutright() {
        CustomerRequestProduct rp = new CustomerRequestProduct();
        rp.FK_CustomerRequestId = "REQ-2";
        rp.save();
        rp.FK_ProductId = 3;
        rp.save();
        assertEquals(MyApplication.ROW_STATE.INSERTED.convert(),
                rowState("CustomerRequestProduct", "CustomerRequestProductId", rp.CustomerRequestProductId));

        CustomerRequestProductDAL.deleteByCustomeReqID("REQ-2");
        assertEquals(-1, rowState("CustomerRequestProduct", "CustomerRequestProductId", rp.CustomerRequestProductId));
    }

    @Test
    public void viewsReturnTheirJoinedRows() {
        product(7, "Cardiomax");
        CustomerRequestProduct rp = new CustomerRequestProduct();
        rp.FK_CustomerRequestId = "REQ-3";
        rp.FK_ProductId = 7;
        rp.save();

        ArrayList<VW_CustomerRequestProduct> rows = CustomerRequestProductDAL.getAllByCustomerRequestID("REQ-3");
        assertEquals(1, rows.size());
        assertEquals("Cardiomax", rows.get(0).ProductName);

        // stock offered for sale: rep stock joined with its dosage form, units and price list
        product(1, "Cardiomax");
        SQLiteDatabase db = DBAdapter.getDatabaseForWrite();
        db.execSQL("INSERT INTO DosageForm (DosageFormId, FK_ProductId, DosageFormName, AllowSales) VALUES (10, 1, 'Cardiomax 10mg', 1)");
        DBAdapter.getInstance().close();
        int[][] uoms = {{101, 1}, {100, 10}};
        for (int[] u : uoms) {
            DosageFormUOM uom = new DosageFormUOM();
            uom.DosageFormUOMID = u[0];
            uom.FK_DosageFormID = 10;
            uom.UOMFactor = u[1];
            uom.UOMName = u[1] == 1 ? "Box" : "Carton";
            uom.save();
            PriceListDosageForm price = new PriceListDosageForm();
            price.FK_DosageFormUOMID = u[0];
            price.FK_PriceListID = 5;
            price.Price = 2.5 * u[1];
            price.save();
        }
        RepStock stock = new RepStock();
        stock.FKEmployeeID = 1;
        stock.FKDosageFormID = 10;
        stock.Quantity = 40;
        stock.save();

        List<VW_CurrentRepStockSales> offer = VW_CurrentRepStockSalesDAL.getAllStock(5);
        assertEquals(2, offer.size());
        assertEquals("Box", offer.get(0).UOMName);
        assertEquals(Double.valueOf(2.5), offer.get(0).Price);
        assertEquals("Cardiomax 10mg", offer.get(1).DosageFormName);
        assertEquals(Integer.valueOf(10), offer.get(1).UOMFactor);
        assertTrue(VW_CurrentRepStockSalesDAL.getAllStock(6).isEmpty());
    }

    @Test
    public void queryFormsApplyWhereArgsOrderLimitColumnsAndGrouping() {
        String[][] types = {{"1", "Vacation", "0"}, {"2", "Conference", "1"}, {"3", "Annual leave", "0"}};
        for (String[] t : types) {
            LeaveType lt = new LeaveType();
            lt.LeaveTypeID = Integer.valueOf(t[0]);
            lt.LeaveTypeName = t[1];
            lt.IsNonWorkingTime = t[2].equals("1");
            lt.MaxDays = 5;
            lt.save();
        }
        // where without args, ordered
        ArrayList<LeaveType> leaves = LeaveTypeDAL.getAllActivityTypes();
        assertEquals(2, leaves.size());
        assertEquals("Annual leave", leaves.get(0).LeaveTypeName);
        assertEquals("Vacation", leaves.get(1).LeaveTypeName);
        // by key
        assertEquals("Conference", LeaveTypeDAL.getLeaveTypeByID(2).LeaveTypeName);
        assertNull(new LeaveType().loadByPrimaryKey2(9));
        // only the key and name columns
        LeaveType nameOnly = LeaveTypeDAL.getAllLeaveTypeNames().get(0);
        assertNotNull(nameOnly.LeaveTypeName);
        assertNull(nameOnly.MaxDays);

        // args and limit
        for (int i = 1; i <= 3; i++) {
            ProductImage image = new ProductImage();
            image.ProductImageID = i;
            image.FKProductID = 4;
            image.IsActive = true;
            image.IsLogo = i != 2;
            image.ImageFileName = "logo" + i;
            image.save();
        }
        assertEquals("logo1", ProductImageDAL.getActiveProductImageByProductId(4).ImageFileName);
        assertNull(ProductImageDAL.getActiveProductImageByProductId(5));
        // "offset, count" pages, as the list pager asks for them
        SmartList page = new ProductImage().loadByQuery("FK_ProductID = ?", new Object[]{4}, "ProductImageID DESC", "1, 1");
        assertEquals(1, page.size());
        assertEquals(Integer.valueOf(2), ((ProductImage) page.first()).ProductImageID);
        // counting through a cursor
        Cursor c = EntObject.loadCursor("ProductImage", "IsLogo = ?", new String[]{"1"}, null, null, new String[]{"Count(*)"});
        assertTrue(c.moveToFirst());
        assertEquals(2, c.getInt(0));
        c.close();
        DBAdapter.getInstance().close();
        assertEquals(1, new ProductImage().countByQuery("IsLogo = ? AND ImageFileName = ?", new Object[]{false, "logo2"}));

        // a grouping view: doctors counted per speciality, as the dashboard shows them
        String[][] doctors = {{"1", "Dr. Amal", "1"}, {"2", "Dr. Badr", "2"}, {"3", "Dr. Carim", "1"}};
        for (int i = 1; i <= 2; i++) {
            Speciality sp = new Speciality();
            sp.SpecialityID = i;
            sp.SpecialityName = i == 1 ? "Cardiology" : "Dermatology";
            sp.save();
        }
        for (String[] d : doctors) {
            Doctor doctor = new Doctor();
            doctor.DoctorID = Integer.valueOf(d[0]);
            doctor.DoctorName = d[1];
            doctor.FKSpecialityID = Integer.valueOf(d[2]);
            doctor.save();
        }
        SmartList counts = new VW_SpecialityCount().loadAll("SpecialityName");
        assertEquals(2, counts.size());
        assertEquals(Integer.valueOf(2), ((VW_SpecialityCount) counts.get(0)).DoctorCount);
        assertEquals("Dermatology", ((VW_SpecialityCount) counts.get(1)).SpecialityName);
        assertEquals(Integer.valueOf(1), ((VW_SpecialityCount) counts.get(1)).DoctorCount);
    }

    @Test
    public void datesAreStoredAsUtcTextThatSqlDateFunctionsRead() {
        LeaveType lt = new LeaveType();
        lt.LeaveTypeID = 1;
        lt.save();
        Date when = new Date(1700000000000L); // 2023-11-14 22:13:20 UTC
        CustomerRequestProduct rp = new CustomerRequestProduct();
        rp.FK_CustomerRequestId = "REQ-4";
        rp.AddedDate = when;
        rp.save();

        SQLiteDatabase db = DBAdapter.getDatabase();
        try (Cursor c = db.rawQuery("SELECT AddedDate FROM CustomerRequestProduct WHERE date(AddedDate) = date(?)", new String[]{"2023-11-14"})) {
            assertTrue(c.moveToFirst());
            assertEquals("2023-11-14 22:13:20", c.getString(0));
        } finally {
            DBAdapter.getInstance().close();
        }
        CustomerRequestProduct loaded = new CustomerRequestProduct().loadByPrimaryKey2(rp.CustomerRequestProductId);
        assertEquals(when, loaded.AddedDate);
    }
    @Test
    public void prescriptionHistoryJoinsTheFinishedCallsOfTheDoctor() {
        SQLiteDatabase db = DBAdapter.getDatabaseForWrite();
        db.execSQL("INSERT INTO Product (ProductID, ProductName) VALUES (1, 'Cardiomax'), (2, 'Dermalin')");
        db.execSQL("INSERT INTO LoyaltyLevel (LoyaltyLevelID, LoyaltyLevelName, LoyaltyWeight) VALUES (3, 'Prescriber', 3)");
        db.execSQL("INSERT INTO Employee (EmployeeID, EmployeeName) VALUES (9, 'Rep One')");
        db.execSQL("INSERT INTO DoctorClinic (DoctorClinicID, FK_DoctorID, Address) VALUES (20, 5, 'Nile St'), (21, 5, 'Sea St')");
        db.execSQL("INSERT INTO Call (CallID, CallDate, EndTime, FK_DoctorID, FK_DoctorClinic, FK_EmployeeID, FK_CancelCallReasonID)"
                + " VALUES ('C1', '2024-03-01 09:00:00', '2024-03-01 09:30:00', 5, 20, 9, NULL),"
                + " ('C2', '2024-03-02 09:00:00', '2024-03-02 09:30:00', 5, 21, 9, 4)");
        DBAdapter.getInstance().close();
        String[][] detailed = {{"C1", "1"}, {"C1", "2"}, {"C2", "1"}};
        for (String[] d : detailed) {
            CallProduct cp = new CallProduct();
            cp.FKCallID = d[0];
            cp.FKProductID = Integer.valueOf(d[1]);
            // Dermalin was detailed without a loyalty level
            cp.FKLoyaltyLevelID = d[1].equals("2") ? null : 3;
            cp.Feedback = "ok";
            cp.save();
        }

        SmartList<VW_CallProduct> history = CallProductDAL.getAllCallProductsByDoctorID(java.util.Collections.singletonList(1), "5", "-1");
        // the cancelled call C2 and the other product are left out
        assertEquals(1, history.size());
        VW_CallProduct row = history.first();
        assertEquals("Cardiomax", row.ProductName);
        assertEquals("Prescriber", row.LoyaltyLevelName);
        assertEquals("Nile St", row.Location);
        assertEquals("Rep One", row.EmployeeName);
        assertTrue(CallProductDAL.getAllCallProductsByDoctorID(null, "5", "21").isEmpty());
        SmartList<VW_CallProduct> detailedInC1 = CallProductDAL.getAllCallProductsAndPresentationsAndCompetionProductsByCallID(new ArrayList<>(), "C1");
        assertEquals(2, detailedInC1.size());
        assertEquals("Cardiomax", detailedInC1.get(0).ProductName);
        assertEquals("Dermalin", detailedInC1.get(1).ProductName);
    }

    @Test
    public void syncedLookupRowsKeepTheirNamesAndIds() {
        SQLiteDatabase db = DBAdapter.getDatabaseForWrite();
        db.execSQL("INSERT INTO EmployeeCustomers (EmployeeCustomerID, FK_EmployeeID, ClinicGroupName) VALUES (1, 2, 'North Group')");
        db.execSQL("INSERT INTO TargetEmployeeCustomers (EmployeeCustomerID, FK_EmployeeID, ClinicGroupName) VALUES (1, 2, 'North Group')");
        db.execSQL("INSERT INTO VoidReason (VoidReasonID, VoidReasonName, FK_EntityID, FK_AddedById) VALUES (1, 'Wrong price', 3, 4)");
        DBAdapter.getInstance().close();
        assertEquals("North Group", ((EmployeeCustomers) new EmployeeCustomers().loadAll().first()).ClinicGroupName);
        assertEquals("North Group", ((TargetEmployeeCustomers) new TargetEmployeeCustomers().loadAll().first()).ClinicGroupName);
        assertEquals(Integer.valueOf(4), ((VoidReason) new VoidReason().loadAll().first()).FK_AddedById);
    }
}
