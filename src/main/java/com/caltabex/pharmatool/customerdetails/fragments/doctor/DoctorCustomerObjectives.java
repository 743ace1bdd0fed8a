/*
 * Fragment that embeds a CustomerReqCommentObjFragment with FK_EntityID 10, the doctor and an
 * optional clinic ID, in the single container from onCreateView.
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

public class DoctorCustomerObjectives extends DoctorDetailsFragment
{
	public DoctorCustomerObjectives()
	{
	}
	public DoctorCustomerObjectives(Doctor doctor)
	{
		super(doctor);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		// Nested fragments go through the child manager so that they are kept and restored with
		// this fragment.
		FragmentManager fm = getChildFragmentManager();
		CustomerReqCommentObjFragment fragment = new CustomerReqCommentObjFragment();
		Bundle fragmentBundle = new Bundle();
		// Sibling hosts pass 8 and 9 here; the remaining arguments match theirs.
		fragmentBundle.putInt("FK_EntityID", 10);
		fragmentBundle.putInt("Fragment_Place", 2);
		fragmentBundle.putSerializable("doctor", doctor);
		// The clinic ID key is added only when the inherited DoctorClinicID is set.
		if (DoctorClinicID != null)
			fragmentBundle.putInt("DoctorClinicID", DoctorClinicID);
		// Arguments are set before the transaction, so the child can read them when it is created.
		fragment.setArguments(fragmentBundle);
		
		// The child is added into the container inflated by onCreateView, unless one is
		// already there.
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
