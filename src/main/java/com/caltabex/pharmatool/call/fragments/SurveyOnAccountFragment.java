package com.caltabex.pharmatool.call.fragments;

import com.caltabex.pharmatool.enums.CallLeftMenuEnum;

/**
 * The visit's account survey page: the surveys assigned to the call's clinic or organization,
 * answered without a doctor.
 */
public class SurveyOnAccountFragment extends SurveyFragment {

    @Override
    protected boolean isOnAccount() {
        return true;
    }

    @Override
    protected Integer getOrgOperation() {
        return CallLeftMenuEnum.SurveysForAccount.code;
    }
}
