/*
 * Base fragment for the doctor detail tabs. It holds the Doctor being shown and keeps it across
 * recreation: the doctor is saved in the instance state bundle and read back in onActivityCreated.
 * When the host is a CustomerDetailsActivity, it also reads the doctor clinic ID from that
 * activity. createInstance builds a chosen subclass by reflection from a doctor ID.
 */
package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.app.Fragment;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.customerdetails.CustomerDetailsActivity;

import java.lang.reflect.Constructor;

public class DoctorDetailsFragment extends Fragment
{
	/*
	 * Constants
	 */

	private static final String DOCTOR_KEY = "Doctor";

	/*
	 * Class variables
	 */

	Doctor doctor;
	Integer DoctorClinicID;

	/*
	 * Init
	 */

	public DoctorDetailsFragment()
	{
	}

	public DoctorDetailsFragment(Doctor doctor)
	{
		this.doctor = doctor;
	}

	/**
	 * Looks up the public constructor of cls that takes a Doctor, so cls must be a
	 * DoctorDetailsFragment subclass that declares one. Any failure is reported to Crashlytics and
	 * null is returned; this covers the lookup, the load and the cast.
	 */
	public static DoctorDetailsFragment createInstance(Integer DoctorID, Class<?> cls)
	{
		DoctorDetailsFragment tmp = null;
		try
		{
			Constructor constructor = cls.getConstructor(Doctor.class);
			tmp = (DoctorDetailsFragment) constructor.newInstance(new Doctor().loadByPrimaryKey2(DoctorID));
		}
		catch (Exception e)
		{
            FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}

		return tmp;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		/*
		 * Put the doctor we have in our object in to the instance stash
		 */

		outState.putSerializable(DOCTOR_KEY, doctor);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		/*
		 * Load the doctor back from the instance bundle
		 */

		if (savedInstanceState != null)
		{
			// Overrides whatever the constructor set, because a recreated fragment comes back
			// through the no-argument constructor with doctor null.
			doctor = (Doctor) savedInstanceState.getSerializable(DOCTOR_KEY);
		}
		if (getActivity() instanceof CustomerDetailsActivity){
            try
            {
                // Any exception here is recorded and leaves DoctorClinicID unset.
                DoctorClinicID = ((CustomerDetailsActivity) getActivity()).getDoctorClinic().DoctorClinicID;
            }catch (Exception ex)
            {
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
        }
	}
}
