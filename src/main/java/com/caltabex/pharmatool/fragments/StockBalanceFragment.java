/*
 * Lists the rep's current stock by lot, filtered by a type spinner in the options menu, and opens
 * a stock movement screen for a clicked row. initStockBalanceList turns the spinner position into
 * a where clause and loads rows ordered by item name then expiry date; fillTable labels each row
 * as sample or material before handing the list to a StockAdapter. A click fills the activity's
 * product name and image views and replaces the stock container with a StockMovementFragment on
 * the back stack.
 */
package com.caltabex.pharmatool.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.Adapters.StockAdapter;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockWithLot;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.ArrayList;

public class StockBalanceFragment extends Fragment {

	DynamicEntListView lv;
	/**
	 * Spinner position in R.array.giveawayTypes: 1 selects promotional materials without a dosage
	 * form, 2 selects rows with a dosage form, any other value leaves the where clause empty.
	 */
	private int itemType = 0;

	private ArrayList<VW_CurrentRepStockWithLot> getCurrentStockList() {
		// Unwraps the list's adapter, which must be a WrapperListAdapter around a
		// DynamicEntAdapter, to get back the rows being shown.
		return ((DynamicEntAdapter<VW_CurrentRepStockWithLot>) ((WrapperListAdapter) lv
				.getAdapter()).getWrappedAdapter()).getObjects();
	}

	private void fillTable(ArrayList<VW_CurrentRepStockWithLot> list) {
		if (getView() == null) return;
		lv = (DynamicEntListView) getView().findViewById(R.id.lvSamples);
		for (VW_CurrentRepStockWithLot item : list) {
			// Rows without a dosage form are labelled material and all others sample; this label
			// is stored in the row's ItemType.
			item.ItemType = getString(item.FKDosageFormID == null ? R.string.material
					: R.string.sample);
		}
		if (list.size() == 0) {
			lv.setVisibility(View.GONE);
			getView().findViewById(R.id.stockBalanceText).setVisibility(
					View.VISIBLE);
		} else {
			lv.setVisibility(View.VISIBLE);
			getView().findViewById(R.id.stockBalanceText).setVisibility(
					View.GONE);
		}
		StockAdapter adapter = new StockAdapter(
				list,
				new String[] { "IconResource", "ItemName", "LotNumber",
						"ExpiryDate", "Quantity" }, getActivity(),

				new Double[] { 0.20, 1.0, 1.0, 1.0, 0.5 });

		// The null entry leaves the icon column without a header title; the other titles line up
		// with the remaining columns.
		lv.setAdapter(adapter, R.layout.list_header, new Integer[] { null,
				R.string.name, R.string.LotNumber, R.string.exipry_date,
				R.string.Quantity });

		// set list item click listener
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				ArrayList<VW_CurrentRepStockWithLot> list = getCurrentStockList();
				// Position 0 is the header row, so data rows start at 1 and map to list index
				// position - 1; for example a click on position 3 opens the item at index 2.
				if (position == 0) {
					return;
				}
				StockMovementFragment stockMovementFragment = new StockMovementFragment();
				if (position != 0) {
					String productName = list.get(position - 1).ItemName;
					String lotNumber = list.get(position - 1).LotNumber;

					stockMovementFragment.product = productName;
					stockMovementFragment.lotNumber = lotNumber;

					TextView tvProductName = (TextView) getActivity()
							.findViewById(R.id.productName);
					ImageView ivProductImage = (ImageView) getActivity()
							.findViewById(R.id.productImage);
					tvProductName.setText(productName);
					if (!list.get(position - 1).isSample()) {
						ivProductImage
								.setImageResource(R.drawable.giveways_black);
					} else {
						ivProductImage.setImageResource(R.drawable.product);
					}
					tvProductName.setGravity(Gravity.CENTER);
				}
				showFragment(stockMovementFragment);

			}

			private void showFragment(Fragment fragment) {
				FragmentManager fm = getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				// The movement screen replaces whatever llStockFragmentContainer holds and is put
				// on the back stack, so Back returns to the stock list.
				ft.replace(R.id.llStockFragmentContainer, fragment)
						.addToBackStack(null);
				ft.commit();
			}
		});

		adapter.notifyDataSetChanged();

	}

	private void initStockBalanceList() {
		String wc = "";
		if (itemType == 2) {
			wc = "FK_DosageFormId is not null";
		} else if (itemType == 1) {
			wc = "FK_PromotionalMaterialID is not null AND FK_DosageFormId IS NULL";
		}
		fillTable(new VW_CurrentRepStockWithLot().loadByQuery(wc, null,
				"ItemName , ExpiryDate asc"));
	}

	private void initTypeSpinner(Menu menu) {
		Spinner spinnerType = (Spinner) menu.findItem(R.id.itemType)
				.getActionView().findViewById(R.id.spinnerGiveawayType);
		final ArrayAdapter<String> adapterType = new ArrayAdapter<String>(
				getActivity(), R.layout.your_selected_spinner_item,
				getActivity().getResources().getStringArray(
						R.array.giveawayTypes));
		spinnerType.setAdapter(adapterType);
		adapterType
				.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		// Restores the last chosen type, since the spinner and its adapter are rebuilt each time
		// the menu is prepared.
		spinnerType.setSelection(itemType);

		spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Stored before reloading so the next menu rebuild selects the same type again.
				itemType = position;
				initStockBalanceList();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getActivity().findViewById(R.id.productRow).setVisibility(View.GONE);
		setHasOptionsMenu(true);
		initStockBalanceList();
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().setTitle(R.string.Stock);
		// The activity's productRow is hidden on creation and again on every resume, so it stays
		// hidden whenever this list is shown.
		getActivity().findViewById(R.id.productRow).setVisibility(View.GONE);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.giveaways, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.stock_balance, container, false);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		initTypeSpinner(menu);
	}
}
