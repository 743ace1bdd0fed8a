package com.caltabex.pharmatool.CustomerRequestCommentObjective;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CustomerComment;
import com.caltabex.pharmatool.DAL.Objects.CustomerObjective;
import com.caltabex.pharmatool.DAL.Objects.CustomerRequest;
import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;
import com.caltabex.pharmatool.DAL.DoctorOrganizationDAL;
import com.caltabex.pharmatool.DAL.Objects.TypeLookup;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.DAL.TypeLookupDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.databinding.DialogAddCustomerFieldsBinding;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.SpinnerUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 * Adds or edits (with the row under the "data" argument) a customer request (8), comment (9) or
 * objective (10) of a doctor clinic, an organization or the customer of a visit. A request is
 * saved as a draft or submitted for approval; the host reloads and syncs afterwards.
 */
public class AddEditCustomerFieldsDilaog extends DialogFragment {

    private CustomerReqCommentObjFragment host;
    private Integer FK_EntityID;
    private int place;
    private Integer doctorID, doctorClinicID, organizationID;
    private Call call;
    private CustomerReqCommentObjectiveModel data;
    private DialogAddCustomerFieldsBinding binding;
    private ArrayList<TypeLookup> types = new ArrayList<>();
    private ArrayList<DoctorOrganization> doctors = new ArrayList<>();

    public AddEditCustomerFieldsDilaog() {
    }

    /** For a doctor in one of the doctor's clinics. */
    public AddEditCustomerFieldsDilaog(CustomerReqCommentObjFragment host, Integer FK_EntityID, String doctorID, Integer doctorClinicID, int place) {
        this(host, FK_EntityID, place);
        this.doctorID = Integer.valueOf(doctorID);
        this.doctorClinicID = doctorClinicID;
    }

    /** For an organization. */
    public AddEditCustomerFieldsDilaog(CustomerReqCommentObjFragment host, Integer FK_EntityID, String organizationID, int place) {
        this(host, FK_EntityID, place);
        this.organizationID = Integer.valueOf(organizationID);
    }

    /** For the customer of a visit; the entry is tied to the call. */
    public AddEditCustomerFieldsDilaog(CustomerReqCommentObjFragment host, Integer FK_EntityID, Call call, int place) {
        this(host, FK_EntityID, place);
        this.call = call;
        this.doctorID = call.FKDoctorID;
        this.doctorClinicID = call.FKDoctorClinic;
        this.organizationID = call.FKOrganizationID;
    }

