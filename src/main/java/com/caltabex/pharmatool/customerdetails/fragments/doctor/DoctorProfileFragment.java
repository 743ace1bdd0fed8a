/*
 * Lists the doctor's profile: type, speciality, classification, personality style, likes,
 * dislikes, gender, birth date and notes. Foreign-key IDs are resolved to names through the DAL
 * lookups, and the rows are bound to a ListView through EntInfoAdapter in insertion order.
 */
package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.caltabex.pharmatool.Adapters.EntInfoAdapter;
import com.caltabex.pharmatool.DAL.DoctorDAL;
import com.caltabex.pharmatool.DAL.DoctorTypeDAL;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.SocialStyleDAL;
import com.caltabex.pharmatool.DAL.SpecialityDAL;
import com.caltabex.pharmatool.R;

import java.util.LinkedHashMap;

public class DoctorProfileFragment extends DoctorDetailsFragment
{
	public DoctorProfileFragment() { super(); }

	public DoctorProfileFragment(Doctor doctor)
	{
		super(doctor);
	}

	private void initList(Doctor doctor)
	{
		LinkedHashMap<Integer, Object> infoMap = new LinkedHashMap<>();

		// A null doctor returns before the view is touched, so the list is left without an
		// adapter.
		if (doctor == null)
			return;

		// The type and speciality lookups take the foreign keys as strings, and their results are
		// read without a null check.
		infoMap.put(R.string.type, DoctorTypeDAL.getDoctorTypeByID(doctor.FKDoctorTypeID.toString()).DoctorTypeName);
		infoMap.put(R.string.speciality, SpecialityDAL.getSpecialityByID(doctor.FKSpecialityID.toString()).SpecialityName);
		infoMap.put(R.string.Classification, DoctorDAL.getCurrentDoctorClassification(doctor));
		infoMap.put(R.string.PersonalityStyle, SocialStyleDAL.getSocialStyle(doctor.FKSocialStyleID));
		infoMap.put(R.string.Likes, doctor.Likes);
		infoMap.put(R.string.Dislikes, doctor.Dislikes);
		Resources resources = getResources();
		// Gender false shows the male string and true shows the female string.
		infoMap.put(R.string.Gender, !doctor.Gender ? resources.getString(R.string.male) : resources.getString(R.string.female));
		infoMap.put(R.string.BirthDate, doctor.BirthDate);
		infoMap.put(R.string.Notes, doctor.Notes);

		if (getView() == null) return;
		ListView list = (ListView) getView().findViewById(R.id.lvDoctorProfile);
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
		return inflater.inflate(R.layout.doctorprofile, container, false);
	}

}
