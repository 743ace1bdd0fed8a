package com.caltabex.pharmatool.views.slidingtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlidingTabLayoutTest {
    private static final String[] TITLES = {"Info", "Clinics", "Notes"};

    private ViewPager pager;
    private SlidingTabLayout tabs;

    @Before
    public void setUp() {
        Application context = RuntimeEnvironment.getApplication();
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        tabs = new SlidingTabLayout(context);
        tabs.setViewPager(pager);
    }

    private List<TextView> tabViews() {
        List<TextView> found = new ArrayList<>();
        collect(tabs, found);
        return found;
    }

    private static void collect(ViewGroup group, List<TextView> found) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView)
                found.add((TextView) child);
            else if (child instanceof ViewGroup)
                collect((ViewGroup) child, found);
        }
    }

    @Test
    public void oneTabPerPageTitledByTheAdapterAndClickingATabMovesThePager() {
        List<TextView> tabViews = tabViews();
        assertEquals(TITLES.length, tabViews.size());
        for (int i = 0; i < TITLES.length; i++)
            assertEquals(TITLES[i], tabViews.get(i).getText().toString());
        assertTrue(tabViews.get(0).isSelected());

        tabViews.get(2).performClick();

        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabViews.get(2).isSelected());
        assertFalse(tabViews.get(0).isSelected());
    }

    @Test
    public void pagerMovesTheSelectionAndReachesTheScreensListener() {
        final List<Integer> selected = new ArrayList<>();
        tabs.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });

        pager.setCurrentItem(1);

        assertTrue(tabViews().get(1).isSelected());
        assertFalse(tabViews().get(0).isSelected());
        assertEquals(1, selected.size());
        assertEquals(1, (int) selected.get(0));
    }
}
