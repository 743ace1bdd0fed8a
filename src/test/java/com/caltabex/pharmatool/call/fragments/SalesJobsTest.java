package com.caltabex.pharmatool.call.fragments;

import static com.caltabex.pharmatool.JobTestSupport.copyRows;
import static com.caltabex.pharmatool.JobTestSupport.freshDatabase;
import static com.caltabex.pharmatool.JobTestSupport.idle;
import static com.caltabex.pharmatool.JobTestSupport.signInRep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Invoice;
import com.caltabex.pharmatool.DAL.Objects.Receipt;
import com.caltabex.pharmatool.DAL.Objects.SalesOrder;
import com.caltabex.pharmatool.DAL.Objects.SalesOrderItem;
import com.caltabex.pharmatool.DAL.Objects.StockRecording;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.VW_CurrentRepStockSalesDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SalesVee.NewInvoiceObject;
import com.caltabex.pharmatool.business.SalesBusiness;
import com.caltabex.pharmatool.call.CallActivity;
import com.caltabex.pharmatool.call.NewInvoiceActivity;
import com.caltabex.pharmatool.call.NewInvoiceAddProductQuantityUnit;
import com.caltabex.pharmatool.call.NewOrderActivity;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationInvoices;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationOrders;
import com.caltabex.pharmatool.customerdetails.fragments.organization.StockRecordingDetailsReportFragment;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.dialogActivities.ChooseVoidReason;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import companyserver.CompanyServer;

