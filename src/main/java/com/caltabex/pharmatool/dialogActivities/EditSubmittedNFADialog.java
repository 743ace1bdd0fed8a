/*
 * Shows the details of a submitted leave or activity record (EmployeeLeave) as a dialog built on
 * AddEditNFADialog. initDialog sets the layout and title, fills the fields from the record, loads
 * its attachments, wires the action buttons and a workflow timeline button, and refreshes the
 * owning fragment's list on dismiss. isLeaveTypeNfa selects entity type 4 for leaves or 5 for
 * activities in the attachment, workflow and timeline calls. Back can dismiss the dialog only when
 * the record's Status is 1; touching outside never dismisses it.
 */
package com.caltabex.pharmatool.dialogActivities;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.TableRow;
import android.widget.TextView;

import com.caltabex.pharmatool.Adapters.GridViewAdapter;
import com.caltabex.pharmatool.DAL.EntityAttachmentDAL;
import com.caltabex.pharmatool.DAL.LeaveTypeDAL;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLeave;
import com.caltabex.pharmatool.DAL.Objects.EntityAttachment;
import com.caltabex.pharmatool.DAL.WorkflowInstanceDal;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.account.fragments.NonFieldFragment;
import com.caltabex.pharmatool.objects.ImageItem;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.TimeLine.TimeLineDialogFragment;
import com.caltabex.pharmatool.util.imageviewer.ImageViewerDialog;
import com.caltabex.pharmatool.views.AttachmentsControllerView;

import java.util.ArrayList;

public class EditSubmittedNFADialog extends AddEditNFADialog {

	/**
	 * Assigned in initAttachmentsController and then checked for an adapter with at least one
	 * item.
	 */
	private AttachmentsControllerView attachmentsControllerView;


	public EditSubmittedNFADialog(NonFieldFragment nfaFragment, EmployeeLeave employeeLeave,boolean isLeaveTypeNfa,Activity myAccActivity) {
		super(nfaFragment,employeeLeave,isLeaveTypeNfa);
		// This activity supplies the fragment manager for the timeline and the context for the
		// image viewer and the attachment controller.
		this.myAccActivity = myAccActivity;
	}

	private void showWorkFlowDetails(EmployeeLeave employeeLeave) {
		FragmentTransaction ft = myAccActivity.getFragmentManager().beginTransaction();
		Fragment prev = myAccActivity.getFragmentManager().findFragmentByTag(TimeLineDialogFragment.class.getSimpleName());

		Bundle args = new Bundle();

		// Any earlier timeline dialog with the same tag is removed in the same transaction, so
		// repeated clicks leave only one showing; addToBackStack lets back undo the show.
		if (prev != null) {
			ft.remove(prev);
		}
		ft.addToBackStack(null);
		// Create and show the dialog (entity type 4 = leave, 5 = activity).
		DialogFragment timeLineDialogFragment;
		if(isLeaveTypeNfa)
			timeLineDialogFragment = new TimeLineDialogFragment(4, employeeLeave.EmployeeLeaveID.toString());
		else
			timeLineDialogFragment = new TimeLineDialogFragment(5, employeeLeave.EmployeeLeaveID.toString());
		// args stays empty; the entity type and record ID reach the fragment through its
		// constructor instead.
		timeLineDialogFragment.setArguments(args);
		timeLineDialogFragment.show(ft, TimeLineDialogFragment.class.getSimpleName());

	}

