package com.caltabex.pharmatool;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TableRow;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    /**
     * Every layout whose binding class is in the build inflates under the app's theme, and its
     * binding finds each view it looks up with the class it casts to.
     */
    @Test
    public void everyBoundLayoutInflatesUnderTheAppTheme() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ContextThemeWrapper themed = new ContextThemeWrapper(activity, R.style.PTBaseTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Field layout : R.layout.class.getFields()) {
            Class<?> binding;
            try {
                binding = Class.forName("com.caltabex.pharmatool.databinding." + bindingName(layout.getName()));
            } catch (ClassNotFoundException notInBuild) {
                continue;
            }
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException mergeRoot) {
                    // <merge> layouts inflate into a parent: the FormTableRow rows use a TableRow
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new TableRow(themed));
                }
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(layout.getName() + ": " + e.getCause());
            }
        }
        assertTrue("layouts that do not inflate: " + failures, failures.isEmpty());
        assertTrue("no binding class in the build", inflated > 0);
    }

    /** foo_bar_1 -> FooBar1Binding */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.append("Binding").toString();
    }
}
