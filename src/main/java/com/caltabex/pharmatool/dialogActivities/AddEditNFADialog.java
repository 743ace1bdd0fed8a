/*
 * Builds and runs a dialog for creating, viewing, editing, submitting, deleting or cancelling one
 * EmployeeLeave record, which is either a leave or an activity depending on isLeaveTypeNfa. Each
 * constructor except the plain Context one calls initDialog, which fills the shift and type
 * spinners, the date buttons, the action buttons and the attachment controller. The date pickers
 * write selectedFromDate and selectedTODate; Save and Submit then run saveNFA, which builds a
 * leave through constructLeave and checks date order, conflicts, the chosen type and the type's
 * date, attachment and duration rules. Only then does saveNFaAfterChecking insert the leave, store
 * attachments, optionally sync and refresh the hosting screens. The dialog shares its state
 * through fields: the selected dates, the spinners, the shift list and shiftsCountsPerDay.
 */
package com.caltabex.pharmatool.dialogActivities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.Adapters.GridViewAdapter;
import com.caltabex.pharmatool.DAL.CallDAL;
import com.caltabex.pharmatool.DAL.CallPlanDAL;
import com.caltabex.pharmatool.DAL.CoachPlanDal;
import com.caltabex.pharmatool.DAL.EmployeeLeaveDAL;
import com.caltabex.pharmatool.DAL.LeaveTypeDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CoachPlan;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLeave;
import com.caltabex.pharmatool.DAL.Objects.Entity;
import com.caltabex.pharmatool.DAL.Objects.EntityAttachment;
import com.caltabex.pharmatool.DAL.Objects.LeaveType;
import com.caltabex.pharmatool.DAL.Objects.Shift;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeLeave;
import com.caltabex.pharmatool.DAL.ShiftDAL;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SyncFramework.SyncingActivity;
import com.caltabex.pharmatool.account.fragments.NonFieldFragment;
import com.caltabex.pharmatool.calendar.CalendarActivity;
import com.caltabex.pharmatool.calendar.CalendarDetailsActivity;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.dialogs.PhotoDialog;
import com.caltabex.pharmatool.interfaces.PhotoAddedHandler;
import com.caltabex.pharmatool.interfaces.onActivityResult_AttachmentsController;
import com.caltabex.pharmatool.objects.Couple;
import com.caltabex.pharmatool.objects.ImageItem;
import com.caltabex.pharmatool.util.BooleanAndString;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.views.AttachmentsControllerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as a PhotoAddedHandler and an attachments result receiver, so picked photos and activity
 * results arriving at the host can be passed on to this dialog.
 */
public class AddEditNFADialog extends Dialog implements PhotoAddedHandler, onActivityResult_AttachmentsController {
    /**
     * Fractions of the screen size used by setDialogLayoutAndSize; on a 1080x1920 screen the
     * dialog becomes 864 wide (1080 × 0.80) and 1632 high (1920 × 0.85).
     */
    private static final double DIALOGHEIGHTPERCENTAGE = .85;
    private static final double DIALOGWIDTHPERCENTAGE = .80;

    /* Local Variables */
    Integer EmployeeID;
    /**
     * The days picked on the two date buttons. setButtonDates seeds them, and the date listeners
     * replace them. getShift then writes shift hours and minutes into these same objects when a
     * leave is built.
     */
    Date selectedFromDate, selectedTODate;
    /**
     * Selects leave types and wording when true, and activity types and wording when false. It
     * also picks the entity ID passed to initAttachmentsController.
     */
    public boolean isLeaveTypeNfa = true;
    /**
     * Null while a new request is being created. Otherwise it is the record being shown, and its
     * Status decides the title and which action buttons stay visible.
     */
    EmployeeLeave employeeLeave = null;
    private ArrayList<Shift> shifts;
    NonFieldFragment nfaFragment = null;
    Activity myAccActivity = null;
    /**
     * Number of rows from ShiftDAL.getAllShifts, counted once in initDialog. It converts day
     * limits into shift counts and checks that an all-day-only type covers whole days.
     */
    private int shiftsCountsPerDay;
    private Spinner spinnerStartShift;
    private Spinner spinnerEndShift;
    private Spinner spinnerLeaveType;
    private TextView spinnerTYpeName;
    GridViewAdapter customGridAdapter;
    private AttachmentsControllerView attachmentsControllerView;
    /**
     * Day to preselect on both date buttons. It is used only when no existing leave is given and
     * the host activity is a CalendarDetailsActivity.
     */
    private Calendar initDate = null;

