package com.caltabex.pharmatool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.MyContextWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleUtilTest {

    private final Locale savedDefault = Locale.getDefault();

    @After
    public void restoreLocale() {
        LocaleUtil.switchAppLocale(LocaleUtil.ENGLISH, null);
        Locale.setDefault(savedDefault);
    }

    @Test
    public void switchingLanguageReachesTheResourcesAndNewScreens() {
        Application app = RuntimeEnvironment.getApplication();
        Resources resources = app.getResources();

        LocaleUtil.switchAppLocale(LocaleUtil.ARABIC, resources);
        assertEquals("ar", LocaleUtil.getLanguage());
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals("ar", resources.getConfiguration().getLocales().get(0).getLanguage());
        // MyApplication.onConfigurationChanged compares with APP_LOCALE by reference.
        assertSame(LocaleUtil.ARABIC, Utility.APP_LOCALE);
        // Screens wrap their context with MyApplication.locale: Arabic lays out right to left.
        Context screen = MyContextWrapper.wrap(app, MyApplication.locale.getLanguage(), MyApplication.locale.getCountry());
        assertEquals("ar", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, screen.getResources().getConfiguration().getLayoutDirection());

        LocaleUtil.switchAppLocale(LocaleUtil.ENGLISH, resources);
        assertEquals("en", LocaleUtil.getLanguage());
        assertEquals("en", resources.getConfiguration().getLocales().get(0).getLanguage());
        screen = MyContextWrapper.wrap(app, MyApplication.locale.getLanguage(), MyApplication.locale.getCountry());
        assertEquals(View.LAYOUT_DIRECTION_LTR, screen.getResources().getConfiguration().getLayoutDirection());
    }
}
