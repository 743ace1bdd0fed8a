/*
 * Shows a dialog form for a new employee request: a description, a type picked from a lookup list,
 * optional request and target dates, and attachments when the entity allows them. onCreateDialog
 * calls initUI once to wire the controls, and the two date listeners store the picked dates in
 * fields that constructEmployeeReq later reads. On submit the inputs are checked, and a request
 * with a fresh UUID and pending status is saved. Attachments are then stored under its ID, and the
 * host is told before the dialog closes. onResume sizes the window relative to the screen.
 */
package com.caltabex.pharmatool.EmployeeRequests;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.caltabex.pharmatool.DAL.Objects.EmployeeRequest;
import com.caltabex.pharmatool.DAL.Objects.Entity;
import com.caltabex.pharmatool.DAL.Objects.TypeLookup;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.DAL.TypeLookupDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.util.BooleanAndString;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.views.AttachmentsControllerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class AddEmployeeReqDialogFragment extends DialogFragment {

    private TextView dialogTitle;
    private EditText textViewDesc;
    private Button reqDate;
    private Button targetDelvDate;
    private Button closeButton;
    private Button submitButton;
    private Spinner spinnerType;
    private AttachmentsControllerView attachmentsControllerView;

    /**
     * Null when never picked or after Discard; a null request date falls back to now, and a null
     * target date skips the date check.
     */
    private Date selectedRequestDate;
    private Date selectedTargetDate;

    /**
     * Fractions of the screen size applied to the dialog window in initDisplaySize.
     */
    private static final double DIALOGWIDTHPERCENTAGE = 0.5;
    private static final double DIALOGHEIGHTPERCENTAGE = 0.75;

    /**
     * Stores the picked day with the current clock time, because Calendar.getInstance starts from
     * now and set replaces only year, month and day; the month is zero-based in both APIs.
     */
    private final DatePickerDialog.OnDateSetListener reeqDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month, dayOfMonth);
                    reqDate.setText(DateUtil.formatUIDate(calendar));
                    selectedRequestDate = new Date(calendar.getTimeInMillis());
                }
            };

    /**
     * Same as the request listener, except that the stored target date is passed through
     * DateUtil.atMidOfDay.
     */
    private final DatePickerDialog.OnDateSetListener targetDateListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month, dayOfMonth);
                    targetDelvDate.setText(DateUtil.formatUIDate(calendar));
                    selectedTargetDate = DateUtil.atMidOfDay( new Date(calendar.getTimeInMillis()));
                }
            };
    /**
     * Notified after a submit; it is null when the no-argument constructor is used, and the submit
     * handler checks for that.
     */
    EmployeeRequestsEventsInterface hoster;

    /**
     * The framework recreates a DialogFragment through a public no-argument constructor; no host
     * is set in that case.
     */
    public AddEmployeeReqDialogFragment(){
    }

    public AddEmployeeReqDialogFragment(EmployeeRequestsEventsInterface hoster){
        this.hoster = hoster;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_add_emp_req, null);


        // initUI must run before the view is handed to the builder so its listeners and adapters
        // are in place.
        initUI(view);
        builder.setView(view);

        Dialog dialog = builder.create();
        // Taps outside do not close the dialog, so a half-filled form is not lost by accident.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the size follows the current screen dimensions, for
        // example after a rotation.
        initDisplaySize();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes picker results on to the attachments view, which was given this fragment when it
        // was set up.
        attachmentsControllerView.onActivityRes(requestCode, resultCode, data);
    }

    private void initUI(View view) {
        this.dialogTitle = view.findViewById(R.id.dialogTitle);
        this.textViewDesc = view.findViewById(R.id.textViewDesc);
        this.dialogTitle.setText(R.string.newEmpReq);
        this.spinnerType = view.findViewById(R.id.spinnerType);
        this.reqDate = view.findViewById(R.id.reqDate);
        this.targetDelvDate = view.findViewById(R.id.targetDelvDate);
        this.closeButton = view.findViewById(R.id.closeButton);
        this.submitButton = view.findViewById(R.id.submitButton);


        // The init calls below use the views just found, so they must run after these lookups.
        this.initDateButtons();
        this.initActionButtons();
        this.initTypeSppinner();
        // Mode 2 and entity 7 are passed as given; 7 is the same entity whose type lookups fill
        // the spinner.
        initAttachmentsController(view, 2, 7);
    }

    /**
     * Loads the types for entity 7 and puts a placeholder with TypeID -1 at position 0; validation
     * treats position 0 as no type chosen.
     */
    private void initTypeSppinner() {
        ArrayList<TypeLookup> typesList =  TypeLookupDAL.getByEntityID(7);
        TypeLookup selectTypeType = new TypeLookup();
        selectTypeType.TypeName = getActivity().getResources().getString(R.string.selectType);
        selectTypeType.TypeID = -1;
        typesList.add(0, selectTypeType);
        ArrayAdapter<TypeLookup> typesAdapter = new ArrayAdapter<TypeLookup>(getActivity(),
                android.R.layout.simple_spinner_item, typesList);
        typesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerType.setAdapter(typesAdapter);
    }

    /**
     * With no Entity for the ID it returns early, leaving attachmentsControllerView null and the
     * photo row shown. Otherwise it sets up the controller when the entity allows attachments, or
     * hides the photo row.
     */
    private void initAttachmentsController(View v, int mode, Integer entityID){
        Entity entity = new Entity().loadByPrimaryKey2(entityID);
        if(entity == null)
            return;
        if(entity.Attachments){
            if(v != null)
                (attachmentsControllerView = v.findViewById(R.id.attachmentsControllerView))
                        .initAttachmentsController(mode, entityID, null, getActivity(), this);
        }else if(v != null){
            v.findViewById(R.id.tableRowExpensePhoto).setVisibility(View.GONE);
        }
    }

    private void initActionButtons() {
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddEmployeeReqDialogFragment.this.dismiss();
            }
        });

        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On success the request is built and saved, and attachments are stored only when
                // save returned true, keyed by the request's new ID.
                BooleanAndString res = checkOnRulesAndValidation();

                if(res.res_boolean){
                    EmployeeRequest request = constructEmployeeReq();
                    if(request.save()){
                        if(attachmentsControllerView != null)
                            attachmentsControllerView.insertAttachments(request.EmployeeRequestID);
                        Toast.makeText(getActivity(), "done", Toast.LENGTH_LONG).show();
                    }
                    if(hoster != null)
                        hoster.onEmployeeReqAdded();
                    AddEmployeeReqDialogFragment.this.dismiss();
                }else{
                    // A failure without a message can only come from the description or type
                    // check, so the generic mandatory-fields text is shown.
                    if(res.res_string == null || res.res_string.isEmpty()) {
                        Toast.makeText(getActivity(), R.string.checkOnMandatoryFields, Toast.LENGTH_LONG).show();
                    }
                    else{
                        Toast.makeText(getActivity(), res.res_string, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Starts from the date check and can only turn it to false: an empty description fails, and
     * otherwise a spinner at position 0 fails. Any date message is kept, so with a past target
     * date and no description the user sees the date error.
     */
    private BooleanAndString checkOnRulesAndValidation() {
        BooleanAndString res = new BooleanAndString();
        BooleanAndString result = checkOnDates();// check on rules and validate the dates
        if (textViewDesc.getText() == null || textViewDesc.getText().toString().isEmpty()) {// empty string
            result.res_boolean = false;
        } else if (spinnerType.getSelectedItemPosition() == 0) {// invalid type
            result.res_boolean = false;
        }
        return result;
    }

    /**
     * A missing target date passes because the target is optional. Dates are compared without
     * their time, so a target of today passes and yesterday fails with invalidTargetDate.
     */
    private BooleanAndString checkOnDates(){
        BooleanAndString result = new BooleanAndString();
        result.res_boolean = true;

        if(selectedTargetDate != null){
            Date selectedTargetDateWithOutTime = DateUtil.removeTime(selectedTargetDate);
            Date currentDateWithOutTime = DateUtil.getCurrentDateWithoutTime();

            // target date must not be in the past
            if(selectedTargetDateWithOutTime.getTime() < currentDateWithOutTime.getTime()){
                result.res_boolean = false;
                result.res_string = getString(R.string.invalidTargetDate);
            }
        }
        return result;
    }

    /**
     * Called only after validation passed, which rules out the placeholder, so FK_TypeID is never
     * -1 here. The ID is generated here so attachments can be linked to it right after save.
     */
    private EmployeeRequest constructEmployeeReq() {
        EmployeeRequest empReq = new EmployeeRequest();
        empReq.RequestDescription = this.textViewDesc.getText().toString();
        empReq.TargetDate = selectedTargetDate;
        // The request date picked, else today.
        empReq.DateAdded = selectedRequestDate != null ? selectedRequestDate : new Date();
        empReq.EmployeeRequestID = UUID.randomUUID().toString();
        empReq.FK_AddedByID = SystemUserDAL.getSystemUserID();
        empReq.FK_EmployeeID = SystemUserDAL.getEmployeeID();
        empReq.FK_TypeID = ((TypeLookup) spinnerType.getSelectedItem()).TypeID;
        empReq.ApprovalStatus = PharmaConstants.EmployeeReqStatus.Pending.code;

        return empReq;
    }

    private void initDateButtons() {
        this.initreqDatePicker();
        this.initTargetDatePicker();
    }

    /**
     * The date parts are read once here, so the picker always opens on the day the dialog was
     * built, even if it stays open past midnight.
     */
    private void initreqDatePicker() {
        Calendar g = Calendar.getInstance();
        int year = g.get(Calendar.YEAR);
        int month = g.get(Calendar.MONTH);
        int day = g.get(Calendar.DATE);

        final DatePickerDialog currentDatePicker = new DatePickerDialog(getActivity(),
                reeqDateSetListener, year, month, day);

        currentDatePicker.updateDate(year, month, day);
        currentDatePicker.setTitle("");

        this.reqDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //set new Discard button :
                currentDatePicker.setButton(DialogInterface.BUTTON_NEGATIVE, "Discard",
                        (dialogInterface, Discard) -> {

                            // Discard puts back the button label and nulls the date, so the
                            // default of now applies again.
                            if (Discard == DialogInterface.BUTTON_NEGATIVE) {
                                reqDate.setText(R.string.reqDate);
                                selectedRequestDate = null;
                            }
                        });

                // reset the picker to today's date
                currentDatePicker.updateDate(year, month, day);
                currentDatePicker.show();
            }
        });
    }

    /**
     * Mirrors the request picker, but for the target date and its listener.
     */
    private void initTargetDatePicker() {
        Calendar g = Calendar.getInstance();
        int year = g.get(Calendar.YEAR);
        int month = g.get(Calendar.MONTH);
        int day = g.get(Calendar.DATE);

        final DatePickerDialog currentDatePicker = new DatePickerDialog(getActivity(),
                targetDateListener, year, month, day);

        currentDatePicker.updateDate(year, month, day);
        currentDatePicker.setTitle("");
        this.targetDelvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //set new Discard button :
                currentDatePicker.setButton(DialogInterface.BUTTON_NEGATIVE, "Discard",
                        (dialogInterface, Discard) -> {

                            // Discarding leaves no target date, which checkOnDates then accepts.
                            if (Discard == DialogInterface.BUTTON_NEGATIVE) {
                                targetDelvDate.setText(R.string.targetDelvDate);
                                selectedTargetDate = null;
                            }
                        });

                // reset the picker to today's date
                currentDatePicker.updateDate(year, month, day);
                currentDatePicker.show();
            }
        });
    }

    /**
     * Sets the window to half the screen width and three quarters of its height; a 1920 by 1080
     * screen gives 960 by 810 pixels.
     */
    private void initDisplaySize() {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;

        // The dialog or its window may be absent, so the layout is set only when both exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout((int) (DIALOGWIDTHPERCENTAGE * (double) screenWidth),
                    (int) (DIALOGHEIGHTPERCENTAGE * (double) screenHeight));
        }
    }

}
