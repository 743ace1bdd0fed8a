package com.caltabex.pharmatool.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.caltabex.pharmatool.Adapters.ExpenseDynamicEntAdapter;
import com.caltabex.pharmatool.DAL.ExpenseDAL;
import com.caltabex.pharmatool.DAL.ExpenseTypeDAL;
import com.caltabex.pharmatool.DAL.MessageTemplateDAL;
import com.caltabex.pharmatool.DAL.Objects.Expense;
import com.caltabex.pharmatool.DAL.Objects.ExpenseType;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SimpleSyncingActivity;
import com.caltabex.pharmatool.SyncFramework.SyncTask;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.util.AppLocaleDatePickerDialog;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.StringUtil;
import com.caltabex.pharmatool.views.AttachmentsControllerView;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

/**
 * The rep's expenses listed by status (Pending, Approved, Rejected, Cancelled). An expense is
 * added or edited with its date, type, amount, description, item, vendor and photo attachments;
 * Save keeps it on the device, Submit also syncs it back (with the message to the manager). An
 * expense not yet synced back stays editable; the others are shown read-only, and a pending one
 * can be cancelled.
 */
public class ExpensesActivity extends SimpleSyncingActivity {

    private static final ExpenseDAL.ExpenseStatus[] STATUSES = {ExpenseDAL.ExpenseStatus.Pending,
            ExpenseDAL.ExpenseStatus.Approved, ExpenseDAL.ExpenseStatus.Rejected, ExpenseDAL.ExpenseStatus.Cancelled};
    private static final int[] STATUS_NAMES = {R.string.pending, R.string.approved, R.string.rejected, R.string.cancelled};
    private static final String[] SUBMIT_TABLES = {"Expense", "EntityAttachment", "Message", "MessageRecipient"};

