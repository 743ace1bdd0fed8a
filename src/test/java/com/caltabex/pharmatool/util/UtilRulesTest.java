package com.caltabex.pharmatool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.caltabex.pharmatool.objects.Couple;
import com.caltabex.pharmatool.util.TimeLine.DoubleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilRulesTest {

    @Test
    public void firstRowIsClickedOnlyWhenTheListHasRows() {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        List<Integer> clicked = new ArrayList<>();
        list.setOnItemClickListener((parent, view, position, id) -> clicked.add(position));

        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>()));
        ListViewUtil.clickFirstRow(list);
        assertTrue(clicked.isEmpty());

        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, Arrays.asList("Details", "Calls")));
        ListViewUtil.clickFirstRow(list);
        assertEquals(Arrays.asList(0), clicked);
    }

    @Test
    public void spinnerIdsNullSafeEqualityAndDisplayRounding() {
        // The "all" entry is built from the text "-1"; the filters map -1 to "no filter".
        Couple all = new Couple("-1", "All statuses");
        assertEquals(Integer.valueOf(-1), all.getIntID());
        assertEquals("All statuses", all.toString());
        assertNull(new Couple((Integer) null, "none").getIntID());

        assertTrue(NumberUtil.areEquals(null, null));
        assertFalse(NumberUtil.areEquals(null, 0));
        assertFalse(NumberUtil.areEquals(2, null));
        assertTrue(NumberUtil.areEquals(1000, 1000));

        assertEquals(Double.valueOf(12.35), DoubleUtil.getMinDecimalFromDouble(12.345));
        assertEquals(Double.valueOf(0.1), DoubleUtil.getMinDecimalFromDouble(0.1));
        assertNull(DoubleUtil.getMinDecimalFromDouble(null));
    }
}
