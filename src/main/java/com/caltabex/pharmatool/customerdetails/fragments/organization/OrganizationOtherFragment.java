/*
 * Shows an organization's licensing, accreditation and establishment details as label and value
 * rows. initList looks the organization up from the "OrganizationID" intent extra and collects the
 * rows. It runs from onActivityCreated, after onCreateView has inflated the layout that holds the
 * list. The map keys are string resource IDs used as row labels, and LinkedHashMap keeps the rows
 * in the order they are put.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.caltabex.pharmatool.Adapters.EntInfoAdapter;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class OrganizationOtherFragment extends Fragment {

	private void initList(){
		Organization org;
		LinkedHashMap<Integer,Object> data = new LinkedHashMap<>();
		org = OrganizationDAL.getOrganizationByOrganizationID(getActivity().getIntent().getIntExtra("OrganizationID", -1));
		data.put(R.string.PracticeLicenseNumber, org.PracticeLicenseNumber);
		data.put(R.string.PracticeLicenseIssueDate, org.PracticeLicenseIssueDate);
		data.put(R.string.PracticeLicenseExpiryDate, org.PracticeLicenseExpiryDate);
		data.put(R.string.Accreditation, org.Accreditation);
		data.put(R.string.AccreditationAgency, org.AccreditationAgency);
		data.put(R.string.AccreditationDate, org.AccreditationIssueDate);
		data.put(R.string.AccreditationExpirationDate, org.AccreditationExpiryDate);
		data.put(R.string.EstablishmentDate, org.EstablishmentDate);
		// The organization is loaded before this check, but without a view nothing is shown and
		// the collected rows are dropped.
		if (getView()==null) return;
		ListView lvOrg = (ListView) getView().findViewById(R.id.lvOrgOtherInfo);
		// Each map entry becomes one adapter row, in insertion order.
		lvOrg.setAdapter(new EntInfoAdapter(getActivity(), R.layout.listviewrow, new ArrayList<>(data.entrySet())));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View v = inflater.inflate(R.layout.organizationother, container, false);
		return v;
	}
}