    private AddEditCustomerFieldsDilaog(CustomerReqCommentObjFragment host, Integer FK_EntityID, int place) {
        this.host = host;
        this.FK_EntityID = FK_EntityID;
        this.place = place;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated by the system without the host and entity: nothing to show, so close.
        if (host == null || FK_EntityID == null) {
            dismiss();
            return null;
        }
        binding = DialogAddCustomerFieldsBinding.inflate(inflater, container, false);
        if (getArguments() != null)
            data = (CustomerReqCommentObjectiveModel) getArguments().getSerializable("data");
        boolean isRequest = FK_EntityID == 8;
        binding.dialogTitle.setText(FK_EntityID == 8 ? R.string.req : FK_EntityID == 10 ? R.string.obj : R.string.comment);

        // The first row of the type spinner is the prompt, so a type must be picked.
        ArrayList<Object> typeRows = new ArrayList<>();
        typeRows.add(getString(R.string.selectType));
        types = TypeLookupDAL.getByEntityID(FK_EntityID);
        typeRows.addAll(types);
        binding.spinnerType.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, typeRows));

        // the form lives in the dialog's context, which the two-argument form unwraps to the activity
        SpinnerUtil.initDatePicker(binding.targetDelvDate, null);
        binding.reqDate.setText(DateUtil.formatUIDate(data == null ? new Date() : data.getAddedDate(FK_EntityID)));
        binding.reqDate.setEnabled(false);
        binding.targetDelvRow.setVisibility(FK_EntityID == 9 ? View.GONE : View.VISIBLE);
        int requestOnly = isRequest ? View.VISIBLE : View.GONE;
        binding.tableRowCost.setVisibility(requestOnly);
        binding.tableRowActualCost.setVisibility(requestOnly);
        binding.tableRowReqByCus.setVisibility(requestOnly);
        binding.requestByCusCheckBox.setVisibility(requestOnly);
        binding.submitButton.setVisibility(requestOnly);
        initDoctorSpinner();
        for (View v : new View[]{binding.productsRow, binding.productsRow2, binding.selectProducts,
                binding.allProductsCB, binding.tableRowExpensePhoto, binding.tableRowExpensePhotoGridView, binding.attachmentsControllerView,
                binding.noAttachments, binding.tableRowVendor, binding.deleteButton})
            v.setVisibility(View.GONE);

        if (data != null)
            fill();

        binding.closeButton.setOnClickListener(v -> dismiss());
        // A request saved with "save" stays a draft; "submit" sends it for approval.
        binding.saveButton.setOnClickListener(v -> save(isRequest ? PharmaConstants.CustomerFieldStatus.Draft.code : null));
        binding.submitButton.setOnClickListener(v -> save(PharmaConstants.CustomerFieldStatus.Pending.code));
        return binding.getRoot();
    }

    /**
     * An organization's entry may name one of its doctors; the first row means none.
     */
    private void initDoctorSpinner() {
        if (organizationID == null || call != null) {
            binding.tableRowDoctor.setVisibility(View.GONE);
            return;
        }
        doctors = DoctorOrganizationDAL.getByOrganizationID(organizationID);
        ArrayList<String> names = new ArrayList<>();
        names.add("");
        for (DoctorOrganization d : doctors)
            names.add(d.getDoctorName());
        binding.spinnerDoctor.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
        DoctorOrganization selected = data == null ? null : data.getSelectedDoctorOrganization(FK_EntityID);
        for (int i = 0; selected != null && i < doctors.size(); i++)
            if (doctors.get(i).FKDoctorID.equals(selected.FKDoctorID))
                binding.spinnerDoctor.setSelection(i + 1);
    }

    private Integer selectedDoctorID() {
        if (binding.tableRowDoctor.getVisibility() != View.VISIBLE)
            return doctorID;
        int position = binding.spinnerDoctor.getSelectedItemPosition();
        return position > 0 ? doctors.get(position - 1).FKDoctorID : null;
    }

    private void fill() {
        Integer typeID = data.getTypeID(FK_EntityID);
        for (int i = 0; i < types.size(); i++)
            if (types.get(i).TypeID.equals(typeID))
                binding.spinnerType.setSelection(i + 1);
        binding.textViewDesc.setText(data.getDescription(FK_EntityID));
        Date target = data.getTargetDate(FK_EntityID);
        binding.targetDelvDate.setText(target == null ? "" : DateUtil.formatUIDate(target));
        if (FK_EntityID == 8) {
            binding.requestByCusCheckBox.setChecked(Boolean.TRUE.equals(data.getReqBycus(FK_EntityID)));
            Double budget = data.getBudgetryCost(FK_EntityID), actual = data.getActualCost(FK_EntityID);
            binding.budgetryCostEditText.setText(budget == null ? "" : budget.toString());
            binding.actualCostEditText.setText(actual == null ? "" : actual.toString());
        }
    }

    private void save(Integer approvalStatus) {
        int typePosition = binding.spinnerType.getSelectedItemPosition();
        if (typePosition <= 0) {
            Toast.makeText(getActivity(), R.string.error_mandatory_type, Toast.LENGTH_LONG).show();
            return;
        }
        Date target = null;
        String targetText = binding.targetDelvDate.getText().toString();
        if (FK_EntityID != 9 && !targetText.trim().isEmpty()) {
            try {
                target = DateUtil.parseUIDateToDate(targetText);
            } catch (ParseException e) {
                Toast.makeText(getActivity(), R.string.invalidTargetDate, Toast.LENGTH_LONG).show();
                return;
            }
        }
        Integer typeID = types.get(typePosition - 1).TypeID;
        String text = binding.textViewDesc.getText().toString();
        boolean saved;
        if (FK_EntityID == 8) {
            CustomerRequest r = data == null ? new CustomerRequest()
                    : (CustomerRequest) new CustomerRequest().loadByPrimaryKey2(data.getInstanceID(FK_EntityID));
            if (data == null) {
                r.CustomerRequestID = UUID.randomUUID().toString();
                r.FK_EmployeeID = Integer.valueOf(Globals.currentEmployeeId);
                r.FK_DoctorClinicID = organizationID == null ? doctorClinicID : null;
                r.FK_OrganizationID = organizationID;
                r.FK_CallID = call == null ? null : call.CallID;
                r.FK_AddedByID = SystemUserDAL.getSystemUserID();
                r.DateAdded = new Date();
            }
            r.FK_DoctorID = selectedDoctorID();
            r.FK_TypeID = typeID;
            r.RequestDescription = text;
            r.TargetDate = target;
            r.RequestedByCustomer = binding.requestByCusCheckBox.isChecked();
            r.BudgetaryCost = parseCost(binding.budgetryCostEditText.getText().toString());
            r.ActualCost = parseCost(binding.actualCostEditText.getText().toString());
            r.ApprovalStatus = approvalStatus;
            saved = r.save();
        } else if (FK_EntityID == 10) {
            CustomerObjective o = data == null ? new CustomerObjective()
                    : (CustomerObjective) new CustomerObjective().loadByPrimaryKey2(data.getInstanceID(FK_EntityID));
            if (data == null) {
                o.CustomerObjectiveID = UUID.randomUUID().toString();
                o.FK_EmployeeID = Integer.valueOf(Globals.currentEmployeeId);
                o.FK_DoctorClinicID = organizationID == null ? doctorClinicID : null;
                o.FK_OrganizationID = organizationID;
                o.FK_CallID = call == null ? null : call.CallID;
                o.FK_AddedByID = SystemUserDAL.getSystemUserID();
                o.DateAdded = new Date();
                o.Status = PharmaConstants.CustomerObjectiveStatus.Open.code;
            }
            o.FK_DoctorID = selectedDoctorID();
            o.FK_TypeID = typeID;
            o.ObjectiveText = text;
            o.TargetDate = target;
            saved = o.save();
        } else {
            CustomerComment c = data == null ? new CustomerComment()
                    : (CustomerComment) new CustomerComment().loadByPrimaryKey2(data.getInstanceID(FK_EntityID));
            if (data == null) {
                c.CustomerCommentID = UUID.randomUUID().toString();
                c.FK_EmployeeID = Integer.valueOf(Globals.currentEmployeeId);
                c.FK_DoctorClinicID = organizationID == null ? doctorClinicID : null;
                c.FK_OrganizationID = organizationID;
                c.FK_CallID = call == null ? null : call.CallID;
                c.FK_AddedByID = SystemUserDAL.getSystemUserID();
                c.DateAdded = new Date();
            }
            c.FK_DoctorID = selectedDoctorID();
            c.FK_TypeID = typeID;
            c.CommentText = text;
            saved = c.save();
        }
        if (!saved) {
            Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_LONG).show();
            return;
        }
        dismiss();
        if (approvalStatus != null && approvalStatus == PharmaConstants.CustomerFieldStatus.Draft.code)
            host.onCustomerFieldSavedAsDraft();
        else
            host.onCustomerFieldAdded();
    }

    private static Double parseCost(String text) {
        try {
            return text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
