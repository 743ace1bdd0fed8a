/*
 * Fragment that places a CustomerReqCommentObjFragment, configured with FK_EntityID 8, the doctor
 * and an optional clinic ID, into its single container.
 */
package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.CustomerRequestCommentObjective.CustomerReqCommentObjFragment;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.R;

public class DoctorCustomerRequests extends DoctorDetailsFragment
{
	public DoctorCustomerRequests()
	{
	}
	public DoctorCustomerRequests(Doctor doctor)
	{
		super(doctor);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		FragmentManager fm = getChildFragmentManager();
		CustomerReqCommentObjFragment fragment = new CustomerReqCommentObjFragment();
		Bundle fragmentBundle = new Bundle();
		// Sibling hosts pass 9 and 10 here; this number is the only argument that differs among
		// them.
		fragmentBundle.putInt("FK_EntityID", 8);
		fragmentBundle.putInt("Fragment_Place", 2);
		// When DoctorClinicID is null, the key is omitted rather than stored.
		if (DoctorClinicID != null)
			fragmentBundle.putInt("DoctorClinicID", DoctorClinicID);
		fragmentBundle.putSerializable("doctor", doctor);
		fragment.setArguments(fragmentBundle);
		
		// When the container already holds a fragment, for example one restored with this
		// fragment, nothing is added. The newly built fragment is then discarded, which avoids
		// stacking two children.
		if (fm.findFragmentById(R.id.singleFragmentContainer) == null)
			fm.beginTransaction().add(R.id.singleFragmentContainer, fragment, null).commit();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.single_fragment_container, container, false);
		
		// Setting to show option menu
		setHasOptionsMenu(true);
		
		return root;
	}
}
