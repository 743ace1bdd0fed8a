/*
 * Hosts the sample-giving children for a call: editable SingleSamplesFragment pages for a draft
 * call, read-only detail pages otherwise. It builds a shared stock map from the sample stock, or
 * restores it from saved state, and gives editable children a reference back to itself. Saving and
 * validation are passed on to each child.
 */
package com.caltabex.pharmatool.call.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.DAL.ApplicationFeatureDAL;
import com.caltabex.pharmatool.DAL.Objects.ApplicationFeature;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.DoctorDetailsCallBusiness;
import com.caltabex.pharmatool.call.details.fragments.SingleCallDetailsSamplesFragment;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;
import com.caltabex.pharmatool.objects.StockItem;
import com.caltabex.pharmatool.util.BooleanAndString;
import com.caltabex.pharmatool.util.SerializableSparseArray;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

public class SamplesFragment extends CallActivityFragment implements Serializable {


	private static final long serialVersionUID = -1215225625129000662L;
	/**
	 * Maps each stock item UID to its entries keyed by lot id, with 0 used when the item has no
	 * lot.
	 */
	HashMap<String, SerializableSparseArray<StockItem>> stocks = new HashMap<String, SerializableSparseArray<StockItem>>();
	private static final String STOCKS_KEY = "stocks";
	public Call call;


    @Override
	protected void createFragments() {
        if (callIsDraft())
            createFragments(SingleSamplesFragment.class);
        else
            createFragments(SingleCallDetailsSamplesFragment.class);
	}

	@Override
	public <T extends Fragment> T newInstance(Call call, Class<?> c) {
		Fragment newInstance = super.newInstance(call, c);
		// Editable children get a reference to this fragment, which gives them access to fields
		// such as stocks.
		if (newInstance instanceof SingleSamplesFragment) {
			((SingleSamplesFragment) newInstance).parentSamplesFragment = this;
		}
		return (T) newInstance;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);

	    boolean isLotNumberFeatureActive = ApplicationFeatureDAL.isActive(ApplicationFeature.FeatureType.LOTNumberActivation);

	    if (savedInstanceState != null) {
	        // A recreation reuses the saved map so edited quantities survive; only a fresh start
	        // reads stock from DoctorDetailsCallBusiness.
	        stocks = (HashMap<String, SerializableSparseArray<StockItem>>) savedInstanceState.getSerializable(STOCKS_KEY);
	    } else {
	        for (StockItem getstock : DoctorDetailsCallBusiness.getAllStockForSamples()) {
	            if (!stocks.containsKey(getstock.getUID())) {
	                stocks.put(getstock.getUID(), new SerializableSparseArray<>());
	            }

	            // Without lot numbers, quantities of the same item are merged into its first entry
	            if (stocks.get(getstock.getUID()).size() == 0 || isLotNumberFeatureActive) {
	                stocks.get(getstock.getUID()).put(getstock.DosageFormLotId == null ? 0 : getstock.DosageFormLotId, getstock);
	            } else {
	                stocks.get(getstock.getUID()).valueAt(0).quantity += getstock.quantity;
	            }
	        }
	    }
	}

	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.single_sample_fragment, container, false);
		setHasOptionsMenu(true);
		return v;
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		// Any exception here is swallowed, including a null item when the menu has no
		// itemDoctorDetails entry.
		try {
			if (callIsDraft()) {
				MenuItem showDoctorDetailsItem = menu.findItem(R.id.itemDoctorDetails);
				showDoctorDetailsItem.setVisible(false);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);

	    outState.putSerializable(STOCKS_KEY, stocks);
	}


	/**
	 * Every child is cast to SingleSamplesFragment, and true is returned whatever the children's
	 * saves do.
	 */
	public boolean saveSamples() {
		for (Iterator iterator = getSingleFragments().iterator(); iterator.hasNext();) {
			SingleSamplesFragment fragment = (SingleSamplesFragment) iterator.next();
			fragment.saveItems();
		}
		return true;
	}

	@Override
	protected Integer getOrgOperation() {
		return CallLeftMenuEnum.Giveaways.code;
	}

	/**
	 * Returns the first child result whose flag is false. If no child fails, the last child's
	 * result is returned with its flag set to true. With no children, a new BooleanAndString is
	 * returned with its flag set to true.
	 */
	public BooleanAndString validRecordsNumber() {
		BooleanAndString res = new BooleanAndString();
		for (Iterator iterator = getSingleFragments().iterator(); iterator.hasNext();) {
			SingleSamplesFragment fragment = (SingleSamplesFragment) iterator.next();
			res = fragment.validRecordsNumber();

			if (!res.res_boolean) {
				res.res_boolean = false;
				return res;
			}
		}
		res.res_boolean = true;

		return res;
	}

}
