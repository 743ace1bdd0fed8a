/*
 * Fragment that shows a doctor's licence and degree details as label/value rows in
 * lvDoctorAcademics. onActivityCreated passes the inherited doctor to initList. initList builds an
 * ordered map from string resource IDs to values and hands it to EntInfoAdapter.
 */
package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.caltabex.pharmatool.Adapters.EntInfoAdapter;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.R;

import java.util.LinkedHashMap;

public class DoctorAcademicsFragment extends DoctorDetailsFragment {
	public DoctorAcademicsFragment() {}
	public DoctorAcademicsFragment(Doctor doctor) {
		super(doctor);
	}
	
	private void initList(Doctor doctor) {
		// LinkedHashMap keeps insertion order, so rows appear in the order the entries are put
		// below.
		LinkedHashMap<Integer, Object> map = new LinkedHashMap<>();
		
		// With no doctor the list gets no adapter and stays empty.
		if(doctor == null)
			return;
		
		map.put(R.string.PracticeLicenseNumber, doctor.PracticeLicenseNumber);
		map.put(R.string.PracticeLicenseIssueDate, doctor.PracticeLicenseIssueDate);
		map.put(R.string.PracticeLicenseExpiryDate, doctor.PracticeLicenseExpiryDate);
		map.put(R.string.MedicalDegreeFrom, doctor.MedicalDegreeFrom);
		// Year fields are converted to strings, and a missing year stays null instead of becoming
		// the text "null".
		map.put(R.string.MedicalDegreeYear, doctor.MedicalDegreeYear == null ? null : Integer.toString(doctor.MedicalDegreeYear));
		map.put(R.string.MastersDegreeFrom, doctor.MastersDegreeFrom);
		map.put(R.string.MastersDegreeDetails, doctor.MastersDegreeDetails);
		map.put(R.string.MastersDegreeYear, doctor.MastersDegreeYear == null ? null : Integer.toString(doctor.MastersDegreeYear));
		map.put(R.string.PhDDegreeFrom, doctor.PhDDegreeFrom);
		map.put(R.string.PhDDegreeDetails, doctor.PhDDegreeDetails);
		map.put(R.string.PhDDegreeYear, doctor.PhDDegreeYear == null ? null : Integer.toString(doctor.PhDDegreeYear));
		map.put(R.string.OtherDegreeFrom, doctor.OtherDegreeFrom);
		map.put(R.string.OtherDegreeDetails, doctor.OtherDegreeDetails);
		map.put(R.string.OtherDegreeYear, doctor.OtherDegreeYear != null ? Integer.toString(doctor.OtherDegreeYear) : null);
		
		// The map is built before this check, so it is simply dropped when there is no view to
		// fill.
		if(getView() == null)
			return;
		
		// Getting UI components
		ListView infoList = (ListView) getView().findViewById(R.id.lvDoctorAcademics);
		
		infoList.setAdapter(new EntInfoAdapter(getActivity(), map));
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initList(doctor);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// No data is bound here; the list is filled later in onActivityCreated, once the view
		// exists.
		View root = inflater.inflate(R.layout.doctoracademics, container, false);
		return root;
	}
}
