/*
 * Pager adapter that supplies the doctor "about" tabs, one page per class in classArr. Each page
 * is created through DoctorDetailsFragment.createInstance from the doctor's ID, not from the
 * Doctor object.
 */
package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;

import androidx.legacy.app.FragmentPagerAdapter;

import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.R;

class DoctorAboutPagerAdapter extends FragmentPagerAdapter
{
	/**
	 * The order here fixes tab order and must match the title IDs in getPageTitle position by
	 * position.
	 */
	private final Class<?>[] classArr = new Class<?>[] {
					DoctorBasicDetailsFragment.class,
					DoctorProfileFragment.class,
					DoctorAcademicsFragment.class
			};
	
	private final Doctor doctor;
	private final Context context;
	
	public DoctorAboutPagerAdapter(FragmentManager fm, Context context, Doctor doctor)
	{
		super(fm);
		this.context = context;
		this.doctor = doctor;
	}
	
	@Override
	public int getCount()
	{
		return classArr.length;
	}
	
	@Override
	public Fragment getItem(int position)
	{
		return DoctorDetailsFragment.createInstance(doctor.DoctorID, classArr[position]);
	}
	
	@Override
	public CharSequence getPageTitle(int position)
	{
		Resources resources = context.getResources();
		// Parallel to classArr; a tab added there needs a title here, or the index goes out of
		// bounds.
		int[] stringIdArr = new int[]{R.string.ContactInfo, R.string.Profile, R.string.PractiseDetails};
		String tabString = resources.getString(stringIdArr[position]);
		return tabString;
	}
}
