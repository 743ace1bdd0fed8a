package com.caltabex.pharmatool.MessagesModule;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.caltabex.pharmatool.Adapters.MessageAdapter;
import com.caltabex.pharmatool.DAL.MessageDAL;
import com.caltabex.pharmatool.DAL.MessageRecipientDal;
import com.caltabex.pharmatool.DAL.Objects.Employee;
import com.caltabex.pharmatool.DAL.Objects.Message;
import com.caltabex.pharmatool.DAL.Objects.MessageRecipient;
import com.caltabex.pharmatool.DAL.Objects.VW_MessageRecipient;
import com.caltabex.pharmatool.MessagesModule.MessaeInterfaces.AdapterEventsI;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SimpleSyncingActivity;
import com.caltabex.pharmatool.activities.MessageFilterOptions;
import com.caltabex.pharmatool.activities.messageSortOptions;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.fragments.MessageBodyFragment;
import com.caltabex.pharmatool.util.AppLocaleDatePickerDialog;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.UserObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;

/**
 * Inbox and sent messages of the current employee: the list (unread first in the inbox), the
 * selected message with its body, filter and sort, and composing (MessagePopupFragment); a sent
 * message is synced back.
 */
public class MessagesActivity extends SimpleSyncingActivity implements AdapterEventsI {