    /**
     * Unlike the other constructors, this one does not call initDialog, so no layout, spinners or
     * buttons exist until that is done separately.
     */
    public AddEditNFADialog(Context context, boolean isLeaveTypeNfa) {
        super(context);
        this.isLeaveTypeNfa = isLeaveTypeNfa;
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    /**
     * Opens with the R.style.Dialog theme. The calendar day passed in becomes initDate, which
     * setButtonDates reads during initDialog, so it must be assigned before initDialog runs.
     */
    public AddEditNFADialog(NonFieldFragment nfaFragment, Calendar mDate, boolean isLeaveTypeNfa, AddDone hoster2) {
        super(NonFieldFragment.getMyaccountAcctivity(), R.style.Dialog);
        this.initDate = mDate;
        myAccActivity = NonFieldFragment.myaccountAcctivity;
        this.nfaFragment = nfaFragment;
        this.isLeaveTypeNfa = isLeaveTypeNfa;
        hoster = hoster2;
        initDialog();
    }

    /**
     * Callback target for refresh and photo requests. The NonFieldFragment constructors assign the
     * fragment itself here, so NonFieldFragment must implement AddDone.
     */
    AddDone hoster = null;
    /**
     * Backing list for the grid adapter created in initGridView. displayPhoto appends to it, and
     * insertNFAAttachments walks the adapter built on it.
     */
    final ArrayList<ImageItem> attachmentsImages = new ArrayList<>();


    /**
     * Opens an existing leave for viewing or editing, with the fragment serving as both the list
     * to refresh and the AddDone callback.
     */
    public AddEditNFADialog(NonFieldFragment nfaFragment, EmployeeLeave employeeLeave, boolean isLeaveTypeNfa) {
        super(NonFieldFragment.getMyaccountAcctivity());
        myAccActivity = NonFieldFragment.myaccountAcctivity;
        this.nfaFragment = nfaFragment;
        this.employeeLeave = employeeLeave;
        this.isLeaveTypeNfa = isLeaveTypeNfa;
        this.hoster = nfaFragment;
        initDialog();
    }

    /**
     * Same as the previous constructor, but the caller chooses the AddDone callback instead of the
     * fragment.
     */
    public AddEditNFADialog(NonFieldFragment nfaFragment, AddDone hoster, EmployeeLeave employeeLeave,
                            boolean isLeaveTypeNfa) {
        super(NonFieldFragment.getMyaccountAcctivity());
        myAccActivity = NonFieldFragment.myaccountAcctivity;
        this.nfaFragment = nfaFragment;
        this.employeeLeave = employeeLeave;
        this.isLeaveTypeNfa = isLeaveTypeNfa;
        this.hoster = hoster;
        initDialog();
    }

    /**
     * Opens an empty dialog for a new request. It delegates with a null leave, so initDialog has
     * already run before the fields here are set again to the same values.
     */
    public AddEditNFADialog(NonFieldFragment nfaFragment, boolean isLeaveTypeNfa) {
        this(nfaFragment, (EmployeeLeave) null, isLeaveTypeNfa);
        this.myAccActivity = NonFieldFragment.myaccountAcctivity;
        this.nfaFragment = nfaFragment;
        this.isLeaveTypeNfa = isLeaveTypeNfa;
        this.hoster = nfaFragment;
    }

    /**
     * Callbacks the host supplies: refresh is called after a save from a CalendarDetailsActivity,
     * and AddPhoto requests a new photo.
     */
    public  interface  AddDone{
         void refresh();
         void  AddPhoto();
    }


    /**
     * Adds a photo handed back by the host and redraws the grid. customGridAdapter must already
     * exist from initGridView, or notifyDataSetChanged is called on null.
     */
    @Override
    public void displayPhoto(ImageItem imagePhoto) {
        attachmentsImages.add(imagePhoto);
        customGridAdapter.notifyDataSetChanged();
    }

    /**
     * Forwards the result to the attachment controller, which is only set when the entity loaded
     * in initAttachmentsController allows attachments.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        attachmentsControllerView.onActivityRes(requestCode, resultCode, data);
    }

    /**
     * Wires the photo grid: tapping a cell opens a PhotoDialog for that image and position,
     * sharing the same adapter so the PhotoDialog can act on the grid's items.
     */
    void initGridView() {
        GridView imageDialogGrid = (GridView) findViewById(R.id.AttachmentPhotoGridView);

        imageDialogGrid.setOnItemClickListener((parent, v, position, id) -> {
            ImageItem imagePhoto = (ImageItem) parent.getItemAtPosition(position);
            PhotoDialog expensePhotoDialog = new PhotoDialog(myAccActivity, imagePhoto, customGridAdapter, position);
            expensePhotoDialog.show();
        });

        customGridAdapter = new GridViewAdapter(getContext(), android.R.layout.simple_gallery_item, attachmentsImages);
        imageDialogGrid.setAdapter(customGridAdapter);
    }

    /**
     * Stores grid photos as attachments of the given leave. It does nothing when the grid was
     * never initialised, and skips null items and items whose isAdded flag is false.
     */
    private void insertNFAAttachments(EmployeeLeave employeeLeave) {
        if (customGridAdapter == null) {
            return;
        }
        for (int i = 0; i < customGridAdapter.getCount(); i++) {
            ImageItem imagePhotoItem = customGridAdapter.getItem(i);
            if (imagePhotoItem != null && imagePhotoItem.isAdded) {
                // The leave's EmployeeLeaveID, the current system user and the current time go
                // into the attachment record, so the leave must already have its ID.
                imagePhotoItem.saveToEntityAttachment("NonFieldActivities", new EntityAttachment(employeeLeave.EmployeeLeaveID, Integer.valueOf(12), imagePhotoItem.getFileName(), SystemUserDAL.getSystemUserID(), new Date()));
            }
        }


    }

    /**
     * Returns true only when the attachment controller exists and holds more than one item; a
     * count of exactly one gives false.
     */
    private boolean isThereAttachments() {
        if (attachmentsControllerView == null) {
            return false;
        }
        return attachmentsControllerView.getCount() > 1;
    }

    /**
     * Queries five conflict sources for the leave's time range and employee, and reduces each to a
     * flag on EmployeeLeavesRes. The result's isSuccessful and getErrorMsg are what saveNFA reads,
     * and confPlans later decides whether the call-plan deletion prompt appears.
     */
    private EmployeeLeavesRes checkDateAndShift(EmployeeLeave employeeLeave) {
        List<VW_EmployeeLeave> conflictingLeaves = EmployeeLeaveDAL.getConflictingEmployeeLeaves(employeeLeave);
        List<VW_EmployeeLeave> conflictingActivities = EmployeeLeaveDAL.getConflictingEmployeeActivities(employeeLeave);
        List<CoachPlan> conflictingForEmployeeCoachPlans = CoachPlanDal.getConflictingCoachPlanesWithEmployeeNFA(employeeLeave);
        List<Call> conflictingCalls = CallDAL.getConflictingCalls(employeeLeave);
        EmployeeLeavesRes res = new EmployeeLeavesRes();
        res.confCalls = conflictingCalls.size() > 0;
        // Call plans are looked up by the leave's start, end and the employee ID as a string, not
        // by the leave object like the other checks. StartDate and EndDate therefore must already
        // carry the shift times.
        res.confPlans = CallPlanDAL.getConflictingCallPlansWithEmpLeave(employeeLeave.StartDate, employeeLeave.EndDate, employeeLeave.FKEmployeeID.toString()).size() > 0;
        res.confLeaves = conflictingLeaves.size() > 0;
        res.confActivities = conflictingActivities.size() > 0;
        res.confForEmployeeCoachPlans = conflictingForEmployeeCoachPlans.size() > 0;
        return res;
    }


    /**
     * Builds the leave to save from the current widget state. It works on a castTo copy of an
     * existing leave, or on a fresh one, so the caller's object keeps its own field values.
     */
    private EmployeeLeave constructLeave(int status, EmployeeLeave employeeLeave) throws ParseException {
        // A copy keeps the existing record's ID and other stored fields, so an edit saves over the
        // same row rather than creating a new one.
        EmployeeLeave employeeLeaveObj = employeeLeave != null ? (EmployeeLeave) employeeLeave.castTo(EmployeeLeave.class) : new EmployeeLeave();
        employeeLeaveObj.FKStartShiftID = ((Couple) spinnerStartShift.getSelectedItem()).getIntID();
        employeeLeaveObj.FKEndShiftID = ((Couple) spinnerEndShift.getSelectedItem()).getIntID();
        // Start and end shift IDs must be set before this call, because getShift reads them to
        // turn the chosen days into start and end times.
        getShift(employeeLeaveObj, employeeLeaveObj.FKStartShiftID, employeeLeaveObj.FKEndShiftID);
        employeeLeaveObj.FKStartShiftID = ((Couple) spinnerStartShift.getSelectedItem()).getIntID();
        employeeLeaveObj.FKEndShiftID = ((Couple) spinnerEndShift.getSelectedItem()).getIntID();
        employeeLeaveObj.FKLeaveType = ((Couple) spinnerLeaveType.getSelectedItem()).getIntID();
        employeeLeaveObj.Status = status;
        // Integer.parseInt throws NumberFormatException if Globals.currentEmployeeId is not
        // numeric, and that propagates out of the click handler uncaught.
        employeeLeaveObj.FKEmployeeID = Integer.parseInt(Globals.currentEmployeeId);
        employeeLeaveObj.LeaveDescription = ControlUtil.getControlValue(findViewById(R.id.etDesc));


        return employeeLeaveObj;
    }


    /**
     * Converts the chosen shifts into clock times on the selected days. If both IDs match, the
     * start and end of that single shift are used. Otherwise the start of the first shift and the
     * end of the last are used. Only hour and minute are copied, so the date part always comes
     * from the picked days.
     */
    private void getShift(EmployeeLeave employeeLeaveObj, Integer FKStartShiftID, Integer FKEndShiftID) throws ParseException {
        // to same Shift
        Calendar startCal;
        Calendar endCal;
        Shift firstShift, lastShift;
        // equals is used because the IDs are Integer objects; comparing them with == would test
        // object identity rather than value.
        if (FKEndShiftID.equals(FKStartShiftID)) {
            Shift shiftByID = ShiftDAL.getShiftByID(FKEndShiftID);
            startCal = DateUtil.getCal2(new Date(), shiftByID.StartTime);
            endCal = DateUtil.getCal2(new Date(), shiftByID.EndTime);
        } else { // to different Shift
            firstShift = ShiftDAL.getShiftByID(FKStartShiftID);
            lastShift = ShiftDAL.getShiftByID(FKEndShiftID);
            startCal = DateUtil.getCal2(new Date(), firstShift.StartTime);
            endCal = DateUtil.getCal2(new Date(), lastShift.EndTime);
        }
        // StartDate and selectedFromDate become the same Date object, as do EndDate and
        // selectedTODate. Setting the hours here therefore also changes the dialog's selected
        // dates, and a later save starts from those times.
        employeeLeaveObj.StartDate = selectedFromDate;
        employeeLeaveObj.StartDate.setHours(startCal.get(Calendar.HOUR_OF_DAY));
        employeeLeaveObj.StartDate.setMinutes(startCal.get(Calendar.MINUTE));

        employeeLeaveObj.EndDate = selectedTODate;
        employeeLeaveObj.EndDate.setHours(endCal.get(Calendar.HOUR_OF_DAY));
        employeeLeaveObj.EndDate.setMinutes(endCal.get(Calendar.MINUTE));
    }

    /**
     * Builds the date listener for one button. isStart decides which selected date field is
     * replaced, and the button text always shows the new day.
     */
    private DatePickerDialog.OnDateSetListener createDateListener(Button btn, boolean isStart) {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (isStart) {
                    // DatePicker months run from 0, so one is added before building the date;
                    // picking March delivers 2 and stores month 3.
                    selectedFromDate = DateUtil.constructDate(year, monthOfYear + 1, dayOfMonth);
                } else {
                    selectedTODate = DateUtil.constructDate(year, monthOfYear + 1, dayOfMonth);
                }
                btn.setText(DateUtil.formatUIDate(year, monthOfYear + 1, dayOfMonth));
            }
        };
        return listener;
    }

    /**
     * Rejects a start after the end. On the same calendar day it also rejects a start shift later
     * than the end shift, as ordered by getStartShift and getEndShift.
     */
    private boolean datesInvalid(EmployeeLeave employeeLeave) {
        if (employeeLeave.StartDate.after(employeeLeave.EndDate)) {
            return true;
        }
        // The shift comparison is needed only on one day: across different days the start date is
        // already earlier, whatever the shifts.
        if (DateUtil.sameDay(employeeLeave.StartDate, employeeLeave.EndDate)) {
            if (employeeLeave.getStartShift().after(employeeLeave.getEndShift())) {
                return true;
            }
        }


        return false;
    }


    /**
     * Pushes the leave table through RequestHandler.syncBack; the caller must pass an activity
     * that is a SyncingActivity.
     */
    public void syncBackLeaveReq(SyncingActivity act) {
        RequestHandler.syncBack(false, act, RequestHandler.leaveTableRequest);
    }

    /**
     * Attaches handlers to the five action buttons, then hides or shows them according to the
     * leave's Status. The status checks run after all listeners are set, so hidden buttons still
     * carry listeners.
     */
    void initActionButtons(EmployeeLeave employeeLeave) {
        final EmployeeLeave currentEmployeeLeave = employeeLeave;


        findViewById(R.id.saveButton).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Save stores the request with status 0, which getImageStatus shows as draft.
                    saveNFA(0, currentEmployeeLeave);
                    nfaFragment.refresh();

                } catch (ParseException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
        findViewById(R.id.deleteButton).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deletes by ID through a new EmployeeLeave holding only that key. This button is
                // hidden when there is no current leave, because
                // currentEmployeeLeave.EmployeeLeaveID would be read from null.
                EmployeeLeave emp = new EmployeeLeave(currentEmployeeLeave.EmployeeLeaveID);
                emp.Delete();
                Toast.makeText(NonFieldFragment.getMyaccountAcctivity(), R.string.nfa_deleted, Toast.LENGTH_SHORT).show();
                nfaFragment.refresh();
                dismiss();

            }
        });
        findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.submitButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Submit stores the request with status 1; saveNFaAfterChecking syncs back
                    // only for this status.
                    saveNFA(1, currentEmployeeLeave);
                    refreshList();
                } catch (ParseException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
        findViewById(R.id.cancelNFAButton).setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                new AlertDialog.Builder(getContext()).setIcon
                        (android.R.drawable.ic_dialog_alert).setTitle(R.string.cancelRequestTitle).setMessage(R.string.cancelRequest).
                        setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                EmployeeLeave employeeLeave = new EmployeeLeave();
                                // Reloads the stored row by key so the cancellation is applied to
                                // the saved record, not to the copy shown in the dialog.
                                employeeLeave = (EmployeeLeave) employeeLeave.loadByPrimaryKey2(currentEmployeeLeave.EmployeeLeaveID);
                                employeeLeave.Status = 4;// canceled
                                try {
                                    saveCancelledNFA(employeeLeave.Status, employeeLeave);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }

                                // saveCancelledNFA already saved the record; a ParseException from
                                // it is only logged, after which the save here, the sync and the
                                // refresh still run.
                                employeeLeave.save();
                                syncBackLeaveReq((SyncingActivity) NonFieldFragment.getMyaccountAcctivity());
                                refreshList();
                                dismiss();

                                Toast.makeText(NonFieldFragment.getMyaccountAcctivity(), R.string.nfa_cancelled, Toast.LENGTH_LONG).show();

                            }
                        }).setNegativeButton(R.string.no, null).show();
            }
        });
        // A new request has nothing to delete, so only Save, Submit and Cancel remain.
        if (currentEmployeeLeave == null) {
            findViewById(R.id.deleteButton).setVisibility(View.GONE);
        }
        // Statuses 1 to 4 lock the request: it can no longer be saved, submitted or deleted, and
        // only status 0 keeps those buttons.
        if (currentEmployeeLeave != null && (currentEmployeeLeave.Status == 2 || currentEmployeeLeave.Status == 3
                || currentEmployeeLeave.Status == 4 || currentEmployeeLeave.Status == 1)) {
            findViewById(R.id.submitButton).setVisibility(View.GONE);
            findViewById(R.id.saveButton).setVisibility(View.GONE);
            findViewById(R.id.deleteButton).setVisibility(View.GONE);

        }
        // Statuses 1 and 2 (pending and approved in getImageStatus) can still be cancelled, so the
        // cancel button is shown for them.
        if (currentEmployeeLeave != null && (currentEmployeeLeave.Status == 1 || currentEmployeeLeave.Status == 2)) {
            findViewById(R.id.cancelNFAButton).setVisibility(View.VISIBLE);
            findViewById(R.id.submitButton).setVisibility(View.GONE);
            findViewById(R.id.saveButton).setVisibility(View.GONE);
            findViewById(R.id.deleteButton).setVisibility(View.GONE);
        }


    }


    /**
     * The date buttons must be set up before the action buttons are used, because saving reads
     * selectedFromDate and selectedTODate, which initDateButtons seeds.
     */
    private void initButtons(EmployeeLeave employeeLeave) {
        initAttachementsButton();
        initDateButtons(employeeLeave);
        initActionButtons(employeeLeave);
    }


    /**
     * Seeds both selected dates and button labels, then opens a picker on each tap, starting at
     * the date currently held for that button.
     */
    private void initDateButtons(EmployeeLeave employeeLeave) {
        final EmployeeLeave currentEmployeeLeave = employeeLeave;

        final Button btnStartDate = (Button) findViewById(R.id.pickStartDayEditLeave);

        final Button pickEndDayEditLeave = (Button) findViewById(R.id.pickEndDayEditLeave);
        // Each listener updates its own field and the button it was built with, so the start and
        // end buttons are kept separate.
        DatePickerDialog.OnDateSetListener startDateListener = createDateListener((Button) findViewById(R.id.pickStartDayEditLeave), true);
        DatePickerDialog.OnDateSetListener endDateListener = createDateListener((Button) findViewById(R.id.pickEndDayEditLeave), false);
        // Must run before any click, because the click handlers call cal.setTime on
        // selectedFromDate or selectedTODate, which are null until set here.
        setButtonDates(currentEmployeeLeave, btnStartDate, pickEndDayEditLeave);

        btnStartDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Calendar cal = Calendar.getInstance();
                    // After a save attempt, selectedFromDate can already carry the shift time from
                    // getShift; only the year, month and day reach the picker.
                    cal.setTime(selectedFromDate);
                    showDatePickerDialog(cal, NonFieldFragment.getMyaccountAcctivity().getResources().getString(R.string.StartDay1), startDateListener);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
        pickEndDayEditLeave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(selectedTODate);
                    showDatePickerDialog(cal, NonFieldFragment.getMyaccountAcctivity().getResources().getString(R.string.EndDay1), endDateListener);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }


    /**
     * Builds the whole dialog in a fixed order: count shifts, choose the title, set the content
     * view, size the window, fill the spinners, wire the buttons, block cancelling and add
     * attachments. Later steps call findViewById, so setContentView must come before them.
     */
    void initDialog() {
        // Every shift counts as one slot per day, so three shift rows give shiftsCountsPerDay = 3
        // for all duration maths.
        shiftsCountsPerDay = ShiftDAL.getAllShifts().size();
        int title;
        // New requests get an add title for a leave or an activity. Existing ones get a details
        // title, which statuses 2, 3 and 4 replace with the leave or activity details title.
        if (employeeLeave == null)
            title = isLeaveTypeNfa ? R.string.AddLeaveRequest : R.string.AddActivityRequest;
        else title = R.string.nfaDetails;
        if (employeeLeave != null) {
            if (employeeLeave.Status == 2 || employeeLeave.Status == 4 || employeeLeave.Status == 3)
                title = isLeaveTypeNfa ? R.string.LeaveDeatils : R.string.ActivityDetails;
            // Android requires window features to be requested before content is set, so this must
            // stay ahead of setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        setContentView(R.layout.editleaverequest);
        if (employeeLeave != null) {
            findViewById(R.id.relative_addLeave).setVisibility(View.VISIBLE);
            findViewById(R.id.status_imag_leave).setVisibility(View.VISIBLE);
            // with no title bar, the layout's heading gives the title
            ((TextView) findViewById(R.id.nfa_dialog_title)).setText(title);
            findViewById(R.id.nfa_dialog_title).setVisibility(View.VISIBLE);

        }
        // The title resolved above also becomes the window title here, and the window is sized
        // from the host activity's display.
        setDialogLayoutAndSize(NonFieldFragment.getMyaccountAcctivity().getResources().getString(title));
        initDialogSpinners(employeeLeave);
        initButtons(employeeLeave);
        // Back presses and outside taps cannot close the dialog, so it ends only through the
        // buttons or a successful save.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The state value 2 is passed to the attachment controller in both cases; only the entity
        // ID differs between leave and activity.
        if (isLeaveTypeNfa)
            initAttachmentsController(2, 4 /* Leave*/);
        else
            initAttachmentsController(2, 5 /* Activity*/);


        // Each dismissal reloads the fragment's list, including dismissals from Cancel and from
        // saveNFaAfterChecking.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                if (nfaFragment != null)
                    nfaFragment.refreshList();
            }
        });

    }


    /**
     * Loads the entity definition by ID. If none exists, nothing is set up and
     * attachmentsControllerView stays null, which later checks treat as having no attachments.
     */
    private void initAttachmentsController(int state, Integer entityID) {
        Entity entity = new Entity();
        entity = (Entity) entity.loadByPrimaryKey2(entityID);
        if (entity == null)
            return;

        // Entities that do not allow attachments hide the whole photo row; otherwise the
        // controller view from the layout is given the host activity and fragment.
        if (!entity.Attachments) {
            findViewById(R.id.tableRowExpensePhoto).setVisibility(View.GONE);
        } else {
            attachmentsControllerView = (AttachmentsControllerView) findViewById(R.id.attachmentsGridview);
            attachmentsControllerView.initAttachmentsController(state, entityID, null, myAccActivity, nfaFragment);
        }


    }


    /**
     * Fills the type spinner with a "select" placeholder carrying ID -1, followed by every leave
     * type or every activity type, and preselects the type whose ID equals leaveTypeD. With no
     * match, or a null ID, the placeholder at position 0 stays selected.
     */
    private void initDialogLeaveTypeSpinner(Spinner spinnerLeaveType, Integer
            leaveTypeD) {
        ArrayList<Couple> couples = new ArrayList<>();
        ArrayList<LeaveType> leaveTypes = isLeaveTypeNfa ? LeaveTypeDAL.getAllLeaveTypes() : LeaveTypeDAL.getAllActivityTypes();
        // The -1 placeholder is what saveNFA checks to reject a request with no type chosen.
        couples.add(isLeaveTypeNfa ? new Couple(-1, getContext().getResources().getString(R.string.selectLeaveType)) : new Couple(-1, getContext().getResources().getString(R.string.selectActivityType)));
        if (!isLeaveTypeNfa) {
            spinnerTYpeName.setText(R.string.selectActivityType);
        }
        int index = 0;
        for (int i = 0; i < leaveTypes.size(); i++) {
            couples.add(new Couple(leaveTypes.get(i).LeaveTypeID.toString(), leaveTypes.get(i).LeaveTypeName));
            // position 0 holds the "select" placeholder
            index = leaveTypeD != null && leaveTypeD.equals(leaveTypes.get(i).LeaveTypeID) ? i + 1 : index;
        }

        ArrayAdapter<Couple> adapter = new ArrayAdapter<Couple>(NonFieldFragment.getMyaccountAcctivity(), android.R.layout.simple_spinner_item, couples);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerLeaveType.setAdapter(adapter);
        int ind = index;
        spinnerLeaveType.setSelection(ind);
        // Spinner position i maps to leaveTypes index i - 1 because of the placeholder; position 3
        // reads the third type, at index 2.
        spinnerLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                if (i > 0) {
                    // Types whose AllowShifts is explicitly false cannot be split into shifts. A
                    // null AllowShifts is treated like true, leaving the shift spinners visible.
                    LeaveType type = leaveTypes.get(i - 1);
                    if (type.AllowShifts != null && !type.AllowShifts) {
                        if (shifts != null && shifts.size() > 0) {


                            spinnerEndShift.setVisibility(View.GONE);
                            spinnerStartShift.setVisibility(View.GONE);
                            // Hidden shift spinners are forced to the first and last shift, so the
                            // leave spans every shift of its days; with shifts A, B, C the range
                            // becomes A to C.
                            spinnerStartShift.setSelection(0);
                            spinnerEndShift.setSelection(shifts.size() - 1);
                        }
                    } else {
                        spinnerEndShift.setVisibility(View.VISIBLE);
                        spinnerStartShift.setVisibility(View.VISIBLE);
                    }
                } else {
                    spinnerEndShift.setVisibility(View.VISIBLE);
                    spinnerStartShift.setVisibility(View.VISIBLE);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });
    }

    /**
     * Lists the shifts in the order given and preselects the one whose ShiftID equals shiftID.
     * Position 0 is used when there is no match or shiftID is null.
     */
    private void initDialogShiftSpinner(Spinner spinnerShift, ArrayList<Shift> shifts, Integer shiftID) {
        ArrayList<Couple> couples = new ArrayList<>();
        int index = 0;
        for (Shift s : shifts) {
            couples.add(new Couple(s.ShiftID, s.ShiftName));
            // couples.size() - 1 is the position of the entry just added, so the last matching
            // shift wins if IDs repeat.
            index = shiftID != null && s.ShiftID.equals(shiftID) ? couples.size() - 1 : index;
        }

        ArrayAdapter<Couple> adapter = new ArrayAdapter<Couple>(NonFieldFragment.getMyaccountAcctivity(), android.R.layout.simple_spinner_item, couples);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerShift.setAdapter(adapter);
        spinnerShift.setSelection(index);

    }

    /**
     * Picks the status badge for the leave. Statuses 0 to 4 each have an image, and any other
     * value falls back to the draft image set before the switch.
     */
    public Drawable getImageStatus(EmployeeLeave ret2) {
        Resources res = getContext().getResources();
        Drawable img_status = res.getDrawable(R.drawable.draft);

        // Status mapping used throughout this dialog: 0 draft, 1 pending, 2 approved, 3 rejected,
        // 4 cancelled.
        switch (ret2.Status) {
            case 0:
                img_status = res.getDrawable(R.drawable.draft);
                return img_status;
            case 1:
                img_status = res.getDrawable(R.drawable.pending);
                return img_status;
            case 2:
                img_status = res.getDrawable(R.drawable.approved_icon);
                return img_status;
            case 3:
                img_status = res.getDrawable(R.drawable.rejected_icon);
                return img_status;
            case 4:
                img_status = res.getDrawable(R.drawable.cancelled);
                return img_status;
        }
        return img_status;
    }


    /**
     * Looks up all spinners, then fills them from the existing leave, or with defaults for a new
     * one. The shifts field is assigned here, and the type spinner's listener reads it later.
     */
    private void initDialogSpinners(EmployeeLeave employeeLeave) {
        // The same list backs both shift spinners, so a position means the same shift in each;
        // that is what lets the type listener select 0 and size - 1.
        shifts = ShiftDAL.getAllShifts();
        spinnerStartShift = (Spinner) findViewById(R.id.spinnerStartShiftEditLeave);
        spinnerEndShift = (Spinner) findViewById(R.id.spinnerEndShiftEditLeave);
        spinnerLeaveType = (Spinner) findViewById(R.id.spinnerLeaveTypeEditLeave);
        spinnerTYpeName = (TextView) findViewById(R.id.spinnerTYpeName);
        if (employeeLeave != null) {
            initDialogShiftSpinner(spinnerStartShift, shifts, employeeLeave.FKStartShiftID);
            initDialogShiftSpinner(spinnerEndShift, shifts, employeeLeave.FKEndShiftID);
            initDialogLeaveTypeSpinner(spinnerLeaveType, employeeLeave.FKLeaveType);

            // Only existing leaves show a status image and their saved description.
            ControlUtil.setControlValue(AddEditNFADialog.this, R.id.status_imag_leave, getImageStatus(employeeLeave));
            findViewById(R.id.status_imag_leave).setVisibility(View.VISIBLE);
            ControlUtil.setControlValue(findViewById(R.id.etDesc), employeeLeave.LeaveDescription);
        } else {

            initDialogShiftSpinner(spinnerStartShift, shifts, null);
            initDialogShiftSpinner(spinnerEndShift, shifts, null);
            initDialogLeaveTypeSpinner(spinnerLeaveType, null);

        }
    }


    /**
     * Reads a date button's label back into a Calendar using DateUtil's UI date format; the format
     * must match the one formatUIDate writes.
     */
    private Calendar parseDate(int controlID) throws ParseException {
        String leaveDate = ((Button) findViewById(controlID)).getText().toString();
        Calendar calendarLeave = DateUtil.parseUIDateToCalendar(leaveDate);
        return calendarLeave;
    }


    /**
     * Guarded because the plain Context constructor leaves nfaFragment null.
     */
    private void refreshList() {
        if (nfaFragment != null) {
            nfaFragment.refreshList();
        }
    }

    /**
     * Sizes a secondary dialog to 70% of the screen width and 60% of its height; on 1080x1920 that
     * gives 756x1152. It returns without change when the dialog has no window, and the context
     * must be an Activity.
     */
    public void initDisplay(Context context, Dialog dialog) {

        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        if (dialog.getWindow() == null)
            return;
        // The screen size is taken from the given activity's display; for the call-plan prompt
        // that is myAccActivity.
        dialog.getWindow().setLayout((int) (width * 0.7), (int) (height * 0.6));


    }

    /**
     * Validates and saves the request in stages. Each failing stage shows a toast and stops: no
     * types, bad date order, conflicts, no type chosen, then a rule failure. If call plans
     * conflict and can be deleted, a confirmation dialog is shown first, and the save continues
     * only from its OK button.
     */
    private void saveNFA(int status, EmployeeLeave employeeLeave) throws ParseException {
        // The type spinner always holds at least the placeholder, so an empty spinner means it was
        // never filled.
        if (spinnerLeaveType.getCount() <= 0) {
            Toast.makeText(getContext(), R.string.no_leave_types_available, Toast.LENGTH_LONG).show();
        } else {
            final EmployeeLeave employeeLeaveObj = constructLeave(status, employeeLeave);
            // Conflicts are queried before the date order is checked, but their result is only
            // read once the dates are known to be in order.
            EmployeeLeavesRes res = checkDateAndShift(employeeLeaveObj);
            if (datesInvalid(employeeLeaveObj)) {
                Toast.makeText(NonFieldFragment.getMyaccountAcctivity(), R.string.invalid_dates, Toast.LENGTH_LONG).show();
            } else {
                // Any conflict flag marks the result unsuccessful, and the message from
                // EmployeeLeavesRes is shown unchanged.
                if (!res.isSuccessful()) {
                    Log.i("hereee", "sadasdasdasd");
                    Toast.makeText(NonFieldFragment.getMyaccountAcctivity(), res.getErrorMsg(), Toast.LENGTH_LONG).show();
                } else {
                    // Reads the type again from the spinner; the value is the same one
                    // constructLeave stored, and -1 means the placeholder is still selected.
                    employeeLeaveObj.FKLeaveType = ((Couple) spinnerLeaveType.getSelectedItem()).getIntID();
                    if (employeeLeaveObj.FKLeaveType == -1) {
                        if (isLeaveTypeNfa) {
                            Toast.makeText(NonFieldFragment.getMyaccountAcctivity(), R.string.invalidLeaveType, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(NonFieldFragment.getMyaccountAcctivity(), R.string.invalidActivityType, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Type rules cover the allowed past or future window, mandatory
                        // attachments and maximum duration; res_string carries the first failure's
                        // message.
                        BooleanAndString checkNfaRules = checkNfaRules(employeeLeaveObj);
                        if (checkNfaRules.res_boolean) {
                            // Call plans that clash with the leave are a separate case: they are
                            // deleted only if CallPlanDAL reports that they can be, and the user
                            // confirms.
                            if (res.confPlans) {
                                // The check and the count both use the leave's start, end and
                                // employee ID string, the same arguments used when the plans are
                                // deleted.
                                BooleanAndString ans = CallPlanDAL.checkIfCallPlansCanBeDeleted(employeeLeaveObj.StartDate, employeeLeaveObj.EndDate, employeeLeaveObj.FKEmployeeID.toString());
                                ArrayList callPlansInDateRange = CallPlanDAL.getCallPlansInDateRange(employeeLeaveObj.StartDate, employeeLeaveObj.EndDate, employeeLeaveObj.FKEmployeeID.toString());
                                if (!ans.res_boolean) {
                                    Toast.makeText(NonFieldFragment.getMyaccountAcctivity(), "Conficting call plans.", Toast.LENGTH_LONG).show();

                                } else {

                                    // A custom warning dialog shows how many plans in the range
                                    // will be deleted. Close only dismisses it, leaving this
                                    // dialog open with nothing saved.
                                    View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_alertdialog, null);
                                    final Dialog dialog = new Dialog(getContext());
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(view);


                                    ((TextView) view.findViewById(R.id.message)).setText(getStringRes(R.string.thereAre) + callPlansInDateRange.size() + getStringRes(R.string.visitPlans) + getStringRes(R.string.willBeDeleted));
                                    ((TextView) view.findViewById(R.id.dialogTitle)).setText(R.string.Warnning);


                                    view.findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            // The plan list is queried again on OK, so any plans
                                            // added or removed since the warning was built are
                                            // handled by the deletion.
                                            CallPlanDAL.deleteBulkOfCallplans(CallPlanDAL.getCallPlansInDateRange(employeeLeaveObj.StartDate, employeeLeaveObj.EndDate, employeeLeaveObj.FKEmployeeID.toString()));
                                            saveNFaAfterChecking(res, status, employeeLeaveObj);

                                        }
                                    });
                                    initDisplay(myAccActivity, dialog);
                                    view.findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();

                                        }
                                    });

                                    dialog.show();
                                }
                            } else {
                                saveNFaAfterChecking(res, status, employeeLeaveObj);
                            }
                        } else {
                            Log.i("hereee", "checkingNFARules");
                            Toast.makeText(NonFieldFragment.getMyaccountAcctivity(), checkNfaRules.res_string, Toast.LENGTH_LONG).show();
                        }
                    }

                }
            }

        }
    }

    /**
     * Persists a leave that passed all checks and updates every affected screen. res is used only
     * to suppress the success toast when call plans were involved.
     */
    private void saveNFaAfterChecking(EmployeeLeavesRes res, int status, EmployeeLeave employeeLeaveObj) {
        // The dialog is dismissed before the insert, and its dismiss listener refreshes the
        // fragment list; another dismiss follows at the end.
        dismiss();
        // The attachment insert below reads EmployeeLeaveID right after this call, so the leave
        // must carry its ID once the insert completes.
        EmployeeLeaveDAL.insertEmployeeLeave(employeeLeaveObj);

        // Without a controller, as happens when the entity does not allow attachments, no
        // attachments are stored.
        if (attachmentsControllerView != null)
            attachmentsControllerView.insertAttachments(employeeLeaveObj.EmployeeLeaveID);


        // Only submitted requests (status 1) are pushed to the server right away; drafts stay
        // local.
        if (status == 1)
            syncBackLeaveReq((SyncingActivity) NonFieldFragment.getMyaccountAcctivity());
        refreshList();
        try {
            // After call plans were deleted, no success toast is shown.
            if (!res.confPlans) {
                Toast.makeText(NonFieldFragment.getMyaccountAcctivity(), R.string.saved_successfully, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

        }
        // A CalendarDetailsActivity host reloads its events and is also told to refresh, so it
        // must implement AddDone.
        if (myAccActivity instanceof CalendarDetailsActivity) {
            ((CalendarDetailsActivity) NonFieldFragment.getMyaccountAcctivity()).addEventsAsync();
            ((AddDone) myAccActivity).refresh();
        }
        // The cast fails with ClassCastException when the host is not a CalendarActivity. That is
        // caught and recorded, and the second dismiss still runs.
        try {
            ((CalendarActivity) NonFieldFragment.getMyaccountAcctivity()).addEventsAsync();
        } catch (Exception e) {
            e.toString();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        dismiss();
    }


    /**
     * Runs the type's rules in order: the date window, then mandatory attachments, then duration,
     * and returns the first failure. The out object built here is never returned; results come
     * from the helper calls.
     */
    private BooleanAndString checkNfaRules(EmployeeLeave employeeLeaveObj) {
        LeaveType leaveType = LeaveTypeDAL.getLeaveTypeByID(employeeLeaveObj.FKLeaveType);
        BooleanAndString out = new BooleanAndString();
        out.res_boolean = false;
        out.res_string = "";
        // A failure here returns at once, so a date problem is reported before any attachment or
        // duration problem.
        BooleanAndString checkNFARulesForDate = checkNFARulesForDate(employeeLeaveObj, leaveType);
        if (!checkNFARulesForDate.res_boolean) return checkNFARulesForDate;
        // Mandatory attachments are enforced only when the controller exists. Without one, the
        // date result passes through unchanged.
        if (leaveType.AttachmentMandatory != null && leaveType.AttachmentMandatory) {
            if (attachmentsControllerView != null) {
                if (attachmentsControllerView.isThereAttachments()) {
                    checkNFARulesForDate.res_boolean = true;
                } else {
                    checkNFARulesForDate.res_boolean = false;
                    checkNFARulesForDate.res_string = getStringRes(R.string.attachmentsMandatory);
                }
            }
        }
        // Duration is checked only after date and attachment rules pass, and its result is
        // returned directly.
        if (!checkNFARulesForDate.res_boolean) return checkNFARulesForDate;
        return isNFADurationValid(employeeLeaveObj, leaveType);
    }

    /**
     * Counts the shifts the leave covers. It takes the day span from ShiftDAL, which honours the
     * type's holiday and weekend flags. With no span it counts the shifts between the two shift
     * IDs. Otherwise it adds the shifts after the start shift, whole days in between, and the
     * shifts before the end shift.
     */
    private int getNoOfLeaveShiftsPerLeave(EmployeeLeave employeeLeaveObj, int shiftsCountsPerDay, LeaveType leaveType) {
        Calendar instance1 = Calendar.getInstance();
        instance1.setTime(employeeLeaveObj.StartDate);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(employeeLeaveObj.EndDate);
        // The count depends on the type's IncludeHolidays and IncludeWeekends, so the same dates
        // can yield different totals for different types.
        Long noQutipnDays = ShiftDAL.getNoOfDaysCustomizedForPharmaBetweenTwoDates(employeeLeaveObj.StartDate, employeeLeaveObj.EndDate, leaveType.IncludeHolidays, leaveType.IncludeWeekends);
        // A zero-day span counts shifts within a single day, from the start shift to the end
        // shift.
        if (noQutipnDays == 0) return ShiftDAL.getshiftsCount(employeeLeaveObj.FKStartShiftID, employeeLeaveObj.FKEndShiftID);
        Date curr = new Date();
        curr = employeeLeaveObj.EndDate;
        int index = 0;
        // The loop runs noQutipnDays + 1 times. For a span of 2 with 3 shifts per day, it adds
        // getShiftsCountAfter(start) at step 0, 3 at step 1 and getShiftsCountBefore(end) at step
        // 2.
        for (long i = 0; i <= noQutipnDays; i++) {
            if (i == 0) {
                index += +ShiftDAL.getShiftsCountAfter(employeeLeaveObj.FKStartShiftID);
            } else if (i != noQutipnDays) {
                index += +shiftsCountsPerDay;
            } else {
                int shiftsCountBefore = ShiftDAL.getShiftsCountBefore(employeeLeaveObj.FKEndShiftID);
                index += shiftsCountBefore;
            }
        }
        return index;
    }


    /**
     * Compares the covered shift count with the type's limit. The maximum is inclusive, and -1
     * from getMaxNumberOfShiftsAllowed means no limit.
     */
    private BooleanAndString isNFADurationValid(EmployeeLeave employeeLeaveObj, LeaveType leaveType) {
        BooleanAndString out = new BooleanAndString();
        int noOfLeaveShiftsPerLeave = getNoOfLeaveShiftsPerLeave(employeeLeaveObj, shiftsCountsPerDay, leaveType);
        int maxNumberOfShiftsAllowed = getMaxNumberOfShiftsAllowed(leaveType);
        // AllowShifts true or null permits any shift count up to the maximum. False requires whole
        // days, so the count must divide evenly by shiftsCountsPerDay, or the noShiftsAllowed
        // message is returned. With false and a zero shiftsCountsPerDay, the remainder throws
        // ArithmeticException.
        if (!Boolean.FALSE.equals(leaveType.AllowShifts)) {
            if (maxNumberOfShiftsAllowed == -1) {
                out.res_boolean = true;
                return out;
            } else if (noOfLeaveShiftsPerLeave <= maxNumberOfShiftsAllowed) {
                out.res_boolean = true;
                return out;

            } else {
                out.res_boolean = false;
                if (leaveType.MaxDays != null && leaveType.MaxShifts != null)
                    out.res_string = getStringRes(R.string.invalidDuration) + leaveType.MaxDays + getStringRes(R.string.days) + getStringRes(R.string.invalidDurationComplete) + leaveType.MaxShifts + getStringRes(R.string.shiftss);
                else if (leaveType.MaxDays != null)
                    out.res_string = getStringRes(R.string.invalidDuration) + leaveType.MaxDays + getStringRes(R.string.days);
                else
                    out.res_string = getStringRes(R.string.invalidDurationCompletePerShiftsonly) + leaveType.MaxShifts + getStringRes(R.string.shiftss);
            }

        } else if (noOfLeaveShiftsPerLeave % shiftsCountsPerDay == 0) {
            // In whole-day mode the limit comes from MaxDays alone; with 3 shifts per day and
            // MaxDays 2, six shifts pass and nine fail.
            if (maxNumberOfShiftsAllowed == -1) {
                out.res_boolean = true;
                return out;
            } else if (noOfLeaveShiftsPerLeave <= maxNumberOfShiftsAllowed) {
                out.res_boolean = true;
                return out;

            } else {
                out.res_boolean = false;
                // The day count shown is the shift limit divided back into days; a limit of 6 with
                // 3 shifts per day reports 2 days.
                out.res_string = getStringRes(R.string.invalidDuration) + (maxNumberOfShiftsAllowed / shiftsCountsPerDay) + getStringRes(R.string.days);
            }
        } else {
            // The count is not a multiple of a whole day; for example 4 shifts with 3 per day
            // leaves remainder 1.
            out.res_boolean = false;
            out.res_string = getStringRes(R.string.noShiftsAllowed);
        }
        return out;
    }

    /**
     * Turns the type's limits into a shift count, or -1 for no limit. When MaxShifts counts
     * (shifts allowed), it is added to the days converted to shifts: MaxDays 2, MaxShifts 1 and 3
     * shifts per day give 2 × 3 + 1 = 7.
     */
    private int getMaxNumberOfShiftsAllowed(LeaveType leaveType) {
        // No limit when neither value is set, or when the type is whole-day only and has no
        // MaxDays, because MaxShifts is ignored in that mode.
        if ((leaveType.MaxDays == null && leaveType.MaxShifts == null) || (leaveType.MaxDays == null && Boolean.FALSE.equals(leaveType.AllowShifts))) {
            return -1;
        }
        // The explicit check on AllowShifts makes MaxShifts count only for types that permit
        // shifts; a null AllowShifts counts as permitted.
        if (leaveType.MaxShifts != null && leaveType.MaxDays != null && !Boolean.FALSE.equals(leaveType.AllowShifts)) {
            return (leaveType.MaxDays * shiftsCountsPerDay) + leaveType.MaxShifts;
        }
        // Shift-only limit, reached when MaxDays is null.
        if (leaveType.MaxShifts != null && !Boolean.FALSE.equals(leaveType.AllowShifts)) {
            return leaveType.MaxShifts;
        }
        // Reached only with MaxDays set, because the earlier returns cover every case where it is
        // null; MaxDays 3 with 3 shifts per day gives 9.
        return (leaveType.MaxDays * shiftsCountsPerDay);
    }

    /**
     * Decides whether the leave's start day is allowed for the type. A past start needs AllowPast,
     * checked against MinPastDate when one is set. Any other start needs AllowFuture, checked
     * against whichever of MinFutureDate and MaxFutureDate are set.
     */
    private BooleanAndString checkNFARulesForDate(EmployeeLeave employeeLeaveObj, LeaveType leaveType) {
        BooleanAndString out = new BooleanAndString();

        // A start on today counts as future, because isPastNfa compares whole days only.
        boolean isPastNfa = isPastNfa(employeeLeaveObj);
        if (isPastNfa) {
            // Past leaves with no MinPastDate pass without any limit on how far back they go.
            if (leaveType.AllowPast) {
                if (leaveType.MinPastDate != null) {
                    return isValidDate(employeeLeaveObj, isPastNfa, leaveType.MinPastDate, null);
                }
                out.res_boolean = true;
                return out;
            } else {
                out.res_boolean = false;
                out.res_string = getStringRes(R.string.pastNotAllowed);
                return out;
            }
        } else {
            // With neither future bound set, any future start is accepted once AllowFuture is
            // true.
            if (leaveType.AllowFuture) {


                // All three branches pass the same arguments; isValidDate itself chooses the check
                // by which bounds are null.
                if (leaveType.MinFutureDate != null && leaveType.MaxFutureDate != null) {
                    return isValidDate(employeeLeaveObj, isPastNfa, leaveType.MinFutureDate, leaveType.MaxFutureDate);
                } else if (leaveType.MinFutureDate != null) {
                    return isValidDate(employeeLeaveObj, isPastNfa, leaveType.MinFutureDate, leaveType.MaxFutureDate);
                } else if (leaveType.MaxFutureDate != null) {
                    return isValidDate(employeeLeaveObj, isPastNfa, leaveType.MinFutureDate, leaveType.MaxFutureDate);
                }
                out.res_boolean = true;
                return out;
            }
            out.res_boolean = false;
            out.res_string = getStringRes(R.string.futureNotAllowed);
            return out;
        }

    }

    /**
     * Checks the start time against windows measured in days from today, each boundary set to
     * midnight by clearTime. Past uses min as days back. Future uses min as the earliest offset
     * and max + 1 as the latest midnight, inclusive. A failing check returns the matching message
     * with the bounds filled in.
     */
    private BooleanAndString isValidDate(EmployeeLeave employeeLeaveObj, boolean isPast, Integer min, Integer max) {
        BooleanAndString out = new BooleanAndString();
        // For past starts, the start must fall strictly after midnight of today minus min days.
        // With min 3 and today the 10th, a start on the 7th at 08:00 passes and the 6th fails.
        if (isPast) {
            Calendar currentCal = Calendar.getInstance();
            currentCal.setTime(DateUtil.getCurrentDate());
            // The negated min moves the boundary backwards in time.
            currentCal.add(Calendar.DATE, -1 * min);
            DateUtil.clearTime(currentCal);
            if (employeeLeaveObj.StartDate.getTime() > currentCal.getTime().getTime()) {
                out.res_boolean = true;
                return out;
            } else {
                out.res_boolean = false;
                out.res_string = getStringRes(R.string.invalidPastDate) + min + getStringRes(R.string.days) + getStringRes(R.string.fromCurrent);
            }
        } else if (min != null && max != null) {
            // With both bounds, start must be on or after midnight of today + min and no later
            // than midnight of today + max + 1. With min 2, max 5 and today the 10th, that is the
            // 12th 00:00 to the 16th 00:00.
            Calendar currentCal = Calendar.getInstance();
            currentCal.setTime(DateUtil.getCurrentDate());
            currentCal.add(Calendar.DATE, min);
            DateUtil.clearTime(currentCal);


            Calendar currentCal2 = Calendar.getInstance();
            currentCal2.setTime(DateUtil.getCurrentDate());
            // The extra day lets a start at midnight of the day after the max day pass; later
            // times that day fail.
            currentCal2.add(Calendar.DATE, max + 1);
            DateUtil.clearTime(currentCal2);
            if (employeeLeaveObj.StartDate.getTime() >= currentCal.getTime().getTime() && employeeLeaveObj.StartDate.getTime() <= currentCal2.getTime().getTime()) {
                out.res_boolean = true;
                return out;
            } else {
                out.res_boolean = false;
                out.res_string = getStringRes(R.string.invalidFutureDate) + min + getStringRes(R.string.and) + max + getStringRes(R.string.days) + getStringRes(R.string.fromCurrent);
            }
        } else if (min != null) {


            // With only a minimum, the start must be strictly after midnight of today + min, so a
            // start at exactly that midnight fails.
            Calendar currentCal = Calendar.getInstance();
            currentCal.setTime(DateUtil.getCurrentDate());
            currentCal.add(Calendar.DATE, min);
            DateUtil.clearTime(currentCal);
            if (employeeLeaveObj.StartDate.getTime() > currentCal.getTime().getTime()) {
                out.res_boolean = true;
                return out;
            } else {
                out.res_boolean = false;
                out.res_string = getStringRes(R.string.invalidFutureDatemin) + min + getStringRes(R.string.days) + getStringRes(R.string.fromCurrent) + getStringRes(R.string.andAbove);
            }

        } else {
            // With only a maximum, the start must be at or before midnight of today + max + 1; max
            // 0 allows any start up to tomorrow 00:00.
            Calendar currentCal = Calendar.getInstance();
            currentCal.setTime(DateUtil.getCurrentDate());
            currentCal.add(Calendar.DATE, max + 1);
            DateUtil.clearTime(currentCal);
            if (employeeLeaveObj.StartDate.getTime() <= currentCal.getTime().getTime()) {
                out.res_boolean = true;
                return out;
            } else {
                out.res_boolean = false;
                out.res_string = getStringRes(R.string.invalidFutureDateMax) + max + getStringRes(R.string.days) + getStringRes(R.string.fromCurrent) + getStringRes(R.string.andLess);
            }
        }
        return out;
    }

    /**
     * Resolves a string resource through the dialog's own context.
     */
    private String getStringRes(int invalidFutureDate2) {
        return getContext().getResources().getString(invalidFutureDate2);
    }

    /**
     * Past means the start's calendar day is before today. Times are dropped on both sides, so any
     * hour on today is not past.
     */
    private boolean isPastNfa(EmployeeLeave employeeLeaveObj) {
        if (DateUtil.removeTime(employeeLeaveObj.StartDate).getTime() < DateUtil.getCurrentDateWithoutTime().getTime()) {
            return true;
        }
        return false;
    }


    /**
     * Marks the given leave as cancelled with the current time and the current system user, then
     * saves it. The status argument is not read, and Status is always set to 4.
     */
    public static void saveCancelledNFA(int status, EmployeeLeave employeeLeave) throws ParseException {
        employeeLeave.Status = 4;
        employeeLeave.DateCancelled = new Date();
        employeeLeave.FK_CanceledByID = SystemUserDAL.getSystemUserID();
        employeeLeave.save();
        employeeLeave.save();
    }

    /**
     * Sets both labels and both selected dates. An existing leave gives its own dates; a calendar
     * host with initDate gives that day for both; otherwise today gives both.
     */
    private void setButtonDates(EmployeeLeave currentEmployeeLeave, Button btnStartDate, Button pickEndDayEditLeave) {
        if (currentEmployeeLeave != null) {
            btnStartDate.setText(DateUtil.formatUIDate(currentEmployeeLeave.StartDate));
            // New Date objects keep the leave's own StartDate and EndDate apart from the fields
            // that the pickers and getShift later change.
            selectedFromDate = new Date(currentEmployeeLeave.StartDate.getTime());
            pickEndDayEditLeave.setText(DateUtil.formatUIDate(currentEmployeeLeave.EndDate));
            selectedTODate = new Date(currentEmployeeLeave.EndDate.getTime());
        } else {
            // Both buttons show the same initial day, so a new request starts as a one-day leave
            // that the end picker can extend.
            if (initDate != null && myAccActivity instanceof CalendarDetailsActivity) {
                btnStartDate.setText(DateUtil.formatUIDate(initDate));
                selectedFromDate = this.initDate.getTime();
                pickEndDayEditLeave.setText(btnStartDate.getText());
                selectedTODate = this.initDate.getTime();

            } else {
                // Each call to Calendar.getInstance reads the clock again, so the two dates can
                // differ by the time between calls; only their day is shown.
                btnStartDate.setText(DateUtil.formatUIDate(Calendar.getInstance()));
                pickEndDayEditLeave.setText(btnStartDate.getText());
                selectedFromDate = Calendar.getInstance().getTime();
                selectedTODate = Calendar.getInstance().getTime();

            }
        }
    }

    /**
     * Sets the window title and sizes the dialog to the fixed screen fractions. The size is taken
     * from the host activity's display, and the step is skipped when there is no window.
     */
    void setDialogLayoutAndSize(String title) {
        setTitle(title);
        Display display = NonFieldFragment.getMyaccountAcctivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        if (getWindow() != null)
            getWindow().setLayout((int) (width * DIALOGWIDTHPERCENTAGE), (int) (height * DIALOGHEIGHTPERCENTAGE));
    }

    /**
     * Alternative sizing that wraps the content and centres the dialog. It copies the current
     * window attributes first so other settings are kept.
     */
    void setDialogLayoutAndSizeEnhanced(String title) {
        setTitle(title);
        android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
        params.copyFrom(this.getWindow().getAttributes());
        params.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = android.view.Gravity.CENTER;
        this.getWindow().setAttributes(params);


    }


    /**
     * Opens a date picker on the given day with the given title. The Calendar month is already
     * zero-based, which is what DatePickerDialog expects, so no adjustment is made here.
     */
    private void showDatePickerDialog(Calendar cal, String title, DatePickerDialog.OnDateSetListener listener) {
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpDialog = new DatePickerDialog(NonFieldFragment.getMyaccountAcctivity(), listener, year, month, day);
        // Sets the same date again after construction; the picker already starts on it from the
        // constructor.
        dpDialog.updateDate(year, month, day);
        dpDialog.show();
        // AlertDialog buttons exist only after show(), so restyling must follow it. The null
        // checks cover buttons the picker does not create.
        Button negButton = dpDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negButton != null)
            negButton.setBackgroundColor(myAccActivity.getResources().getColor(R.color.white));
        Button posButton = dpDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (posButton != null)
            posButton.setBackgroundColor(myAccActivity.getResources().getColor(R.color.white));
        Button neuButton = dpDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        if (neuButton != null)
            neuButton.setBackgroundColor(myAccActivity.getResources().getColor(R.color.white));

        // The title is set after the dialog is shown, so it replaces whatever title the picker
        // displayed first.
        dpDialog.setTitle(title);
    }



  /**
   * Called first by initButtons, but has no body, so attachment buttons get no setup here.
   */
  private void initAttachementsButton() {
  }

}
