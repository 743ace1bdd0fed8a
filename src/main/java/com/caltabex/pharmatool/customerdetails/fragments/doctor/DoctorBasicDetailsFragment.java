/*
 * Fragment that lists a doctor's code, name and contact channels as label/value rows in
 * lvDoctorContactInfo. It fills them in onActivityCreated from the inherited doctor.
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

public class DoctorBasicDetailsFragment extends DoctorDetailsFragment {
	public DoctorBasicDetailsFragment() {}
	public DoctorBasicDetailsFragment(Doctor doctor) {
		super(doctor);
	}
	
	private void initList(Doctor doctor) {
		// Insertion order decides row order on screen, from code and name first through the social
		// links.
		LinkedHashMap<Integer, Object> map = new LinkedHashMap<Integer, Object>();
		
		// A null doctor leaves the list without an adapter.
		if(doctor == null)
			return;
		
		map.put(R.string.code, doctor.DoctorCode);
		map.put(R.string.name, doctor.DoctorName);
		map.put(R.string.phone, doctor.Phone);
		map.put(R.string.mobileDoctor, doctor.Mobile);
		map.put(R.string.fax, doctor.Fax);
		map.put(R.string.email, doctor.Email);
		map.put(R.string.webAddress, doctor.WebAddress);
		map.put(R.string.facebook, doctor.Facebook);
		map.put(R.string.twitter, doctor.Twitter);
		map.put(R.string.linkedin, doctor.LinkedIn);
		
		// The list is looked up from getView, so this step only works after onCreateView has
		// returned its layout.
		if(getView() == null)
			return;
		
		// Getting UI components
		ListView infoList = (ListView) getView().findViewById(R.id.lvDoctorContactInfo);
		
		infoList.setAdapter(new EntInfoAdapter(getActivity(), map));
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initList(doctor);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.doctorbasicdetails, container, false);
		return root;
	}
}
