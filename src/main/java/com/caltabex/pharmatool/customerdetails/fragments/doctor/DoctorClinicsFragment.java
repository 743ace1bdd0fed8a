package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.PeriodDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.customerdetails.adapters.ClinicAdapter;

import java.util.ArrayList;
import java.util.Locale;

public class DoctorClinicsFragment extends DoctorDetailsFragment {
	public DoctorClinicsFragment() {}
	public DoctorClinicsFragment(Doctor doctor) {
		super(doctor);
	}
	
	// UI elements
	private ListView allDoctorClinicsListView;
	
	// Data
	private ArrayList<DoctorClinic> allDoctorClinics;
	
	// Methods used to initialize the data
	private void initClinicList() {
        // doctor must be non-null here, because DoctorID is dereferenced.
        allDoctorClinics = DoctorClinicDAL.getDoctorClinicsByDoctorID(doctor.DoctorID.toString());

		initClinicsListView();
    }
	
	private void initClinicsListView() {
		// Getting the period ID passed to the activity, defaulting to the current period
		Intent intent = getActivity().getIntent();
		// An explicit PeriodID in the launching intent takes precedence, otherwise the current
		// period is used; getCurrentPeriod is evaluated even when the extra is present.
		int periodID = intent.getIntExtra("PeriodID", PeriodDAL.getCurrentPeriod().PeriodID);
		
		ClinicAdapter allClinicsAdapter = new ClinicAdapter(getActivity(), allDoctorClinics, periodID);
		allDoctorClinicsListView.setAdapter(allClinicsAdapter);

		// This is required to notify the adapter to get data from the
		// clinic database
		allClinicsAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// The list view is looked up from the inflated layout, so with no view there is nothing to
		// bind.
		if(getView() == null)
			return;
		
		allDoctorClinicsListView = (ListView) getView().findViewById(R.id.ListViewDoctorClinics);
		
		initClinicList();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.doctorclinicsv2, container, false);
		// This changes the default locale for the whole process, not only this fragment.
		Locale.setDefault(Locale.US);
		
		// Setting to show option menu
		setHasOptionsMenu(true);
		
		return root;
	}
}
