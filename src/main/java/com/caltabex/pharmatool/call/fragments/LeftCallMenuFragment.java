/*
 * Builds the left-hand navigation list of a call screen and sends taps on it to
 * CallActivity.tabClicked. Public boolean flags ending in "Visible" decide which entries appear,
 * and they must be set before onActivityCreated runs initList. The entries come from one of two
 * sources. If the fragment arguments carry an "OperationKey" list, that list decides the labels
 * and icons. Otherwise the R.array.callMenu labels are used with a fixed icon table. The flags are
 * saved and restored by reflection, so a rebuilt fragment shows the same entries.
 */
package com.caltabex.pharmatool.call.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.caltabex.pharmatool.Adapters.LeftMenuCallDetailsAdapter;
import com.caltabex.pharmatool.DAL.CallCommentDAL;
import com.caltabex.pharmatool.DAL.CallObjectiveDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.OrganizationTypeOperation;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.call.CallActivity;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;
import com.caltabex.pharmatool.util.KeyboardUtil;
import com.caltabex.pharmatool.util.ListViewUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LeftCallMenuFragment extends Fragment {
	/**
	 * Each "Visible" flag hides one menu entry when false. Only fields whose names end in
	 * "Visible" are saved and restored, so a new flag needs that suffix to survive a restart.
	 */
	public boolean eventsVisible = true;
	public boolean lastCallPagesVisible = true;
	public boolean productsVisible = true;
	public boolean samplesVisible = true;
	public boolean signatureVisible = true;
	public boolean surveysVisible = true;
	public boolean newInvoiceVisible = true;
	public boolean isCustomerRequestVisible = true;
	public boolean isCustomerObjectVisible = true;
	public boolean surveysForAccountVisible = true;
	public boolean isCustomerCommentVisible = true;
	public boolean isReturnVisible = false;
	public boolean newOrderVisible = true;
	public boolean isReceiptVisible = false;
	public boolean isStockRecordingVisible = true;
	private ListView lvMenu;
	/**
	 * Call whose objective and comment counts are shown in the list when initList builds it.
	 */
	public Call lastCall;

	/**
	 * Gives 3 when the last-call pages are shown and 1 when they are not.
	 */
	public int getProductFragmentPosition() {
		return this.lastCallPagesVisible ? 3 : 1;
	}

	/**
	 * Runs only once the view exists. It wires tap handling, builds the adapter from lastCall,
	 * then selects the first row.
	 */
	private void initList() {

		if (getView() == null) {
			return;
		}

		lvMenu = (ListView) getView().findViewById(R.id.lvCallMenu);
		lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Hides the keyboard first so it does not stay open over the page that opens.
				KeyboardUtil.hideKeyboard2(getActivity());
				((CallActivity) getActivity()).tabClicked(position);
			}
		});

		LeftMenuCallDetailsAdapter adapter = handleAdapterSetting(lastCall);
		// The adapter must be set before this call, or there is no first row to click.
		ListViewUtil.clickFirstRow(lvMenu);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Rebuilds the adapter from the visibility flags and the given call, and sets it on lvMenu.
	 * That means lvMenu must already be assigned. The default icon table lines up by position with
	 * the callMenu labels. A hidden entry's icon slot is set to -1 and later squeezed out.
	 */
	private LeftMenuCallDetailsAdapter handleAdapterSetting(Call call) {
		ArrayList<String> values = new ArrayList<String>(Arrays.asList(getActivity().getResources().getStringArray(R.array.callMenu)));
		// Positions 1 to 10 are the slots the flags below clear; position 0 is never cleared.
		int[] icons = new int[] { R.drawable.info, R.drawable.product, R.drawable.giveways_black, R.drawable.surveys_black, R.drawable.surveys_black, R.drawable.events_black, R.drawable.signature_black, R.drawable.objective_black, R.drawable.customer_req, R.drawable.comments_black, R.drawable.objective_black };

		if (!isCustomerCommentVisible) {
			icons[9] = -1;
		}

		if (!isCustomerRequestVisible) {
			icons[8] = -1;
		}

		if (!isCustomerObjectVisible) {
			icons[10] = -1;
		}

		if (!newInvoiceVisible) {
			icons[7] = -1;
		}
		if (!signatureVisible) {
			icons[6] = -1;
		}
		if (!eventsVisible) {
			icons[5] = -1;
		}
		if (!surveysForAccountVisible) {
			icons[4] = -1;
		}
		if (!surveysVisible) {
			icons[3] = -1;
		}
		if (!samplesVisible) {
			icons[2] = -1;
		}
		if (!productsVisible) {
			icons[1] = -1;
		}

		// Move the visible icons to the front, skipping hidden (-1) entries
		int count = 0;
		for (int i = 0; i < icons.length; i++) {
			if (icons[i] != -1) {
				icons[count++] = icons[i];
			}
		}

		// When the arguments carry an operation list, that list replaces the default labels and
		// icons entirely. A copy is edited, so each rebuild starts from the Bundle's list.
		if (getArguments() != null && getArguments().getSerializable("OperationKey") != null) {
			@SuppressWarnings("unchecked")
			List<OrganizationTypeOperation> operations = new ArrayList<>((List<OrganizationTypeOperation>) getArguments().getSerializable("OperationKey"));

			// The visit details entry is always placed first if the list lacks it.
			if (!containsOperation(operations, CallLeftMenuEnum.VisitDetails)) {
				addOperationAtIndex(0, operations, CallLeftMenuEnum.VisitDetails);
			}
			if (!newInvoiceVisible) {
				removeItemFromOperationList(operations, CallLeftMenuEnum.Invoice);
			}
			if (!signatureVisible) {
				removeItemFromOperationList(operations, CallLeftMenuEnum.Signature);
			}
			if (!eventsVisible) {
				removeItemFromOperationList(operations, CallLeftMenuEnum.Events);
			}

			// The account survey entry goes in at the survey entry's index, just before it. For
			// example, [VisitDetails, Surveys, Events] becomes [VisitDetails, SurveysForAccount,
			// Surveys, Events]. This runs before the survey flags are checked, so either entry can
			// still be removed below.
			if (containsOperation(operations, CallLeftMenuEnum.Surveys)) {
				Integer index = getOperationIndex(operations, CallLeftMenuEnum.Surveys);
				addOperationAtIndex(index, operations, CallLeftMenuEnum.SurveysForAccount);
			}

			if (!surveysVisible) {
				removeItemFromOperationList(operations, CallLeftMenuEnum.Surveys);
			}

			if (!surveysForAccountVisible) {
				removeItemFromOperationList(operations, CallLeftMenuEnum.SurveysForAccount);
			}

			if (!samplesVisible) {
				removeItemFromOperationList(operations, CallLeftMenuEnum.Giveaways);
			}

			if (!productsVisible) {
				removeItemFromOperationList(operations, CallLeftMenuEnum.ProductDetailing);
			}

			if (!isCustomerRequestVisible) {
				removeItemFromOperationList(operations, CallLeftMenuEnum.Request);
			}

			if (!isCustomerObjectVisible) {
				removeItemFromOperationList(operations, CallLeftMenuEnum.Objectives);
			}

			if (!isCustomerCommentVisible) {
				removeItemFromOperationList(operations, CallLeftMenuEnum.Comments);
			}

			if (!isReceiptVisible) {
				removeItemFromOperationList(operations, CallLeftMenuEnum.Receipt);
			}

			if (!isReturnVisible) {
				removeItemFromOperationList(operations, CallLeftMenuEnum.Return);
			}

			if (!newOrderVisible) {
				removeItemFromOperationList(operations, CallLeftMenuEnum.Order);
			}

			if (!isStockRecordingVisible) {
				removeItemFromOperationList(operations, CallLeftMenuEnum.StockRecording);
			}

			// Labels and icons are rebuilt in list order from each operation code, so the order of
			// the list decides the order of the menu.
			values = new ArrayList<String>();
			icons = new int[operations.size()];
			for (int i = 0; i < operations.size(); i++) {
				CallLeftMenuEnum en = CallLeftMenuEnum.getEnumByCode(operations.get(i).Operation);
				values.add(getActivity().getResources().getString(en.str));
				icons[i] = en.icon;
			}
		}

		// In the default path, hidden entries are removed from the labels by their resource text.
		// List.remove(Object) drops only the first match and ignores labels that are not in the
		// list.
		if (getArguments() == null || getArguments().getSerializable("OperationKey") == null) {
			if (!isReturnVisible) {
				values.remove(getResources().getString(CallLeftMenuEnum.Return.str));
			}

			if (!newOrderVisible) {
				values.remove(getResources().getString(CallLeftMenuEnum.Order.str));
			}

			if (!newInvoiceVisible) {
				values.remove(getResources().getString(CallLeftMenuEnum.Invoice.str));
			}

			if (!signatureVisible) {
				values.remove(getResources().getString(CallLeftMenuEnum.Signature.str));
			}

			if (!eventsVisible) {
				values.remove(getResources().getString(CallLeftMenuEnum.Events.str));
			}

			if (!surveysForAccountVisible) {
				values.remove(getResources().getString(CallLeftMenuEnum.SurveysForAccount.str));
			}

			if (!surveysVisible) {
				values.remove(getResources().getString(CallLeftMenuEnum.Surveys.str));
			}

			if (!samplesVisible) {
				values.remove(getResources().getString(CallLeftMenuEnum.Giveaways.str));
			}

			if (!productsVisible) {
				values.remove(getResources().getString(CallLeftMenuEnum.ProductDetailing.str));
			}
			if (!isCustomerCommentVisible) {
				values.remove(getResources().getString(CallLeftMenuEnum.Comments.str));
			}

			if (!isCustomerRequestVisible) {
				values.remove(getResources().getString(CallLeftMenuEnum.Request.str));
			}

			if (!isCustomerObjectVisible) {
				values.remove(getResources().getString(CallLeftMenuEnum.Objectives.str));
			}

			if (!isStockRecordingVisible) {
				values.remove(getResources().getString(CallLeftMenuEnum.StockRecording.str));
			}
		}

		// The counts are read from the given call, so passing a different call changes the counts
		// shown.
		LeftMenuCallDetailsAdapter adapter = new LeftMenuCallDetailsAdapter(getActivity(), values, CallObjectiveDAL.getCallObjectiveCount(call), CallCommentDAL.getLastCallCommentsCount(call), icons);

		lvMenu.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		return adapter;
	}

	/**
	 * Matches by code, comparing each operation's Operation value with the enum's code.
	 */
	private boolean containsOperation(List<OrganizationTypeOperation> operations, CallLeftMenuEnum menu) {
		for (int i = 0; i < operations.size(); i++) {
			if (operations.get(i).Operation.intValue() == menu.code) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null when the code is not found. The caller checks containsOperation first, so the
	 * result can be unboxed safely.
	 */
	private Integer getOperationIndex(List<OrganizationTypeOperation> operations, CallLeftMenuEnum menu) {
		for (int i = 0; i < operations.size(); i++) {
			if (operations.get(i).Operation.intValue() == menu.code) {
				return i;
			}
		}
		return null;
	}

	/**
	 * The new operation has only its code set. That is enough for the label and icon lookup.
	 */
	private void addOperationAtIndex(int index, List<OrganizationTypeOperation> operations, CallLeftMenuEnum menu) {
		OrganizationTypeOperation op = new OrganizationTypeOperation();
		op.Operation = menu.code;
		operations.add(index, op);
	}

	/**
	 * Removes only the first matching entry. Any duplicates of the same code stay in the list.
	 */
	private void removeItemFromOperationList(List<OrganizationTypeOperation> operations, CallLeftMenuEnum menu) {
		for (int i = 0; i < operations.size(); i++) {
			if (operations.get(i).Operation.intValue() == menu.code) {
				operations.remove(i);
				break;
			}
		}
	}

	/**
	 * Does nothing until initList has assigned lvMenu.
	 */
	public void setSelectedTab(int tab) {
		if (lvMenu == null) {
			return;
		}
		lvMenu.setItemChecked(tab, true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The flags are restored before initList, so the rebuilt menu hides the same entries as
		// before.
		if (savedInstanceState != null) {
			refreshFields(savedInstanceState);
		}

		initList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.left_callmenu_fragment, container, false);
		setHasOptionsMenu(true);
		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves each field whose name ends in "Visible" under its own name. The restore code reads
		// them back with the same names.
		for (Field f : this.getClass().getDeclaredFields()) {
			if (!f.getName().endsWith("Visible")) {
				continue;
			}
			try {
				outState.putBoolean(f.getName(), f.getBoolean(this));
			} catch (IllegalAccessException | IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}

	private void refreshFields(Bundle savedInstanceState) {
		for (Field f : this.getClass().getDeclaredFields()) {
			// The flags saved in onSaveInstanceState, every name ending in "Visible", are restored.
			if (!f.getName().endsWith("Visible")) {
				continue;
			}
			try {
				f.setBoolean(this, savedInstanceState.getBoolean(f.getName()));
			} catch (IllegalArgumentException | IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Only rebuilds the adapter with the new call's counts. Click handling and lastCall stay as
	 * they were.
	 */
	public void notifyDoctorChanged(Call call) {
		handleAdapterSetting(call);
	}
}
