/*
 * Lists every team as an expandable group for the organization whose id comes from the activity
 * intent. A team that belongs to that organization gets a yes icon, and any other team gets a
 * close icon. Only matching teams get child rows, and only when the first application setting
 * enables credit settings at team level. Each child row is a label and a value joined by " %%%".
 * initList builds the header names, a parallel icon list and a name-to-children map, then hands
 * all three to ExpandableComplexListAdapter; it runs from onActivityCreated, after the view
 * exists.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.caltabex.pharmatool.Adapters.ExpandableComplexListAdapter;
import com.caltabex.pharmatool.DAL.Objects.ApplicationSetting;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_OrganizationTeam;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrganizationTeamSalesSettings extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.organizationteamsalessetting, container, false);
    }

    private void initList() {
        Intent intent = getActivity().getIntent();
        Integer OrganizationID = intent.getIntExtra("OrganizationID", -1);

        Organization currentOrg = OrganizationDAL.getOrganizationByOrganizationID(OrganizationID);
        List<VW_OrganizationTeam> teams = new VW_OrganizationTeam().loadAll();
        ApplicationSetting defaultSetting = ((ApplicationSetting) new ApplicationSetting().loadAll().first());

        List<String> listDataHeader = new ArrayList<String>();
        List<Integer> selectedIconHeader = new ArrayList<Integer>();
        // This map is keyed by TeamName, so two teams with the same name keep two headers but both
        // show the children list of the later one.
        HashMap<String, List<String>> listDataChild = new HashMap<String, List<String>>();
        for (VW_OrganizationTeam ot : teams) {
            listDataHeader.add(ot.TeamName);
            List<String> valuesDataChild = new ArrayList<String>();
            // FK_OrganizationID is checked for null first, so a team with no organization never
            // reaches equals and gets the close icon and no children.
            if (ot.FK_OrganizationID != null && ot.FK_OrganizationID.equals(currentOrg.OrganizationID)) {
                // Exactly one icon is added per team in each branch, so selectedIconHeader stays
                // index-aligned with listDataHeader.
                selectedIconHeader.add(R.drawable.yes);
                if (defaultSetting != null && defaultSetting.CreditSettingsAtTeamLevel) {
                    valuesDataChild.add("" + getString(ot.IsCredit ? R.string.Credit : R.string.Cash) + " %%%" + "?yes");
                    // A cash team stops after the first row, while a credit team adds five more;
                    // for example, 30 payment due days without end-of-month gives the value "30 "
                    // with a trailing space.
                    if (ot.IsCredit) {
                        valuesDataChild.add(getString(R.string.CreditLimit) + (defaultSetting.CurrencyCode != null ? (" (" + MyApplication.setting.CurrencyCode + ")") : "") + " %%%" + ot.CreditLimit + "");
                        valuesDataChild.add(getString(R.string.PaymentDueDays) + " %%%" + ot.PaymentDueDays + (" " + (ot.IsPaymentDueDaysAfterEndOfMonth ? getString(R.string.afterendofmonth) : "")));
                        valuesDataChild.add(getString(R.string.MaxallowedOpenInvoices) + " %%%" + ot.MaxOpenInvoices);
                        // Boolean values are written as the tokens "?yes" or "?close_colored"
                        // instead of text, the same form used for the first row.
                        valuesDataChild.add(getString(R.string.IgnoreCreditLimit) + " %%%" + (ot.IgnoreCreditLimit ? "?yes" : "?close_colored"));
                        valuesDataChild.add(getString(R.string.IgnorePaymentDueDays) + " %%%" + (ot.IgnorePaymentDueDays ? "?yes" : "?close_colored"));
                    }
                }
            } else {
                selectedIconHeader.add(R.drawable.close_colored);
            }

            listDataChild.put(ot.TeamName, valuesDataChild);
        }
        ExpandableComplexListAdapter listAdapter = new ExpandableComplexListAdapter(getActivity(), listDataHeader, listDataChild, selectedIconHeader);
        // The adapter is already built at this point; with no view it is dropped and nothing is
        // shown.
        if (getView() == null) {
            return;
        }
        ExpandableListView listView = (ExpandableListView) getView().findViewById(R.id.list);
        listView.setAdapter(listAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initList();
    }
}
