/*
 * Shows an organization's profile as ordered label and value rows: classification, size category,
 * licence, tax card, accreditation, establishment date and notes. initList runs from
 * onActivityCreated after onCreateView has inflated the layout. It looks the organization up from
 * the "OrganizationID" intent extra and fills a LinkedHashMap keyed by string resource IDs. Each
 * entry becomes one adapter row in insertion order.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.caltabex.pharmatool.Adapters.EntInfoAdapter;
import com.caltabex.pharmatool.DAL.ClassificationDAL;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class OrganizationProfileFragment extends Fragment {

	private void initList(){
		Organization org;
		LinkedHashMap<Integer,Object> data = new LinkedHashMap<>();
		org = OrganizationDAL.getOrganizationByOrganizationID(getActivity().getIntent().getIntExtra("OrganizationID", -1));
		// The classification is shown by name, resolved from its ID through ClassificationDAL.
		data.put(R.string.classification, ClassificationDAL.getClassificationName(org.FK_ClassificationID));
		data.put(R.string.PhysicalSizeCategory, org.getPhysicalSizeCategory());
		data.put(R.string.PracticeLicenseNumber, org.PracticeLicenseNumber);
		data.put(R.string.PracticeLicenseIssueDate, org.PracticeLicenseIssueDate);
		data.put(R.string.PracticeLicenseExpiryDate, org.PracticeLicenseExpiryDate);
		data.put(R.string.TaxCardNumber, org.TaxCardNumber);
		data.put(R.string.TaxCardIssueDate, org.TaxCardIssueDate);
		data.put(R.string.TaxCardExpiryDate,org.TaxCardExpiryDate);
		data.put(R.string.Accreditation, org.Accreditation);
		data.put(R.string.AccreditationAgency, org.AccreditationAgency);
		data.put(R.string.AccreditationDate, org.AccreditationIssueDate);
		data.put(R.string.AccreditationExpirationDate, org.AccreditationExpiryDate);
		data.put(R.string.EstablishmentDate, org.EstablishmentDate);
		data.put(R.string.Notes, org.Notes);
		// Without a view the rows are collected but never shown.
		if (getView()==null) return;
		ListView lvOrg = (ListView) getView().findViewById(R.id.lvOrgProfile);
		// The map's entries are copied into a list, so the adapter keeps the put order.
		lvOrg.setAdapter(new EntInfoAdapter(getActivity(), R.layout.listviewrow, new ArrayList<>(data.entrySet())));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View v = inflater.inflate(R.layout.organizationprofile, container, false);
		return v;
	}
}
