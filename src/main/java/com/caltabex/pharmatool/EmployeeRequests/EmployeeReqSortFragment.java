/*
 * Shows a sort dialog with one spinner for the sort field and one for direction, and reports the
 * choice to the host. onCreateDialog adopts the activity as host when none was passed, inflates
 * the layout into dialogView and calls initUI, which selects the positions held in sortOptions.
 * Apply writes the two selected positions back and calls onApplySort, and Clear resets them to 0
 * and 1 and calls onClearSort; both skip the callback when there is no host.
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

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;

public class EmployeeReqSortFragment extends DialogFragment {

	private EmployeeRequestsEventsInterface hoster;

	private EmployeeReqSortOptions sortOptions;

	private View dialogView;

	public EmployeeReqSortFragment(EmployeeRequestsEventsInterface hoster,EmployeeReqSortOptions sortOptions) {
		super();
		// A null argument falls back to defaults so initUI can always read sortOptions; a non-null
		// one is written to directly by Apply and Clear.
		if(sortOptions!= null)
			this.sortOptions=sortOptions;
		else
			this.sortOptions = new EmployeeReqSortOptions();
		this.hoster = hoster;
	}

	/**
	 * This constructor starts from default sort options; hoster is taken from the activity in
	 * onCreateDialog when the activity implements the events interface.
	 */
	public EmployeeReqSortFragment() {
		super();
		this.sortOptions = new EmployeeReqSortOptions();
	}

	private DialogInterface.OnClickListener createOKListener() {
		return new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Both values are spinner positions, not field names: sortBy indexes the
				// employeeReqSortArray labels and sortDirection the messageSortDirection labels.
				sortOptions.sortBy = ((Spinner)ControlUtil.findControl(dialogView,R.id.spinnerSort)).getSelectedItemPosition();
				sortOptions.sortDirection = ((Spinner)ControlUtil.findControl(dialogView,R.id.spinnerSortDirection)).getSelectedItemPosition();			
				if (hoster != null)
					hoster.onApplySort(sortOptions);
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

	private DialogInterface.OnClickListener createClearListhner() {
		return new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// These are the values EmployeeReqSortOptions starts with.
				sortOptions.sortDirection=1 ;
				sortOptions.sortBy=0;
				if (hoster != null)
					hoster.onClearSort();	
				dismiss();
			}
		};
	}

	private void initSortSpinner(View rootView) {
		Spinner sortSpinner =(Spinner)ControlUtil.findControl(rootView,R.id.spinnerSort);
		Spinner sortDirectionSpinner =(Spinner)ControlUtil.findControl(rootView,R.id.spinnerSortDirection);

		ArrayAdapter<String> adapter  = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.employeeReqSortArray));

		ArrayAdapter<String> adapterDir  = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.messageSortDirection));

		sortSpinner.setAdapter(adapter);
		sortDirectionSpinner.setAdapter(adapterDir);
		adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		adapterDir.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
	}


	/**
	 * onCreateDialog assigns dialogView before calling this, and the selections are looked up
	 * through that field.
	 */
	private void initUI(View rootView) {
		initSortSpinner(rootView);
		((Spinner)ControlUtil.findControl(dialogView,R.id.spinnerSort)).setSelection(sortOptions.sortBy);
		((Spinner)ControlUtil.findControl(dialogView,R.id.spinnerSortDirection)).setSelection(sortOptions.sortDirection);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Covers the no-argument constructor; if the activity does not implement the interface,
		// hoster stays null and Apply and Clear only dismiss.
		if (hoster == null && getActivity() instanceof EmployeeRequestsEventsInterface)
			hoster = (EmployeeRequestsEventsInterface) getActivity();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		LayoutInflater inflater = getActivity().getLayoutInflater();
		this.dialogView = inflater.inflate(R.layout.dialog_messages_sort, null);
		initUI(dialogView);


		builder.setTitle(R.string.sort).setView(dialogView)
		.setNeutralButton(R.string.clear, createClearListhner())
		.setNegativeButton(R.string.close, createCloseListhner())
		.setPositiveButton(R.string.apply,createOKListener());
		return builder.create();
	}

}
