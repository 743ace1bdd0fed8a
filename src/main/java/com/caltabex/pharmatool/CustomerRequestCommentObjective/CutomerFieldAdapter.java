package com.caltabex.pharmatool.CustomerRequestCommentObjective;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerRequestProduct;
import com.caltabex.pharmatool.databinding.RecycleItemCutomerFiledBinding;
import com.caltabex.pharmatool.util.ControlUtil;

import java.util.ArrayList;

/**
 * Cards of customer requests (8), comments (9) or objectives (10). Each card shows the entry and
 * only the actions its state allows; the actions are handed to the host.
 */
public class CutomerFieldAdapter extends RecyclerView.Adapter<CutomerFieldAdapter.ViewHolder> {

    private final Activity activity;
    private final CustomerFieldEventsInterface hoster;
    private final ArrayList<CustomerReqCommentObjectiveModel> data;
    private final Integer FK_EntityID;
    private final int place;

    public CutomerFieldAdapter(Activity activity, CustomerFieldEventsInterface hoster,
                               ArrayList<CustomerReqCommentObjectiveModel> data, Integer FK_EntityID, int place) {
        this.activity = activity;
        this.hoster = hoster;
        this.data = data;
        this.FK_EntityID = FK_EntityID;
        this.place = place;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecycleItemCutomerFiledBinding binding;

        ViewHolder(RecycleItemCutomerFiledBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RecycleItemCutomerFiledBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CustomerReqCommentObjectiveModel item = data.get(position);
        RecycleItemCutomerFiledBinding b = holder.binding;
        boolean isRequest = FK_EntityID == 8;
        ControlUtil.setControlValue(b.type, item.getTypeName(FK_EntityID));
        ControlUtil.setControlValue(b.desc, item.getDescription(FK_EntityID));
        ControlUtil.setControlValue(b.reqDate, item.getAddedDate(FK_EntityID));
        ControlUtil.setControlValue(b.employee, item.getEmployeeName(FK_EntityID));
        ControlUtil.setControlValue(b.customerName, item.getCustomerName(FK_EntityID));
        b.customerRow.setVisibility(place == CustomerReqCommentObjFragment.InsideListingAll ? View.VISIBLE : View.GONE);
        String doctorName = item.isForOrganization(FK_EntityID) ? item.getSelectedDoctorName(FK_EntityID) : null;
        ControlUtil.setControlValue(b.selectedDoctor, doctorName);
        b.doctorRow.setVisibility(doctorName == null ? View.GONE : View.VISIBLE);
        ControlUtil.setControlValue(b.delvDate, item.getTargetDate(FK_EntityID));
        b.targetDelvRow.setVisibility(FK_EntityID == 9 ? View.GONE : View.VISIBLE);
        ControlUtil.setControlValue(b.statusText, item.getStatusAsString(FK_EntityID));
        // The status row (caption and value) is the value's parent.
        ((View) b.statusText.getParent()).setVisibility(FK_EntityID == 9 ? View.GONE : View.VISIBLE);
        b.statusImage.setVisibility(View.GONE);

        // Costs, "requested by customer" and products belong to requests only.
        b.budgetaryCostRow.setVisibility(isRequest ? View.VISIBLE : View.GONE);
        b.actualCostRow.setVisibility(isRequest ? View.VISIBLE : View.GONE);
        b.reqByCustomerRow.setVisibility(isRequest ? View.VISIBLE : View.GONE);
        b.productsRow.setVisibility(View.GONE);
        if (isRequest) {
            ControlUtil.setControlValue(b.budgetaryCost, item.getBudgetryCost(FK_EntityID));
            ControlUtil.setControlValue(b.actualCost, item.getActualCost(FK_EntityID));
            b.reqByCusCB.setChecked(Boolean.TRUE.equals(item.getReqBycus(FK_EntityID)));
            b.reqByCusCB.setEnabled(false);
            StringBuilder products = new StringBuilder();
            for (VW_CustomerRequestProduct product : item.getReqProducts(FK_EntityID))
                products.append(products.length() == 0 ? "" : ", ").append(product.ProductName);
            ControlUtil.setControlValue(b.productTitle, products.toString());
            b.productsRow.setVisibility(products.length() == 0 ? View.GONE : View.VISIBLE);
        }
        b.attachmentsTitle.setVisibility(View.GONE);
        b.noAttachments.setVisibility(View.GONE);
        b.tableRowAttachmentPhotoGridView.setVisibility(View.GONE);

        // Visit details and the all-entries page only show entries, apart from the workflow.
        boolean canAct = place != CustomerReqCommentObjFragment.InsideVisitDeatils && place != CustomerReqCommentObjFragment.InsideListingAll;
        show(b.edit, canAct && item.isAllowedToBeEdited(FK_EntityID));
        show(b.delete, canAct && item.isAllowedToBeDeleted(FK_EntityID));
        show(b.cancelBtn, canAct && item.isAllowedToBeCancelled(FK_EntityID));
        show(b.complete, canAct && item.isAllowedToBeDone(FK_EntityID));
        show(b.open, canAct && item.isAllowedToBeObened(FK_EntityID));
        show(b.workFlowDetails, isRequest && item.hasWorkFlowDetails(FK_EntityID));

        b.edit.setOnClickListener(v -> hoster.onEditClick(item));
        b.delete.setOnClickListener(v -> hoster.onDeleteClick(item));
        b.cancelBtn.setOnClickListener(v -> hoster.onCancelClick(item));
        b.complete.setOnClickListener(v -> hoster.onCompleteButtonClick(item));
        b.open.setOnClickListener(v -> hoster.onOpenReqButonClick(item));
        b.workFlowDetails.setOnClickListener(v -> hoster.onWorkflowDetailsClicked(item));
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
