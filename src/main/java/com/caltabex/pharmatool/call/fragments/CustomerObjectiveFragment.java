/*
 * Shows a call's customer objectives with the same CustomerReqCommentObjFragment child the comment
 * and request screens use, told apart by entity id 10. The child's Fragment_Place follows whether
 * the call is a draft. Once the call is final, the Next, Back, Done and VisitDetails items are
 * hidden. saveData and validRecordsNumber apply each child in turn and stop at the first failure.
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

public class CustomerObjectiveFragment extends CallActivityFragment {
    @Override
    protected void createFragments() {
        HashMap<String, Serializable> fragmentArgs = new HashMap<String, Serializable>();
        fragmentArgs.put("FK_EntityID", 10);

        // A draft call gives Fragment_Place 0 and any other call gives 1.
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
            // A menu without itemNext is left untouched; with it, the code relies on itemBack,
            // itemDone and itemVisitDetails also existing.
            if(menu.findItem(R.id.itemNext)==null)
                return;
            menu.findItem(R.id.itemNext).setVisible(false);
            menu.findItem(R.id.itemBack).setVisible(false);
            menu.findItem(R.id.itemDone).setVisible(false);
            menu.findItem(R.id.itemVisitDetails).setVisible(false);
        }
    }

    public boolean saveData(Boolean saveCall2OnWeb) {
        // Returns false as soon as one child's saveForCall fails, without trying the remaining
        // children; with no children it returns true.
        for (Iterator<CustomerReqCommentObjFragment> iterator = this.<CustomerReqCommentObjFragment>getSingleFragments().iterator(); iterator.hasNext(); ) {
            CustomerReqCommentObjFragment single = iterator.next();

                if(!single.saveForCall(saveCall2OnWeb))
                    return false;
        }
        return true;
    }
    @Override
    protected Integer getOrgOperation() {
        return CallLeftMenuEnum.Objectives.code;
    }
    public BooleanAndString validRecordsNumber(){

        // With no children this fresh object is what gets returned, forced to true.
        BooleanAndString validRecordsNumber = new BooleanAndString();
        for (Iterator<CustomerReqCommentObjFragment> iterator = this.<CustomerReqCommentObjFragment>getSingleFragments().iterator(); iterator.hasNext(); ) {
            CustomerReqCommentObjFragment single = iterator.next();
                validRecordsNumber = single.validRecordsNumber();
                // The first failing child's result is returned as is, with its own res_boolean
                // false.
                if(!validRecordsNumber.res_boolean)
                    return validRecordsNumber;
        }
        // When every child passed, the last child's result is reused with res_boolean set to true.
        validRecordsNumber.res_boolean=true;
        return validRecordsNumber;

    }
}
