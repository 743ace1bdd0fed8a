/*
 * Fragment that hosts a CustomerReqCommentObjFragment in the single container from onCreateView,
 * configured through arguments. The arguments are an FK_EntityID of 9, the Fragment_Place, the
 * doctor and, when set, the clinic ID.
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

public class DoctorCustomerComments extends DoctorDetailsFragment
{
	public DoctorCustomerComments()
	{
	}
	public DoctorCustomerComments(Doctor doctor)
	{
		super(doctor);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		// The child fragment manager ties the hosted fragment's lifecycle to this fragment.
		FragmentManager fm = getChildFragmentManager();
		CustomerReqCommentObjFragment fragment = new CustomerReqCommentObjFragment();
		Bundle fragmentBundle = new Bundle();
		// This value is the only argument that sets this host apart from the sibling request and
		// objective fragments, which pass 8 and 10.
		fragmentBundle.putInt("FK_EntityID", 9);
		// DoctorClinicID is inherited; when it is null the key is left out entirely, so the child
		// finds no clinic ID.
		if (DoctorClinicID != null)
			fragmentBundle.putInt("DoctorClinicID", DoctorClinicID);
		fragmentBundle.putInt("Fragment_Place", 2);
		// putSerializable requires Doctor to be Serializable.
		fragmentBundle.putSerializable("doctor", doctor);
		fragment.setArguments(fragmentBundle);
		
		// A new child fragment is added unless one was restored, placed in the single
		// container from onCreateView.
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
