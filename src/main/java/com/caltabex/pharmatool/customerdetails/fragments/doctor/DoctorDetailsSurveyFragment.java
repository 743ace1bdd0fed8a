/*
 * Loads the survey answers for the fragment's doctor, sorts them with the newest call first and
 * shows them in a five-column list with relative widths. When there are no answers, a no-surveys
 * text is shown and the list is hidden.
 */
package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_SurveyAnswers;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.DoctorDetailsCallBusiness;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@SuppressWarnings("unused")
public class DoctorDetailsSurveyFragment extends DoctorDetailsFragment
{
	public DoctorDetailsSurveyFragment() { super(); }

	public DoctorDetailsSurveyFragment(Doctor doctor)
	{
		super(doctor);
	}

	private void initList(Doctor doctor)
	{
		ArrayList<VW_SurveyAnswers> dataList = DoctorDetailsCallBusiness.getDoctorDetailsSurveyData(doctor.DoctorID);
		if (dataList != null) {
			// The comparator compares the second item's CallDate to the first's, which gives
			// descending order; if the comparison throws, for example on a null CallDate, the
			// exception goes to Crashlytics and the pair is treated as equal.
			Collections.sort(dataList, new Comparator<VW_SurveyAnswers>() {
				@Override
				public int compare(VW_SurveyAnswers vw_surveyAnswers, VW_SurveyAnswers vw_surveyAnswers1) {
					try {
						return vw_surveyAnswers1.CallDate.compareTo(vw_surveyAnswers.CallDate);
					}
					catch (Exception e){
						FirebaseCrashlytics.getInstance().recordException(e);
					}
					return 0;
				}
			});
		}

        // relative column widths
        Double[] dimensionWeight = new Double[]{0.5, 0.75, 1.0, 1.0, 0.5};
		// Property names, weights and header strings match position by position, so call date and
		// employee get half the width of the question and answer columns.
		DynamicEntAdapter adapter =  new DynamicEntAdapter<VW_SurveyAnswers>(dataList,new String[]{"CallDate", "Survey", "Question", "AnswerText", "Employee"}, getActivity(),dimensionWeight);

		// The data is fetched and the adapter built before this check, so a detached view only
		// skips the binding.
		if (getView() == null)
			return;
		DynamicEntListView list = (DynamicEntListView) getView().findViewById(R.id.lvSurveys);
		list.setAdapter(
				adapter,
				new Integer[]{
						R.string.CallDate,
						R.string.surveysTV,
						R.string.Question,
						R.string.Answer,
						R.string.Employee
				});
		// A null list counts as empty here. The no-surveys text is only ever made visible
		// here, never hidden again.
		if(dataList == null || dataList.size() <= 0)
		{
			View noSurveys = getView().findViewById(R.id.doctorDetailsNoSurveysTextView);
			noSurveys.setVisibility(dataList == null || dataList.isEmpty() ? View.VISIBLE : View.GONE);
		}
        // A null or empty list hides the list itself, so only the no-surveys text remains.
        list.setVisibility(dataList == null || dataList.isEmpty() ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		initList(doctor);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.doctordetailssurveyfragment, container, false);
		setHasOptionsMenu(true);
		return view;
	}

}
