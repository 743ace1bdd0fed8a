/*
 * Shows an organization's sales permissions, price lists and credit history, then an optional
 * credit section. onActivityCreated calls initList first, then addCreditSettings, and each loads
 * the organization again from the "OrganizationID" intent extra. The credit section is shown only
 * when an ApplicationSetting record exists and credit is not set at team level. Boolean fields
 * become one of two marker strings passed to EntComplexInfoAdapter.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.caltabex.pharmatool.Adapters.EntComplexInfoAdapter;
import com.caltabex.pharmatool.DAL.Objects.ApplicationSetting;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class OrganizationSalesSettingsFragment extends Fragment {


	private void addCreditSettings(){
		ApplicationSetting appSetting = (ApplicationSetting) new ApplicationSetting().loadAll().first();
		// With no settings record, or with credit managed at team level, the credit header and
		// list are left as the layout defines them.
		if(appSetting == null || appSetting.CreditSettingsAtTeamLevel)
			return;
		if (getView()==null) return;

		getView().findViewById(R.id.section_header).setVisibility(View.VISIBLE);
		getView().findViewById(R.id.creditList).setVisibility(View.VISIBLE);

		HashMap	<Integer,String> iconMap =new HashMap<>();
		LinkedHashMap<Integer,Object> data = new LinkedHashMap<>();
		Organization org;
		org = OrganizationDAL.getOrganizationByOrganizationID(getActivity().getIntent().getIntExtra("OrganizationID", -1));


		boolean isCredit = org.IsCredit;
		// The first credit row's label says Credit or Cash, following IsCredit.
		data.put(isCredit ? R.string.Credit : R.string.Cash, "?yes");

		if(isCredit){
			// The suffix is keyed by data.size() before the credit-limit put. That size is 1, so
			// it attaches to the credit-limit row at index 1.
			String currencyCode=(appSetting.CurrencyCode!=null) ?
					" (" + MyApplication.setting.CurrencyCode + ")" : "";
			iconMap.put(data.size(),currencyCode);
			data.put(R.string.CreditLimit, org.CreditLimit);
			// The due days are joined with the end-of-month text when that flag is set, for
			// example 30 followed by that text.
			data.put(R.string.PaymentDueDays,org.PaymentDueDays+(org.IsPaymentDueDaysAfterEndOfMonth?getString(R.string.afterendofmonth):""));
			data.put(R.string.MaxallowedOpenInvoices, org.MaxOpenInvoices);
			data.put(R.string.IgnoreCreditLimit,org.IgnoreCreditLimit? "?yes":"?close_colored");
			data.put(R.string.IgnorePaymentDueDays,org.IgnorePaymentDueDays ? "?yes" :"?close_colored");
		}

		ListView lvCredit = (ListView) getView().findViewById(R.id.creditList);
		lvCredit.setAdapter(new EntComplexInfoAdapter(getActivity(), R.layout.listviewrow, new ArrayList<>(data.entrySet()),iconMap));
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initList();
		addCreditSettings();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View v = inflater.inflate(R.layout.organizationsalessetting, container, false);
		return v;
	}

	private void initList(){
		Organization org;
		LinkedHashMap<Integer,Object> data = new LinkedHashMap<>();

		org = OrganizationDAL.getOrganizationByOrganizationID(getActivity().getIntent().getIntExtra("OrganizationID", -1));
		data.put(R.string.Invoices,org.AllowInvoices ? "?yes" : "?close_colored");
		data.put(R.string.OrdersOrg,org.AllowOrders ? "?yes" : "?close_colored");
		data.put(R.string.SalesPriceList, org.FK_SalesPriceListID);
		data.put(R.string.ReturnsOrg,org.AllowReturns ? "?yes" : "?close_colored");
		data.put(R.string.ReturnsPriceList, org.FK_ReturnPriceListID);
		data.put(R.string.StockRecording,org.AllowStockRecording ? "?yes" : "?close_colored");

		// The credit history label is turned into text here, unlike the boolean rows.
		data.put(R.string.CreditHistory, getString(org.IsBadCredit ? R.string.Bad : R.string.Good));

		if (getView()==null) return;
		ListView lvOrg = (ListView) getView().findViewById(R.id.lvOrgProfile);
		lvOrg.setAdapter(new EntComplexInfoAdapter(getActivity(), R.layout.listviewrow, new ArrayList<>(data.entrySet())));
	}

}
