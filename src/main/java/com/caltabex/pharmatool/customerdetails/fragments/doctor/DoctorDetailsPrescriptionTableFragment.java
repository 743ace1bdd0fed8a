/*
 * Shows a table of past call-product rows (call date, product, prescription level, comment and
 * more) for either one doctor or one organization. A factory method turns the user's product
 * selection into a list of product IDs and stores it with the location and either the doctor or
 * the organization and doctor IDs. When the activity is created, the doctor query runs if
 * OrganizationID is null and the organization query runs otherwise. The result is bound to the
 * list view with header strings that line up with the columns.
 */
package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.CallProductDAL;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.ArrayList;
import java.util.List;

public class DoctorDetailsPrescriptionTableFragment extends DoctorDetailsFragment {
	private List<Integer> selectedProducts;
	/**
	 * Stays null on the doctor path; only the organization constructor sets it, and that choice
	 * picks the query in onActivityCreated.
	 */
	Integer OrganizationID = null;
	String locationChosen;
	ArrayList<DoctorOrganization> doctorsInOrganization;
	Integer selectedDoctorID;

	public DoctorDetailsPrescriptionTableFragment() {
	}

	private DoctorDetailsPrescriptionTableFragment(Doctor doctor, String locationChosen) {
		super(doctor);
		this.locationChosen = locationChosen;
	}

	/**
	 * No doctor is passed to the base class here; the organization path reads selectedDoctorID
	 * instead of the inherited doctor.
	 */
	private DoctorDetailsPrescriptionTableFragment(Integer selectedDoctorID,  Integer OrganizationID, String locationChosen) {
		this.OrganizationID = OrganizationID;
		this.locationChosen = locationChosen;
		this.selectedDoctorID = selectedDoctorID;

	}

	@SuppressWarnings("unused")
	public static DoctorDetailsPrescriptionTableFragment newInstance(List<Product> productList, SparseBooleanArray selectedIds,
																	 Doctor doctor, String locationChosen) {
		DoctorDetailsPrescriptionTableFragment callProductFragment = new DoctorDetailsPrescriptionTableFragment(doctor, locationChosen);
		callProductFragment.selectedProducts = new ArrayList<>();
		// Keys of the sparse array are positions in productList, and only entries whose value is
		// true are kept: keys {0:true, 2:false, 3:true} yield the ProductIDs of productList[0] and
		// productList[3].
		for (int i = 0; i < selectedIds.size(); i++) {
			if (selectedIds.valueAt(i)) {
				callProductFragment.selectedProducts.add(productList.get(selectedIds.keyAt(i)).ProductID);
			}
		}
		return callProductFragment;
	}

	@SuppressWarnings("unused")
	public static DoctorDetailsPrescriptionTableFragment newInstance(Integer selectedDoctorID, List<Product> productList, SparseBooleanArray selectedIds,
																	 Integer OrganizationID, String locationChosen) {
		DoctorDetailsPrescriptionTableFragment callProductFragment = new DoctorDetailsPrescriptionTableFragment(selectedDoctorID, OrganizationID, locationChosen);
		callProductFragment.selectedProducts = new ArrayList<>();
		for (int i = 0; i < selectedIds.size(); i++) {
			if (selectedIds.valueAt(i)) {
				callProductFragment.selectedProducts.add(productList.get(selectedIds.keyAt(i)).ProductID);
			}
		}
		return callProductFragment;

	}

	private void initList() {
		SmartList dataList = CallProductDAL.getAllCallProductsByDoctorID(
				selectedProducts, doctor.DoctorID.toString(), locationChosen);
		if (getView() == null)
			return;
		DynamicEntListView list = (DynamicEntListView) getView().findViewById(R.id.lvCallProducts);

		// The six property names map one to one, in order, to the six header strings below, so
		// adding or moving a column means changing both arrays together.
		DynamicEntAdapter dynamicEntAdapter =new DynamicEntAdapter(
				dataList, R.layout.list_item_1_col,
				new String[]{"CallDate", "ProductName", "LoyaltyLevelName", "Feedback", "Location", "EmployeeName"},
				getActivity());
		list.setAdapter(
				dynamicEntAdapter,
				R.layout.list_header,
				new Integer[]{
						R.string.CallDate,
						R.string.Product,
						R.string.PrescriptionLevel,
						R.string.comment,
						R.string.Account,
						R.string.Employee
				});
	}

	private void initList_Organization() {
		SmartList dataList = CallProductDAL.getAllCallProductsByOrganizationID(
				selectedDoctorID, selectedProducts, OrganizationID, locationChosen);
		if (getView() == null)
			return;
		DynamicEntListView list = (DynamicEntListView) getView().findViewById(R.id.lvCallProducts);

		// Same layout as the doctor table, except that the doctor name column takes the place of
		// the location column.
		list.setAdapter(
				new DynamicEntAdapter(dataList, R.layout.list_item_1_col, new String[]{"CallDate", "ProductName", "LoyaltyLevelName", "DoctorName", "Feedback", "EmployeeName"},
						getActivity()),
				R.layout.list_header,
				new Integer[]{
						R.string.CallDate,
						R.string.Product,
						R.string.PrescriptionLevel,
						R.string.doctor,
						R.string.comment,
						R.string.Employee
				});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Both fields are set before the fragment is attached, so the branch depends only on which
		// factory method built it.
		if (OrganizationID == null)
			initList();
		else
			initList_Organization();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.doctordetailsprescriptiontablefragment, container, false);
		setHasOptionsMenu(true);
		return view;
	}
}