    private int statusIndex = 0;
    private AttachmentsControllerView attachmentsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expenses);
        setTitle(R.string.expenses);
        String[] names = new String[STATUSES.length];
        for (int i = 0; i < names.length; i++)
            names[i] = getString(STATUS_NAMES[i]);
        ListView menu = findViewById(R.id.lvExpensesMenu);
        menu.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        menu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1, names));
        menu.setItemChecked(statusIndex, true);
        menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                statusIndex = position;
                loadExpenses();
            }
        });
        DynamicEntListView list = findViewById(R.id.lvExpenses);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Expense expense = (Expense) parent.getItemAtPosition(position);
                if (expense == null)
                    return;
                if (isEditable(expense))
                    openExpenseDialog(expense);
                else
                    showExpense(expense);
            }
        });
        loadExpenses();
    }

    public void loadExpenses() {
        ArrayList<Expense> expenses = Expense.adjustExpenseList(
                ExpenseDAL.getExpenseByExpenseStatus(STATUSES[statusIndex].convert()));
        DynamicEntListView list = findViewById(R.id.lvExpenses);
        list.setAdapter(new ExpenseDynamicEntAdapter(expenses, R.layout.list_item_1_col,
                        new String[]{"DateApproved", "ExpenseDate", "ExpenseTypeName", "ExpenseAmount", "ExpenseItem", "ExpenseVendor"}, this),
                new Integer[]{R.string.approved, R.string.date, R.string.type, R.string.amount, R.string.item, R.string.vendor});
        findViewById(R.id.noExpenseText).setVisibility(expenses.isEmpty() ? View.VISIBLE : View.GONE);
        list.setVisibility(expenses.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** An expense the server has not received yet (inserted or updated on the device). */
    private static boolean isEditable(Expense expense) {
        return expense.ROW_STATE != null && (expense.ROW_STATE == MyApplication.ROW_STATE.INSERTED.convert()
                || expense.ROW_STATE == MyApplication.ROW_STATE.UPDATED.convert());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, R.string.add_expense).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            openExpenseDialog(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The add/edit dialog; a null expense adds a new one. */
    private void openExpenseDialog(final Expense existing) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.add_expense_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final Expense expense = existing != null ? existing : new Expense();
        ((TextView) dialog.findViewById(R.id.dialogTitle)).setText(existing == null ? R.string.add_expense : R.string.expenses);
        for (int id : new int[]{R.id.tableRowExpensePhoto, R.id.ExpensePhotoGridView, R.id.status_expense_image, R.id.noAttachments})
            dialog.findViewById(id).setVisibility(View.GONE);

        final Calendar date = Calendar.getInstance();
        if (expense.ExpenseDate != null)
            date.setTime(expense.ExpenseDate);
        final Button dateButton = dialog.findViewById(R.id.pickExpenseDate);
        dateButton.setText(DateUtil.formatUIDate(date.getTime()));
        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AppLocaleDatePickerDialog(ExpensesActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        date.set(year, month, day);
                        dateButton.setText(DateUtil.formatUIDate(date.getTime()));
                    }
                }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        ArrayList<ExpenseType> types = ExpenseTypeDAL.getAllExpenseTypes();
        ExpenseType none = new ExpenseType();
        none.ExpenseTypeName = getString(R.string.selectType);
        types.add(0, none);
        final Spinner typeSpinner = dialog.findViewById(R.id.spinnerType);
        ArrayAdapter<ExpenseType> typeAdapter = new ArrayAdapter<ExpenseType>(this, android.R.layout.simple_spinner_item, types) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView, parent);
                v.setText(getItem(position).ExpenseTypeName);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getDropDownView(position, convertView, parent);
                v.setText(getItem(position).ExpenseTypeName);
                return v;
            }
        };
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
        for (int i = 1; i < types.size(); i++)
            if (types.get(i).ExpenseTypeID.equals(expense.FKExpenseTypeID))
                typeSpinner.setSelection(i);

        final EditText amount = dialog.findViewById(R.id.textViewAmount);
        final EditText desc = dialog.findViewById(R.id.textViewDesc);
        final EditText item = dialog.findViewById(R.id.textViewItem);
        final EditText vendor = dialog.findViewById(R.id.textViewVendor);
        if (expense.ExpenseAmount != null)
            amount.setText(String.valueOf(expense.ExpenseAmount));
        desc.setText(expense.ExpenseDescription);
        item.setText(expense.ExpenseItem);
        vendor.setText(expense.ExpenseVendor);

        attachmentsView = dialog.findViewById(R.id.attachmentsControllerView);
        attachmentsView.initAttachmentsController(2, PharmaConstants.Expense_Entity,
                existing == null ? null : existing.ExpenseID.toString(), this, null);

        dialog.findViewById(R.id.deleteButton).setVisibility(existing == null ? View.GONE : View.VISIBLE);
        dialog.findViewById(R.id.deleteButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpenseDAL.deleteExpense(expense.ExpenseID);
                dialog.dismiss();
                loadExpenses();
            }
        });
        dialog.findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View.OnClickListener save = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Double value = parseAmount(amount.getText().toString());
                ExpenseType type = (ExpenseType) typeSpinner.getSelectedItem();
                if (value == null || type == null || type.ExpenseTypeID == null) {
                    Toast.makeText(ExpensesActivity.this, R.string.checkOnMandatoryFields, Toast.LENGTH_LONG).show();
                    return;
                }
                if (expense.ExpenseID == null) {
                    expense.ExpenseID = UUID.randomUUID();
                    expense.DateAdded = new Date();
                    expense.FK_EmployeeID = Integer.valueOf(Globals.currentEmployeeId);
                    expense.FKAddedByID = SystemUserDAL.getSystemUserID();
                }
                expense.ExpenseStatus = ExpenseDAL.ExpenseStatus.Pending.convert();
                expense.ExpenseDate = date.getTime();
                expense.FKExpenseTypeID = type.ExpenseTypeID;
                expense.ExpenseAmount = value;
                expense.ExpenseDescription = desc.getText().toString().trim();
                expense.ExpenseItem = item.getText().toString().trim();
                expense.ExpenseVendor = vendor.getText().toString().trim();
                if (!expense.save()) {
                    Toast.makeText(ExpensesActivity.this, R.string.error, Toast.LENGTH_LONG).show();
                    return;
                }
                if (attachmentsView.adapter != null)
                    attachmentsView.insertAttachments(expense.ExpenseID.toString());
                dialog.dismiss();
                statusIndex = 0;
                ((ListView) findViewById(R.id.lvExpensesMenu)).setItemChecked(0, true);
                loadExpenses();
                if (v.getId() == R.id.submitButton)
                    submit(expense);
                else
                    Toast.makeText(ExpensesActivity.this, R.string.saved_successfully, Toast.LENGTH_LONG).show();
            }
        };
        dialog.findViewById(R.id.saveButton).setOnClickListener(save);
        dialog.findViewById(R.id.submitButton).setOnClickListener(save);
        dialog.show();
    }

    /** A positive number, or null for an empty or invalid amount. */
    static Double parseAmount(String text) {
        try {
            double value = Double.parseDouble(text.trim());
            return value > 0 ? value : null;
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private void submit(Expense expense) {
        HashMap<String, String> data = new HashMap<>();
        data.put("[ExpenseDate]", DateUtil.formatUIDate(expense.ExpenseDate));
        data.put("[ExpenseAmount]", String.valueOf(expense.ExpenseAmount));
        MessageTemplateDAL.sendMessageToManager(MessageTemplateDAL.SUBMIT_EXPENSE, data);
        RequestHandler.syncBack(true, this, SUBMIT_TABLES);
    }

    /** Read-only details of an expense the server has; a pending one can be cancelled. */
    private void showExpense(final Expense expense) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.edit_expense_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int id : new int[]{R.id.ExpensePhotoGridView, R.id.backButton, R.id.nextButton, R.id.workFlowDetails,
                R.id.status_expense_image, R.id.noAttachments})
            dialog.findViewById(id).setVisibility(View.GONE);
        setText(dialog, R.id.textViewExpenseDate, DateUtil.formatUIDate(expense.ExpenseDate));
        setText(dialog, R.id.textViewType, expense.ExpenseTypeName);
        setText(dialog, R.id.textViewAmount, expense.ExpenseAmount == null ? "" : String.valueOf(expense.ExpenseAmount));
        setText(dialog, R.id.textViewDescription, expense.ExpenseDescription);
        setText(dialog, R.id.textViewItem, expense.ExpenseItem);
        setText(dialog, R.id.textViewVendor, expense.ExpenseVendor);
        setText(dialog, R.id.textViewSubmitted, DateUtil.formatUIDate(expense.DateAdded));
        setText(dialog, R.id.textViewApproved, DateUtil.formatUIDate(expense.DateApproved));
        setText(dialog, R.id.textViewRejected, DateUtil.formatUIDate(expense.DateRejected));
        setText(dialog, R.id.textViewModified, DateUtil.formatUIDate(expense.DateCancelled));
        ((AttachmentsControllerView) dialog.findViewById(R.id.attachmentsControllerView))
                .initAttachmentsController(1, PharmaConstants.Expense_Entity, expense.ExpenseID.toString(), this, null);
        View cancel = dialog.findViewById(R.id.cancel_btn_expenses);
        cancel.setVisibility(Integer.valueOf(ExpenseDAL.ExpenseStatus.Pending.convert()).equals(expense.ExpenseStatus) ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expense.ExpenseStatus = ExpenseDAL.ExpenseStatus.Cancelled.convert();
                expense.DateCancelled = new Date();
                expense.FK_CanceledByID = SystemUserDAL.getSystemUserID();
                expense.save();
                dialog.dismiss();
                loadExpenses();
                RequestHandler.syncBack(true, ExpensesActivity.this, RequestHandler.EmployeeExpenseReq);
            }
        });
        dialog.findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private static void setText(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(StringUtil.nullToString(text));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (attachmentsView != null && attachmentsView.adapter != null)
            attachmentsView.onActivityRes(requestCode, resultCode, data);
    }

    @Override
    public void handleSyncSuccess(SyncTask.TaskType taskType) {
        super.handleSyncSuccess(taskType);
        loadExpenses();
    }
}
