/*
 * Shows a dialog for choosing products, and optionally a clinic, for a filter. The results go back
 * to a FilterSelectionHandler. The constructor copies the records and creates a FilterByCalender.
 * onCreateDialog inflates the view, wires the adapter, buttons and date filter, and fills the
 * clinic spinner only when a doctor is given. OK reads the checked positions from the adapter and
 * the clinic from the spinner, then passes both to the handler. Subclasses can override
 * initBaseView, initAdapter and getBaseDialog to change the layout, adapter or dialog.
 */
package com.caltabex.pharmatool.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.pharmatool.Adapters.SelectionProductAdapter;
import com.caltabex.pharmatool.DAL.CallProductDAL;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CallProduct;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.calendar.FilterByCalender;
import com.caltabex.pharmatool.customerdetails.FilterSelectionHandler;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.SalesAndCostDetailsDialogFragment;
import com.caltabex.pharmatool.objects.Couple;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class ItemSelectionFragment extends DialogFragment {

    protected View view;

    protected AlertDialog dialog;

    protected SelectionProductAdapter adapter;

    protected RecyclerView lvProducts;
    protected Spinner locationSpinner;
    private String choosenLocation;
    private String choosenLocationId;
    protected Button btnProducts;
    private CheckBox selectAllBtn;

    /**
     * A copy owned by this fragment. Later changes to the list given to the constructor do not
     * reach it.
     */
    protected final List<Object> records = new ArrayList<>();
    protected final Doctor doctor;
    /**
     * Only stored here. initAdapter sets the adapter's own auto-select flag separately.
     */
    protected boolean autoSelectAll = true;
    /**
     * Checked product positions. They are handed to the adapter at creation and replaced with the
     * adapter's state on OK.
     */
    protected Map<Integer, Boolean> positions = null;

    private final FilterSelectionHandler parentFragment;
    protected Integer doctorId;

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    protected Integer organizationId;

    private FilterByCalender filterByCalender;

    /**
     * Records are copied one by one into the final list. The calendar filter exists before
     * onCreateDialog asks for its views.
     */
    public ItemSelectionFragment(FilterSelectionHandler parentFragment, List<?> records,
                                 Doctor doctor, String choosenLocationId) {
        this.doctor = doctor;
        this.choosenLocationId = choosenLocationId;
        this.parentFragment = parentFragment;
        for (Object record : records) {
            this.records.add(record);
        }
        this.filterByCalender = new FilterByCalender();
    }

    public ItemSelectionFragment(FilterSelectionHandler parentFragment, List<?> records,
                                 Doctor doctor, String choosenLocationId, boolean autoSelectAll) {
        this(parentFragment, records, doctor, choosenLocationId);
        this.autoSelectAll = autoSelectAll;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // initBaseView must run first, because initViews looks up every child inside the inflated
        // view.
        initBaseView();

        initViews();

        AlertDialog dialog = getBaseDialog();

        filterByCalender.setActivity(getActivity());

        // Without a doctor, the clinic spinner gets no adapter and recordsLocations stays null.
        // onClickOk skips the clinic step in the same case.
        if (doctor!=null)

            initLeaveTypeSpinner(locationSpinner);
        return dialog;
    }

    protected void initBaseView() {
        view = getActivity().getLayoutInflater().inflate(R.layout.product_select_popup, null);
    }

    private void initViews() {
        lvProducts = (RecyclerView) view.findViewById(R.id.lvProducts);
        locationSpinner = (Spinner) view.findViewById(R.id.spinnerLocation);

        btnProducts = view.findViewById(R.id.btnProducts);

        filterByCalender.setView(view);

        initAdapter();
        initButtons();
        initSelectAllBtn();

        filterByCalender.setOnGetDate(this::refreshAdapter);

    }

    private void initSelectAllBtn() {
        selectAllBtn = view.findViewById(R.id.select_all_check_box);
        selectAllBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            adapter.selectAll(isChecked);
        });
    }

    protected AlertDialog getBaseDialog() {
        // Stores the dialog in the field that onClickOk and onClickClose dismiss.
        return dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setTitle(R.string.select_products)
                .setPositiveButton(R.string.OK, (dialog, which) -> onClickOk())
                .setNegativeButton(R.string.close, (dialog, which) -> onClickClose())
                .create();
    }

    private void initLeaveTypeSpinner(Spinner spinner) {

        // Clinic rows for the doctor. Their order fixes spinner positions 1 and up.
        recordsLocations = CallProductDAL.getAllLocationsSpinner(doctor.DoctorID.toString());

        ArrayList<Couple> LocationList = new ArrayList<Couple>();
        // The "all clinics" entry uses key "-1" and sits at position 0, ahead of every clinic.
        Couple allLocation = new Couple(-1 + "", getString(R.string.allclinics));
        LocationList.add(allLocation);

        for (Object leaveTypeObject : recordsLocations) {
            VW_CallProduct leaveType = (VW_CallProduct) leaveTypeObject;
            Couple couple = new Couple(leaveType.ClinicID, leaveType.Location);
            LocationList.add(couple);
        }

        ArrayAdapter<Couple> spinnerArrayAdapter = new ArrayAdapter<Couple>(
                getActivity(), android.R.layout.simple_list_item_1, LocationList);

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
        // A clinic ID that is not found gives index 0, so the spinner shows "all clinics".
        if (this.choosenLocationId!=null) {
            spinner.setSelection(getIndex(this.choosenLocationId));
        }

    }

    private ArrayList<VW_CallProduct> recordsLocations;

    // Spinner position of the clinic; position 0 is the "all clinics" entry
    public int getIndex(String clinicId){

        // The counter is raised before each check to skip the "all" entry. For rows [A, B] and
        // clinicId B, the result is 2.
        int i=0;
         for (VW_CallProduct leaveObject : recordsLocations) {
            i++;
            if(leaveObject.ClinicID.equals(clinicId))
                return i;
        }

    return 0;

        }

    /**
     * Runs when the calendar filter reports new dates. It copies both ranges into the adapter and
     * rebinds the rows so they use the new periods.
     */
    private void refreshAdapter() {
        adapter.setSalesFromDate(filterByCalender.getSalesFromDate());
        adapter.setSalesToDate(filterByCalender.getSalesToDate());

        adapter.setCostFromDate(filterByCalender.getCostFromDate());
        adapter.setCostToDate(filterByCalender.getCostToDate());

        adapter.notifyDataSetChanged();
    }

    ;

    protected void initAdapter() {
        adapter = new SelectionProductAdapter();
        adapter.setAutoSelectAll(false);
        // Positions from an earlier OK, if this instance is shown again, are restored as checked
        // items.
        adapter.setCheckedPositions(positions);
        adapter.setDoctorId(doctorId);
        adapter.setOrganizationId(organizationId);
        adapter.setSalesFromDate(filterByCalender.getSalesFromDate());
        adapter.setSalesToDate(filterByCalender.getSalesToDate());
        adapter.setCostFromDate(filterByCalender.getCostFromDate());
        adapter.setCostToDate(filterByCalender.getCostToDate());
        adapter.setOnClickCostIconListener(onCostDetailsClicked());
        adapter.setOnClickSalesIconListener(onSalesDetailsClicked());
        adapter.submitList(records);

        lvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
        lvProducts.setHasFixedSize(true);
        // Rows are separated with the framework divider decoration, using the horizontal
        // orientation.
        lvProducts.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL));
        lvProducts.setAdapter(adapter);
    }

    private void initButtons() {


        // Toggles the product list between hidden and shown and changes the button label to match.
        btnProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lvProducts.getVisibility() == View.GONE) {
                    btnProducts.setText("Done");
                    lvProducts.setVisibility(View.VISIBLE);


                } else {
                    btnProducts.setText("Select Products");
                    lvProducts.setVisibility(View.GONE);
                }

            }
        });


    }

    protected void onClickOk() {
        // Checked positions are saved before dismissing so that a reopened dialog keeps them.
        positions = adapter.getCheckedPositions();
        if (doctor != null) {

            // For an ArrayAdapter the item ID is the position, so "0" is the "all" entry. Position
            // 3, for example, maps to recordsLocations index 2.
            choosenLocation = locationSpinner.getSelectedItemId() + "";
            Log.i("Selectedabc", choosenLocation + "");
            if (choosenLocation.equals("0") || choosenLocation.equals("-1")) {
                choosenLocationId = null;
            } else {
                choosenLocationId = recordsLocations.get(Integer.parseInt(choosenLocation) - 1).ClinicID;
            }

        }
        // The handler receives a null clinic ID when no specific clinic applies.
        parentFragment.processFilterSelectionEnhanced(convertToSparseBooleanArray(positions), choosenLocationId);


        if (dialog != null) {
            dialog.dismiss();
        }
    }

    ;

    protected void onClickClose() {

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    ;


    /**
     * From Android N on, every map entry is copied with forEach. Otherwise the loop reads keys 0
     * to size-1 in order.
     */
    private SparseBooleanArray convertToSparseBooleanArray(Map<Integer, Boolean> map) {
        SparseBooleanArray array = new SparseBooleanArray();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            map.forEach(array::put);
        } else {
            for (int i = 0; i < map.size(); i++) {
                array.put(i, map.get(i));
            }
        }
        return array;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * Opens the details dialog with only the cost date range. The final flag is true when a doctor
     * ID is set.
     */
    private SelectionProductAdapter.OnClickCostIconListener onCostDetailsClicked() {
        return salesAndCost -> {
            SalesAndCostDetailsDialogFragment dialogFragment = SalesAndCostDetailsDialogFragment
                    .newInstance(salesAndCost, false,
                            doctorId, organizationId, doctorId != null);

            dialogFragment.setCostFromDate(filterByCalender.getCostFromDate());
            dialogFragment.setCostToDate(filterByCalender.getCostToDate());

            // Uses a tag distinct from the sales dialog below.
            dialogFragment.show(getFragmentManager(), "ItemSelectionFragment1");
        };
    }

    /**
     * Same as the cost handler, but passes the sales date range instead.
     */
    private SelectionProductAdapter.OnClickSalesIconListener onSalesDetailsClicked() {
        return salesAndCost -> {
            SalesAndCostDetailsDialogFragment dialogFragment = SalesAndCostDetailsDialogFragment
                    .newInstance(salesAndCost, false,
                            doctorId, organizationId, doctorId != null);

            dialogFragment.setSalesFromDate(filterByCalender.getSalesFromDate());
            dialogFragment.setSalesToDate(filterByCalender.getSalesToDate());

            dialogFragment.show(getFragmentManager(), "ItemSelectionFragment2");
        };
    }

}