    private static final int INBOX = 0;
    private final MessageFilterOptions options = new MessageFilterOptions();
    private final messageSortOptions sortOptions = new messageSortOptions();
    private ArrayList<Message> messages = new ArrayList<>();
    private Message selected;
    private Spinner typeSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        setTitle(R.string.messages);
        typeSpinner = findViewById(R.id.messagesTypeSpinner);
        ArrayAdapter<String> types = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[]{getString(R.string.inbox), getString(R.string.sent)});
        types.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(types);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showMessage(null);
                loadMessages();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        showMessage(null);
        loadMessages();
    }

    private boolean isInbox() {
        return typeSpinner.getSelectedItemPosition() == INBOX;
    }

    public void loadMessages() {
        messages = isInbox() ? MessageDAL.loadMessages(options) : MessageDAL.loadSentMessages(options);
        if (isInbox()) {
            // A stable sort: unread messages first, each group keeps the chosen order.
            final LinkedHashMap<Message, Boolean> unread = new LinkedHashMap<>();
            for (Message m : messages)
                unread.put(m, MessageDAL.isUnread(m));
            Collections.sort(messages, new Comparator<Message>() {
                @Override
                public int compare(Message a, Message b) {
                    return Boolean.compare(unread.get(b), unread.get(a));
                }
            });
        }
        ListView list = findViewById(R.id.lvMessages);
        list.setAdapter(new MessageAdapter(this, messages, R.layout.message_header,
                new String[]{"EmployeeName", "DateSent", "Subject", "Body"}, this));
    }

    @Override
    public void onItemClick(int position) {
        Message message = messages.get(position);
        if (isInbox()) {
            MessageRecipient mine = (MessageRecipient) new MessageRecipient().loadByQuery(
                    "FK_RecipientId = ? AND FK_MessageId = ? AND ReadDate IS NULL",
                    new Object[]{Globals.currentEmployeeId, message.MessageId}).first();
            if (mine != null) {
                mine.ReadDate = new Date();
                mine.save();
            }
        }
        showMessage(message);
        ((android.widget.BaseAdapter) ((ListView) findViewById(R.id.lvMessages)).getAdapter()).notifyDataSetChanged();
    }

    private void showMessage(Message message) {
        selected = message;
        int visibility = message == null ? View.GONE : View.VISIBLE;
        for (int id : new int[]{R.id.tvSender, R.id.tvDate, R.id.tvSubject, R.id.priority_message_left, R.id.rightFragment})
            findViewById(id).setVisibility(visibility);
        findViewById(R.id.messageBody).setVisibility(View.GONE);
        if (message == null)
            return;
        StringBuilder to = new StringBuilder();
        for (VW_MessageRecipient r : MessageRecipientDal.getMessageRecpients(message.MessageId.toString()))
            to.append(to.length() == 0 ? "" : ", ").append(r.EmployeeName);
        ((TextView) findViewById(R.id.tvSender)).setText(isInbox() ? message.EmployeeName : getString(R.string.to) + ": " + to);
        ((TextView) findViewById(R.id.tvDate)).setText(DateUtil.formatUIDate(message.DateSent));
        ((TextView) findViewById(R.id.tvSubject)).setText(message.Subject);
        ImageView priority = findViewById(R.id.priority_message_left);
        priority.setImageResource(Message.getHighPriValue().equals(message.Priority)
                ? R.drawable.high_priority_updated : R.drawable.low_priority_updated);
        getFragmentManager().beginTransaction().replace(R.id.rightFragment, new MessageBodyFragment(message)).commit();
    }

    /** Called by MessagePopupFragment once a message is saved: list it and sync it back. */
    public void onMessageSent() {
        loadMessages();
        RequestHandler.syncBack(true, this, RequestHandler.MessageTables);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, R.string.new_message);
        menu.add(0, 2, 0, R.string.reply);
        menu.add(0, 3, 0, R.string.reply_all);
        menu.add(0, 4, 0, R.string.forward);
        menu.add(0, 5, 0, R.string.filters);
        menu.add(0, 6, 0, R.string.sort);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                compose(MessagePopupFragment.NEW);
                return true;
            case 2:
                compose(MessagePopupFragment.REPLY);
                return true;
            case 3:
                compose(MessagePopupFragment.REPLY_ALL);
                return true;
            case 4:
                compose(MessagePopupFragment.FORWARD);
                return true;
            case 5:
                showFilter();
                return true;
            case 6:
                showSort();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void compose(int mode) {
        if (mode != MessagePopupFragment.NEW && selected == null)
            return;
        MessagePopupFragment.newInstance(mode, selected).show(getFragmentManager(), "compose");
    }

    private ArrayAdapter<UserObject> usersAdapter(boolean withSystem) {
        ArrayList<UserObject> users = new ArrayList<>();
        for (Object o : new Employee().loadAll()) {
            Employee e = (Employee) o;
            users.add(new UserObject(e.EmployeeID, e.EmployeeName));
        }
        Collections.sort(users);
        if (withSystem)
            users.add(0, new UserObject(-1, "System"));
        users.add(0, new UserObject(null, "-"));
        ArrayAdapter<UserObject> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, users);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private static void select(Spinner spinner, Integer id) {
        for (int i = 0; i < spinner.getCount(); i++)
            if (id != null && id.equals(((UserObject) spinner.getItemAtPosition(i)).id))
                spinner.setSelection(i);
    }

    /** Filter: sender (a user id, -1 system), recipient (sent only), dates, subject, body, read status. */
    private void showFilter() {
        final View v = getLayoutInflater().inflate(R.layout.dialog_messages, null);
        final Spinner user = v.findViewById(R.id.spinnerUser);
        final Spinner toUser = v.findViewById(R.id.spinnerTOUser);
        final Spinner read = v.findViewById(R.id.spinnerSort);
        user.setAdapter(usersAdapter(true));
        toUser.setAdapter(usersAdapter(false));
        v.findViewById(R.id.toUserRow).setVisibility(isInbox() ? View.GONE : View.VISIBLE);
        toUser.setVisibility(isInbox() ? View.GONE : View.VISIBLE);
        read.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{"-", getString(R.string.read), getString(R.string.unread)}));
        read.setSelection(options.readStatus == 1 || options.readStatus == 2 ? options.readStatus : 0);
        // The spinners hold employee ids; a sender is stored as a user id.
        Employee sender = options.user == null || options.user == -1 ? null
                : (Employee) new Employee().loadByQuery("UserId = ?", new Object[]{options.user}).first();
        select(user, options.user != null && options.user == -1 ? Integer.valueOf(-1) : sender == null ? null : sender.EmployeeID);
        select(toUser, options.toUser);
        ((EditText) v.findViewById(R.id.tvBody)).setText(options.body);
        ((EditText) v.findViewById(R.id.tvSubject)).setText(options.subject);
        final Date[] dates = {options.sentDateFrom, options.sentDateTo};
        initDate((TextView) v.findViewById(R.id.tvSentDateFrom), dates, 0);
        initDate((TextView) v.findViewById(R.id.tvSentDateTo), dates, 1);
        new AlertDialog.Builder(this).setTitle(R.string.filters).setView(v)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Integer userId = ((UserObject) user.getSelectedItem()).id;
                        if (userId != null && userId != -1) {
                            Employee e = (Employee) new Employee().loadByPrimaryKey2(userId);
                            userId = e == null || e.UserId == null ? null : Integer.valueOf(e.UserId);
                        }
                        options.user = userId;
                        options.toUser = isInbox() ? null : ((UserObject) toUser.getSelectedItem()).id;
                        options.readStatus = read.getSelectedItemPosition();
                        options.body = emptyToNull(((EditText) v.findViewById(R.id.tvBody)).getText().toString());
                        options.subject = emptyToNull(((EditText) v.findViewById(R.id.tvSubject)).getText().toString());
                        options.sentDateFrom = dates[0];
                        options.sentDateTo = dates[1];
                        loadMessages();
                    }
                })
                .setNeutralButton(R.string.clear, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        options.user = options.toUser = null;
                        options.readStatus = 0;
                        options.body = options.subject = null;
                        options.sentDateFrom = options.sentDateTo = null;
                        loadMessages();
                    }
                }).show();
    }

    private static String emptyToNull(String s) {
        return s.trim().isEmpty() ? null : s.trim();
    }

    private void initDate(final TextView view, final Date[] dates, final int index) {
        view.setHint(index == 0 ? R.string.fromDate : R.string.toDate);
        view.setText(dates[index] == null ? "" : DateUtil.formatUIDate(dates[index]));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                if (dates[index] != null)
                    c.setTime(dates[index]);
                new AppLocaleDatePickerDialog(MessagesActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        Calendar picked = Calendar.getInstance();
                        picked.set(year, month, day);
                        dates[index] = picked.getTime();
                        view.setText(DateUtil.formatUIDate(dates[index]));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /** Sort: 0 date sent, 1 employee name, 2 subject; descending or ascending. */
    private void showSort() {
        View v = getLayoutInflater().inflate(R.layout.dialog_messages_sort, null);
        final Spinner sortBy = v.findViewById(R.id.spinnerSort);
        final Spinner direction = v.findViewById(R.id.spinnerSortDirection);
        sortBy.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{getString(R.string.date), getString(R.string.Employee), getString(R.string.subject)}));
        direction.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{getString(R.string.descending), getString(R.string.ascending)}));
        sortBy.setSelection(sortOptions.sortBy);
        direction.setSelection(sortOptions.sortDirection);
        new AlertDialog.Builder(this).setTitle(R.string.sort).setView(v)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sortOptions.sortBy = options.sortBy = sortBy.getSelectedItemPosition();
                        sortOptions.sortDirection = options.sortByDirection = direction.getSelectedItemPosition();
                        loadMessages();
                    }
                }).show();
    }
}
