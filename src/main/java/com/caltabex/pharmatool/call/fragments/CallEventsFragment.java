/*
 * Events section of the call screen. It fills itself with editable event children when callIsDraft
 * holds, and with read-only detail children otherwise. It reports the Events code as its section,
 * so Next is hidden when Events is the last section. saveEvents and validRecordsNumber go through
 * the children in order.
 */
package com.caltabex.pharmatool.call.fragments;

import android.view.Menu;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;
import com.caltabex.pharmatool.fragments.SingleCallDetailsEventsFragment;

public class CallEventsFragment extends CallActivityFragment {

    @Override
    protected void createFragments() {
        // Draft, or hosted outside the details activity, gives editable events; otherwise
        // read-only details.
        if (callIsDraft())
            createFragments(SingleCallEventsFragment.class);
        else createFragments(SingleCallDetailsEventsFragment.class);
    }

    @Override
    protected Integer getOrgOperation(){
        return CallLeftMenuEnum.Events.code;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Any failure while changing the menu, such as a missing item, is ignored.
        try{
            if (!callIsDraft())
                return;

            menu.findItem(R.id.itemDoctorDetails).setVisible(false);
            // Only the first call's organization ID decides whether organization details are
            // hidden.
            if (getCalls().size() > 0 && getCalls().get(0).FKOrganizationID !=null){
                menu.findItem(R.id.itemOrganizationDetails).setVisible(false);
            }
        }catch (Exception e){}
    }

    /**
     * Stops at the first child that fails; an exception is logged and counts as a failure.
     */
    public boolean saveEvents() {
        try {
            // Each child is used as a SingleCallEventsFragment; a child of another class fails the
            // cast and lands in the catch.
            for (SingleCallEventsFragment eventsFragment : this.<SingleCallEventsFragment>getSingleFragments()) {
                if (!eventsFragment.saveEvents())
                    return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Any exception is logged and the result is true.
     */
    public boolean validRecordsNumber() {
        try {
            for (SingleCallEventsFragment eventsFragment : this.<SingleCallEventsFragment>getSingleFragments()) {
                if (!eventsFragment.validRecordsNumber())
                    return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
