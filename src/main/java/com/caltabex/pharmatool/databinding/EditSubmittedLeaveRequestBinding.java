/*
 * Gives typed, direct access to the views of the edit_submitted_leave_request layout, so callers
 * look each view up once instead of on every use. Either inflate overload builds the view tree
 * from the layout resource, may add it to a parent, and hands the root to bind. bind finds the 28
 * required views by id in a fixed order and passes them with the root to the private constructor,
 * which stores them in final fields. If any lookup fails, bind throws an exception naming the
 * missing id and no binding is created.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.AttachmentsControllerView;

/**
 * View binding for the edit_submitted_leave_request layout.
 */
public final class EditSubmittedLeaveRequestBinding implements ViewBinding {
    /**
     * The view every lookup in bind started from; getRoot hands it out, and it is the same object
     * bind received, only cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below holds the view bind found under the matching R.id and is never null
     * in a built binding, because bind throws rather than construct one with a gap.
     */
    @NonNull
    public final TextView NFaTypeName;

    @NonNull
    public final AttachmentsControllerView attachmentsGridview;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button cancelNFAButton;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final LinearLayout dialog2LinearLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TableLayout editLeaveTableLayout;

    @NonNull
    public final TextView nfaDialogTitlePendding;

    @NonNull
    public final TextView noAttachments;

    @NonNull
    public final RelativeLayout relativeAddLeave;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final ImageView statusImagLeave;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TableRow tableRowAttachmentPhotoGridView;

