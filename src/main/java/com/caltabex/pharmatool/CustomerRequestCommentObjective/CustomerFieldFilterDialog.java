/*
 * Shows a filter form for one of three entity kinds, chosen by FK_EntityID (8 for requests, 9 for
 * comments, 10 for objectives), and fills it from a filter-options object handed to the
 * constructor. onCreateDialog inflates the layout into dialogView. initUI then builds the type and
 * status spinners, shows or hides rows for the entity kind and FragmentPlace, and writes the
 * stored option values into the controls. Apply reads the controls back into that same options
 * object, changing it in place, and passes it to the hoster through onApplyFilter. Clear calls
 * onClearFilter on the hoster, and Close only dismisses the dialog.
 */
package com.caltabex.pharmatool.CustomerRequestCommentObjective;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableRow;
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

/**
 * Each public constructor sets one of the three options fields and leaves the other two null. The
 * switches dereference the field matching FK_EntityID, so the ID passed in must agree with the
 * options type given, or the fill and apply steps will throw a NullPointerException.
 */
public class CustomerFieldFilterDialog extends DialogFragment {
	
	/**
	 * Selects the form variant in every switch and visibility check. It is also the key for
	 * TypeLookupDAL.getByEntityID and for the request-date title. For an ID other than 8, 9 or 10,
	 * the switches do nothing, so Apply only dismisses the dialog.
	 */
	private Integer                           FK_EntityID;
	/**
	 * Receives the filled options object on Apply and a clear request on Clear; it is never called
	 * on Close.
	 */
	private CustomerFieldEventsInterface      hoster;
	private CustomerReqFilterOptions     customerReqFilterOptions;
	private CustomerObjectiveFilterOptions customerObjectiveFilterOptions;
	private CustomerCommentFilterOptions customerCommentFilterOptions;

	
	/**
	 * Assigned in onCreateDialog before initUI runs; the populate methods read every control from
	 * it, so they work only after the dialog has been created.
	 */
	private View        dialogView;
	/**
	 * The value 5 hides the status row, and the request and objective populate methods then skip
	 * reading the status.
	 */
	private Integer     FragmentPlace;

	
	/**
	 * Shared by the three public constructors; it stores the values every variant needs.
	 */
	private CustomerFieldFilterDialog(CustomerFieldEventsInterface hoster,
			Integer FK_EntityID,
			Integer FragmentPlace) {
		super();
		this.hoster    	    = hoster;
		this.FK_EntityID    = FK_EntityID;
		this.FragmentPlace            = FragmentPlace;
	}

	/**
	 * Constructor for Cust Comment
	 */
	public CustomerFieldFilterDialog(CustomerFieldEventsInterface hoster,
			CustomerCommentFilterOptions customerCommentFilterOptions, Integer FK_EntityID,
			Integer FragmentPlace) {
		this(hoster,FK_EntityID,FragmentPlace);
		this.customerCommentFilterOptions = customerCommentFilterOptions;
	}

	/**
	 * Constructor for Cust objective
	 */
	public CustomerFieldFilterDialog(CustomerFieldEventsInterface hoster,
			CustomerObjectiveFilterOptions customerObjectiveFilterOptions, Integer FK_EntityID,
			Integer FragmentPlace) {
		this(hoster,FK_EntityID,FragmentPlace);
		this.customerObjectiveFilterOptions = customerObjectiveFilterOptions;
	}
	
	/**
	 * Constructor for Cust request
	 */
	public CustomerFieldFilterDialog(CustomerFieldEventsInterface hoster,
			CustomerReqFilterOptions customerReqFilterOptions, Integer FK_EntityID,
			Integer FragmentPlace) {
		this(hoster,FK_EntityID,FragmentPlace);
		this.customerReqFilterOptions = customerReqFilterOptions;
	}

	/**
	 * Leaves every field null. A dialog built this way, as the system recreates it, closes in
	 * onCreateDialog.
	 */
	public CustomerFieldFilterDialog() {};
	