	private void initTimlineController(final EmployeeLeave employeeLeave) {
		boolean isThere;
		// The workflow button is wired only if a workflow instance exists for this type and record
		// ID; otherwise it is hidden.
		if (isLeaveTypeNfa) isThere = WorkflowInstanceDal.isThereWorkFlowInstance(4, employeeLeave.EmployeeLeaveID);
		else isThere = WorkflowInstanceDal.isThereWorkFlowInstance(5, employeeLeave.EmployeeLeaveID);
		if (isThere) {
			findViewById(R.id.workFlowDetails).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showWorkFlowDetails(employeeLeave);
				}
			});
		} else {
			findViewById(R.id.workFlowDetails).setVisibility(View.GONE);
		}
	}



	@Override
	public void initDialog() {
		// All branches below yield the same string, so the title depends only on isLeaveTypeNfa
		// and not on Status.
		int dialogTitle = isLeaveTypeNfa?R.string.LeaveDeatils:R.string.ActivityDetails;
		if (employeeLeave != null) {
			if (employeeLeave.Status == 2 || employeeLeave.Status == 4 || employeeLeave.Status == 3) {
				dialogTitle = isLeaveTypeNfa?R.string.LeaveDeatils:R.string.ActivityDetails;
			} else {
				dialogTitle = isLeaveTypeNfa?R.string.LeaveDeatils:R.string.ActivityDetails;
			}
		}

		// Android requires window features to be requested before setContentView, so these two
		// calls must stay in this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.edit_submitted_leave_request);
		if(isLeaveTypeNfa)
		((TextView)findViewById(R.id.NFaTypeName)).setText(R.string.LeaveType);
		else ((TextView)findViewById(R.id.NFaTypeName)).setText(R.string.ActivityType);
		TextView dialogTitleTextView = (TextView) findViewById(R.id.nfa_dialog_title_pendding);
		dialogTitleTextView.setText(nfaFragment.getMyaccountAcctivity().getResources().getString(dialogTitle));
		setDialogLayoutAndSize(nfaFragment.getMyaccountAcctivity().getResources().getString(dialogTitle));
		initForm();
	
		// Passes 1 as isDraft, type 4 for a leave or 5 for an activity, and the record's ID.
		if(isLeaveTypeNfa)initAttachmentsController(1, 4,
				employeeLeave.EmployeeLeaveID);
		else initAttachmentsController(1, 5,
				employeeLeave.EmployeeLeaveID);
		
		TableRow photoGridViewRow = (TableRow) findViewById(R.id.tableRowAttachmentPhotoGridView);

		initActionButtons(employeeLeave);
		initTimlineController(employeeLeave);

		// Status 1 is the value getStatus labels "submitted".
		if (employeeLeave.Status == 1) {
			setCancelable(true);
		} else {
			setCancelable(false);
		}
		setCanceledOnTouchOutside(false);
		// The list is refreshed on every dismissal so it reflects changes made while the dialog
		// was open.
		setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface arg0) {
				nfaFragment.refreshList();
			}
		});

	}

	/**
	 * Builds two lists from the same attachments in the same order: ImageItems for the grid and
	 * their bitmaps for the viewer. Because the order matches, a grid position also indexes the
	 * matching bitmap. Each attachment is converted once per list.
	 */
	private void initGridView(Context context, EmployeeLeave employeeLeave) {
		GridView gridview = (GridView) findViewById(R.id.AttachmentPhotoGridView);
		ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();
		ArrayList<Bitmap> listImage = new ArrayList<Bitmap>();
		ArrayList<EntityAttachment> entityAttachments = EntityAttachmentDAL.getAttachmentsByEntityID(
				employeeLeave.EmployeeLeaveID);

		//add EntityAttachment to imageItem(type of item in gridView)
		for (int i = 0; i < entityAttachments.size(); i++) {
			ImageItem item = ImageItem.EntityAttachmentToImageItem(entityAttachments.get(i));
			imageItems.add(item);
		}
		//and then we construct a list of images to view it in image viewer
		for (int i = 0; i < entityAttachments.size(); i++) {
			ImageItem item = ImageItem.EntityAttachmentToImageItem(entityAttachments.get(i));
			Bitmap bitmap;
			bitmap = item.getImage();
			listImage.add(bitmap);
		}

		gridview.setAdapter(new GridViewAdapter(context, android.R.layout.simple_gallery_item, imageItems));
		gridview.setOnItemClickListener((parent, v, position, id) -> {
            // open the image viewer at the clicked image
            GridView gridView = (GridView) parent;
            ImageItem imageItem = (ImageItem) gridView.getItemAtPosition(position);

            // The clicked position goes straight to the viewer as its start index; this works
            // because listImage follows the grid order.
            new ImageViewerDialog(myAccActivity, position, listImage).show();

        });
		
		TableRow photoGridViewRow = (TableRow) findViewById(R.id.tableRowAttachmentPhotoGridView);

		// With zero attachments the whole photo row is hidden rather than showing an empty grid.
		if (entityAttachments.size() == 0) {
			photoGridViewRow.setVisibility(View.GONE);
		}
	}
	/**
	 * attachmentsController that have attachments of view
	 * @param isDraft is it draft or pending
	 *@param entityType is it leave or activity
	 *@param entityID is leave or activity id
	 **/
	private void initAttachmentsController(int isDraft, Integer entityType, String entityID) {
		EntityAttachmentDAL.loadDataAsAttachmentItems(entityID);
		attachmentsControllerView = (AttachmentsControllerView) findViewById(R.id.attachmentsGridview);
		attachmentsControllerView.initAttachmentsController(isDraft, entityType, entityID, myAccActivity,
				nfaFragment);

		// The controller is shown only if its adapter exists and has at least one item; otherwise
		// the "no attachments" view replaces it.
		if(attachmentsControllerView.getAdapter()!=null&&attachmentsControllerView.getAdapter().getCount()!=0)
		{
			attachmentsControllerView.setVisibility(View.VISIBLE);
			(findViewById(R.id.noAttachments)).setVisibility(View.GONE);
		}
		else
		{
			attachmentsControllerView.setVisibility(View.GONE);
			(findViewById(R.id.noAttachments)).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public Drawable getImageStatus(EmployeeLeave emp) {
		// Maps Status 0 to 4 to the draft, pending, approved, rejected and cancelled icons; any
		// other value keeps the draft icon set here.
		Resources resources = getContext().getResources();
		Drawable drawable = resources.getDrawable(R.drawable.draft);
		switch (emp.Status) {
			case 0:
				drawable = resources.getDrawable(R.drawable.draft);
				break;
			case 1:
				drawable = resources.getDrawable(R.drawable.pending);
				break;
			case 2:
				drawable = resources.getDrawable(R.drawable.approved_icon);
				break;
			case 3:
				drawable = resources.getDrawable(R.drawable.rejected_icon);
				break;
			case 4:
				drawable = resources.getDrawable(R.drawable.cancelled);
				break;
		}
		return drawable;
	}

	public String getStatus(EmployeeLeave emp) {
		Resources resources = getContext().getResources();
		// Any Status outside 0 to 4 keeps this "cancelled" text as its label.
		String statusTxt = (resources.getString(R.string.cancelled));
		switch (emp.Status) {
			case 0:
				statusTxt = (resources.getString(R.string.draft));
				break;
			case 1:
				statusTxt = (resources.getString(R.string.submitted));
				break;
			case 2:
				statusTxt = (resources.getString(R.string.approved));
				break;
			case 3:
				statusTxt = (resources.getString(R.string.rejected));
				break;
			case 4:
				statusTxt = (resources.getString(R.string.cancelled));
				break;
		}
		return statusTxt;
	}

	private void initForm() {

		ControlUtil.setControlValue(this, R.id.tvStartDate,
				DateUtil.formatUIDate(employeeLeave.StartDate));

		ControlUtil.setControlValue(this, R.id.tvEndDate,
				DateUtil.formatUIDate(employeeLeave.EndDate));

		ControlUtil.setControlValue(this, R.id.tvStartShift,
				employeeLeave.getStartShift().ShiftName);

		ControlUtil.setControlValue(this, R.id.tvEndShift,
				employeeLeave.getEndShift().ShiftName);
		// The type name always comes from LeaveTypeDAL by FKLeaveType, even when the record is an
		// activity.
		ControlUtil.setControlValue(this, R.id.tvLeaveType,
				LeaveTypeDAL.getLeaveTypeByID(employeeLeave.FKLeaveType).LeaveTypeName);

		ControlUtil.setControlValue(this, R.id.status_imag_leave,
				getImageStatus(employeeLeave));

		ControlUtil.setControlValue(this, R.id.tvDesc,
				employeeLeave.LeaveDescription);

	}

}
