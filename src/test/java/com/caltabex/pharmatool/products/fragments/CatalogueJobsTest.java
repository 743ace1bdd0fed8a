package com.caltabex.pharmatool.products.fragments;

import static com.caltabex.pharmatool.JobTestSupport.copyRows;
import static com.caltabex.pharmatool.JobTestSupport.freshDatabase;
import static com.caltabex.pharmatool.JobTestSupport.signInRep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.DAL.Objects.DosageForm;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.activities.OutsideProductsActivity;
import com.caltabex.pharmatool.events.OutsideEventsActivity;
import com.caltabex.pharmatool.events.fragments.OutsideEventsFragment;
import com.caltabex.pharmatool.views.DynamicEntListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import companyserver.CompanyServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 37 and 38 from the home tiles: the product catalogue with its pages and the e-mailing of
 * presentations, and the outside events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CatalogueJobsTest {

    private static final String[] TABLES = {"ApplicationSetting", "ApplicationFeature", "SystemUser", "Employee", "EmployeeLog",
            "Period", "Doctor", "Product", "DosageForm", "RepStock", "ProductImage", "ProductSpeciality", "Speciality",
            "CompetitionProduct", "CompetitionCompany", "ProductCompetitionProduct", "Event", "EventType", "EventSession",
            "EventAttendee", "EventProduct", "ProductPresentation"};
    private CompanyServer server;

    @Before
    public void seed() throws Exception {
        freshDatabase();
        server = CompanyServer.start();
        copyRows(server, TABLES);
        signInRep();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Fragment page(newProductFragment product, int position) {
        ((ViewPager) product.getView().findViewById(R.id.vpEvents)).setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        return product.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpEvents + ":" + position);
    }

    private static newProductFragment firstProduct() {
        Activity catalogue = Robolectric.buildActivity(OutsideProductsActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return (newProductFragment) catalogue.getFragmentManager().findFragmentById(R.id.outsideProductsMainLinearLayout);
    }

    @Test
    public void aProductsPagesShowItsDetailsImagesAndDosageForms() {
        newProductFragment product = firstProduct();
        assertEquals("Cardiolex", ((TextView) product.getView().findViewById(R.id.tvProductName)).getText().toString());
        ListView details = (ListView) page(product, newProductFragment.DETAILS).getView().findViewById(R.id.lvProductDetails);
        assertEquals("Indications: Hypertension, angina", details.getAdapter().getItem(1));
        android.widget.GridView images = (android.widget.GridView) page(product, newProductFragment.IMAGES).getView().findViewById(R.id.productImagesGridView);
        assertEquals(1, images.getAdapter().getCount());
        DynamicEntListView forms = (DynamicEntListView) page(product, newProductFragment.DOSAGE).getView().findViewById(R.id.lvDosageForms);
        assertEquals("Cardiolex 50 mg tablets", ((DosageForm) forms.getEntAdapter().getItem(0)).DosageFormName);
    }

    @Test
    public void chosenPresentationsAreSentInAMailToTheChosenDoctor() {
        newProductFragment product = firstProduct();
        SinglePresentationEmail presentations = (SinglePresentationEmail) page(product, newProductFragment.PRESENTATIONS);
        for (int list : new int[]{R.id.lvPresentations, R.id.lvDoctors}) {
            ListView lv = (ListView) presentations.getView().findViewById(list);
            int first = lv.getHeaderViewsCount();
            lv.performItemClick(lv.getAdapter().getView(first, null, lv), first, 0);
        }
        presentations.getView().findViewById(R.id.btnOK).performClick();

        Intent mail = shadowOf(presentations.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        ArrayList<Uri> files = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(Uri.parse("content://com.caltabex.pharmatool.files/1"), files.get(0));
        assertEquals("Cardiolex", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
    }

    @Test
    public void eventsListInThreeTabsAndAnEventShowsItsParts() {
        ActivityController<OutsideEventsActivity> screen = Robolectric.buildActivity(OutsideEventsActivity.class).setup();
        assertEquals(3, ((ViewPager) screen.get().findViewById(R.id.viewPager)).getAdapter().getCount());
        // the tabs the system brings back after a rotation still tell the screen what they show
        screen.recreate();
        ((ViewPager) screen.get().findViewById(R.id.viewPager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Event event = (Event) new Event().loadAll().first();
        Fragment details = OutsideEventsFragment.newInstance(event, null);
        host.getFragmentManager().beginTransaction().add(android.R.id.content, details).commitNow();
        ViewPager parts = (ViewPager) details.getView().findViewById(R.id.vpEvents);
        assertEquals(4, parts.getAdapter().getCount());
        assertTrue(parts.getAdapter().getPageTitle(1).length() > 0);
    }
}
