/*
 * Shows a call's customer requests by hosting CustomerReqCommentObjFragment children created with
 * entity id 8 and a Fragment_Place taken from the call's draft state. For finished calls the
 * menu's navigation items are hidden. saveData and validRecordsNumber run over the children and
 * stop at the first failure. saveComments walks the same child list typed as
 * NextCallCommentsByDoctorFragment.
 */
package com.caltabex.pharmatool.call.fragments;

import android.view.Menu;
import android.view.MenuInflater;

import com.caltabex.pharmatool.CustomerRequestCommentObjective.CustomerReqCommentObjFragment;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;
import com.caltabex.pharmatool.util.BooleanAndString;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

public class CustomerRequestFragment extends CallActivityFragment {
    Call call;
    @Override
    protected void createFragments() {
        HashMap<String, Serializable> fragmentArgs = new HashMap<String, Serializable>();
        // Entity id 8 is the value this screen sends; the comment and objective screens send 9 and
        // 10 to the same child class.
        fragmentArgs.put("FK_EntityID", 8);

        // Fragment_Place is 0 while the call is a draft and 1 after that.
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
            // If itemNext is absent the method returns at once; if it exists, the other three
            // lookups must also succeed, or setVisible is called on null.
            if(menu.findItem(R.id.itemNext)==null)
                return;
            menu.findItem(R.id.itemNext).setVisible(false);
            menu.findItem(R.id.itemBack).setVisible(false);
            menu.findItem(R.id.itemDone).setVisible(false);
            menu.findItem(R.id.itemVisitDetails).setVisible(false);
        }
    }

    public boolean saveComments()
    {
        // Stops at the first child whose saveComments returns false; an empty child list returns
        // true.
        for (Iterator<NextCallCommentsByDoctorFragment> iterator = this.<NextCallCommentsByDoctorFragment>getSingleFragments().iterator(); iterator.hasNext(); ) {
           NextCallCommentsByDoctorFragment single = iterator.next();

               if(!single.saveComments())
                   return false;
        }
        return true;
    }

    public boolean saveData(Boolean saveCall2OnWeb) {
        // Children are saved in the order getSingleFragments returns them; a false from one child
        // ends the loop, and the children after it are not saved.
        for (Iterator<CustomerReqCommentObjFragment> iterator = this.<CustomerReqCommentObjFragment>getSingleFragments().iterator(); iterator.hasNext(); ) {
            CustomerReqCommentObjFragment single = iterator.next();

                if(!single.saveForCall(saveCall2OnWeb))
                    return false;
        }
        return true;
    }
    @Override
    protected Integer getOrgOperation() {
        return CallLeftMenuEnum.Request.code;
    }
    public BooleanAndString validRecordsNumber(){

        BooleanAndString validRecordsNumber = new BooleanAndString();
        for (Iterator<CustomerReqCommentObjFragment> iterator = this.<CustomerReqCommentObjFragment>getSingleFragments().iterator(); iterator.hasNext(); ) {
            CustomerReqCommentObjFragment single = iterator.next();
            // The returned object is the child's own, so the caller sees that child's res_boolean
            // and message.
            validRecordsNumber = single.validRecordsNumber();
            if(!validRecordsNumber.res_boolean)
                return validRecordsNumber;
        }
        // Reached only if no child failed; this forces true on the last child's result, or on the
        // new object when there were no children.
        validRecordsNumber.res_boolean=true;
        return validRecordsNumber;

    }


}