	/**
	 * Writes the form into the options object and notifies the hoster before dismissing. A
	 * reversed date range only raises a toast, and the filter is still applied.
	 */
	private DialogInterface.OnClickListener createOKListener(){
		return new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        		populateFilterOptions();
		        		dismiss();
		           }
		
		           };
	}
	
	/**
	 * For an unknown entity ID nothing is read and the hoster is not notified.
	 */
	private void populateFilterOptions() {
		
		switch (FK_EntityID) {
		case 8:
			populatecustomerReqFilterOptions();
			break;
		case 9:
			populatecustomerCommentFilterOptions();
			break;
		case 10:
			populatecustomerObjectiveFilterOptions();
			break;

		default:
			break;
		}
		
	}

	/**
	 * Reads the request form: description, type, status, the request and target-delivery date
	 * ranges, the requested-by-customer choice and the budgetary cost. It then passes the whole
	 * object to the hoster.
	 */
	private void populatecustomerReqFilterOptions() {
		customerReqFilterOptions.description = ControlUtil.getControlValue(dialogView.findViewById(R.id.desc));
		customerReqFilterOptions.typeLookup = (TypeLookup)((Spinner)ControlUtil.findControl(dialogView, R.id.type)).getSelectedItem();
		customerReqFilterOptions.typeLookupPos = ((Spinner)ControlUtil.findControl(dialogView, R.id.type)).getSelectedItemPosition();
		// Position 0 is the "select type" placeholder that initTypeSpinner inserts. Choosing it
		// stores a null type, which means no type filter, but keeps the position so the next
		// opening restores the same selection.
		if(customerReqFilterOptions.typeLookupPos == 0)customerReqFilterOptions.typeLookup = null;
		// With FragmentPlace 5, initStatusSpinner returns before giving the status spinner an
		// adapter, so there is no selected item to cast. The guard also keeps the previous status
		// values untouched.
		if (FragmentPlace != 5){
			customerReqFilterOptions.approvalStatus    = ((Couple)((Spinner)ControlUtil.findControl(dialogView, R.id.status)).getSelectedItem()).getIntID();
			customerReqFilterOptions.approvalStatusPos    = ((Spinner)ControlUtil.findControl(dialogView, R.id.status)).getSelectedItemPosition();
			// The "all statuses" entry is built with the ID "-1", and an ID equal to -1 is stored
			// as null, meaning no status filter.
			if (customerReqFilterOptions.approvalStatus.equals(-1))customerReqFilterOptions.approvalStatus = null;
		}
		try {
			
			// An empty field gives a null bound. The parsing runs in order, so if From parses and
			// To throws a ParseException, reqDateFrom holds the new date while reqDateTo keeps its
			// previous value.
			CharSequence reqDateFrom = ((TextView)ControlUtil.findControl(dialogView, R.id.reqDateFrom)).getText();
			CharSequence reqDateTo = ((TextView)ControlUtil.findControl(dialogView, R.id.reqDateTo)).getText();
			customerReqFilterOptions.reqDateFrom = (reqDateFrom.length() > 0)?DateUtil.parseUIDateToDate(reqDateFrom.toString()):null;
			customerReqFilterOptions.reqDateTo = (reqDateTo.length() > 0)?DateUtil.parseUIDateToDate(reqDateTo.toString()):null;
			// Compares the two dates in milliseconds, so equal dates are accepted. A reversed
			// range is still stored as entered.
			if((customerReqFilterOptions.reqDateTo != null && customerReqFilterOptions.reqDateFrom!= null) && customerReqFilterOptions.reqDateTo.getTime() < customerReqFilterOptions.reqDateFrom.getTime())
				Toast.makeText(getActivity(), "Wrong Date Range", Toast.LENGTH_LONG).show();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		try {
			
			// Same handling as the request dates: an empty field clears its bound, and a parse
			// failure stops at the field that failed.
			CharSequence targetDelviryDateFrom = ((TextView)ControlUtil.findControl(dialogView, R.id.targetDelvDateFrom)).getText();
			CharSequence targetDelviryDateTo = ((TextView)ControlUtil.findControl(dialogView, R.id.targetDelvDateTo)).getText();
			customerReqFilterOptions.targetDelviryDateFrom = (targetDelviryDateFrom.length() > 0)?DateUtil.parseUIDateToDate(targetDelviryDateFrom.toString()):null;
			customerReqFilterOptions.targetDelviryDateTo = (targetDelviryDateTo.length() > 0)?DateUtil.parseUIDateToDate(targetDelviryDateTo.toString()):null;
			if((customerReqFilterOptions.targetDelviryDateTo!= null && customerReqFilterOptions.targetDelviryDateFrom != null) && customerReqFilterOptions.targetDelviryDateTo.getTime() < customerReqFilterOptions.targetDelviryDateFrom.getTime())
				Toast.makeText(getActivity(), "Wrong Date Range", Toast.LENGTH_LONG).show();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// Three states: null for "all", true for "yes", false otherwise.
		Boolean isReqByCust = getReqByCustValue();
		
		customerReqFilterOptions.isRequestedByCustomer = isReqByCust;
		// If getControlValue returns null, the cost filter is not touched at all. A value such as
		// "12.5" is stored as 12.5.
		String budgetryCost = ControlUtil.getControlValue(dialogView.findViewById(R.id.budgetaryCostET));
		// A blank cost clears the cost filter; an unparseable one leaves the previous budgetryCost
		// unchanged.
		if(budgetryCost != null)
		    try{
		    	customerReqFilterOptions.budgetryCost = budgetryCost.isEmpty() ? null : Double.parseDouble(budgetryCost);
		    }catch(Exception ex){
		    	ex.printStackTrace();
		    }
		    	
		
		
		// The hoster gets the same instance the dialog was constructed with, now updated in place.
		hoster.onApplyFilter(customerReqFilterOptions);
	}
	
	/**
	 * Maps the checked radio button to a tri-state. Any ID other than "all" or "yes", including -1
	 * when nothing is checked, yields false.
	 */
	private Boolean getReqByCustValue(){
		int selId = ((RadioGroup)dialogView.findViewById(R.id.radioGroup)).getCheckedRadioButtonId();
		if(selId == R.id.all){
			return null;
		}else if(selId == R.id.yes)
			return true;
		else
			return false;	
	}

	/**
	 * Comments have no status, target dates, budget or requested-by flag; those rows are hidden
	 * for ID 9, so only the text, type and request dates are read.
	 */
	private void populatecustomerCommentFilterOptions() {
		customerCommentFilterOptions.CommentText = ControlUtil.getControlValue(dialogView.findViewById(R.id.desc));
		customerCommentFilterOptions.typeLookup = (TypeLookup)((Spinner)ControlUtil.findControl(dialogView, R.id.type)).getSelectedItem();
		customerCommentFilterOptions.typeLookupPos = ((Spinner)ControlUtil.findControl(dialogView, R.id.type)).getSelectedItemPosition();
		if(customerCommentFilterOptions.typeLookupPos == 0)customerCommentFilterOptions.typeLookup = null;
		try {
			
			CharSequence reqDateFrom = ((TextView)ControlUtil.findControl(dialogView, R.id.reqDateFrom)).getText();
			CharSequence reqDateTo = ((TextView)ControlUtil.findControl(dialogView, R.id.reqDateTo)).getText();
			customerCommentFilterOptions.reqDateFrom = (reqDateFrom.length() > 0)?DateUtil.parseUIDateToDate(reqDateFrom.toString()):null;
			customerCommentFilterOptions.reqDateTo = (reqDateTo.length() > 0)?DateUtil.parseUIDateToDate(reqDateTo.toString()):null;
			if((customerCommentFilterOptions.reqDateTo != null && customerCommentFilterOptions.reqDateFrom!= null) && customerCommentFilterOptions.reqDateTo.getTime() < customerCommentFilterOptions.reqDateFrom.getTime())
				Toast.makeText(getActivity(), "Wrong Date Range", Toast.LENGTH_LONG).show();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		hoster.onApplyFilter(customerCommentFilterOptions);
	}
	
	/**
	 * Matches the request reader without the budget and requested-by fields. The status is again
	 * skipped when FragmentPlace is 5.
	 */
	private void populatecustomerObjectiveFilterOptions() {
		customerObjectiveFilterOptions.description = ControlUtil.getControlValue(dialogView.findViewById(R.id.desc));
		customerObjectiveFilterOptions.typeLookup = (TypeLookup)((Spinner)ControlUtil.findControl(dialogView, R.id.type)).getSelectedItem();
		customerObjectiveFilterOptions.typeLookupPos = ((Spinner)ControlUtil.findControl(dialogView, R.id.type)).getSelectedItemPosition();
		if(customerObjectiveFilterOptions.typeLookupPos == 0)customerObjectiveFilterOptions.typeLookup = null;
		if (FragmentPlace != 5){
			customerObjectiveFilterOptions.approvalStatus    = ((Couple)((Spinner)ControlUtil.findControl(dialogView, R.id.status)).getSelectedItem()).getIntID();
			customerObjectiveFilterOptions.approvalStatusPos    = ((Spinner)ControlUtil.findControl(dialogView, R.id.status)).getSelectedItemPosition();
			if (customerObjectiveFilterOptions.approvalStatus.equals(-1))customerObjectiveFilterOptions.approvalStatus = null;
		}
		try {
			
			CharSequence reqDateFrom = ((TextView)ControlUtil.findControl(dialogView, R.id.reqDateFrom)).getText();
			CharSequence reqDateTo = ((TextView)ControlUtil.findControl(dialogView, R.id.reqDateTo)).getText();
			customerObjectiveFilterOptions.reqDateFrom = (reqDateFrom.length() > 0)?DateUtil.parseUIDateToDate(reqDateFrom.toString()):null;
			customerObjectiveFilterOptions.reqDateTo = (reqDateTo.length() > 0)?DateUtil.parseUIDateToDate(reqDateTo.toString()):null;
			if((customerObjectiveFilterOptions.reqDateTo != null && customerObjectiveFilterOptions.reqDateFrom!= null) && customerObjectiveFilterOptions.reqDateTo.getTime() < customerObjectiveFilterOptions.reqDateFrom.getTime())
				Toast.makeText(getActivity(), "Wrong Date Range", Toast.LENGTH_LONG).show();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		try {
			
			CharSequence targetDelviryDateFrom = ((TextView)ControlUtil.findControl(dialogView, R.id.targetDelvDateFrom)).getText();
			CharSequence targetDelviryDateTo = ((TextView)ControlUtil.findControl(dialogView, R.id.targetDelvDateTo)).getText();
			customerObjectiveFilterOptions.targetDelviryDateFrom = (targetDelviryDateFrom.length() > 0)?DateUtil.parseUIDateToDate(targetDelviryDateFrom.toString()):null;
			customerObjectiveFilterOptions.targetDelviryDateTo = (targetDelviryDateTo.length() > 0)?DateUtil.parseUIDateToDate(targetDelviryDateTo.toString()):null;
			if((customerObjectiveFilterOptions.targetDelviryDateTo!= null && customerObjectiveFilterOptions.targetDelviryDateFrom != null) && customerObjectiveFilterOptions.targetDelviryDateTo.getTime() < customerObjectiveFilterOptions.targetDelviryDateFrom.getTime())
				Toast.makeText(getActivity(), "Wrong Date Range", Toast.LENGTH_LONG).show();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		hoster.onApplyFilter(customerObjectiveFilterOptions);
	}

	/**
	 * Dismisses without reading the form, so the options object and the hoster are left unchanged.
	 */
	private DialogInterface.OnClickListener createCloseListhner(){
		return new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        		dismiss();
		           }
		
		           };
	}


	/**
	 * The spinners get their adapters before initPrevData calls setSelection with the saved
	 * positions, so those positions index into the lists built here. Row visibility is set from
	 * FK_EntityID and FragmentPlace.
	 */
	private void initUI(View view){
		initTypeSpinner(view);
		initStatusSpinner(view);
		initTargetDateRow(view);
		initPrevData(view);
		initReqDateTitle(view);
		initIsReqBycustomer(view);
		initBudgetrycost(view);
	}
	
	/**
	 * The model supplies the request-date title for each entity ID.
	 */
	private void initReqDateTitle(View view){
		((TextView)view.findViewById(R.id.reqDateTitle)).setText(CustomerReqCommentObjectiveModel.getReqDateTitle(FK_EntityID));
	}
	
	/**
	 * The budgetary-cost row is shown only for requests (ID 8).
	 */
	private void initBudgetrycost(View view){
		TableRow budgetaryCostRow = (TableRow) view.findViewById(R.id.budgetaryCostRow);
		if(FK_EntityID == 8){
			budgetaryCostRow.setVisibility(View.VISIBLE);
		}else{
			budgetaryCostRow.setVisibility(View.GONE);
		}
	}
	
	/**
	 * The requested-by-customer row is shown only for requests (ID 8).
	 */
	private void initIsReqBycustomer(View view){
		TableRow reqByCust = (TableRow) view.findViewById(R.id.isRequestedByCustomrRow);
		if(FK_EntityID == 8){
			reqByCust.setVisibility(View.VISIBLE);
		}else{
			reqByCust.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills the controls from the stored options, using the same entity mapping as
	 * populateFilterOptions.
	 */
	private void initPrevData(View view) {
		switch (FK_EntityID) {
		case 8:
			initCustomerReqFilterOptionsUI(view);
			break;
		case 9:
			initcustomerCommentFilterOptionsUI(view);
			break;
		case 10:
			initcustomerObjectiveFilterOptionsUI(view);
			break;

		default:
			break;
		}

	}
	
	/**
	 * The request-date pickers start with today's date as their default. Each saved date is then
	 * formatted and written over it, and any failure while formatting or setting is swallowed.
	 */
	private void initcustomerCommentFilterOptionsUI(View view) {
		TextView reqDateFrom = (TextView) view.findViewById(R.id.reqDateFrom);
		SpinnerUtil.initDatePicker(reqDateFrom, new Date());
		try {
			ControlUtil.setControlValue(dialogView.findViewById(R.id.reqDateFrom), DateUtil.formatUIDateForDatabase(customerCommentFilterOptions.reqDateFrom));
		} catch (Exception e) {}
		
		TextView reqDateTo = (TextView) view.findViewById(R.id.reqDateTo);
		SpinnerUtil.initDatePicker(reqDateTo, new Date());
		try {
			ControlUtil.setControlValue(dialogView.findViewById(R.id.reqDateTo), DateUtil.formatUIDateForDatabase(customerCommentFilterOptions.reqDateTo));
		} catch (Exception e) {}
		
		// These two steps are not guarded, so a missing control or an out-of-range position here
		// throws from onCreateDialog.
		ControlUtil.setControlValue(dialogView.findViewById(R.id.desc),customerCommentFilterOptions.CommentText);	
		((Spinner)ControlUtil.findControl(dialogView, R.id.type)).setSelection(customerCommentFilterOptions.typeLookupPos);
	}
	
	/**
	 * The target-date pickers are set up without a default date. Every restore step has its own
	 * empty catch, so a failure in one (for example the status spinner, which has no adapter when
	 * FragmentPlace is 5) does not stop the steps after it.
	 */
	private void initcustomerObjectiveFilterOptionsUI(View view) {
		TextView reqDateFrom = (TextView) view.findViewById(R.id.reqDateFrom);
		SpinnerUtil.initDatePicker(reqDateFrom, new Date());
		try {
			ControlUtil.setControlValue(dialogView.findViewById(R.id.reqDateFrom), DateUtil.formatUIDateForDatabase(customerObjectiveFilterOptions.reqDateFrom));
		} catch (Exception e) {}
		
		TextView reqDateTo = (TextView) view.findViewById(R.id.reqDateTo);
		SpinnerUtil.initDatePicker(reqDateTo, new Date());
		try {
			ControlUtil.setControlValue(dialogView.findViewById(R.id.reqDateTo), DateUtil.formatUIDateForDatabase(customerObjectiveFilterOptions.reqDateTo));
		} catch (Exception e) {}
		
		
		TextView targetDelvDateFrom = (TextView) view.findViewById(R.id.targetDelvDateFrom);
		SpinnerUtil.initDatePicker(targetDelvDateFrom);
		try {
			ControlUtil.setControlValue(dialogView.findViewById(R.id.targetDelvDateFrom), DateUtil.formatUIDateForDatabase(customerObjectiveFilterOptions.targetDelviryDateFrom));
		} catch (Exception e) {}
		
		TextView targetDelvDateTo = (TextView) view.findViewById(R.id.targetDelvDateTo);
		SpinnerUtil.initDatePicker(targetDelvDateTo);
		try {
			ControlUtil.setControlValue(dialogView.findViewById(R.id.targetDelvDateTo), DateUtil.formatUIDateForDatabase(customerObjectiveFilterOptions.targetDelviryDateTo));
		} catch (Exception e) {}
		try{
			ControlUtil.setControlValue(dialogView.findViewById(R.id.desc),customerObjectiveFilterOptions.description);	
		}catch(Exception ex){}
		
		try{
			((Spinner)ControlUtil.findControl(dialogView, R.id.type)).setSelection(customerObjectiveFilterOptions.typeLookupPos);	
		}catch(Exception ex){}
		
		try{
			((Spinner)ControlUtil.findControl(dialogView, R.id.status)).setSelection(customerObjectiveFilterOptions.approvalStatusPos);
		}catch(Exception ex){}
	}

	/**
	 * Only the four date restores are guarded. The description, cost, radio group and spinner
	 * selections run without a catch.
	 */
	private void initCustomerReqFilterOptionsUI(View view) {
		TextView reqDateFrom = (TextView) view.findViewById(R.id.reqDateFrom);
		SpinnerUtil.initDatePicker(reqDateFrom, new Date());
		try {
			ControlUtil.setControlValue(dialogView.findViewById(R.id.reqDateFrom), DateUtil.formatUIDateForDatabase(customerReqFilterOptions.reqDateFrom));
		} catch (Exception e) {}
		
		TextView reqDateTo = (TextView) view.findViewById(R.id.reqDateTo);
		SpinnerUtil.initDatePicker(reqDateTo, new Date());
		try {
			ControlUtil.setControlValue(dialogView.findViewById(R.id.reqDateTo), DateUtil.formatUIDateForDatabase(customerReqFilterOptions.reqDateTo));
		} catch (Exception e) {}
		
		
		TextView targetDelvDateFrom = (TextView) view.findViewById(R.id.targetDelvDateFrom);
		SpinnerUtil.initDatePicker(targetDelvDateFrom);
		try {
			ControlUtil.setControlValue(dialogView.findViewById(R.id.targetDelvDateFrom), DateUtil.formatUIDateForDatabase(customerReqFilterOptions.targetDelviryDateFrom));
		} catch (Exception e) {}
		
		TextView targetDelvDateTo = (TextView) view.findViewById(R.id.targetDelvDateTo);
		SpinnerUtil.initDatePicker(targetDelvDateTo);
		try {
			ControlUtil.setControlValue(dialogView.findViewById(R.id.targetDelvDateTo), DateUtil.formatUIDateForDatabase(customerReqFilterOptions.targetDelviryDateTo));
		} catch (Exception e) {}
		ControlUtil.setControlValue(dialogView.findViewById(R.id.desc),customerReqFilterOptions.description);	
		ControlUtil.setControlValue(dialogView.findViewById(R.id.budgetaryCostET),customerReqFilterOptions.budgetryCost);
		RadioGroup radioGroupReq = ((RadioGroup)dialogView.findViewById(R.id.radioGroup));
		// The null check has to come first: comparing a null Boolean with true would unbox it and
		// throw.
		if (customerReqFilterOptions.isRequestedByCustomer == null){
			radioGroupReq.check(R.id.all);
		}else if(customerReqFilterOptions.isRequestedByCustomer==true){
			radioGroupReq.check(R.id.yes);
		}else{
			radioGroupReq.check(R.id.no);
		}
		((Spinner)ControlUtil.findControl(dialogView, R.id.type)).setSelection(customerReqFilterOptions.typeLookupPos);
		((Spinner)ControlUtil.findControl(dialogView, R.id.status)).setSelection(customerReqFilterOptions.approvalStatusPos);
	}
	
	/**
	 * Loads the type list for the entity and puts a placeholder at index 0, with TypeID -1 and the
	 * localized "select type" text. The ArrayAdapter shows each entry's toString().
	 */
	private void initTypeSpinner(View view){
		ArrayList<TypeLookup> typeLookupList = TypeLookupDAL.getByEntityID(FK_EntityID);
		
		TypeLookup selectType = new TypeLookup();
		selectType.TypeName = this.getActivity().getResources().getString(R.string.selectType);
		selectType.TypeID = -1;
		// Inserting at the front shifts every loaded type by one. If the DAL returns 3 types, the
		// spinner holds 4 entries and the real types sit at positions 1 to 3.
		typeLookupList.add(0, selectType);
		ArrayAdapter<TypeLookup> typeLookupAdapter = new ArrayAdapter<TypeLookup>(getActivity(), android.R.layout.simple_spinner_item, typeLookupList);
		typeLookupAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		((Spinner)ControlUtil.findControl(dialogView, R.id.type)).setAdapter(typeLookupAdapter);
		
	}
	
	/**
	 * The target-delivery date row is hidden only for comments (ID 9).
	 */
	private void initTargetDateRow(View view){
		if(view == null)return;

		if(FK_EntityID == 9)
			view.findViewById(R.id.targetDateRow).setVisibility(View.GONE);
		else
			view.findViewById(R.id.targetDateRow).setVisibility(View.VISIBLE);
	
	}
	
	/**
	 * The status row is hidden for comments or when FragmentPlace is 5, and then no adapter is
	 * set. Otherwise the list holds an "all statuses" entry followed by the objective or request
	 * status names.
	 */
	private void initStatusSpinner(View view) {

		if(view == null)return;
		if(FK_EntityID == 9 || FragmentPlace == 5){
			view.findViewById(R.id.statusRow).setVisibility(View.GONE);
		}else{
			view.findViewById(R.id.statusRow).setVisibility(View.VISIBLE);
			
			String[] empReqKeys = getResources().getStringArray(R.array.EmployeeReqStatus);
			String[] entityReqKeys;
			
			if(FK_EntityID == 10)
				entityReqKeys = getResources().getStringArray(R.array.ObjectiveReqStatus);
			else
				entityReqKeys = getResources().getStringArray(R.array.CustReqStatus);

			ArrayList<Couple> statusList = new ArrayList<Couple>();
			
			// Stored with the ID "-1"; the populate methods turn that ID into a null status,
			// meaning no status filter.
			statusList.add(new Couple("-1", getResources().getString(R.string.AllStatuses)));

			// Each status gets its array index as its ID. For 3 status names the spinner holds 4
			// entries: positions 1 to 3 carry IDs 0 to 2, so position equals ID plus one.
			for (int i = 0; i < entityReqKeys.length; i++)
				statusList.add(new Couple(Integer.valueOf(i), entityReqKeys[i]));

			ArrayAdapter<Couple> statusAdapter = new ArrayAdapter<Couple>(getActivity(), android.R.layout.simple_spinner_item, statusList);
			statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			((Spinner)ControlUtil.findControl(dialogView, R.id.status)).setAdapter(statusAdapter);
		}
		
		
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Recreated by the system without the hoster and entity: nothing to filter, so close.
		if (hoster == null || FK_EntityID == null) {
			dismiss();
			return super.onCreateDialog(savedInstanceState);
		}
		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Get the layout inflater
		LayoutInflater inflater = getActivity().getLayoutInflater();
		// Inflated with no parent because the AlertDialog hosts the view. It is stored before
		// initUI because the init methods read controls through dialogView as well as through the
		// parameter.
		dialogView = inflater.inflate(R.layout.dialog_customer_field_dialog, null);
		initUI(dialogView);

		
		// The Clear button only notifies the hoster; it does not reset the options object here. As
		// an AlertDialog button, it also closes the dialog.
		builder.setTitle(R.string.filters).setView(dialogView)
		           .setNeutralButton(R.string.clear, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							hoster.onClearFilter();
						}
					})
					.setPositiveButton(R.string.apply, createOKListener())
		           .setNegativeButton(R.string.close, createCloseListhner());
		// Create the AlertDialog object and return it
		return builder.create();
	}


}
