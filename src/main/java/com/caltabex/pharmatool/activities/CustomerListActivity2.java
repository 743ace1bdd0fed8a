package com.caltabex.pharmatool.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SearchView;

import com.caltabex.pharmatool.Adapters.CustomerListAdapter2;
import com.caltabex.pharmatool.DAL.ClassificationDAL;
import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.DAL.EmployeeDAL;
import com.caltabex.pharmatool.DAL.GeographicalAreaDAL;
import com.caltabex.pharmatool.DAL.Objects.Classification;
import com.caltabex.pharmatool.DAL.Objects.ClinicGroup;
import com.caltabex.pharmatool.DAL.Objects.EmployeeCustomers;
import com.caltabex.pharmatool.DAL.Objects.Frequency;
import com.caltabex.pharmatool.DAL.Objects.GeographicalArea;
import com.caltabex.pharmatool.DAL.Objects.OrganizationType;
import com.caltabex.pharmatool.DAL.Objects.Period;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Speciality;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeCustomerPeriod;
import com.caltabex.pharmatool.DAL.OrganizationTypeDAL;
import com.caltabex.pharmatool.DAL.PeriodDAL;
import com.caltabex.pharmatool.DAL.SpecialityDAL;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.add_customer.activity.AddNewCustomerActivity;
import com.caltabex.pharmatool.customerdetails.CustomerDetailsActivity;
import com.caltabex.pharmatool.databinding.ActivityCustomerList2Binding;
import com.caltabex.pharmatool.util.DateUtil;
import com.tiper.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * The rep's customers (doctor clinics and organizations) of the period that holds the chosen
 * date, or, with the period switch off, only those planned or visited on that day. The employee
 * and the date reload the rows; the other filters and the name search narrow the loaded rows, and
 * the count follows. A row opens the customer's details.
 */
public class CustomerListActivity2 extends BaseActivity {

    private static final int MENU_ADD_CUSTOMER = Menu.FIRST;

    /** Customers with a plan or a call on the given day (the view's own columns correlate). */
    private static final String DAY_CONDITION = "FK_EmployeeID = ? AND FK_PeriodID = ? AND ("
            + "EXISTS (SELECT 1 FROM CallPlan WHERE IFNULL(CallPlan.ROW_STATE, 0) <> 3"
            + " AND CallPlan.FK_PlanAssignedToID = VW_EmployeeCustomerPeriod.FK_EmployeeID"
            + " AND (CallPlan.FK_DoctorClinic = VW_EmployeeCustomerPeriod.FK_DoctorClinicID"
            + " OR (VW_EmployeeCustomerPeriod.FK_DoctorClinicID IS NULL AND CallPlan.FK_OrganizationID = VW_EmployeeCustomerPeriod.FK_OrganizationID))"
            + " AND date(CallPlan.CallDate, 'localtime') = date(?))"
            + " OR EXISTS (SELECT 1 FROM Call WHERE Call.FK_EmployeeID = VW_EmployeeCustomerPeriod.FK_EmployeeID"
            + " AND (Call.FK_DoctorClinic = VW_EmployeeCustomerPeriod.FK_DoctorClinicID"
            + " OR (VW_EmployeeCustomerPeriod.FK_DoctorClinicID IS NULL AND Call.FK_OrganizationID = VW_EmployeeCustomerPeriod.FK_OrganizationID))"
            + " AND date(Call.CallDate, 'localtime') = date(?)))";

