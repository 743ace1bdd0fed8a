/*
 * Builds a read-only label/value list of an organization's identity and contact details. initList
 * loads the organization from the intent's OrganizationID and resolves its type, sub-type, chain
 * and area keys to display names. It puts every value into a LinkedHashMap keyed by string
 * resource IDs, then hands the entries and the organization to EntInfoAdapter. The area, type and
 * sub-type helpers return "" when nothing is found, so an unresolved lookup still gets its row,
 * with a blank value.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.Adapters.EntInfoAdapter;
import com.caltabex.pharmatool.DAL.Objects.GeographicalArea;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.OrganizationSubType;
import com.caltabex.pharmatool.DAL.OrganizationChainDAL;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.OrganizationTypeDAL;
import com.caltabex.pharmatool.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class OrganizationContactInfoFragment extends Fragment {
    private String getArea(Organization currentOrg) {
        // The cast shows loadByPrimaryKey2 is declared with a wider return type; null means no
        // area matched the key, which gives "".
        GeographicalArea area = (GeographicalArea) new GeographicalArea().loadByPrimaryKey2(currentOrg.FKGeographicalAreaID);
        if (area != null)
            return area.GeographicalAreaName;
        return "";
    }

    private String getTypeName(Organization currentOrg) {
        try {
        // Any failure, including an unknown type ID that yields null and then throws on field
        // access, is reported to Crashlytics and turns into "".
        return OrganizationTypeDAL.getOrganizationTypeByID(currentOrg.FKOrganizationTypeID).OrganizationTypeName;

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return "";
    }

    private String OrganizationSubType(Organization organization) {
        OrganizationSubType subType = new OrganizationSubType();
        // The sub-type key is bound as a query parameter; when several rows match, the first one's
        // name is used, and no match gives "".
        List<OrganizationSubType> listDd = subType.loadByQuery("OrganizationSubTypeID  = ? ",new Object[]{organization.FK_OrganizationSubTypeID});
        if(listDd.size()>0){
            subType =listDd.get(0);
            return subType.OrganizationSubTypeName;
        }
        return"";
    }

    private void initList() {
        // LinkedHashMap keeps put order, which becomes the row order on screen; putting a key
        // twice would keep its first position and replace its value.
        LinkedHashMap<Integer, Object> map = new LinkedHashMap<>();

        final Intent intent = getActivity().getIntent();

        // currentOrg is used right away without a check, so this lookup must find an organization.
        Organization currentOrg = OrganizationDAL.getOrganizationByOrganizationID(intent.getIntExtra("OrganizationID", -1));

        map.put(R.string.OrganizationCode, currentOrg.OrganizationCode);
        map.put(R.string.name, currentOrg.OrganizationName);
        map.put(R.string.OrganizationType, getTypeName(currentOrg));
        map.put(R.string.OrganizationSubType, OrganizationSubType(currentOrg));
        // The chain name is looked up from FK_CustomerID.
        map.put(R.string.chain, OrganizationChainDAL.getOrganizationChainName(currentOrg.FK_CustomerID));

        map.put(R.string.GeographicalArea, getArea(currentOrg));

        map.put(R.string.email, currentOrg.Email);
        map.put(R.string.AltEmail, currentOrg.EmailAlt);
        map.put(R.string.Address, currentOrg.Address);
        map.put(R.string.City, currentOrg.City);
        map.put(R.string.PostalCode, currentOrg.PostalCode);
        map.put(R.string.PhoneNumber, currentOrg.Telephone1);
        map.put(R.string.AltPhoneNumber, currentOrg.Telephone2);
        map.put(R.string.fax, currentOrg.Fax);
        map.put(R.string.AltFax, currentOrg.FaxAlt);
        map.put(R.string.webAddress, currentOrg.WebAddress);

        map.put(R.string.facebook, currentOrg.Facebook);
        map.put(R.string.twitter, currentOrg.Twitter);
        map.put(R.string.linkedin, currentOrg.LinkedIn);

        // The map is built before this check, so the lookups run even when no view exists to show
        // them.
        if (getView() == null)
            return;
        ListView lvOrgInfo = (ListView) getView().findViewById(R.id.lvOrgInfo);
        // The entry set is copied into a list so the adapter gets indexed rows; the flag and the
        // organization are passed on to EntInfoAdapter.
        lvOrgInfo.setAdapter(new EntInfoAdapter(getActivity(), R.layout.listviewrow, new ArrayList<>(map.entrySet()), true, currentOrg));

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.organizationcontactinfo, container, false);
        return view;
    }


}
