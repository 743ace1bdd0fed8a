package com.caltabex.pharmatool.MessagesModule;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import com.caltabex.pharmatool.DAL.EmployeeDAL;
import com.caltabex.pharmatool.DAL.MessageRecipientDal;
import com.caltabex.pharmatool.DAL.Objects.Employee;
import com.caltabex.pharmatool.DAL.Objects.Message;
import com.caltabex.pharmatool.DAL.Objects.MessageRecipient;
import com.caltabex.pharmatool.DAL.Objects.VW_MessageRecipient;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * Compose dialog of the messages screen: a new message, or a reply, reply-all or forward of the
 * message given in the arguments. The message is sent to the chosen employees with a priority,
 * saved, and handed back to MessagesActivity, which syncs it back.
 */
public class MessagePopupFragment extends DialogFragment {

    public static final int NEW = 0, REPLY = 1, REPLY_ALL = 2, FORWARD = 3;

    /** An employee to choose: id is the EmployeeID. */
    public static class UserObject extends com.caltabex.pharmatool.util.UserObject {
        public UserObject(Integer id, String name) {
            super(id, name);
        }
    }

    private final ArrayList<UserObject> recipients = new ArrayList<>();
    private ArrayAdapter<UserObject> recipientsAdapter;
    private Integer priority = Message.getLowPriValue();

    public static MessagePopupFragment newInstance(int mode, Message original) {
        MessagePopupFragment fragment = new MessagePopupFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putSerializable("message", original);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.add_message, container, false);
        final EditText subject = v.findViewById(R.id.subjectEditText);
        final EditText body = v.findViewById(R.id.messageBody);
        EditText oldMessage = v.findViewById(R.id.oldMessageTV);
        GridView toGrid = v.findViewById(R.id.toGrid);
        recipientsAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, recipients);
        toGrid.setAdapter(recipientsAdapter);
        // A tap on a chosen employee takes them off the list.
        toGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                recipients.remove(position);
                recipientsAdapter.notifyDataSetChanged();
            }
        });

        int mode = getArguments() == null ? NEW : getArguments().getInt("mode");
        Message original = getArguments() == null ? null : (Message) getArguments().getSerializable("message");
        oldMessage.setVisibility(View.GONE);
        if (original != null && mode != NEW) {
            subject.setText((mode == FORWARD ? "FW: " : "RE: ") + StringUtil.nullToString(original.Subject));
            oldMessage.setText(StringUtil.nullToString(original.Body));
            oldMessage.setVisibility(View.VISIBLE);
            if (mode != FORWARD && original.FKSenderId != null) {
                Employee sender = EmployeeDAL.getEmployeeUsingUserID(original.FKSenderId);
                if (sender != null)
                    addRecipient(sender.EmployeeID, sender.EmployeeName);
            }
            if (mode == REPLY_ALL) {
                for (VW_MessageRecipient r : MessageRecipientDal.getMessageRecpients(original.MessageId.toString()))
                    if (!String.valueOf(r.FKRecipientId).equals(Globals.currentEmployeeId))
                        addRecipient(r.FKRecipientId, r.EmployeeName);
            }
        }

        v.findViewById(R.id.highPri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPriority(v, Message.getHighPriValue());
            }
        });
        v.findViewById(R.id.lowPri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPriority(v, Message.getLowPriValue());
            }
        });
        setPriority(v, priority);
        v.findViewById(R.id.addemployees).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseEmployees();
            }
        });
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        v.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send(subject.getText().toString().trim(), body.getText().toString().trim());
            }
        });
        return v;
    }

    private void setPriority(View v, Integer value) {
        priority = value;
        v.findViewById(R.id.highPri).setSelected(value.equals(Message.getHighPriValue()));
        v.findViewById(R.id.lowPri).setSelected(value.equals(Message.getLowPriValue()));
    }

    private void addRecipient(Integer id, String name) {
        for (UserObject u : recipients)
            if (u.id.equals(id))
                return;
        recipients.add(new UserObject(id, name));
        if (recipientsAdapter != null)
            recipientsAdapter.notifyDataSetChanged();
    }

    /** Employees (all but oneself) in the add_employees dialog, searchable by name. */
    private void chooseEmployees() {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.add_employees, null);
        ArrayList<UserObject> all = new ArrayList<>();
        for (Object o : new Employee().loadAll()) {
            Employee e = (Employee) o;
            if (!String.valueOf(e.EmployeeID).equals(Globals.currentEmployeeId))
                all.add(new UserObject(e.EmployeeID, e.EmployeeName));
        }
        Collections.sort(all);
        final ListView list = v.findViewById(R.id.list);
        final ArrayAdapter<UserObject> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_multiple_choice, all);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(adapter);
        ((SearchView) v.findViewById(R.id.search)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                list.clearChoices();
                adapter.getFilter().filter(text);
                return true;
            }
        });
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(v).create();
        v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < adapter.getCount(); i++)
                    if (list.isItemChecked(i))
                        addRecipient(adapter.getItem(i).id, adapter.getItem(i).name);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** Refuses a message with no recipient or no text; else saves it and its recipients. */
    private void send(String subject, String body) {
        if (recipients.isEmpty()) {
            Toast.makeText(getActivity(), R.string.check_employee, Toast.LENGTH_LONG).show();
            return;
        }
        if (subject.isEmpty() && body.isEmpty()) {
            Toast.makeText(getActivity(), R.string.checkOnMandatoryFields, Toast.LENGTH_LONG).show();
            return;
        }
        Message message = new Message();
        message.Subject = subject;
        message.Body = body;
        message.Priority = priority;
        message.DateModified = message.DateSent = message.DateAdded = new Date();
        message.FKSenderId = message.FKAddedById = message.FKModifiedById = SystemUserDAL.getSystemUserID();
        message.EmployeeName = EmployeeDAL.getEmployeeName(Integer.valueOf(Globals.currentEmployeeId));
        message.save();
        for (UserObject u : recipients) {
            MessageRecipient recipient = new MessageRecipient();
            recipient.FKMessageId = message.MessageId;
            recipient.FKRecipientId = u.id;
            recipient.DeliverDate = message.DateSent;
            recipient.Status = 0;
            recipient.save();
        }
        if (getActivity() instanceof MessagesActivity)
            ((MessagesActivity) getActivity()).onMessageSent();
        dismiss();
    }
}
