package com.caltabex.pharmatool.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.CallBusiness;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Shows a call's products in a list backed by CallProductAdapter. When the fragment is created it
 * re-marks the rows whose positions are stored in the call's ProductCheckListNum. Other code
 * toggles, reads or replaces the marked positions through this fragment. The adapter exists only
 * after onActivityCreated, so highlight, getMarkedHashSet, setMarkedHashSet and setCall rely on
 * that having run.
 */
public class CallProductsMenuFragment extends Fragment {

	private final ArrayList<Product> products;
	private Call call;

	/**
	 * Leaves call null and the product list empty, so the restore step in onActivityCreated finds
	 * nothing to mark.
	 */
	public CallProductsMenuFragment() {
		this.products = new ArrayList<Product>();
	}

	public CallProductsMenuFragment(ArrayList<Product> products, Call call) {
		this.call = call;
		this.products = products;
	}

	/** The adapter. */
	private CallProductAdapter adapter;

	/** The lv menu. */
	private ListView lvMenu;

	public void highlight(int position, boolean insertToDB) {
		adapter.checkPosition(position, insertToDB);
	}

	private void initListView() {
		if (getView() == null)
			return;
		lvMenu = (ListView) getView().findViewById(R.id.lvProductsPopupList);
		adapter = new CallProductAdapter(getActivity(), products, call);
		lvMenu.setAdapter(adapter);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initListView();
		try {

			// Passes insertToDB as false so restoring the marks does not write the call again.
			// Because checkPosition toggles, a position listed twice ends up unmarked. Any
			// exception, including one from a null call, is only printed, and the marks set before
			// it remain.
			if (call.ProductCheckListNum != null && (call.ProductCheckListNum.isEmpty() == false)) {
				List<Integer> list = CallBusiness.convertStringToListInt(call.ProductCheckListNum);
				for (Integer i : list)
					adapter.checkPosition(i, false);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.call_products_menu_fragment, container, false);
		setHasOptionsMenu(true);
		return v;
	}

	/**
	 * True only when h contains a position whose product has this ID; a matching product at an
	 * unmarked position does not count.
	 */
	public boolean saveProductChecked(Integer productID, HashSet<Integer> h) {
		for (int i = 0; i < products.size(); i++)
			if (h.contains(i) && products.get(i).ProductID.equals(productID))
				return true;

		return false;
	}

	public HashSet<Integer> getMarkedHashSet() {
		return adapter.getHashSetMarked();
	}

	/**
	 * Swaps in the set itself and redraws the rows; later toggles change the set that was passed
	 * in.
	 */
	public void setMarkedHashSet(HashSet<Integer> markedInt) {
		adapter.setHashSetMarked(markedInt);
		adapter.notifyDataSetChanged();

	}

	public void setCall(Call call) {
		this.call = call;
		adapter.setCall(call);

	}

}
