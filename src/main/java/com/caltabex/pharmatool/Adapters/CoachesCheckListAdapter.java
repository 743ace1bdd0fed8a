/*
 * Shows employees as a multiple-choice checklist and keeps a parallel list of booleans, one per
 * employee, that holds each row's checked state. When a call is supplied, ticking a row also
 * creates a call-coach record linking that employee to the call, and unticking deletes it. getView
 * copies the stored state into both the row widget and the ListView's own checked-item state. Its
 * click listener flips the widget, writes the new value back into the boolean list at the same
 * index, and then changes the database.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.caltabex.pharmatool.DAL.CallCoachDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallCoach;
import com.caltabex.pharmatool.DAL.Objects.Employee;
import com.caltabex.pharmatool.business.CallBusiness;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CoachesCheckListAdapter extends ArrayAdapter<Employee> {
    List<String> list = new ArrayList<>();
    /**
     * Indexed like employeeList: entry i is the checked state of employee i, so it must be at
     * least as long as employeeList or getView throws.
     */
    List<Boolean> checkedList = new ArrayList<>();
    List<Employee> employeeList = new ArrayList<>();
    Context context;
    Call call;

    /**
     * The lists are stored as references, so ticks written into checkedList are visible to whoever
     * passed it in.
     */
    public CoachesCheckListAdapter(Context context, int resource, int textViewResourceId, List<Employee> objects, List<Boolean> checkedList, Call call) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
        this.checkedList = checkedList;
        this.employeeList = objects;
        this.call = call;
    }



    @Override
    public int getCount() {
        // The row count comes from employeeList, the same list handed to the superclass.
        return employeeList.size();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(

                    android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        // The platform multiple-choice row layout has a CheckedTextView as its root, which makes
        // this cast hold.
        final CheckedTextView item = (CheckedTextView) convertView;

        item.setText(employeeList.get(position).EmployeeName);

        // Both the widget and the ListView are set on every bind, because a recycled row still
        // carries the check of the employee it showed before.
        if (checkedList.get(position)) {
            item.setChecked(true);
            ((ListView) parent).setItemChecked(position, true);
        }
        else
            {
                item.setChecked(false);
                ((ListView) parent).setItemChecked(position, false);
            }


        // A new listener is attached on each bind, so a recycled row's clicks act on its current
        // position and not on the old one.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isChecked() == false) {
                    item.setChecked(true);
                    checkedList.set(position, true);
                    // Add new coach and employee to call_coach table in db
                    if(call != null){
                        CallCoach cc = new CallCoach();
                        // Skips the insert when the call already has this coach, so ticking twice
                        // does not store two records for one pair.
                        if(!CallBusiness.haveCallCoach(call , employeeList.get(position).EmployeeID)){
                            cc.CallCoachID = UUID.randomUUID().toString();
                            cc.FKCallID = call.CallID;
                            cc.FKCoachID = employeeList.get(position).EmployeeID;
                            cc.save();
                        }

                    }

                } else {
                    item.setChecked(false);
                    checkedList.set(position, false);
                    // Remove coach and employee from call_coach table in db

                    if(call != null){
                        // The record is looked up by call ID and employee ID and deleted only if
                        // haveCallCoach reports that it exists.
                        if(CallBusiness.haveCallCoach(call , employeeList.get(position).EmployeeID)){

                            CallCoach cc = CallCoachDAL.getCallCoacheByID(call.CallID, employeeList.get(position).EmployeeID);
                            cc.Delete();
                        }
                    }

                }
            }
        });

        return convertView;
    }
}
