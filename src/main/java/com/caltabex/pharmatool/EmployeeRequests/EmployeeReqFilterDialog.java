/*
 * Lets the user edit employee request filter criteria in an alert dialog and hands the result back
 * to the hosting screen. onCreateDialog inflates the layout into dialogView, then initUI fills
 * both spinners and the four date fields from the options object it was given. Every later control
 * lookup goes through that stored view, so it must be set first. Apply copies the controls back
 * into that same options object and passes it to onApplyFilter, while Clear calls onClearFilter;
 * each also sets the activated state of the activity's filter item.
 */
package com.caltabex.pharmatool.EmployeeRequests;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.caltabex.pharmatool.DAL.Objects.TypeLookup;
import com.caltabex.pharmatool.DAL.TypeLookupDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.objects.Couple;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.SpinnerUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class EmployeeReqFilterDialog extends DialogFragment {

	/**
	 * Receives the apply and clear callbacks; onCreateDialog closes the dialog when it is null, so
	 * the button listeners call it directly.
	 */
	private EmployeeRequestsEventsInterface hoster;
	/**
	 * Assigned in onCreateDialog before initUI; both spinner initialisers and the Apply listener
	 * find their controls through it.
	 */
	private View dialogView;

	/**
	 * Apply writes into this caller-supplied object, and initUI reads it back, so a dialog opened
	 * with the same object shows the last applied values.
	 */
	private EmployeeReqFilterOptions filterOptions;

	/**
	 * The hoster and options are only set here; the no-arg constructor leaves both null, and a
	 * dialog re-created through it closes in onCreateDialog.
	 */
	public EmployeeReqFilterDialog(EmployeeRequestsEventsInterface hoster, EmployeeReqFilterOptions filterOptions) {
		super();
		this.hoster = hoster;
		this.filterOptions = filterOptions;
	}

	public EmployeeReqFilterDialog() {
		super();
	}

	private DialogInterface.OnClickListener createOKListener() {
		return new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Marks the activity's filter item as activated; the Clear button sets it back to
				// false.
				getActivity().findViewById(R.id.ItemEmpReqFilter).setActivated(true);

				filterOptions.description = ControlUtil.getControlValue(dialogView.findViewById(R.id.desc));

				// Position 0 is the "select type" placeholder added in initTypeSpinner, so
				// choosing it stores a null type but keeps position 0 for restoring the spinner.
				filterOptions.typeLookup = (TypeLookup) ((Spinner)ControlUtil.findControl(dialogView,R.id.type)).getSelectedItem();
				filterOptions.typeLookupPos= ((Spinner)ControlUtil.findControl(dialogView,R.id.type)).getSelectedItemPosition();
				if(filterOptions.typeLookupPos==0)
					filterOptions.typeLookup = null;


				// The status list starts with the "all statuses" entry whose id is "-1", and entry
				// i+1 carries code i; picking position 2 stores status 1, and -1 becomes null.
				filterOptions.approvalStatus = ((Couple)((Spinner)ControlUtil.findControl(dialogView,R.id.status)).getSelectedItem()).getIntID();
				filterOptions.approvalStatusPos = ((Spinner)ControlUtil.findControl(dialogView,R.id.status)).getSelectedItemPosition();
				if(filterOptions.approvalStatus == -1)
					filterOptions.approvalStatus = null;

				
				// An empty text box gives a null bound; on a parse failure the trace is printed
				// and the field being parsed, plus any after it in this pair, keep their earlier
				// values.
				try{
					CharSequence reqDateFromT = ((TextView)ControlUtil.findControl(dialogView,R.id.reqDateFrom)).getText();
					CharSequence reqDateToT = ((TextView)ControlUtil.findControl(dialogView,R.id.reqDateTo)).getText();

					filterOptions.reqDateFrom = (reqDateFromT.length()>0) ? DateUtil.parseUIDateToDate(reqDateFromT.toString()) : null;
					filterOptions.reqDateTo = (reqDateToT.length()>0) ? DateUtil.parseUIDateToDate(reqDateToT.toString()) : null;

					// Compares millisecond values only when both bounds are set, so an open-ended
					// range never shows the message.
					if(filterOptions.reqDateTo !=null && filterOptions.reqDateFrom !=null
							&& filterOptions.reqDateTo.getTime()< filterOptions.reqDateFrom.getTime())
					{
						Toast.makeText(getActivity(),"Wrong Date Range",Toast.LENGTH_LONG).show();
					}
				}catch (ParseException e) {
					e.printStackTrace();
				}

				// Same parsing and range check as the request dates, applied to the target
				// delivery dates.
				try{
					CharSequence targetDateFromT = ((TextView)ControlUtil.findControl(dialogView,R.id.targetDelvDateFrom)).getText();
					CharSequence targetDateToT = ((TextView)ControlUtil.findControl(dialogView,R.id.targetDelvDateTo)).getText();

					filterOptions.targetDelviryDateFrom = (targetDateFromT.length()>0) ? DateUtil.parseUIDateToDate(targetDateFromT.toString()) : null;
					filterOptions.targetDelviryDateTo = (targetDateToT.length()>0) ? DateUtil.parseUIDateToDate(targetDateToT.toString()) : null;

					if(filterOptions.targetDelviryDateTo !=null && filterOptions.targetDelviryDateFrom !=null
							&& filterOptions.targetDelviryDateTo.getTime()< filterOptions.targetDelviryDateFrom.getTime())
					{
						Toast.makeText(getActivity(),"Wrong Date Range",Toast.LENGTH_LONG).show();
					}
				}catch (ParseException e) {
					e.printStackTrace();
				}

				// The hoster receives the same instance it passed in, now updated.
				hoster.onApplyFilter(filterOptions);
				dismiss();
			}
		};
	}

	private DialogInterface.OnClickListener createCloseListhner() {
		return new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dismiss();
			}
		};
	}

	/**
	 * Adapters are set before the setSelection calls at the end, since a selection index needs the
	 * items to exist.
	 */
	private void initUI(View dialogView) {
		initTypeSpinner(dialogView);
		initStatusSpinner(dialogView);
		TextView reqDateFromEdt = (TextView)dialogView.findViewById(R.id.reqDateFrom);

		SpinnerUtil.initDatePicker(reqDateFromEdt,new Date());
		// Any exception while formatting or setting the value is swallowed, leaving the field as
		// initDatePicker prepared it.
		try{ ControlUtil.setControlValue(dialogView.findViewById(R.id.reqDateFrom),DateUtil.formatUIDateForDatabase(filterOptions.reqDateFrom));}catch (Exception e) {}

		SpinnerUtil.initDatePicker((TextView)dialogView.findViewById(R.id.reqDateTo),new Date());
		try{ ControlUtil.setControlValue(dialogView.findViewById(R.id.reqDateTo),DateUtil.formatUIDateForDatabase(filterOptions.reqDateTo));}catch (Exception e) {}

		SpinnerUtil.initDatePicker((TextView)dialogView.findViewById(R.id.targetDelvDateFrom));
		try{ ControlUtil.setControlValue(dialogView.findViewById(R.id.targetDelvDateFrom),DateUtil.formatUIDateForDatabase(filterOptions.targetDelviryDateFrom));}catch (Exception e) {}

		SpinnerUtil.initDatePicker((TextView)dialogView.findViewById(R.id.targetDelvDateTo));
		try{ ControlUtil.setControlValue(dialogView.findViewById(R.id.targetDelvDateTo),DateUtil.formatUIDateForDatabase(filterOptions.targetDelviryDateTo));}catch (Exception e) {}

		// Restores the description and both spinner positions from the last Apply; positions
		// default to 0, the placeholder rows.
		ControlUtil.setControlValue(dialogView.findViewById(R.id.desc),filterOptions.description);
		((Spinner)ControlUtil.findControl(dialogView,R.id.type)).setSelection(filterOptions.typeLookupPos);
		((Spinner)ControlUtil.findControl(dialogView,R.id.status)).setSelection(filterOptions.approvalStatusPos);

	}

	/**
	 * Spinner position n shows DAL item n-1, because a placeholder is inserted at the front.
	 */
	private void initTypeSpinner(View rootView) {
		// 7 is the employee request entity id
		ArrayList<TypeLookup> typelookups = TypeLookupDAL.getByEntityID(7);
		// The placeholder gets TypeID -1 and a label from resources; the Apply listener treats its
		// position 0 as "no type".
		TypeLookup dummyItem = new TypeLookup();
		dummyItem.TypeName = getActivity().getResources().getString(R.string.selectType);
		dummyItem.TypeID = -1;
		typelookups.add(0, dummyItem);

		ArrayAdapter<TypeLookup> adapter = new ArrayAdapter<TypeLookup>( getActivity(), android.R.layout.simple_spinner_item,typelookups);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		Spinner spinner = (Spinner)ControlUtil.findControl(dialogView,R.id.type);
		spinner.setAdapter(adapter);
	}

	/**
	 * Each label's index in the string array becomes its status code, so the array's order defines
	 * the codes stored in approvalStatus.
	 */
	private void initStatusSpinner(View rootView) {
		String[] typelookups = getResources()
				.getStringArray(R.array.EmployeeReqStatus);

		ArrayList<Couple> couples = new ArrayList<Couple>();

		couples.add(new Couple("-1",getResources().getString(R.string.AllStatuses)));

		for (int i = 0; i < typelookups.length; i++) {
			couples.add(new Couple(i,typelookups[i]));
		}

		ArrayAdapter<Couple> adapter = new ArrayAdapter<Couple>( getActivity(), android.R.layout.simple_spinner_item,couples);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		Spinner spinner = (Spinner)ControlUtil.findControl(dialogView,R.id.status);
		spinner.setAdapter(adapter);
	}


	@SuppressWarnings("deprecation")
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Recreated by the system without the hoster and options: nothing to filter, so close.
		if (hoster == null || filterOptions == null) {
			dismiss();
			return super.onCreateDialog(savedInstanceState);
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		LayoutInflater inflater = getActivity().getLayoutInflater();
		dialogView = inflater.inflate(R.layout.dialog_emp_req_filter, null);
		initUI(dialogView);

		// Clear leaves filterOptions unchanged; it only notifies the hoster and deactivates the
		// filter item.
		builder.setTitle(R.string.filters).setView(dialogView)
		.setNeutralButton(R.string.clear, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				hoster.onClearFilter();
				getActivity().findViewById(R.id.ItemEmpReqFilter).setActivated(false);
			}
		}).setPositiveButton(R.string.apply,createOKListener())
		.setNegativeButton(R.string.close, createCloseListhner());

		return builder.create();
	}

}
