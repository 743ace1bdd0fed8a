/*
 * Shows the doctor's practice license number, issue date and expiry date as label and value rows.
 * Labels are string resource IDs, and the LinkedHashMap keeps them in insertion order for the
 * adapter.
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

@SuppressWarnings("unused")
public class DoctorOtherDetailsFragment extends DoctorDetailsFragment
{
	public DoctorOtherDetailsFragment() { super(); }

	public DoctorOtherDetailsFragment(Doctor doctor)
	{
		super(doctor);
	}

	private void initList(Doctor doctor)
	{
		LinkedHashMap<Integer, Object> infoMap = new LinkedHashMap<>();

		// With a null doctor, only the license number row is added, with an empty value; the two
		// date rows are left out.
		infoMap.put(R.string.PracticeLicenseNumber, doctor != null ? doctor.PracticeLicenseNumber : "");
		if (doctor != null)
		    infoMap.put(R.string.PracticeLicenseIssueDate, doctor.PracticeLicenseIssueDate);
		if (doctor != null)
			infoMap.put(R.string.PracticeLicenseExpiryDate, doctor.PracticeLicenseExpiryDate);

		// The map is built before this check, so a missing view just drops it.
		if (getView() == null) return;
		ListView list = (ListView) getView().findViewById(R.id.lvDoctorOther);
		list.setAdapter(new EntInfoAdapter(getActivity(), infoMap));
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
		return inflater.inflate(R.layout.doctorotherdetails, container, false);
	}

}
