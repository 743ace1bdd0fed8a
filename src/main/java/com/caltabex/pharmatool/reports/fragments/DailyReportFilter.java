package com.caltabex.pharmatool.reports.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.EmployeeDAL;
import com.caltabex.pharmatool.DAL.Objects.Employee;
import com.caltabex.pharmatool.DAL.Objects.OrganizationType;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.interfaces.DailyReportFilterInterface;
import com.caltabex.pharmatool.objects.Couple;
import com.caltabex.pharmatool.reports.DailyReportFilterOptions;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Filter of the daily report: dates, employee (the rep or a subordinate), customer type, planning
 * status, visit status and visit type. Apply writes them into the report's options and reloads it;
 * Clear resets them.
 */
public class DailyReportFilter extends DialogFragment {

    /** Spinner id of "calls with no organization type", stored as a null customer type. */
    private static final int NO_TYPE = -2;

    private DailyReportFilterInterface hoster;
    private DailyReportFilterOptions options;
    private View view;
    private Date fromDate, toDate;

    public DailyReportFilter(DailyReportFilterInterface hoster, DailyReportFilterOptions options) {
        this.hoster = hoster;
        this.options = options;
    }

    public DailyReportFilter() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Recreated by the system without the report and its options: nothing to filter, so close.
        if (hoster == null || options == null) {
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }
        view = getActivity().getLayoutInflater().inflate(R.layout.dialog_filter_daily_report, null);
        fromDate = options.fromDate;
        toDate = options.toDate;
        initDate(R.id.tvSentDateFrom, true);
        initDate(R.id.tvSentDateTo, false);

        List<Couple> types = new ArrayList<>();
        types.add(new Couple(-1, getString(R.string.All)));
        types.add(new Couple(NO_TYPE, getString(R.string.doctors)));
        for (Object o : new OrganizationType().loadAllNamesOnly()) {
            OrganizationType type = (OrganizationType) o;
            types.add(new Couple(type.OrganizationTypeID, type.OrganizationTypeName));
        }
        initSpinner(R.id.customerTypeSpinner, types, options.customerType == null ? NO_TYPE : options.customerType);

        List<Couple> employees = new ArrayList<>();
        List<Employee> subEmployees = EmployeeDAL.getSubEmp(false, true);
        if (subEmployees == null || subEmployees.isEmpty())
            employees.add(new Couple(Globals.currentEmployeeId, getString(R.string.Employee)));
        else
            for (Employee e : subEmployees)
                employees.add(new Couple(e.EmployeeID, e.EmployeeName));
        initSpinner(R.id.employeeSpinner, employees, options.EmployeeId == null ? null : Integer.valueOf(options.EmployeeId));

        initSpinner(R.id.planningStatusSpinner, couples(R.string.All, R.string.unplanned, R.string.Planned), options.planningStatus);
        initSpinner(R.id.visitStatusSpinner, couples(R.string.All, R.string.pending, R.string.approved), options.visitStatus);
        initSpinner(R.id.visitTypeSpinner, couples(R.string.All, R.string.Normal, R.string.spot), options.visitType);
        view.findViewById(R.id.spinnerSort).setVisibility(View.GONE);

        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.filters)
                .setView(view)
                .setPositiveButton(R.string.apply, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        applyFilter();
                    }
                })
                .setNegativeButton(R.string.clear, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        hoster.clearFilter();
                    }
                })
                .create();
    }

    /** Choices with ids -1 (any), 0 and 1. */
    private List<Couple> couples(int any, int zero, int one) {
        List<Couple> list = new ArrayList<>();
        list.add(new Couple(-1, getString(any)));
        list.add(new Couple(0, getString(zero)));
        list.add(new Couple(1, getString(one)));
        return list;
    }

    private void initSpinner(int id, List<Couple> items, Integer selectedId) {
        Spinner spinner = (Spinner) view.findViewById(id);
        ArrayAdapter<Couple> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).getIntID().equals(selectedId))
                spinner.setSelection(i);
    }

    private int selectedId(int id) {
        return ((Couple) ((Spinner) view.findViewById(id)).getSelectedItem()).getIntID();
    }

    /** The to-date shows today while it is unset. */
    private void initDate(final int id, final boolean from) {
        final TextView tv = (TextView) view.findViewById(id);
        Date shown = from ? fromDate : toDate;
        tv.setText(DateUtil.formatUIDate(shown == null ? new Date() : shown));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                Date date = from ? fromDate : toDate;
                if (date != null)
                    cal.setTime(date);
                new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        Calendar picked = Calendar.getInstance();
                        picked.clear();
                        picked.set(year, month, day);
                        if (from)
                            fromDate = picked.getTime();
                        else
                            toDate = picked.getTime();
                        tv.setText(DateUtil.formatUIDate(picked.getTime()));
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    private void applyFilter() {
        options.fromDate = fromDate;
        options.toDate = toDate;
        int type = selectedId(R.id.customerTypeSpinner);
        options.customerType = type == NO_TYPE ? null : type;
        options.EmployeeId = String.valueOf(selectedId(R.id.employeeSpinner));
        options.planningStatus = selectedId(R.id.planningStatusSpinner);
        options.visitStatus = selectedId(R.id.visitStatusSpinner);
        options.visitType = selectedId(R.id.visitTypeSpinner);
        hoster.applyFilter();
    }
}
