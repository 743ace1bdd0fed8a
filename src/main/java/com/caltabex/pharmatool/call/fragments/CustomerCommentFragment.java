/*
 * Shows a call's customer comments by hosting CustomerReqCommentObjFragment children and passing
 * save and validation on to them. createFragments builds the children's arguments from whether the
 * call is a draft. onPrepareOptionsMenu hides the navigation items once the call is no longer a
 * draft. saveData and validRecordsNumber walk the children in the order getSingleFragments yields
 * them.
 */
package com.caltabex.pharmatool.call.fragments;

import android.view.Menu;
import android.view.MenuInflater;

import com.caltabex.pharmatool.CustomerRequestCommentObjective.CustomerReqCommentObjFragment;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;
import com.caltabex.pharmatool.util.BooleanAndString;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

public class CustomerCommentFragment extends CallActivityFragment {
    @Override
    protected void createFragments() {
        HashMap<String, Serializable> fragmentArgs = new HashMap<String, Serializable>();
        // Entity id 9 is what sets this screen's child apart from the objective (10) and request
        // (8) screens, which use the same child class.
        fragmentArgs.put("FK_EntityID", 9);

        // Fragment_Place is 0 for a draft call and 1 otherwise, which tells the child the call's
        // state.
        if (callIsDraft())
            fragmentArgs.put("Fragment_Place", 0);
        else {
            fragmentArgs.put("Fragment_Place", 1);
        }
        createFragments(CustomerReqCommentObjFragment.class, fragmentArgs);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (!callIsDraft()) {
            // Only itemNext is checked: if it exists, the other three items must exist too, or
            // findItem returns null for them and setVisible throws.
            if(menu.findItem(R.id.itemNext)==null)
                return;
            menu.findItem(R.id.itemNext).setVisible(false);
            menu.findItem(R.id.itemBack).setVisible(false);
            menu.findItem(R.id.itemDone).setVisible(false);
            menu.findItem(R.id.itemVisitDetails).setVisible(false);
        }
    }

    public boolean saveData(Boolean saveCall2OnWeb) {
        // Saving stops at the first child whose saveForCall returns false, so later children are
        // left unsaved; with no children the result is true.
        for (Iterator<CustomerReqCommentObjFragment> iterator = this.<CustomerReqCommentObjFragment>getSingleFragments().iterator(); iterator.hasNext(); ) {
            CustomerReqCommentObjFragment single = iterator.next();

            if(!single.saveForCall(saveCall2OnWeb))
                return false;
        }
        return true;
    }
    @Override
    protected Integer getOrgOperation() {
        return CallLeftMenuEnum.Comments.code;
    }
    public BooleanAndString validRecordsNumber(){

        BooleanAndString validRecordsNumber = new BooleanAndString();
        for (Iterator<CustomerReqCommentObjFragment> iterator = this.<CustomerReqCommentObjFragment>getSingleFragments().iterator(); iterator.hasNext(); ) {
            CustomerReqCommentObjFragment single = iterator.next();
            // Each child's result replaces the previous one, so a failure is returned as that
            // child's own object.
            validRecordsNumber = single.validRecordsNumber();
            if(!validRecordsNumber.res_boolean)
                return validRecordsNumber;
        }
        // This line is reached only when no child failed. The result is the last child's object
        // with res_boolean set to true, or the fresh BooleanAndString when there were no children.
        validRecordsNumber.res_boolean=true;
        return validRecordsNumber;

    }
}
