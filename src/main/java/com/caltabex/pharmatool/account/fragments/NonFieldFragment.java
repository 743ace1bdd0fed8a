package com.caltabex.pharmatool.account.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.EmployeeLeaveDAL;
import com.caltabex.pharmatool.DAL.LeaveTypeDAL;
import com.caltabex.pharmatool.DAL.ShiftDAL;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLeave;
import com.caltabex.pharmatool.DAL.Objects.LeaveType;
import com.caltabex.pharmatool.DAL.Objects.Shift;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeLeave;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.account.MyAccountActivity;
import com.caltabex.pharmatool.dialogActivities.AddEditNFADialog;
import com.caltabex.pharmatool.dialogActivities.EditSubmittedNFADialog;
import com.caltabex.pharmatool.objects.Couple;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * My Account page of the rep's leaves (isLeaveTypeNfa) or non-field activities: listed with the
 * type, status, shift and date filters, added from the menu, and opened from a row (a draft to
 * edit, submit or delete; any other status to view, cancel or see its timeline).
 */
public class NonFieldFragment extends Fragment implements AddEditNFADialog.AddDone {

    /** The activity the NFA dialogs are built on and sync through. */
    public static Activity myaccountAcctivity;

    private boolean isLeaveTypeNfa;
    private List<LeaveType> leaveTypes;
    private List<Shift> shifts;
    private String startDate = "null", endDate = "null";
    private AddEditNFADialog openDialog;

    /** For the system to rebuild the page; My Account then opens its first page in its place. */
    public NonFieldFragment() {
    }

    public NonFieldFragment(MyAccountActivity activity, boolean isLeaveTypeNfa) {
        myaccountAcctivity = activity;
        this.isLeaveTypeNfa = isLeaveTypeNfa;
    }

    public static Activity getMyaccountAcctivity() {
        return myaccountAcctivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.activity_non_field, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        myaccountAcctivity = getActivity();
        leaveTypes = isLeaveTypeNfa ? LeaveTypeDAL.getAllLeaveTypes() : LeaveTypeDAL.getAllActivityTypes();
        shifts = ShiftDAL.getAllShifts();

        List<Couple> types = new ArrayList<>();
        types.add(new Couple(-1, getString(R.string.All)));
        for (LeaveType type : leaveTypes)
            types.add(new Couple(type.LeaveTypeID, type.LeaveTypeName));
        initFilterSpinner(R.id.LeaveTypeSpinner, types);

        List<Couple> statuses = new ArrayList<>();
        statuses.add(new Couple(-1, getString(R.string.AllStatuses)));
        String[] statusNames = getResources().getStringArray(R.array.EmployeeLeaveStatus);
        for (int i = 0; i < statusNames.length; i++)
            statuses.add(new Couple(i, statusNames[i]));
        initFilterSpinner(R.id.StatusSpinner, statuses);

        List<Couple> shiftCouples = new ArrayList<>();
        shiftCouples.add(new Couple(-1, getString(R.string.All)));
        for (Shift shift : shifts)
            shiftCouples.add(new Couple(shift.ShiftID, shift.ShiftName));
        initFilterSpinner(R.id.StartShiftSpinner, shiftCouples);
        initFilterSpinner(R.id.EndShiftSpinner, shiftCouples);

        initDateButton(R.id.pickStartDay, true);
        initDateButton(R.id.pickEndDay, false);

        DynamicEntListView lv = (DynamicEntListView) getView().findViewById(R.id.lvNFA);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (item instanceof VW_EmployeeLeave)
                    openLeave((VW_EmployeeLeave) item);
            }
        });
        refreshList();
    }

    private void initFilterSpinner(int id, List<Couple> items) {
        Spinner spinner = (Spinner) getView().findViewById(id);
        ArrayAdapter<Couple> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                refreshList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** A picked day bounds the list; a long click removes the bound. */
    private void initDateButton(int id, final boolean start) {
        final Button button = (Button) getView().findViewById(id);
        final CharSequence label = button.getText();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        if (start)
                            startDate = DateUtil.formatDBDate(year, month + 1, day);
                        else
                            endDate = DateUtil.formatDBDate(year, month + 1, day);
                        button.setText(DateUtil.formatUIDate(year, month + 1, day));
                        refreshList();
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (start)
                    startDate = "null";
                else
                    endDate = "null";
                button.setText(label);
                refreshList();
                return true;
            }
        });
    }

    private int selectedId(int spinnerId) {
        Couple couple = (Couple) ((Spinner) getView().findViewById(spinnerId)).getSelectedItem();
        return couple == null ? -1 : couple.getIntID();
    }

    public void refreshList() {
        if (getView() == null || leaveTypes == null)
            return;
        int type = selectedId(R.id.LeaveTypeSpinner);
        int startShift = selectedId(R.id.StartShiftSpinner);
        int endShift = selectedId(R.id.EndShiftSpinner);
        List<VW_EmployeeLeave> leaves = EmployeeLeaveDAL.getEmployeeLeaveCustomized(Globals.currentEmployeeId,
                type == -1 ? null : LeaveTypeDAL.getLeaveTypeByID(String.valueOf(type)),
                String.valueOf(selectedId(R.id.StatusSpinner)), startDate, endDate,
                startShift == -1 ? null : ShiftDAL.getShiftByID(startShift),
                endShift == -1 ? null : ShiftDAL.getShiftByID(endShift), isLeaveTypeNfa);

        DynamicEntListView lv = (DynamicEntListView) getView().findViewById(R.id.lvNFA);
        lv.setAdapter(new DynamicEntAdapter<>(leaves, new String[]{"LeaveTypeName", "StartDate", "StartShiftName", "EndDate", "EndShiftName", "StatusString"}, getActivity()),
                new Integer[]{isLeaveTypeNfa ? R.string.LeaveType : R.string.ActivityType, R.string.start_date, R.string.shiftss, R.string.end_date, R.string.shiftss, R.string.Status});
        getView().findViewById(R.id.tvNoNFAs).setVisibility(leaves.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openLeave(VW_EmployeeLeave row) {
        EmployeeLeave leave = (EmployeeLeave) new EmployeeLeave().loadByPrimaryKey2(row.EmployeeLeaveID);
        if (leave == null)
            return;
        if (leave.Status == EmployeeLeave.DRAFT)
            openDialog = new AddEditNFADialog(this, leave, isLeaveTypeNfa);
        else
            openDialog = new EditSubmittedNFADialog(this, leave, isLeaveTypeNfa, getActivity());
        openDialog.show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.non_field, menu);
        menu.findItem(R.id.itemAddNFA).setTitle(isLeaveTypeNfa ? R.string.AddLeaveRequest : R.string.AddActivityRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.itemAddNFA) {
            openDialog = new AddEditNFADialog(this, isLeaveTypeNfa);
            openDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Photos taken or picked for the open dialog's attachments come back here. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (openDialog != null)
            openDialog.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refresh() {
        refreshList();
    }

    @Override
    public void AddPhoto() {
    }
}
