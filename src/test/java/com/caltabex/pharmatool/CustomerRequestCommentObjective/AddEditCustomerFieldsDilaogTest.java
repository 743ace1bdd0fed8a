package com.caltabex.pharmatool.CustomerRequestCommentObjective;

import static com.caltabex.pharmatool.JobTestSupport.freshDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CustomerObjective;
import com.caltabex.pharmatool.DAL.Objects.CustomerRequest;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.TypeLookup;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerComment;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerObjective;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerRequest;
import com.caltabex.pharmatool.DAL.Objects.WorkflowInstance;
import com.caltabex.pharmatool.JobTestSupport;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.TimeLine.TimeLineDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 * Adding and editing a customer request inside a visit through the list fragment's dialog, and
 * the actions the cards offer by state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AddEditCustomerFieldsDilaogTest {

    private ActivityController<Activity> screen;
    private Activity activity;
    private CustomerReqCommentObjFragment list;
    private Call call;

    @Before
    public void setUp() throws Exception {
        freshDatabase();
        Globals.currentEmployeeId = "3";
        TypeLookup type = new TypeLookup();
        type.TypeID = 1;
        type.FK_EntityID = 8;
        type.TypeName = "Samples";
        type.save();
        call = new Call();
        call.CallID = UUID.randomUUID().toString();
        call.FKDoctorID = 7;
        call.FKDoctorClinic = 11;
        call.CallDate = new Date();
        call.save();
        screen = Robolectric.buildActivity(Activity.class).setup();
        activity = screen.get();
        list = new CustomerReqCommentObjFragment();
        Bundle args = new Bundle();
        args.putInt("FK_EntityID", 8);
        args.putInt("Fragment_Place", CustomerReqCommentObjFragment.InsideVisit);
        args.putSerializable("Call", call);
        list.setArguments(args);
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
    }

    private View open(CustomerReqCommentObjectiveModel data) {
        AddEditCustomerFieldsDilaog dialog = new AddEditCustomerFieldsDilaog(list, 8, call, CustomerReqCommentObjFragment.InsideVisit);
        if (data != null) {
            Bundle args = new Bundle();
            args.putSerializable("data", data);
            dialog.setArguments(args);
        }
        dialog.show(activity.getFragmentManager(), "d");
        activity.getFragmentManager().executePendingTransactions();
        return dialog.getView();
    }

    private static SmartList<CustomerRequest> requests() {
        return new CustomerRequest().loadByQuery("FK_CallID IS NOT NULL");
    }

    @Test
    public void aRequestWithoutTypeIsRefusedThenSubmittedAndEditedWhileDraft() {
        View form = open(null);
        ((EditText) form.findViewById(R.id.textViewDesc)).setText("Brochures");
        form.findViewById(R.id.saveButton).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_mandatory_type), ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests().size());

        ((Spinner) form.findViewById(R.id.spinnerType)).setSelection(1);
        form.findViewById(R.id.saveButton).performClick();
        CustomerRequest saved = requests().get(0);
        assertEquals(Integer.valueOf(1), saved.FK_TypeID);
        assertEquals(Integer.valueOf(7), saved.FK_DoctorID);
        assertEquals(call.CallID, saved.FK_CallID);
        assertEquals(Integer.valueOf(0), saved.ApprovalStatus);

        VW_CustomerRequest row = (VW_CustomerRequest) new VW_CustomerRequest().loadByPrimaryKey2(saved.CustomerRequestID);
        View edit = open(new CustomerReqCommentObjectiveModel(row));
        assertEquals("Brochures", ((EditText) edit.findViewById(R.id.textViewDesc)).getText().toString());
        ((EditText) edit.findViewById(R.id.textViewDesc)).setText("Brochures and pens");
        edit.findViewById(R.id.submitButton).performClick();
        assertEquals(1, requests().size());
        assertEquals("Brochures and pens", requests().get(0).RequestDescription);
        assertEquals(Integer.valueOf(1), requests().get(0).ApprovalStatus);
    }

    @Test
    public void cardsOfferEditAndDeleteWhileADraftAndCancelOnceSubmitted() {
        ArrayList<CustomerReqCommentObjectiveModel> rows = new ArrayList<>();
        for (int status : new int[]{0, 1}) {
            VW_CustomerRequest r = new VW_CustomerRequest();
            r.CustomerRequestID = UUID.randomUUID().toString();
            r.ApprovalStatus = status;
            rows.add(new CustomerReqCommentObjectiveModel(r));
        }
        CutomerFieldAdapter adapter = new CutomerFieldAdapter(activity, list, rows, 8, CustomerReqCommentObjFragment.InsideDoctorDetails);
        int[] expected = {View.VISIBLE, View.GONE};
        for (int i = 0; i < 2; i++) {
            CutomerFieldAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(expected[i], holder.binding.edit.getVisibility());
            assertEquals(expected[i], holder.binding.delete.getVisibility());
            // Only a request sent for approval can be cancelled.
            assertEquals(expected[1 - i], holder.binding.cancelBtn.getVisibility());
        }
    }

    /** Whether the view and the card's views above it are visible. */
    private static boolean shown(View view, View card) {
        for (View v = view; v != card; v = (View) v.getParent())
            if (v.getVisibility() != View.VISIBLE)
                return false;
        return true;
    }

    @Test
    public void aRequestsCardShowsItsCostsInCaptionedRowsAndACommentsCardNoRequestRows() {
        VW_CustomerRequest request = new VW_CustomerRequest();
        request.CustomerRequestID = UUID.randomUUID().toString();
        request.ApprovalStatus = 0;
        request.BudgetaryCost = 50.0;
        VW_CustomerComment comment = new VW_CustomerComment();
        comment.CustomerCommentID = UUID.randomUUID().toString();
        comment.FK_AddedByID = 3;
        ArrayList<CustomerReqCommentObjectiveModel> rows = new ArrayList<>();
        rows.add(new CustomerReqCommentObjectiveModel(request));
        rows.add(new CustomerReqCommentObjectiveModel(comment));
        for (int i = 0; i < 2; i++) {
            CutomerFieldAdapter adapter = new CutomerFieldAdapter(activity, list, rows, i == 0 ? 8 : 9, CustomerReqCommentObjFragment.InsideDoctorDetails);
            CutomerFieldAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            View card = holder.binding.getRoot();
            boolean isRequest = i == 0;
            for (View requestOnly : new View[]{holder.binding.budgetaryCost, holder.binding.budgetaryCostTV,
                    holder.binding.actualCostTV, holder.binding.reqByCusCB, holder.binding.statusText})
                assertEquals(isRequest, shown(requestOnly, card));
            assertTrue(shown(holder.binding.desc, card));
        }
    }

    @Test
    public void aRequestWithAWorkflowShowsItsTimelineAndKeepsItWhenTheScreenIsRecreated() {
        VW_CustomerRequest r = new VW_CustomerRequest();
        r.CustomerRequestID = UUID.randomUUID().toString();
        r.ApprovalStatus = 1;
        WorkflowInstance flow = new WorkflowInstance();
        flow.WorkflowInstanceID = UUID.randomUUID().toString();
        flow.FK_EntityID = 8;
        flow.EntityInstanceID = r.CustomerRequestID;
        flow.TriggerAction = 0;
        flow.save();
        ArrayList<CustomerReqCommentObjectiveModel> rows = new ArrayList<>();
        rows.add(new CustomerReqCommentObjectiveModel(r));
        CutomerFieldAdapter adapter = new CutomerFieldAdapter(activity, list, rows, 8, CustomerReqCommentObjFragment.InsideListingAll);
        CutomerFieldAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.binding.workFlowDetails.getVisibility());
        holder.binding.workFlowDetails.performClick();
        activity.getFragmentManager().executePendingTransactions();
        assertNotNull(activity.getFragmentManager().findFragmentByTag(TimeLineDialogFragment.class.getSimpleName()));
        screen.recreate();
        android.app.Fragment timeline = screen.get().getFragmentManager().findFragmentByTag(TimeLineDialogFragment.class.getSimpleName());
        assertEquals(1, ((RecyclerView) timeline.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void anOpenObjectiveIsCompletedFromItsCard() {
        CustomerReqCommentObjFragment objectives = new CustomerReqCommentObjFragment();
        Bundle args = new Bundle();
        args.putInt("FK_EntityID", 10);
        args.putInt("Fragment_Place", CustomerReqCommentObjFragment.InsideVisit);
        args.putSerializable("Call", call);
        objectives.setArguments(args);
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, objectives).commitNow();
        CustomerObjective open = new CustomerObjective();
        open.CustomerObjectiveID = UUID.randomUUID().toString();
        open.FK_CallID = call.CallID;
        open.FK_DoctorID = 7;
        open.FK_AddedByID = 1;
        open.Status = PharmaConstants.CustomerObjectiveStatus.Open.code;
        open.save();
        ArrayList<CustomerReqCommentObjectiveModel> rows = new ArrayList<>();
        rows.add(new CustomerReqCommentObjectiveModel((VW_CustomerObjective) new VW_CustomerObjective().loadByPrimaryKey2(open.CustomerObjectiveID)));
        CutomerFieldAdapter adapter = new CutomerFieldAdapter(activity, objectives, rows, 10, CustomerReqCommentObjFragment.InsideVisit);
        CutomerFieldAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.binding.complete.performClick();
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(PharmaConstants.CustomerObjectiveStatus.Completed.code),
                ((CustomerObjective) new CustomerObjective().loadByPrimaryKey2(open.CustomerObjectiveID)).Status);
    }

    private AlertDialog openFilter() {
        list.onOptionsItemSelected(new RoboMenuItem(R.id.ItemEmpReqFilter));
        activity.getFragmentManager().executePendingTransactions();
        return (AlertDialog) ((DialogFragment) activity.getFragmentManager()
                .findFragmentByTag(CustomerFieldFilterDialog.class.getSimpleName())).getDialog();
    }

    @Test
    public void anEmptiedCostRemovesTheCostFilterAndAnOpenFilterClosesWhenTheScreenIsRecreated() throws Exception {
        for (double cost : new double[]{100, 50}) {
            CustomerRequest r = new CustomerRequest();
            r.CustomerRequestID = UUID.randomUUID().toString();
            r.FK_CallID = call.CallID;
            r.FK_DoctorID = 7;
            r.FK_TypeID = 1;
            r.BudgetaryCost = cost;
            r.ApprovalStatus = 0;
            r.DateAdded = new Date();
            r.save();
        }
        RecyclerView rows = list.getView().findViewById(R.id.RV);
        for (String cost : new String[]{"100", ""}) {
            AlertDialog filter = openFilter();
            ((EditText) filter.findViewById(R.id.budgetaryCostET)).setText(cost);
            filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            int expected = cost.isEmpty() ? 2 : 1;
            JobTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == expected);
        }

        openFilter();
        screen.recreate();
        assertTrue(screen.get().getFragmentManager().findFragmentByTag(CustomerFieldFilterDialog.class.getSimpleName()) == null);
    }
}
