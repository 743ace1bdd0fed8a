/*
 * A product picker for prescriptions that reuses the base product selection flow but shows no
 * dates, sales or cost. It hides the date filter and column headers, starts with everything
 * selected, and uses a prescription adapter without the detail-icon listeners. The dialog cannot
 * be dismissed by touching outside it.
 */
package com.caltabex.pharmatool.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltabex.pharmatool.Adapters.PrescriptionProductAdapter;
import com.caltabex.pharmatool.CustomDividerItemDecoration;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.customerdetails.FilterSelectionHandler;

import java.util.List;

@SuppressLint("ValidFragment")
public class ItemSelectionPrescriptionFragment extends ItemSelectionFragment {

    public ItemSelectionPrescriptionFragment(FilterSelectionHandler parentFragment, List<?> records, Doctor doctor, String choosenLocationId) {
        super(parentFragment, records, doctor, choosenLocationId);
    }

    @Override
    protected AlertDialog getBaseDialog() {
        dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.Product)
                .setView(view)
                .setPositiveButton(R.string.OK, (dialog, which) -> onClickOk())
                .setNegativeButton(R.string.close, (dialog, which) -> onClickClose())
                .create();
        // Only the OK and close buttons end the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    protected void initBaseView() {
        view = getActivity().getLayoutInflater().inflate(R.layout.product_select_popup, null);
        view.findViewById(R.id.item_product_selection_filter_date).setVisibility(View.GONE);
        view.findViewById(R.id.name_header).setVisibility(View.GONE);
        view.findViewById(R.id.sales_header).setVisibility(View.GONE);
        view.findViewById(R.id.cost_header).setVisibility(View.GONE);
        ((CheckBox)view.findViewById(R.id.select_all_check_box)).setChecked(true);
    }

    @Override
    protected void initAdapter() {
        // No date ranges or icon listeners are set, because the date filter and the sales and cost
        // columns are hidden.
        adapter = new PrescriptionProductAdapter();
        adapter.setAutoSelectAll(true);
        adapter.setCheckedPositions(positions);
        adapter.setDoctorId(doctorId);
        adapter.setOrganizationId(organizationId);
        adapter.submitList(records);

        lvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
        lvProducts.setHasFixedSize(true);
        // A 10dp drawable divider is used in place of the base framework divider.
        lvProducts.addItemDecoration(new CustomDividerItemDecoration(getActivity(), R.drawable.divider_10dp));
        lvProducts.setAdapter(adapter);
    }
}