    private ActivityCustomerList2Binding binding;
    private CustomerListAdapter2<VW_EmployeeCustomerPeriod> adapter;
    private SmartList<OrganizationType> organizationTypes;
    private final HashSet<String> areaNames = new HashSet<>();
    private Date selectedDate = new Date();
    private String searchText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerList2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.customers);

        adapter = new CustomerListAdapter2<>(this);
        binding.customerListListView.setAdapter(adapter);
        binding.customerListListView.setOnItemClickListener((parent, view, position, id) ->
                openCustomer((VW_EmployeeCustomerPeriod) adapter.getItem(position)));

        organizationTypes = OrganizationTypeDAL.getOrganizationType();
        initSpinner(binding.customerListStateFilterSpinner, Arrays.asList(getResources().getStringArray(R.array.customerStates)), 0, false);
        initSpinner(binding.customerListTypeFilterSpinner, OrganizationTypeDAL.getOrganizationTypeNames(), 0, false);
        initSpinner(binding.customerListClassificationSpinner, ClassificationDAL.getSpinnerList(), 0, false);
        initSpinner(binding.specialitySpinner, SpecialityDAL.getAllSpecialities(), 0, false);
        initSpinner(binding.areaSpinner, GeographicalAreaDAL.getGeographicalArea(), 0, false);
        initSpinner(binding.clinicSpinner, DoctorClinicDAL.getSpinnerList(), 0, false);
        initSpinner(binding.frequencyFilter, ClassificationDAL.getCustomerFrequencies(), 0, false);
        SmartList<EmployeeCustomers> employees = EmployeeDAL.getDistinctEmployee();
        initSpinner(binding.employeeSpinner, employees, EmployeeDAL.getDefaultPos(employees), true);

        binding.switchPeriod.setChecked(true);
        binding.switchPeriod.setOnCheckedChangeListener((button, checked) -> loadCustomers());
        binding.customerListDatePicker.setOnClickListener(v -> pickDate());
        binding.svCust.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchText = newText.trim().toLowerCase();
                applyFilters();
                return true;
            }
        });

        loadCustomers();
    }

    /** A change of an employee spinner reloads the rows; any other spinner only filters them. */
    private <E> void initSpinner(MaterialSpinner spinner, List<E> items, int position, final boolean reloads) {
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(items)));
        if (!items.isEmpty())
            spinner.setSelection(position);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner parent, View view, int position, long id) {
                if (reloads)
                    loadCustomers();
                else
                    applyFilters();
            }

            @Override
            public void onNothingSelected(MaterialSpinner parent) {
            }
        });
    }

    private void pickDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        new DatePickerDialog(this, (view, year, month, day) -> {
            selectedDate = DateUtil.constructDate(year, month + 1, day);
            loadCustomers();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    void loadCustomers() {
        binding.customerListDatePicker.setText(DateUtil.formatUIDate(selectedDate));
        EmployeeCustomers employee = (EmployeeCustomers) binding.employeeSpinner.getSelectedItem();
        Integer employeeID = employee != null ? employee.FK_EmployeeID : SystemUserDAL.getEmployeeID();
        Period period = PeriodDAL.getPeriodFromDate(selectedDate);

        List<VW_EmployeeCustomerPeriod> rows = new ArrayList<>();
        if (period != null) {
            String day = DateUtil.formatDBDate(selectedDate);
            if (binding.switchPeriod.isChecked())
                rows = new VW_EmployeeCustomerPeriod().loadByQuery("FK_EmployeeID = ? AND FK_PeriodID = ?",
                        new Object[]{employeeID, period.PeriodID}, "CustomerName COLLATE NOCASE");
            else
                rows = new VW_EmployeeCustomerPeriod().loadByQuery(DAY_CONDITION,
                        new Object[]{employeeID, period.PeriodID, day, day}, "CustomerName COLLATE NOCASE");
        }
        adapter.clearObjects();
        adapter.addObjects(rows);
        applyFilters();
    }

    void applyFilters() {
        if (adapter == null)
            return;
        areaNames.clear();
        GeographicalArea area = (GeographicalArea) binding.areaSpinner.getSelectedItem();
        if (area != null && area.GeographicalAreaID != -1) {
            areaNames.add(area.GeographicalAreaName);
            for (GeographicalArea subArea : GeographicalAreaDAL.getAllSubAreas(area.GeographicalAreaID))
                areaNames.add(subArea.GeographicalAreaName);
        }
        adapter.applyFilter(this::matches);
        int count = adapter.getCount();
        binding.tvCount.setText(getString(R.string.customers) + ": " + count);
        binding.CustomerListNoEntries.getRoot().setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    private boolean matches(VW_EmployeeCustomerPeriod row) {
        boolean visited = row.CallCount != null && row.CallCount > 0;
        int state = binding.customerListStateFilterSpinner.getSelection();
        if ((state == 1 && !visited) || (state == 2 && visited))
            return false;

        // Type entries: 0 all, 1 doctor, then the organization types in their loaded order.
        int type = binding.customerListTypeFilterSpinner.getSelection();
        if (type == 1 && row.FK_DoctorClinicID == null)
            return false;
        if (type >= 2 && (row.FK_DoctorClinicID != null
                || !organizationTypes.get(type - 2).OrganizationTypeID.equals(row.TypeID)))
            return false;

        Classification classification = (Classification) binding.customerListClassificationSpinner.getSelectedItem();
        if (classification != null && classification.ClassificationID != -1
                && !classification.ClassificationCode.equals(row.ClassificationCode))
            return false;
        Speciality speciality = (Speciality) binding.specialitySpinner.getSelectedItem();
        if (speciality != null && speciality.SpecialityID != -1
                && !speciality.SpecialityName.equals(row.SpecialityName))
            return false;
        if (!areaNames.isEmpty() && !areaNames.contains(row.GeographicalAreaName))
            return false;
        ClinicGroup clinicGroup = (ClinicGroup) binding.clinicSpinner.getSelectedItem();
        if (clinicGroup != null && clinicGroup.ClinicGroupID != -1
                && !clinicGroup.ClinicGroupName.equals(row.ClinicGroupName))
            return false;
        Frequency frequency = (Frequency) binding.frequencyFilter.getSelectedItem();
        if (frequency != null && frequency.value != -1
                && (row.Frequency == null || row.Frequency != frequency.value))
            return false;

        return searchText.isEmpty()
                || (row.CustomerName != null && row.CustomerName.toLowerCase().contains(searchText));
    }

    private void openCustomer(VW_EmployeeCustomerPeriod row) {
        if (row == null)
            return;
        Intent intent = new Intent(this, CustomerDetailsActivity.class);
        if (row.FK_DoctorClinicID != null)
            intent.putExtra("DoctorClinicID", row.FK_DoctorClinicID.intValue());
        else
            intent.putExtra("OrganizationID", row.FK_OrganizationID.intValue());
        intent.putExtra("PeriodID", row.FK_PeriodID.intValue());
        intent.putExtra("EmployeeID", row.FK_EmployeeID.intValue());
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_ADD_CUSTOMER, 0, R.string.add_new_customer)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ADD_CUSTOMER) {
            startActivity(new Intent(this, AddNewCustomerActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
