/*
 * Shows an organization's two contact persons in two separate lists. initList loads the
 * organization from the intent's OrganizationID and fills two LinkedHashMaps with the same four
 * labels: name, title, mobile and email. The values come from the ContactPerson1 and
 * ContactPerson2 fields. Each map is then bound to its own ListView through EntInfoAdapter.
 * onActivityCreated calls initList after onCreateView has inflated the layout that holds both
 * lists.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Fragment;
import android.content.Intent;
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

public class OrganizationContactPersonInfoFragment extends Fragment {

    private void initList() {

        // Two maps are needed because both persons use the same resource keys, and a single map
        // would let person 2's values replace person 1's.
        LinkedHashMap<Integer, Object> contactPerson1Map = new LinkedHashMap<>();
        LinkedHashMap<Integer, Object> contactPerson2Map = new LinkedHashMap<>();

        final Intent intent = getActivity().getIntent();

        // The organization is used without a null check, so this lookup must find an organization.
        Organization currentOrg = OrganizationDAL.getOrganizationByOrganizationID(intent.getIntExtra("OrganizationID", -1));

        contactPerson1Map.put(R.string.name1, currentOrg.ContactPerson1Name);
        contactPerson1Map.put(R.string.Title, currentOrg.ContactPerson1Title);
        contactPerson1Map.put(R.string.mobile, currentOrg.ContactPerson1Mobile);
        contactPerson1Map.put(R.string.contactPersonEmail, currentOrg.ContactPerson1Email);

        contactPerson2Map.put(R.string.name1, currentOrg.ContactPerson2Name);
        contactPerson2Map.put(R.string.Title, currentOrg.ContactPerson2Title);
        contactPerson2Map.put(R.string.mobile, currentOrg.ContactPerson2Mobile);
        contactPerson2Map.put(R.string.contactPersonEmail, currentOrg.ContactPerson2Email);


        // Both maps are filled before this check, so the lookup runs even without a view.
        if (getView() == null)
            return;
        ListView lvOrgContactPerson1List = (ListView) getView().findViewById(R.id.lvOrgContactPerson1List);
        lvOrgContactPerson1List.setAdapter(new EntInfoAdapter(getActivity(), R.layout.listviewrow, new ArrayList<>(contactPerson1Map.entrySet()), true, currentOrg));

        // The second list gets the same adapter setup, fed from the person 2 map.
        ListView lvOrgContactPerson2List = (ListView) getView().findViewById(R.id.lvOrgContactPerson2List);
        lvOrgContactPerson2List.setAdapter(new EntInfoAdapter(getActivity(), R.layout.listviewrow, new ArrayList<>(contactPerson2Map.entrySet()), true, currentOrg));

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.organizationcontactpersoninfo, container, false);
        return view;
    }


}
