package com.caltabex.pharmatool.scratch;

import static com.caltabex.pharmatool.JobTestSupport.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.calendar.CalendarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import companyserver.CompanyServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MyApplication.class, qualifiers = "w1280dp-h800dp-land-mdpi")
public class LookTest {
    static void shot(Activity a, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        View decor = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(b));
        new File("/tmp/look").mkdirs();
        try (FileOutputStream out = new FileOutputStream("/tmp/look/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }

    @Test
    public void look() throws Exception {
        CompanyServer server = signedIn("ApplicationSetting", "ApplicationFeature", "SystemUser", "Employee",
            "EmployeeLog", "Period", "Shift", "Holiday", "WeekEnd", "CallPlan", "EmployeeLeave", "LeaveType",
            "EmployeeCustomers", "Doctor", "DoctorClinic", "Organization", "OrganizationType", "Speciality", "Classification");
        try {
            CalendarActivity calendar = openTile(home(), 1, CalendarActivity.class);
            waitFor(() -> true);
            Thread.sleep(1500);
            waitFor(() -> true);
            shot(calendar, "calendar");
        } finally {
            server.stop();
        }
    }
}
