/*
 * Binds a list of employee request rows to RecyclerView items. onCreateViewHolder inflates one
 * item layout, and the holder looks up its views once. onBindViewHolder fills type, dates,
 * description and status for the row, shows or hides the target date, workflow and cancel
 * controls, and loads the row's attachments. Clicks on the workflow and cancel controls go to the
 * hoster with the request read from the list at click time.
 */
package com.caltabex.pharmatool.EmployeeRequests;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.pharmatool.DAL.EntityAttachmentDAL;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeRequest;
import com.caltabex.pharmatool.DAL.WorkflowInstanceDal;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.views.AttachmentsControllerView;

import java.util.ArrayList;

public class EmployeeRequestsAdapter extends RecyclerView.Adapter<EmployeeRequestsAdapter.EmployeeReqViewHolder> {

	private EmployeeRequestsEventsInterface hoster;
	private Context context;
	/**
	 * Held by reference; getItemCount and the click handlers read it directly, so the adapter must
	 * be notified after the list changes.
	 */
	ArrayList<VW_EmployeeRequest> employeeRequests;

	public EmployeeRequestsAdapter(Context context, EmployeeRequestsEventsInterface hoster, ArrayList<VW_EmployeeRequest> employeeRequests) {
		super();
		this.context = context;
		this.hoster = hoster;
		this.employeeRequests = employeeRequests;
	}

	@Override
	public EmployeeReqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflator = LayoutInflater.from(context);
		View v = layoutInflator.inflate(R.layout.recycle_item_employee_req, parent, false);
		return new EmployeeReqViewHolder(v);
	}

	@Override
	public void onBindViewHolder(final EmployeeReqViewHolder holder, final int position) {
		final VW_EmployeeRequest req = employeeRequests.get(position);
		holder.type.setText(req.TypeName);

		// Visibility is set in both branches because recycled holders would otherwise keep the
		// previous row's state.
		if(req.TargetDate != null)
		{
			holder.targetDateContainer.setVisibility(View.VISIBLE);
			holder.delvDate.setText(DateUtil.formatUIDate(req.TargetDate));
		}else
			holder.targetDateContainer.setVisibility(View.GONE);

		// 7 is the employee request entity id
		if(WorkflowInstanceDal.isThereWorkFlowInstance(7,req.EmployeeRequestID))
		{
			holder.workFlowDetails.setVisibility(View.VISIBLE);
			// The listener captures the bind-time position and fetches the item again on click, so
			// it passes whatever the list holds at that index then.
			holder.workFlowDetails.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					hoster.onworkFlowDetailsClicked(employeeRequests.get(position));
				}
			});
		}else
			holder.workFlowDetails.setVisibility(View.GONE);

		if(req.DateAdded != null)
			holder.reqDate.setText(DateUtil.formatUIDate(req.DateAdded));

		holder.desc.setText(req.RequestDescription);

		// The status text and the icon both come from fromCode on the same integer.
		holder.statusText.setText(PharmaConstants.EmployeeReqStatus.fromCode(req.ApprovalStatus).getStringValue());

		holder.statusImage.setImageResource(getIcon(req.ApprovalStatus));
		// Attachment type 1, with entity type 7 and this request's id, the same entity pair used
		// for the workflow check.
		holder.initAttachmentsController(1, 7, req.EmployeeRequestID);
		// Cancelled requests hide the cancel area; every other status shows it.
		if(req.ApprovalStatus.intValue()==PharmaConstants.EmployeeReqStatus.Cancelled.code){
			holder.cancelContainner.setVisibility(View.GONE);
		}else{
			holder.cancelContainner.setVisibility(View.VISIBLE);
		}

		// Both the cancel container and the button inside it report onDeleteClick for this row.
		holder.cancelContainner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hoster.onDeleteClick(employeeRequests.get(position));
			}
		});

		holder.cancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hoster.onDeleteClick(employeeRequests.get(position));
			}
		});


	}

	@Override
	public int getItemCount() {
		return employeeRequests.size();
	}

	public class EmployeeReqViewHolder extends RecyclerView.ViewHolder {

		public TextView type;
		public ImageButton workFlowDetails;
		public TextView desc;
		public TextView reqDate;
		public TextView delvDate;
		public TextView statusText;
		public TextView attachmentsTitle;
		public LinearLayout cancelContainner;
		public ImageButton cancelBtn;
		public ImageView statusImage;
		public AttachmentsControllerView attachmentsControllerView;
		public TextView noAttachments;
		public LinearLayout targetDateContainer;

		public EmployeeReqViewHolder(View itemView) {
			super(itemView);
			this.type = (TextView)itemView.findViewById(R.id.type);
			this.workFlowDetails = (ImageButton)itemView.findViewById(R.id.workFlowDetails);
			this.desc = (TextView)itemView.findViewById(R.id.desc);
			this.reqDate = (TextView)itemView.findViewById(R.id.reqDate);
			this.delvDate = (TextView)itemView.findViewById(R.id.delvDate);
			this.statusText = (TextView)itemView.findViewById(R.id.statusText);
			this.attachmentsTitle = (TextView)itemView.findViewById(R.id.attachmentsTitle);
			this.cancelContainner = (LinearLayout)itemView.findViewById(R.id.delete);
			this.cancelBtn = (ImageButton)itemView.findViewById(R.id.cancelBtn);
			this.statusImage = (ImageView)itemView.findViewById(R.id.statusImage);
			this.attachmentsControllerView = (AttachmentsControllerView)itemView.findViewById(R.id.attachmentsGridview);
			this.noAttachments = (TextView)itemView.findViewById(R.id.noAttachments);
			this.targetDateContainer = (LinearLayout)itemView.findViewById(R.id.targetDateContainer);
		}

		/**
		 * The attachment view gets the adapter's context cast to Activity, so the adapter must be
		 * created with an Activity context.
		 */
		private void initAttachmentsController(int attachmentType,Integer entityType, String entityID) {
			EntityAttachmentDAL.loadDataAsAttachmentItems(entityID);
			attachmentsControllerView.initAttachmentsController(attachmentType,
					entityType,entityID,(Activity)context,null);
			// With no adapter or no items the whole attachments block, title included, is hidden;
			// otherwise the grid and title are shown.
			if(attachmentsControllerView.getAdapter()==null || attachmentsControllerView.getAdapter().getCount()==0){
				attachmentsControllerView.setVisibility(View.GONE);
				noAttachments.setVisibility(View.GONE);
				attachmentsTitle.setVisibility(View.GONE);
			}else
			{
				attachmentsTitle.setVisibility(View.VISIBLE);
				attachmentsControllerView.setVisibility(View.VISIBLE);
				noAttachments.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Maps a status code to its drawable; Cancelled and any status the switch does not list fall
	 * through to the cancelled icon.
	 */
	public static int getIcon(Integer approvalStatus) {
		switch (PharmaConstants.EmployeeReqStatus.fromCode(approvalStatus)) {
		case Approved:
			return R.drawable.approved;
		case Rejected:
			return R.drawable.rejected;
		case Pending:
			return R.drawable.submitted;
		case Cancelled:
		default:
			return R.drawable.cancelled;

		}
	}
}