/**
 * Jobs 22-25 and 29 (orders, invoices with receipts, voiding, shelf stock) in a visit to the seed
 * pharmacy "Green Cross" (OrganizationID 2) by the seed rep, on the rows the server replacement
 * serves, and the credit rules that refuse a sale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SalesJobsTest {

    private static final String[] TABLES = {"ApplicationSetting", "ApplicationFeature", "SystemUser", "Employee", "EmployeeLog",
            "EmployeeProfile", "Period", "Organization", "OrganizationType", "OrganizationTypeOperation", "OrganizationTeam", "RepTeam", "PriceList",
            "PriceListDosageForm", "DosageForm", "DosageFormUOM", "RepStock", "VoidReason", "Entity"};
    private CompanyServer server;
    private Call call;

    @Before
    public void visitToSeedPharmacy() throws Exception {
        freshDatabase();
        server = CompanyServer.start();
        copyRows(server, TABLES);
        signInRep();
        call = new Call();
        call.CallID = UUID.randomUUID().toString();
        call.FKOrganizationID = 2;
        call.FKEmployeeID = 2;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static VW_CurrentRepStockSales stock(int dosageFormUomId) {
        for (VW_CurrentRepStockSales s : VW_CurrentRepStockSalesDAL.getAllStock(1))
            if (s.FK_DosageFormUOMID == dosageFormUomId)
                return s;
        throw new AssertionError("no stock for unit " + dosageFormUomId);
    }

    /**
     * Opens the new-order (or invoice) screen for the visit and returns its form.
     */
    private SingleNewOrderCallFragment openNew(Class<? extends NewInvoiceActivity> screen, NewInvoiceObject newInvoice) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("NewInvoice", newInvoice);
        intent.putExtra("Call", call);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        String host = (screen == NewOrderActivity.class ? NewOrderCallFragment.class : NewInvoiceCallFragment.class).getName();
        return (SingleNewOrderCallFragment) activity.getFragmentManager().findFragmentByTag(host).getChildFragmentManager().getFragments().get(0);
    }

    /**
     * What the quantity screen returns for one product.
     */
    private static void addQuantity(SingleNewOrderCallFragment form, int dosageFormUomId, double quantity) {
        HashMap<VW_CurrentRepStockSales, Double> map = new HashMap<>();
        map.put(stock(dosageFormUomId), quantity);
        Bundle extra = new Bundle();
        extra.putSerializable("QuantityUnitMap", map);
        form.onActivityResult(AddProductBottomSheetDialog.addProductQuantity, Activity.RESULT_OK, new Intent().putExtra("Extra", extra));
    }

    private static int listedRows(Fragment list, int listId) {
        Activity host = Robolectric.buildActivity(Activity.class, new Intent().putExtra("OrganizationID", 2)).setup().get();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        ListView lv = (ListView) list.getView().findViewById(listId);
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount() - lv.getHeaderViewsCount();
    }

    @Test
    public void orderWithTwoProductsIsSavedAndListedInTheOrganizationsOrders() {
        NewInvoiceObject newOrder = SalesBusiness.haveInvoice(call, new SalesOrder());
        assertTrue(newOrder.haveInvoice);
        SingleNewOrderCallFragment form = openNew(NewOrderActivity.class, newOrder);
        addQuantity(form, 1, 2);
        addQuantity(form, 2, 3);
        form.getView().findViewById(R.id.save).performClick();

        List<SalesOrder> orders = new SalesOrder().loadAll();
        assertEquals(1, orders.size());
        SalesOrder order = orders.get(0);
        assertTrue(order.OrderNumber.startsWith("SO-"));
        assertEquals(2 * (12.5 + 0.16) + 3 * (8.75 + 0.16), order.Total, 1e-9);
        assertEquals(call.CallID, order.FK_CallID);
        assertEquals(2, new SalesOrderItem().loadByQuery("FK_OrderID = ?", order.OrderID).size());
        assertEquals(1, listedRows(new OrganizationOrders(), R.id.customerOrders));
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void newOrdersHeaderItemsAndSaveAreAllOnTheScreen() {
        NewInvoiceObject newOrder = SalesBusiness.haveInvoice(call, new SalesOrder());
        SingleNewOrderCallFragment form = openNew(NewOrderActivity.class, newOrder);
        // Cardiolex 3 boxes and Pedimox 2 bottles: 46.379999999999995 as a double, shown as money
        addQuantity(form, 1, 3);
        addQuantity(form, 3, 2);
        idle();
        assertEquals(2, ((ListView) form.getView().findViewById(R.id.productList)).getChildCount());
        assertEquals("46.38" + newOrder.currency, ((TextView) form.getView().findViewById(R.id.TotalCost)).getText().toString());
        for (int id : new int[]{R.id.invoiceNumber, R.id.productList, R.id.save}) {
            View view = form.getView().findViewById(id);
            Rect shown = new Rect();
            assertTrue(view.getGlobalVisibleRect(shown) && view.getHeight() > 0 && shown.height() == view.getHeight());
        }
    }

    @Test
    public void cashInvoiceIsSavedClosedWithItsReceiptAndListed() {
        DBAdapter.getDatabase().execSQL("UPDATE Organization SET IsCredit = 0 WHERE OrganizationID = 2");
        SingleNewOrderCallFragment form = openNew(NewInvoiceActivity.class, SalesBusiness.haveInvoice(call, new Invoice()));
        addQuantity(form, 1, 2);
        form.getView().findViewById(R.id.save).performClick();

        Invoice invoice = (Invoice) new Invoice().loadAll().first();
        assertTrue(invoice.InvoiceNumber.startsWith("IN-"));
        assertTrue(invoice.IsClosed);
        Receipt receipt = (Receipt) new Receipt().loadAll().first();
        assertEquals(receipt.ReceiptID, invoice.FK_AutomaticReceiptID);
        assertEquals(invoice.Total, receipt.Total, 1e-9);
        assertEquals(1, listedRows(new OrganizationInvoices(), R.id.customerOrders));
    }

    @Test
    public void orderAboveTheCreditLimitIsRefused() {
        // the pharmacy is on credit with a limit of 2000; ten cartons cost 1201.6, twenty 2403.2
        SingleNewOrderCallFragment form = openNew(NewOrderActivity.class, SalesBusiness.haveInvoice(call, new SalesOrder()));
        addQuantity(form, 4, 20);
        form.getView().findViewById(R.id.save).performClick();
        assertEquals(0, new SalesOrder().loadAll().size());
        assertEquals(form.getString(R.string.credit_limit_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOpenReceiptLowersTheOutstandingBalance() {
        double before = SalesBusiness.calculateOutStandingBalance(2, null);
        DBAdapter.getDatabase().execSQL("INSERT INTO Receipt (ReceiptID, FK_OrganizationID, IsClosed, IsVoided, Total) VALUES ('R-1', 2, 0, 0, 100)");
        assertEquals(before - 100, SalesBusiness.calculateOutStandingBalance(2, null), 1e-9);
    }

    @Test
    public void theProductSheetOffersAndChecksTheRepsStockInEachUnit() {
        DBAdapter.getDatabase().execSQL("DELETE FROM RepStock WHERE FK_EmployeeID <> 2"); // as her sync leaves it
        SingleNewOrderCallFragment form = openNew(NewInvoiceActivity.class, SalesBusiness.haveInvoice(call, new Invoice()));
        form.getView().findViewById(R.id.addProduct1).performClick();
        // Cardiolex, first of the sheet's products: the rep holds 50 boxes, a carton is 10 boxes
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.allProductsList)).performItemClick(null, 0, 0);
        Intent started = shadowOf(form.getActivity()).getNextStartedActivityForResult().intent;
        NewInvoiceAddProductQuantityUnit sheet = Robolectric.buildActivity(NewInvoiceAddProductQuantityUnit.class, started).setup().get();
        assertEquals(" 50 Box, 5 Carton", ((TextView) sheet.findViewById(R.id.quantityUOM)).getText().toString());
        ListView units = sheet.findViewById(R.id.list_quantity_unit);
        ((EditText) units.getAdapter().getView(1, null, units).findViewById(R.id.Quantity)).setText("6"); // cartons
        sheet.findViewById(R.id.add_product).performClick();
        assertEquals(sheet.getString(R.string.quantity_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void creditRulesRefuseOnlyCreditSales() {
        SingleNewOrderCallFragment form = openNew(NewInvoiceActivity.class, SalesBusiness.haveInvoice(call, new Invoice()));
        assertEquals(form.getString(R.string.select_products), form.getRefusal(0));
        addQuantity(form, 1, 1);
        assertEquals(null, form.getRefusal(10));
        form.newInvoiceObject.isMaxOpenInvoices = true;
        assertEquals(form.getString(R.string.max_open_invoices_msg), form.getRefusal(10));
        form.newInvoiceObject.hasDueDateInvoice = true;
        form.newInvoiceObject.isBadCredit = true;
        assertEquals(form.getString(R.string.bad_credit_msg), form.getRefusal(10));
        form.newInvoiceObject.isBadCredit = false;
        form.newInvoiceObject.isMaxOpenInvoices = false;
        assertEquals(form.getString(R.string.due_date_invoice_msg), form.getRefusal(10));
        form.newInvoiceObject.hasDueDateInvoice = false;
        form.newInvoiceObject.isIgnoreCreditLimitFlag = true;
        assertEquals(null, form.getRefusal(1e6));
        form.newInvoiceObject.isCredit = false;
        form.newInvoiceObject.isBadCredit = true;
        assertEquals(null, form.getRefusal(1e6));
    }

    @Test
    public void voidingWithAReasonMarksTheOrderVoided() {
        SingleNewOrderCallFragment form = openNew(NewOrderActivity.class, SalesBusiness.haveInvoice(call, new SalesOrder()));
        addQuantity(form, 1, 1);
        form.getView().findViewById(R.id.save).performClick();
        SalesOrder order = (SalesOrder) new SalesOrder().loadAll().first();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseVoidReason.class)
                .putExtra("Transaction", order).putExtra("EntityID", SalesBusiness.getTransactionEntity(order));
        Activity chooser = Robolectric.buildActivity(ChooseVoidReason.class, intent).setup().get();
        chooser.findViewById(0).performClick();
        chooser.findViewById(R.id.okBtn).performClick();

        order = (SalesOrder) new SalesOrder().loadByQuery("OrderID = ?", order.OrderID).first();
        assertTrue(order.IsVoided);
        assertEquals(Integer.valueOf(1), order.FK_VoidReasonID);
    }

    @Test
    public void shelfStockIsRecordedAndShownInTheStockReport() throws Exception {
        // the visit the organization's details screen starts; its stock recording page holds the call's form
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallActivity.class)
                .putExtra("isOrganization", "1").putExtra("Organization", OrganizationDAL.getOrganizationByOrganizationID(2)).putExtra("Call", call);
        CallActivity visit = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        StockRecordingFragment page = (StockRecordingFragment) visit.getFragmentManager().findFragmentByTag(StockRecordingFragment.class.getName());
        SingleStockRecording recording = page.<SingleStockRecording>getSingleFragments().get(0);
        call = visit.getCurrentCall();

        assertTrue(recording.onOptionsItemSelected(new RoboMenuItem(R.id.itemNewEmpReq)));
        HashMap<VW_CurrentRepStockSales, Double> map = new HashMap<>();
        map.put(stock(1), 7d);
        map.put(stock(4), 1d);
        Bundle extra = new Bundle();
        extra.putSerializable("QuantityUnitMap", map);
        java.lang.reflect.Method result = CallActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(visit, AddProductBottomSheetDialog.addProductQuantity, Activity.RESULT_OK, new Intent().putExtra("Extra", extra));

        List<StockRecording> saved = SalesBusiness.getStockRecordingByCallID(call.CallID);
        assertEquals(2, saved.size());
        assertEquals(1, ((ListView) recording.getView().findViewById(R.id.list_item)).getAdapter().getCount());
        assertEquals(2, listedRows(new StockRecordingDetailsReportFragment(), R.id.list_item));
    }
}
