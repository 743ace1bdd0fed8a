/*
 * Hosts one LastCallCommentByDoctorFragment child, created without extra arguments.
 */
package com.caltabex.pharmatool.call.fragments;

public class LastCallCommentsFragment extends CallActivityFragment {

    @Override
    protected void createFragments() {
        createFragments(LastCallCommentByDoctorFragment.class);
    }
}
