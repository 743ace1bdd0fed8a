/*
 * Lets the user pick doctors of one organization, narrowed by a department spinner and a name
 * search, and returns the picks as the "Doctors" extra. initSpinner loads the organization's
 * doctors, builds the department choices with an "All Departments" entry first, and re-runs
 * initList on every selection. initList queries doctors for the chosen department and wires the
 * search box to filter that result in place. All list rebuilds share the selectedDoctors field, so
 * picks persist until OK returns them or Cancel discards them.
 */
package com.caltabex.pharmatool.dialogActivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.caltabex.pharmatool.Adapters.DoctorOrganizationAdapter;
import com.caltabex.pharmatool.Adapters.DoctorsAdapter;
import com.caltabex.pharmatool.DAL.DoctorDAL;
import com.caltabex.pharmatool.DAL.DoctorOrganizationDAL;
import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PharmacyCall extends Activity {

	private ListView lv;
	private Organization organization;
	/**
	 * Each DoctorsAdapter built by initList receives this same list, and its change callback
	 * refills it, so picks survive department switches and searches.
	 */
	ArrayList<DoctorOrganization> selectedDoctors;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectedDoctors=new ArrayList<>();
		setContentView(R.layout.choose_branch_doctors);
		organization = (Organization) getIntent().getSerializableExtra("Organization");
		initSpinner();
		initList();
		initOKButton();
		initCancelButton();
		setTitle(R.string.choose_doctors_from_dept);
	}

	private void initSpinner() {
		Spinner sp = findViewById(R.id.spinnerDoctorOrganization);

		// Requires a "DoctorOrganization" Integer extra, passed in the same position where
		// initList passes FK_OrganizationID; the empty string means no department filter.
		ArrayList<DoctorOrganization> doctors = DoctorDAL.getDoctorsInOrganization((Integer) getIntent().getExtras().get("DoctorOrganization"), "");
		if (doctors == null) doctors = new ArrayList<>();
		// Must be a mutable list, because the synthetic entry is inserted at its front below.
		List<DoctorOrganization> navDepartments = DoctorOrganizationDAL.unique(doctors);
		// The spinner is hidden when there are no departments or only one unnamed department, but
		// the entries and adapter are still set up for initList.
		if (navDepartments.size() == 0)
			sp.setVisibility(View.GONE);
		else if (navDepartments.size() == 1 && (navDepartments.get(0).Department == null || navDepartments.get(0).Department.isEmpty()))
			sp.setVisibility(View.GONE);

		// The synthetic first entry carries the organization ID of the first department. It is
		// queried with an empty department filter; the ID is null when the list is empty.
		DoctorOrganization navDep = new DoctorOrganization();
		navDep.Department = "All Departments";
		navDep.FK_OrganizationID = navDepartments.size() > 0 ? navDepartments.get(0).FK_OrganizationID : null;
		navDepartments.add(0, navDep);

		DoctorOrganizationAdapter adapter = new DoctorOrganizationAdapter(this, android.R.layout.simple_list_item_1, navDepartments);
		sp.setAdapter(adapter);
		sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Any selection rebuilds the whole list and its adapter through initList.
				initList();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		adapter.notifyDataSetChanged();

		if(doctors.size() <= 0) sp.setVisibility(View.GONE);
	}
	/**
	 * Must run after initSpinner has set an adapter, because it reads the spinner's selected item;
	 * the synthetic first entry means that item is present.
	 */
	private void initList() {
		
		SmartList<DoctorOrganization> startList = new SmartList<DoctorOrganization>();
		Spinner sp = findViewById(R.id.spinnerDoctorOrganization);
		DoctorOrganization selectedDepartment = (DoctorOrganization) sp.getSelectedItem();

		SmartList<DoctorOrganization> orgDocs;
		// Position 0 is the "All Departments" entry, queried with an empty department; other
		// positions filter by that entry's Department.
		orgDocs = DoctorDAL.getDoctorsInOrganization( selectedDepartment.FK_OrganizationID, sp.getSelectedItemPosition() == 0 ? "" : selectedDepartment.Department);
		this.lv = (ListView) ControlUtil.findControl(this, R.id.lvBranchDoctors);
		// startList is what the adapter shows, while orgDocs stays the unfiltered source for
		// searching; a null result leaves the list empty.
		if(orgDocs != null) startList.addAll(orgDocs);
		
		DoctorsAdapter doctorsAdapter = new DoctorsAdapter(this, startList, selectedDoctors);
		// Refills the contents rather than swapping the reference, because the same field object
		// is handed to every adapter.
		doctorsAdapter.setOnChangeSelectedDoctors(selectedDoctorsList -> {
			selectedDoctors.clear();
			selectedDoctors.addAll(selectedDoctorsList);
		});
		lv.setAdapter(doctorsAdapter);

		EditText editText = findViewById(R.id.search_doctor);
		editText.setVisibility(View.VISIBLE);
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			@Override
			public void afterTextChanged(Editable s) {
				if(orgDocs != null) {
					// Example: with "Joanna" and "Mark" loaded, typing "AN" shows only "Joanna",
					// and clearing the text shows both again.
					if(s.length() == 0) {
						startList.clear();
						startList.addAll(orgDocs);
					} else {
						startList.clear();
						startList.addAll(filterDoctorsByName(orgDocs, s));
					}
					// startList is changed in place because the adapter holds it, so this refresh
					// is what redraws the rows.
					doctorsAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * Case-insensitive substring match on DoctorName that keeps the source order. Locale.ROOT
	 * keeps matching independent of the device locale, and empty text matches every doctor.
	 */
	private List<DoctorOrganization> filterDoctorsByName(List<DoctorOrganization> list, CharSequence s) {
		List<DoctorOrganization> filtered = new ArrayList<>();
		for (DoctorOrganization item: list) {
			if (item.DoctorName.toLowerCase(Locale.ROOT).contains(s.toString().toLowerCase(Locale.ROOT)))
				filtered.add(item);
		}
		return filtered;
	}


	private View.OnClickListener createOKHandler(){
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				processSelection();
			}
		};} ;
		
		/**
		 * Returns the shared selection with RESULT_OK; an empty selection comes back as an empty
		 * list.
		 */
		private void processSelection(){
			Intent intent=new Intent();
			if(lv != null)
                intent.putExtra("Doctors", getSelectedDoctors());

			setResult(Activity.RESULT_OK, intent);
			finish();
		};
		
		protected void initOKButton() {
			Button okBtn = (Button) findViewById(R.id.okBtn);
			okBtn.setOnClickListener(createOKHandler());
		}

		protected boolean okToProcess() {
			// True only when at least one doctor is selected.
			return (getSelectedDoctors().size() > 0);
		}

		private ArrayList<DoctorOrganization> getSelectedDoctors(){
			return selectedDoctors;
		}

		private View.OnClickListener cancelHandler(){
			return new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Cancel returns no data.
					setResult(RESULT_CANCELED);
					finish();
				}
			};
		}
		
		protected void initCancelButton() {findViewById(R.id.cancelBtn).setOnClickListener(cancelHandler()); }

}
