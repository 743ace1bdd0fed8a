/*
 * Supplies the three event tabs to a pager: past, current and future. Each tab is a new
 * ListOfEventsFragment built with the host and its position. The adapter remembers the fragment
 * the pager marks as primary, so the host can reach the visible tab. Titles come from string
 * resources indexed by position.
 */
package com.caltabex.pharmatool.events;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.legacy.app.FragmentPagerAdapter;

import com.caltabex.pharmatool.R;

class EventsTabsAdapter extends FragmentPagerAdapter
{
    /**
     * Only the length of this array is used, and it sets the page count to three. Its entries are
     * never used to build pages.
     */
    private final Class<?>[] classArr = new Class<?>[] {
            ListOfEventsFragment.class,
            ListOfEventsFragment.class,
            ListOfEventsFragment.class,
    };

    private final Context context;

    private Fragment mCurrentFragment;

    private EventsTabsI hoster;

    public EventsTabsAdapter(FragmentManager fm, Context context, EventsTabsI hoster)
    {
        super(fm);
        this.context = context;
        this.hoster = hoster;
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (getCurrentFragment() != object) {
            // The stored fragment is replaced only when the pager reports a different primary
            // page.
            mCurrentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return classArr.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The page position becomes the tab index the fragment uses to choose its query.
        ListOfEventsFragment listOfEventsFragment = ListOfEventsFragment.createInstance(hoster, position);
        return listOfEventsFragment;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // The order must match the tab indexes: 0 past, 1 current, 2 future. Any position from 3
        // up would fall outside this array.
        int[] title_ids = new int[] { R.string.past, R.string.current, R.string.future };
        Resources resources = context.getResources();
        return resources.getString(title_ids[position]);
    }

}
