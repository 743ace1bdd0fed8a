/*
 * Builds its child fragments from SingleCallDetailsProductFragment and shows the current child
 * again each time this fragment becomes visible.
 */
package com.caltabex.pharmatool.call.details;

import com.caltabex.pharmatool.call.details.fragments.SingleCallDetailsProductFragment;
import com.caltabex.pharmatool.call.fragments.CallActivityFragment;

public class CallDetailsProductFragment extends CallActivityFragment  {

    @Override
    protected void createFragments() {
        createFragments(SingleCallDetailsProductFragment.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            showCurrentFragment();
    }
}
