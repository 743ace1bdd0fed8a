/*
 * Shows the survey answers recorded during calls to an organization, newest call first.
 * onActivityCreated loads the organization from the intent, and initList fetches VW_SurveyAnswers
 * rows through DoctorDetailsCallBusiness. It sorts them by CallDate in descending order and binds
 * them to a six-column DynamicEntListView. A null or empty result hides the list and shows the
 * no-surveys text.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_SurveyAnswers;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.DoctorDetailsCallBusiness;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class OrganizationDetailsSurveyFragment extends Fragment {
    private Organization currentOrg;

    private void initList(Organization currentOrg) {
        ArrayList<VW_SurveyAnswers> surveys = DoctorDetailsCallBusiness.getOrganizationDetailsSurveyData(currentOrg.OrganizationID);
        // A null result skips sorting, and the adapter below is then built with null.
        if (surveys != null) {
            // newest calls first
            Collections.sort(surveys, new Comparator<VW_SurveyAnswers>() {
                @Override
                public int compare(VW_SurveyAnswers o1, VW_SurveyAnswers o2) {
                    // Comparing o2 against o1 reverses the natural order: if A's date is earlier
                    // than B's, B comes first. Any exception, such as a null CallDate, makes the
                    // pair compare as equal.
                    try {
                        return o2.CallDate.compareTo(o1.CallDate);
                    } catch (Exception ex) {
                        return 0;
                    }
                }
            });
        }
        // Each field pairs by position with one number in the Double array and one header string:
        // CallDate 0.5, Survey 0.75, Question 1.0, AnswerText 1.0, DoctorName 0.5, Employee 1.0.
        final String[] fields = new String[]{"CallDate", "Survey", "Question", "AnswerText", "DoctorName", "Employee"};
        DynamicEntAdapter entAdapter = new DynamicEntAdapter(surveys, fields, getActivity(), new Double[]{0.5, 0.75, 1.0, 1.0, 0.5, 1.0});
        // The adapter is built first; only binding it needs the view.
        if (getView() == null)
            return;
        DynamicEntListView lvSurveys = (DynamicEntListView) getView().findViewById(R.id.lvSurveys);
        lvSurveys.setAdapter(entAdapter, new Integer[]{R.string.CallDate, R.string.surveysTV, R.string.Question, R.string.Answer, R.string.doctor, R.string.Employee});

        // null and an empty list are treated alike.
        boolean noSurveys = surveys == null || surveys.isEmpty();
        if (noSurveys)
            getView().findViewById(R.id.doctorDetailsNoSurveysTextView).setVisibility(noSurveys ? View.VISIBLE : View.GONE);
        lvSurveys.setVisibility(noSurveys ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Intent intent = getActivity().getIntent();
        currentOrg = OrganizationDAL.getOrganizationByOrganizationID(intent.getIntExtra("OrganizationID", -1));
        initList(currentOrg);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.doctordetailssurveyfragment, container, false);
    }

}