    /**
     * Typed LinearLayout, not TableRow: bind assigns its lookup to this type, so the layout must
     * declare this id on a LinearLayout or a subclass of it, or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout tableRowButtons;

    @NonNull
    public final TableRow tableRowEndDayEditLeave;

    @NonNull
    public final TableRow tableRowItem;

    @NonNull
    public final TableRow tableRowLeaveTypeEditLeave;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TableRow trDescription;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvEndShift;

    @NonNull
    public final TextView tvLeaveType;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvStartShift;

    @NonNull
    public final ImageView workFlowDetails;

    /**
     * Private, so bind is the only way to get an instance; it stores each argument as given with
     * no checks, relying on bind to have rejected nulls.
     */
    private EditSubmittedLeaveRequestBinding(@NonNull LinearLayout rootView,
            @NonNull TextView NFaTypeName, @NonNull AttachmentsControllerView attachmentsGridview,
            @NonNull Button cancelButton, @NonNull Button cancelNFAButton,
            @NonNull Button deleteButton, @NonNull LinearLayout dialog2LinearLayout,
            @NonNull View divider, @NonNull TableLayout editLeaveTableLayout,
            @NonNull TextView nfaDialogTitlePendding, @NonNull TextView noAttachments,
            @NonNull RelativeLayout relativeAddLeave, @NonNull Button saveButton,
            @NonNull ImageView statusImagLeave, @NonNull Button submitButton,
            @NonNull TableRow tableRowAttachmentPhotoGridView,
            @NonNull LinearLayout tableRowButtons, @NonNull TableRow tableRowEndDayEditLeave,
            @NonNull TableRow tableRowItem, @NonNull TableRow tableRowLeaveTypeEditLeave,
            @NonNull TextView textView1, @NonNull TableRow trDescription, @NonNull TextView tvDesc,
            @NonNull TextView tvEndDate, @NonNull TextView tvEndShift, @NonNull TextView tvLeaveType,
            @NonNull TextView tvStartDate, @NonNull TextView tvStartShift,
            @NonNull ImageView workFlowDetails) {
        this.rootView = rootView;
        this.NFaTypeName = NFaTypeName;
        this.attachmentsGridview = attachmentsGridview;
        this.cancelButton = cancelButton;
        this.cancelNFAButton = cancelNFAButton;
        this.deleteButton = deleteButton;
        this.dialog2LinearLayout = dialog2LinearLayout;
        this.divider = divider;
        this.editLeaveTableLayout = editLeaveTableLayout;
        this.nfaDialogTitlePendding = nfaDialogTitlePendding;
        this.noAttachments = noAttachments;
        this.relativeAddLeave = relativeAddLeave;
        this.saveButton = saveButton;
        this.statusImagLeave = statusImagLeave;
        this.submitButton = submitButton;
        this.tableRowAttachmentPhotoGridView = tableRowAttachmentPhotoGridView;
        this.tableRowButtons = tableRowButtons;
        this.tableRowEndDayEditLeave = tableRowEndDayEditLeave;
        this.tableRowItem = tableRowItem;
        this.tableRowLeaveTypeEditLeave = tableRowLeaveTypeEditLeave;
        this.textView1 = textView1;
        this.trDescription = trDescription;
        this.tvDesc = tvDesc;
        this.tvEndDate = tvEndDate;
        this.tvEndShift = tvEndShift;
        this.tvLeaveType = tvLeaveType;
        this.tvStartDate = tvStartDate;
        this.tvStartShift = tvStartShift;
        this.workFlowDetails = workFlowDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditSubmittedLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditSubmittedLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // for the root from the parent's type, while the actual add is done separately below.
        View root = inflater.inflate(R.layout.edit_submitted_leave_request, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so if a view is missing the exception is thrown with root
        // already inside parent.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one from inflate. Each findViewById result is assigned to a
     * typed local, so a view with the right id but the wrong class ends in a ClassCastException,
     * as does a root that is not a LinearLayout.
     */
    @NonNull
    public static EditSubmittedLeaveRequestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block is left by break on the first null lookup; its only other exit is the
        // return at its end, so code after the block runs only when a view is missing.
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that
            // failed. For example, if NFaTypeName and attachmentsGridview are found but
            // cancelButton is not, the block exits with id equal to R.id.cancelButton and the
            // remaining 25 lookups never run.
            id = R.id.NFaTypeName;
            TextView NFaTypeName = rootView.findViewById(id);
            if (NFaTypeName == null) {
                break missingId;
            }

            id = R.id.attachmentsGridview;
            AttachmentsControllerView attachmentsGridview = rootView.findViewById(id);
            if (attachmentsGridview == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.cancelNFAButton;
            Button cancelNFAButton = rootView.findViewById(id);
            if (cancelNFAButton == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            Button deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.dialog2LinearLayout;
            LinearLayout dialog2LinearLayout = rootView.findViewById(id);
            if (dialog2LinearLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.editLeaveTableLayout;
            TableLayout editLeaveTableLayout = rootView.findViewById(id);
            if (editLeaveTableLayout == null) {
                break missingId;
            }

            // Resource ids may use underscores while field names are camel case;
            // nfa_dialog_title_pendding here, and relative_addLeave and status_imag_leave below,
            // map to nfaDialogTitlePendding, relativeAddLeave and statusImagLeave.
            id = R.id.nfa_dialog_title_pendding;
            TextView nfaDialogTitlePendding = rootView.findViewById(id);
            if (nfaDialogTitlePendding == null) {
                break missingId;
            }

            id = R.id.noAttachments;
            TextView noAttachments = rootView.findViewById(id);
            if (noAttachments == null) {
                break missingId;
            }

            id = R.id.relative_addLeave;
            RelativeLayout relativeAddLeave = rootView.findViewById(id);
            if (relativeAddLeave == null) {
                break missingId;
            }

            id = R.id.saveButton;
            Button saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.status_imag_leave;
            ImageView statusImagLeave = rootView.findViewById(id);
            if (statusImagLeave == null) {
                break missingId;
            }

            id = R.id.submitButton;
            Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.tableRowAttachmentPhotoGridView;
            TableRow tableRowAttachmentPhotoGridView = rootView.findViewById(id);
            if (tableRowAttachmentPhotoGridView == null) {
                break missingId;
            }

            id = R.id.tableRowButtons;
            LinearLayout tableRowButtons = rootView.findViewById(id);
            if (tableRowButtons == null) {
                break missingId;
            }

            id = R.id.tableRowEndDayEditLeave;
            TableRow tableRowEndDayEditLeave = rootView.findViewById(id);
            if (tableRowEndDayEditLeave == null) {
                break missingId;
            }

            id = R.id.tableRowItem;
            TableRow tableRowItem = rootView.findViewById(id);
            if (tableRowItem == null) {
                break missingId;
            }

            id = R.id.tableRowLeaveTypeEditLeave;
            TableRow tableRowLeaveTypeEditLeave = rootView.findViewById(id);
            if (tableRowLeaveTypeEditLeave == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.trDescription;
            TableRow trDescription = rootView.findViewById(id);
            if (trDescription == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            TextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tvEndShift;
            TextView tvEndShift = rootView.findViewById(id);
            if (tvEndShift == null) {
                break missingId;
            }

            id = R.id.tvLeaveType;
            TextView tvLeaveType = rootView.findViewById(id);
            if (tvLeaveType == null) {
                break missingId;
            }

            id = R.id.tvStartDate;
            TextView tvStartDate = rootView.findViewById(id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tvStartShift;
            TextView tvStartShift = rootView.findViewById(id);
            if (tvStartShift == null) {
                break missingId;
            }

            id = R.id.workFlowDetails;
            ImageView workFlowDetails = rootView.findViewById(id);
            if (workFlowDetails == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeeded. The argument order must match the
            // constructor's parameter list exactly, since many arguments share a type and a swap
            // would still compile.
            return new EditSubmittedLeaveRequestBinding((LinearLayout) rootView, NFaTypeName,
                    attachmentsGridview, cancelButton, cancelNFAButton, deleteButton,
                    dialog2LinearLayout, divider, editLeaveTableLayout, nfaDialogTitlePendding,
                    noAttachments, relativeAddLeave, saveButton, statusImagLeave, submitButton,
                    tableRowAttachmentPhotoGridView, tableRowButtons, tableRowEndDayEditLeave,
                    tableRowItem, tableRowLeaveTypeEditLeave, textView1, trDescription, tvDesc,
                    tvEndDate, tvEndShift, tvLeaveType, tvStartDate, tvStartShift, workFlowDetails);
        }
        // getResourceName returns the id's full name in package:type/entry form, so in the example
        // above the message would end in id/cancelButton.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path, so callers never receive one with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
