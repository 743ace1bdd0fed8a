package com.caltabex.pharmatool.reports.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.CallPlan;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLeave;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_Daily;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeLeave;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.PharmaConstants.CallPlanStatus;
import com.caltabex.pharmatool.interfaces.ChildSelectionHandler;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;

import java.util.Date;

/**
 * The rep's day at a glance: today's approved and pending leaves and activities, completed visits,
 * and visit plans by status.
 */
public class DayAnalysisFragment extends Fragment implements ChildSelectionHandler {

    private static final String LEAVES_OF_DAY = "FK_EmployeeID = ? AND IsNonWorkingTime = ? AND Status = ? AND "
            + "date(StartDate,'localTime') <= date(?) AND date(?) <= date(EndDate,'localTime')";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.day_analysis_layout, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initCounts();
    }

    @Override
    public void handleChildSelection(int position) {
        initCounts();
    }

    private static long leaves(String employee, boolean leave, int status, String day) {
        return new VW_EmployeeLeave().countByQuery(LEAVES_OF_DAY, new Object[]{employee, leave ? 1 : 0, status, day, day});
    }

    private static long plans(String employee, CallPlanStatus status, String day) {
        return new CallPlan().countByQuery("IFNULL(ROW_STATE,0) <> 3 AND FK_PlanAssignedToID = ? AND Status = ? AND date(CallDate,'localTime') = date(?)",
                new Object[]{employee, status.code, day});
    }

    private void initCounts() {
        if (getView() == null)
            return;
        String me = Globals.currentEmployeeId;
        String day = DateUtil.formatDBDate(new Date());
        long visits = new VW_Daily().countByQuery("FK_EmployeeID = ? AND date(CallDate,'localTime') = date(?) AND EndTime IS NOT NULL AND FK_CancelCallReasonID IS NULL",
                new Object[]{me, day});

        setCount(R.id.approvedLeaves, R.string.approved_leaves, leaves(me, true, EmployeeLeave.APPROVED, day));
        setCount(R.id.pendingLeaves, R.string.pending_leaves, leaves(me, true, EmployeeLeave.SUBMITTED, day));
        setCount(R.id.approvedActivityLeaves, R.string.approved_activities, leaves(me, false, EmployeeLeave.APPROVED, day));
        setCount(R.id.pendingActivityLeaves, R.string.pending_activities, leaves(me, false, EmployeeLeave.SUBMITTED, day));
        setCount(R.id.approvedVisist, R.string.completed_visits, visits);
        setCount(R.id.approvedVisistPlans, R.string.approved_plans, plans(me, CallPlanStatus.Approved, day));
        setCount(R.id.pendingVisistPlans, R.string.pending_plans, plans(me, CallPlanStatus.Submitted, day));
        setCount(R.id.draftVisistPlans, R.string.draft_plans, plans(me, CallPlanStatus.Draft, day));
        getView().findViewById(R.id.noEmployee).setVisibility(View.GONE);
    }

    private void setCount(int viewId, int labelId, long count) {
        ((TextView) getView().findViewById(viewId)).setText(getString(labelId, count));
    }
}
