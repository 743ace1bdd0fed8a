/*
 * Loads the call's comments through the data layer, passing null as the second argument, in place
 * of the inherited doctor-comment fragment's own selection.
 */
package com.caltabex.pharmatool.call.details.fragments;

import com.caltabex.pharmatool.DAL.CallCommentDAL;
import com.caltabex.pharmatool.DAL.Objects.CallComment;
import com.caltabex.pharmatool.call.fragments.LastCallCommentByDoctorFragment;

import java.util.ArrayList;

public class NextCallDetailsCommentByDoctorFragment extends LastCallCommentByDoctorFragment {
    @Override
    protected ArrayList<CallComment> initComments() {
        return CallCommentDAL.getCallComments(mCall, null);
    }
}
