/*
 * Android list adapter that shows one card per doctor clinic. Each card carries a label and a
 * collapsible table of the sales organizations linked to that clinic, with their percentages. The
 * label is the address or the clinic group name, marked when the clinic is primary. The adapter
 * also feeds a fast-scroll index: getSections builds section characters from address first letters
 * and stores them in sectionsArrs. getPositionForSection reads that array, so getSections must run
 * before positions are looked up.
 */
package com.caltabex.pharmatool.customerdetails.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.MarketingCustomerSalesOrganization;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.SizeParamUtil;
import com.caltabex.pharmatool.util.StringUtil;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public class SalesTargetOrganizationForDoctorAdapter extends ArrayAdapter<DoctorClinic>
		implements SectionIndexer {
	private final Context context;
	private final List<DoctorClinic> objects;
	/**
	 * Set only by getSections; stays null until the list asks for sections.
	 */
	private Character[] sectionsArrs;

	/**
	 * R.layout.clinic_row is only the base layout handed to ArrayAdapter; getView inflates its own
	 * row layout instead.
	 */
	public SalesTargetOrganizationForDoctorAdapter(Context context, List<DoctorClinic> objects) {
		super(context, R.layout.clinic_row, objects);
		this.context = context;
		this.objects = objects;
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		// Scans items in list order and returns the first match, so a section jumps to its
		// earliest item. The comparison is case-sensitive, the same as the grouping in
		// getSections.
		for (int i = 0; i < getCount(); i++) {
			DoctorClinic currentItem = getItem(i);
			if(currentItem == null)
				continue;

			String currentElement = currentItem.Address;
			if (currentElement == null || currentElement.isEmpty()) {
				// Null or empty addresses belong to the '#' section, the same way getSections grouped them.
				if (sectionsArrs[sectionIndex] == '#')
					return i;

				continue;
			}

			// sectionIndex must be inside sectionsArrs, which has one slot per distinct section
			// found by getSections.
			if (currentElement.charAt(0) == sectionsArrs[sectionIndex]) {
				return i;
			} else if (Character.isDigit(currentElement.charAt(0)) && sectionsArrs[sectionIndex] == '#') {
				return i;
			}

		}
		// When no item matches, the list scrolls to the top.
		return 0;
	}

	@Override
	public Object[] getSections() {
		// LinkedHashSet drops duplicate characters and keeps first-seen order, so sections follow
		// list order, not alphabetical order. For addresses "Baker", "12 Elm", "Avenue", "Bay",
		// the result is B, #, A.
		LinkedHashSet<Character> indexes = new LinkedHashSet<Character>();

		for (DoctorClinic doctorClinic : objects) {
			if (doctorClinic.Address == null || doctorClinic.Address.isEmpty()) {
				indexes.add('#');
				continue;
			}
			// The address is non-empty here, so charAt(0) is safe.
			char charAt = doctorClinic.Address.charAt(0);

			if (Character.isDigit(charAt))
				indexes.add('#');
			else
				indexes.add(charAt);
		}

		sectionsArrs = new Character[indexes.size()];
		indexes.toArray(sectionsArrs);

		// Collections.rotate by 1 moves the last element to the front and shifts the rest one
		// place right. The Arrays.asList view writes straight through to sectionsArrs, and toArray
		// then copies the same order back.
		if (indexes.contains('#')) {
			List<Character> asList = Arrays.asList(sectionsArrs);
			Collections.rotate(asList, 1);
			asList.toArray(sectionsArrs);
		}

		return sectionsArrs;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Rows are read from the list passed to the constructor, which is the same list
		// ArrayAdapter serves through getItem.
		final DoctorClinic doctorClinic = (DoctorClinic) objects.get(position);

		// A recycled row keeps its inflated views, so everything below is reset on every call,
		// including listeners and visibility.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.sales_target_organization_for_doctor_row, parent, false);
		}
		final ImageButton more = (ImageButton) convertView
				.findViewById(R.id.moreDetails_accounts);
		final RelativeLayout moreDetailsAccountsContainner = (RelativeLayout) convertView
				.findViewById(R.id.moreDetails_accountsContainner);
		final LinearLayout dataDetails = (LinearLayout) convertView
				.findViewById(R.id.orgsList);

		// Listeners are rebound on each call so that they close over this row's views, not over a
		// previous row's.
		more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dataDetails.getVisibility() == View.VISIBLE) {
					more.setImageResource(R.drawable.expand);
					dataDetails.setVisibility(View.GONE);

				} else {
					more.setImageResource(R.drawable.collapse);
					dataDetails.setVisibility(View.VISIBLE);
				}
			}
		});
		// The whole header container toggles the table in the same way as the button, so either
		// one can be tapped.
		moreDetailsAccountsContainner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dataDetails.getVisibility() == View.VISIBLE) {
					more.setImageResource(R.drawable.expand);
					dataDetails.setVisibility(View.GONE);

				} else {
					more.setImageResource(R.drawable.collapse);
					dataDetails.setVisibility(View.VISIBLE);
				}
			}
		});

		// Default to the clinic address
		String displayStr = StringUtil.nullToString(doctorClinic.Address);
		Log.i("primary",""+doctorClinic.PrimaryClinic);
		if(doctorClinic.PrimaryClinic.equals(1)){
			displayStr = "[*] " + displayStr;
		}
		// Getting corresponding clinic group name if exists
		String clinicGroupName = DoctorClinicDAL.getClinicGroupName(doctorClinic.FK_ClinicGroupID);
		// The group name gets the same primary marker, and the next step lets it replace the
		// address. For example, address "Main St", PrimaryClinic 1 and group "North" display as
		// "[*] North"; with no group found, the label is "[*] Main St".
		if(doctorClinic.PrimaryClinic.equals(1) && clinicGroupName != null){
			clinicGroupName = "[*] " + clinicGroupName;
		}
		// If the clinic belongs to a group, show the group name instead
		if(doctorClinic.FK_ClinicGroupID != null && clinicGroupName != null)
		{
			displayStr = clinicGroupName;
		}
		
		ControlUtil.setControlValue(convertView.findViewById(R.id.tvClinicCardLabel), displayStr, false);
		
		// Sizes come from SizeParamUtil.getValueInDp with 45, 45 and 20, and are combined below
		// into the fixed height of the organization table.
		float rowHeight = SizeParamUtil.getValueInDp(context, 45);
		float headerHeight = SizeParamUtil.getValueInDp(context, 45);
		float paddingHeight = SizeParamUtil.getValueInDp(context, 20);

		final DynamicEntListView entListView = (DynamicEntListView)convertView.findViewById(R.id.salesTargetOrganizationList);
		// A database query runs for every getView call, including for recycled rows.
		List<MarketingCustomerSalesOrganization> joList = new MarketingCustomerSalesOrganization().loadByQuery("FK_MarketingTargetDoctorClinicId = ?", new String[]{doctorClinic.DoctorClinicID.toString()});

		if(joList != null && joList.size() !=0) {
			// Height is one row per organization plus a header plus padding; with 3 organizations
			// it is 3 × row + header + padding.
			double entSize = (joList.size() * rowHeight) + headerHeight + paddingHeight;



			// Summing row height
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dataDetails.getLayoutParams();
			// The height is fixed explicitly so that the nested list shows all its rows inside the
			// outer row.
			lp.height = (int) entSize;
			dataDetails.setLayoutParams(lp);

			// Visibility is reset to VISIBLE because a recycled row may have been hidden by the
			// else branch.
			convertView.findViewById(R.id.card_view).setVisibility(View.VISIBLE);
			convertView.setVisibility(View.VISIBLE);

			// Entries are changed in place before binding: a percent sign is appended for display,
			// and a missing name becomes "unknown".
			for(MarketingCustomerSalesOrganization entry: joList)
			{
				if (entry.Percentage != null) {
					entry.PercentageUI = entry.Percentage + "%";
				}
				if (entry.SalesTargetOrganizationName == null || entry.SalesTargetOrganizationName.isEmpty()) {
					entry.SalesTargetOrganizationName = "unknown";
				}
			}

			// Columns are bound by field name, so these strings must match the field names of
			// MarketingCustomerSalesOrganization.
			DynamicEntAdapter edsa = new DynamicEntAdapter(
					joList,
					R.layout.list_item_1_col,
					new String[]{"SalesTargetOrganizationName", "PercentageUI"},
					context
			);
			// The two header string IDs line up by position with the two field names above.
			entListView.setAdapter(edsa, R.layout.list_header,
					new Integer[]{R.string.SalesTargetOrganizationName, R.string.Percentage});
		}else{
			// With no linked organizations, the whole row is hidden while still occupying its
			// adapter position.
			convertView.findViewById(R.id.card_view).setVisibility(View.GONE);
			convertView.setVisibility(View.GONE);

		}
		return convertView;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}

}
