package com.caltabex.pharmatool;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.caltabex.pharmatool.business.IdentityServerNWCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import companyserver.CompanyServer;

/**
 * The start (README "Start", {@code mvn -q test -Pstart}): starts the company server replacement
 * on 127.0.0.1, points the app's identity-server setting at it (so a login finds its sync server
 * there), launches the manifest's launcher activity as Android would and writes a screenshot of it
 * to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        CompanyServer server = CompanyServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences(MyApplication.PREFS_NAME, 0).edit()
                    .putString(IdentityServerNWCalls.IDENTITY_SERVER_URL, server.identityUrl()).commit();

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("the manifest names no launcher activity", launch);
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            ShadowLooper.idleMainLooper();

            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File dir = new File(System.getProperty("screens.dir", "target/screens"));
            dir.mkdirs();
            File png = new File(dir, launcher.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            System.out.println("Started " + launcher.getName() + " (company server at " + server.url()
                    + "); screenshot: " + png);
        } finally {
            server.stop();
        }
    }
}
